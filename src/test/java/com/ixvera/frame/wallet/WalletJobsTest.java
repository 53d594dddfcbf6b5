/*
 * Drives the wallet screens end to end under Robolectric against the backend that Backend starts.
 * Each test signs in with its own mobile number and reaches the wallet through the bottom tab bar.
 * Setup that is not under test goes straight through Screens helpers or API requests: a top-up, a
 * gift from another account, joining a guild, certification or binding an account. The step under
 * test is tapped through the UI, and its toasts, texts and list rows are asserted. Effects the
 * screens do not show are read back from the API, and screenshots of the main screens are written
 * under target.
 */
package com.ixvera.frame.wallet;

import static com.ixvera.host.Screens.await;
import static com.ixvera.host.Screens.landOnMain;
import static com.ixvera.host.Screens.next;
import static com.ixvera.host.Screens.request;
import static com.ixvera.host.Screens.tap;
import static com.ixvera.host.Screens.tapText;
import static com.ixvera.host.Screens.toast;
import static com.ixvera.host.Screens.windows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.ui.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.ixvera.frame.ui.mine.activity.RealAuthActivity;
import com.ixvera.frame.wallet.activity.ExchangeRoseActivity;
import com.ixvera.frame.wallet.activity.RechargeActivity;
import com.ixvera.frame.wallet.activity.SubmitReviewActivity;
import com.ixvera.frame.base.WebViewActivity;
import com.ixvera.frame.wallet.activity.UserWalletActivity;
import com.ixvera.frame.wallet.activity.WithdrawActivity;
import com.ixvera.frame.wallet.activity.WithdrawRecordsNewActivity;
import com.ixvera.frame.wallet.binding.BindingAccActivity;
import com.ixvera.frame.wallet.binding.BindingAliPayActivity;
import com.ixvera.frame.wallet.binding.BindingBankPayActivity;
import com.ixvera.frame.wallet.binding.BindingWxPayActivity;
import com.ixvera.frame.wallet.fragment.UserWalletDiamondFragment;
import com.ixvera.frame.wallet.fragment.UserWalletGoldFragment;
import com.ixvera.host.Backend;
import com.ixvera.host.Screens;
import com.ixvera.widget.selectimageview.CustomSelectImageView;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Native graphics mode lets the tests read real text colors and draw windows into bitmaps for the
 * screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletJobsTest {
    /** Leaves no signed-in user behind for the test classes that run after these in the same JVM. */
    @After
    public void logOut() {
        V2TIMManager.getInstance().logout(null);
        AccountManger.getInstance().logout();
    }


    /**
     * Signs in with the given number first, then walks to the wallet like the overload below.
     */
    private static UserWalletActivity wallet(String mobile) throws Exception {
        return wallet(landOnMain(mobile));
    }

    /**
     * Opens the wallet from the main screen through the fifth child of the bottom bar, then the
     * "我的钱包" entry, and returns the wallet activity that starts next.
     */
    private static UserWalletActivity wallet(MainActivity main) throws Exception {
        RecyclerView tabs = main.findViewById(R.id.bottom);
        tap(tabs.getChildAt(4));
        tapText("我的钱包");
        return next(UserWalletActivity.class);
    }

    /** The shown view with this id in the newest window (a popup or dialog over the screen). */
    private static View shown(int id) throws Exception {
        // Each poll first advances the main looper by 100 ms, so a popup still animating in gets a
        // chance to appear before the view is looked up again.
        await("view " + id + " to show", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the popup's show animation
            try {
                return com.ixvera.host.Screens.view(id) != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return com.ixvera.host.Screens.view(id);
    }

    /** The wallet's gold or diamond page, once shown. */
    private static View page(UserWalletActivity wallet, Class<? extends Fragment> cls) throws Exception {
        // Waits until a fragment of the class is attached and has a view, because the pager may
        // create the page after the tab is tapped.
        await(cls.getSimpleName(), () -> wallet.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> cls.isInstance(f) && f.getView() != null));
        return wallet.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get().getView();
    }

    /** The rules page opened: its title and the text the stand-in holds for it. */
    private static void assertRules(String title, String text) throws Exception {
        WebViewActivity rules = next(WebViewActivity.class);
        assertEquals(title, rules.getIntent().getStringExtra("title"));
        // Only the start of the url extra is compared, and the url itself is the failure message,
        // so a mismatch shows what was opened.
        assertTrue(rules.getIntent().getStringExtra("url"), rules.getIntent().getStringExtra("url").startsWith(text));
    }

    /**
     * Casts to TextView, so an id that names any other kind of view fails with a
     * ClassCastException.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void walletShowsTheToppedUpGoldAndAGiftsDiamondsWithTheirBills() throws Exception {
        // The top-up of 30元 gives 300 gold at 10 gold a yuan, and the gift comes from another
        // account, so this user's gold stays 300 while it receives 520 diamonds.
        MainActivity main = landOnMain("13820000501");
        Screens.topUp("30元");
        Screens.giftTo("13820000502", "201", 1); // a 跑车, 520 gold
        UserWalletActivity wallet = wallet(main);
        // The bill page shows the current month in yyyy-MM form, so the expected value is computed
        // from today's date.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        View gold = page(wallet, UserWalletGoldFragment.class);
        await("the gold balance", () -> "300".equals(text(gold, R.id.tv_user_gold)));
        assertEquals(month, text(gold, R.id.tv_time));
        RecyclerView bills = gold.findViewById(R.id.recycler_view);
        await("the bills", () -> bills.getChildCount() == 1);
        assertEquals("充值", text(bills.getChildAt(0), R.id.tv_title));
        assertEquals("+300", text(bills.getChildAt(0), R.id.tv_money));
        Screens.screenshot(wallet, "wallet-gold");
        // The second filter lists only spending, and the top-up is the only bill, so the list must
        // empty.
        tap(gold.findViewById(R.id.tv_type2));
        await("no spending", () -> bills.getAdapter().getItemCount() == 0);

        tap(wallet, R.id.tv_diamond);
        // the selected tab reads white on the dark tab row
        TextView diamondTab = wallet.findViewById(R.id.tv_diamond);
        // After the tap, the diamond tab's text must be white and its row must carry the expected
        // background color.
        assertEquals(android.graphics.Color.WHITE, diamondTab.getCurrentTextColor());
        assertEquals(0xFF2B1B4A, ((android.graphics.drawable.ColorDrawable) ((View) diamondTab.getParent()).getBackground()).getColor());
        View diamond = page(wallet, UserWalletDiamondFragment.class);
        await("the diamond balance", () -> "520".equals(text(diamond, R.id.tv_user_diamond)));
        RecyclerView received = diamond.findViewById(R.id.recycler_view);
        await("the diamond bills", () -> received.getChildCount() == 1);
        assertEquals("收到跑车", text(received.getChildAt(0), R.id.tv_title));
        assertEquals("+520", text(received.getChildAt(0), R.id.tv_money));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page's slide
        Screens.screenshot(wallet, "wallet-diamonds");
        // The withdraw button shows for guild members only.
        assertEquals(View.INVISIBLE, diamond.findViewById(R.id.tv_recharge).getVisibility());

        // the rules of the page shown: the operator's texts
        tap(wallet, R.id.tv_rule);
        // The rules button follows the selected tab: first the diamond page's text, then the gold
        // page's after switching back.
        assertRules("钻石说明", "钻石说明：收到礼物可获得钻石");
        tap(wallet, R.id.tv_gold);
        tap(wallet, R.id.tv_rule);
        assertRules("金币说明", "金币说明：金币通过充值获得");
    }

    @Test
    public void rechargeNeedsTheAgreementThenMakesAnOrderThatThePayServiceConfirms() throws Exception {
        UserWalletActivity wallet = wallet("13820000202");
        tap(page(wallet, UserWalletGoldFragment.class).findViewById(R.id.tv_recharge));
        RechargeActivity recharge = next(RechargeActivity.class);
        tapText("30元");
        tap(recharge, R.id.tv_exchange);
        // Paying before ticking the agreement only raises this toast and opens no payment choice.
        assertEquals("请阅读并同意《充值服务协议》", toast());
        tap(recharge, R.id.ll_agree);
        Screens.screenshot(recharge, "recharge");
        tap(recharge, R.id.tv_exchange);
        assertEquals("立即充值 ¥30", ((TextView) shown(R.id.tv_confirm)).getText().toString());
        tap(shown(R.id.ll_alipay));
        tap(shown(R.id.tv_confirm));
        // No payment app answers under the test, so the order ends with the failure toast and the
        // balance below stays 0.
        await("the pay result", () -> "支付失败".equals(toast()));
        assertEquals("0", text(recharge, R.id.tvbalance));

        // the pay service confirms the order: its gold (¥30 at 10 a yuan) is on the balance the screen reads back
        Backend.pays(AccountManger.getInstance().getUserId());
        // A new RechargeActivity is built after the confirmation so the balance is loaded again
        // from the backend rather than read from the first screen.
        RechargeActivity again = org.robolectric.Robolectric.buildActivity(RechargeActivity.class).setup().get();
        await("the new balance", () -> "300".equals(text(again, R.id.tvbalance)));

        // 《充值服务协议》 in the agreement line opens the agreement's text
        android.text.Spanned agree = (android.text.Spanned) ((TextView) again.findViewById(R.id.tv_agree)).getText();
        // The link starts at the first "《", so the span under that character is the agreement's
        // ClickableSpan, clicked by calling onClick with the text view.
        int link = agree.toString().indexOf("《");
        agree.getSpans(link, link + 1, android.text.style.ClickableSpan.class)[0].onClick(again.findViewById(R.id.tv_agree));
        assertRules("充值服务协议", "充值服务协议：充值所得金币仅限在本应用内使用");
    }

    @Test
    public void exchangeRefusesWithFewerThanHundredDiamondsThenTurnsAGiftsDiamondsIntoGold() throws Exception {
        UserWalletActivity wallet = wallet("13820000503");
        tap(wallet, R.id.tv_diamond);
        View diamond = page(wallet, UserWalletDiamondFragment.class);
        tap(diamond.findViewById(R.id.tv_exchange));
        ExchangeRoseActivity exchange = next(ExchangeRoseActivity.class);
        // With no diamonds yet, tapping exchange shows the not-exchangeable notice, and submitting
        // 100 is refused by toast.
        tap(exchange, R.id.tv_exchange);
        assertEquals(View.VISIBLE, shown(R.id.tv_not_exchange).getVisibility());
        ((TextView) shown(R.id.edit_text)).setText("100");
        tap(shown(R.id.tv_submit));
        assertEquals("当前可用钻石数量小于100", toast());
        tap(shown(R.id.iv_cancel));
        // Finishing this screen lets the second tap below open a fresh exchange screen that loads
        // the new balance.
        exchange.finish();

        // The gift from another account credits 520 diamonds, so exchanging 100 leaves 520 - 100 =
        // 420.
        Screens.giftTo("13820000504", "201", 1); // 520 diamonds
        tap(diamond.findViewById(R.id.tv_exchange));
        ExchangeRoseActivity again = next(ExchangeRoseActivity.class);
        await("the diamonds", () -> "520".equals(text(again, R.id.tvbalance)));
        tap(again, R.id.tv_exchange);
        ((TextView) shown(R.id.edit_text)).setText("."); // the decimal keyboard's point alone
        tap(shown(R.id.tv_submit));
        assertEquals("请输入兑换数量", toast());
        ((TextView) shown(R.id.edit_text)).setText("100");
        Screens.screenshot(again, "exchange");
        shotPop("exchange-pop");
        tap(shown(R.id.tv_submit));
        await("the exchange", () -> "420".equals(text(again, R.id.tvbalance)));
        assertEquals("兑换成功", toast());
        // The 100 diamonds arrive as 100 gold on the user info.
        assertEquals("100", AccountManger.getInstance().getUserInfo().getCoinCount()); // read back with the diamonds
    }

    @Test
    public void bindAlipayWithTheSmsCodeAndABankCardThenTheBoundAccountsShow() throws Exception {
        UserWalletActivity wallet = wallet("13820000204");
        tap(wallet.findViewById(R.id.tv_right_title));
        BindingAccActivity accounts = next(BindingAccActivity.class);
        tap(accounts, R.id.tv_ali);
        BindingAliPayActivity ali = next(BindingAliPayActivity.class);
        // Confirming before any code is entered is refused by toast, before the code is sent.
        tap(ali, R.id.tv_confirm);
        assertEquals("请输入验证码", toast());
        tap(ali, R.id.tv_code);
        await("the code", () -> "验证码已发送".equals(toast()));
        ((TextView) ali.findViewById(R.id.edt_code)).setText(Backend.smsCode("13820000204"));
        ((TextView) ali.findViewById(R.id.et_name)).setText("王晚风");
        ((TextView) ali.findViewById(R.id.et_account)).setText("wanfeng@example.com");
        tap(ali, R.id.tv_confirm);
        // The binding is done once the screen finishes itself, and the accounts list then marks
        // the row as bound.
        await("the binding", () -> ali.isFinishing());
        await("the bound account", () -> "已绑定".equals(((TextView) accounts.findViewById(R.id.tv_ali).findViewById(R.id.tv_right)).getText().toString()));

        tap(accounts, R.id.tv_bank);
        BindingBankPayActivity bank = next(BindingBankPayActivity.class);
        ((TextView) bank.findViewById(R.id.ed_name)).setText("王晚风");
        ((TextView) bank.findViewById(R.id.ed_bank_name)).setText("招商银行");
        ((TextView) bank.findViewById(R.id.ed_bank_number)).setText("6225880000001234");
        ((TextView) bank.findViewById(R.id.ed_bank_start_name)).setText("深圳南山支行");
        tap(bank, R.id.tv_confirm);
        assertEquals("请输入验证码", toast());
        // Clears the earlier toasts so the wait below can only match the toast from this code
        // request.
        ShadowToast.reset();
        tap(bank, R.id.get_code);
        await("the bank's code", () -> "验证码已发送".equals(toast()));
        ((TextView) bank.findViewById(R.id.edt_code)).setText(Backend.smsCode("13820000204"));
        tap(bank, R.id.tv_confirm);
        await("the bank card", () -> bank.isFinishing());

        tap(accounts, R.id.tv_wx);
        BindingWxPayActivity wx = next(BindingWxPayActivity.class);
        ShadowToast.reset(); // the first code's toast is not the second one's
        tap(wx, R.id.tv_code);
        await("the second code", () -> "验证码已发送".equals(toast()));
        ((TextView) wx.findViewById(R.id.edt_code)).setText(Backend.smsCode("13820000204"));
        ((TextView) wx.findViewById(R.id.et_name)).setText("王晚风");
        // Writes a 2048-byte file under target and hands it to the image view as if the album had
        // returned it, so the confirm step uploads a real file.
        File qr = new File("target/wx-qr.png");
        Files.write(qr.toPath(), new byte[2048]);
        LocalMedia picked = new LocalMedia();
        picked.setPath(qr.getAbsolutePath());
        picked.setRealPath(qr.getAbsolutePath());
        ((CustomSelectImageView) wx.findViewById(R.id.iv_code_img)).addLocation(new ArrayList<>(List.of(picked))); // the album's answer
        tap(wx, R.id.tv_confirm);
        await("the upload and binding", () -> wx.isFinishing());
        await("the bound account", () -> "已绑定".equals(((TextView) accounts.findViewById(R.id.tv_wx).findViewById(R.id.tv_right)).getText().toString()));

        // Reads the bound accounts back from the API: the ali account and card number must match,
        // and the QR code must be non-empty, which shows the upload stored something.
        JsonObject account = request("user/userAccount/myAccount", new HashMap<>()).getAsJsonObject();
        assertEquals("wanfeng@example.com", account.get("aliAccountNo").getAsString());
        assertEquals("6225880000001234", account.get("bankCardNo").getAsString());
        assertTrue(account.get("wxQrCode").getAsString().length() > 0);
    }

    @Test
    public void withdrawOfAGuildMemberAsksForCertificationAndShowsTheRatesAndTheEmptyRecords() throws Exception {
        MainActivity main = landOnMain("13820000205");
        // Creating a guild makes this user a member, which is what makes the withdraw button on
        // the diamond page visible.
        Map<String, Object> guild = new HashMap<>();
        guild.put("name", "提现测试公会");
        request("union/union/add", guild);
        UserWalletActivity wallet = wallet(main);
        tap(wallet, R.id.tv_diamond);
        View withdrawButton = page(wallet, UserWalletDiamondFragment.class).findViewById(R.id.tv_recharge);
        await("the withdraw button", () -> withdrawButton.getVisibility() == View.VISIBLE);
        tap(withdrawButton);
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        // The user is not certified, so withdrawing first asks to certify, and confirming opens
        // the certification screen.
        tapText("确定");
        next(RealAuthActivity.class);
        await("the rates", () -> text(withdraw, R.id.tv_fee).startsWith("兑换比例：100:10。"));
        // Rate 100:10 means 100 diamonds make 10 yuan; withdrawals start at 10 and carry a 6% fee.
        assertEquals("兑换比例：100:10。\n起提金额：10，提现收取 6% 的手续费", text(withdraw, R.id.tv_fee));

        tap(withdraw.findViewById(R.id.tv_right_title));
        WithdrawRecordsNewActivity records = next(WithdrawRecordsNewActivity.class);
        await("the total", () -> "0".equals(text(records, R.id.tv_money)));
        assertEquals(View.VISIBLE, records.findViewById(R.id.no_data).getVisibility());
    }

    /**
     * Pairs alternate key and value, so params("name", "x") gives {name=x}; an odd count throws
     * ArrayIndexOutOfBounds and a non-String key throws ClassCastException.
     */
    private static Map<String, Object> params(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** A guild member, certified by the face check, with Alipay bound (SMS code) and a gift's 520 diamonds; ends on the diamond page. */
    private static View readyToWithdraw(String mobile, String giver) throws Exception {
        MainActivity main = landOnMain(mobile);
        request("union/union/add", params("name", "提现公会"));
        Screens.certify();
        // The code must be sent before the bind request, because the bind reads the code the
        // backend recorded for this number.
        request("sms/cttSend", params("mobile", mobile));
        request("user/userAccount/bindUserAccount", params("type", "1", "captcha", Backend.smsCode(mobile),
                "accountName", "王晚风", "aliAccountNo", "wanfeng@example.com"));
        Screens.giftTo(giver, "201", 1);
        UserWalletActivity wallet = wallet(main);
        tap(wallet, R.id.tv_diamond);
        View diamond = page(wallet, UserWalletDiamondFragment.class);
        await("the withdraw button", () -> diamond.findViewById(R.id.tv_recharge).getVisibility() == View.VISIBLE);
        return diamond;
    }

    /**
     * Reads the diamond balance from the user-center API rather than from any screen.
     */
    private static int diamonds() throws Exception {
        return request("user/userExtend/myUserCenter", new HashMap<>()).getAsJsonObject().get("diamondCount").getAsInt();
    }

    @Test
    public void withdrawOfACertifiedMemberShowsTheContractHoldsTheDiamondsAndOpensTheReviewPage() throws Exception {
        View diamond = readyToWithdraw("13820000505", "13820000506");
        tap(diamond.findViewById(R.id.tv_recharge));
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        // Waiting for the rates makes sure the screen has loaded the withdraw settings before the
        // taps below.
        await("the rates", () -> text(withdraw, R.id.tv_fee).startsWith("兑换比例"));
        tap(withdraw, R.id.tv_web);
        assertEquals(WebViewActivity.class, next(WebViewActivity.class).getClass());
        // "All" fills in the whole balance of 520 diamonds.
        tap(withdraw, R.id.tv_all);
        assertEquals("520", text(withdraw, R.id.edt_money));
        // Withdrawing before ticking the contract box is refused by toast.
        tap(withdraw, R.id.tv_withdraw);
        assertEquals("请先同意《灵活就业合作伙伴协议》", toast());
        tap(withdraw, R.id.cb_treaty);
        Screens.screenshot(withdraw, "withdraw");
        tap(withdraw, R.id.tv_withdraw);
        SubmitReviewActivity review = next(SubmitReviewActivity.class);
        assertEquals("提现方式：支付宝", text(review, R.id.tv_type));
        // 520 diamonds at 100:10 give 520 × 10 / 100 = 52.0 yuan.
        assertEquals("提现金额：52.0", text(review, R.id.tv_amount));
        Screens.screenshot(review, "withdraw-review");
        // Submitting holds the diamonds, so the balance reads 0 while the withdrawal waits.
        assertEquals(0, diamonds());
    }

    @Test
    public void aPendingWithdrawalIsCancelledFromTheRecordsAndItsDiamondsComeBack() throws Exception {
        View diamond = readyToWithdraw("13820000507", "13820000508");
        // A pending withdrawal of 200 diamonds is applied straight through the API, so the records
        // list has exactly one row.
        request("user/userWithdraw/applyWithdraw", params("integralNum", "200", "type", 1));
        tap(diamond.findViewById(R.id.tv_recharge));
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        tap(withdraw.findViewById(R.id.tv_right_title));
        WithdrawRecordsNewActivity records = next(WithdrawRecordsNewActivity.class);
        RecyclerView rows = records.findViewById(R.id.rv_content);
        await("the record", () -> rows.getChildCount() == 1);
        assertEquals("-200钻石", text(rows.getChildAt(0), R.id.tv_money));
        assertEquals("审核中", text(rows.getChildAt(0), R.id.tv_type));
        Screens.screenshot(records, "withdraw-records");
        // Tapping the row and confirming cancels it; the row stays with the cancelled status, and
        // the 200 held diamonds return, giving 520 again.
        tap(rows.getChildAt(0));
        tapText("确定");
        await("the cancelled record", () -> rows.getChildCount() == 1 && "已取消".equals(text(rows.getChildAt(0), R.id.tv_type)));
        assertEquals(520, diamonds());
    }

    /** Draws the newest window (a BasePopup's, which Screens.screenshot does not draw) into target/shots/name.png. */
    private static void shotPop(String name) throws Exception {
        // Index 0 is taken as the newest window, which is the exchange popup shown just before.
        View top = windows().get(0);
        // The bitmap takes the window's laid-out size, so a window with zero width or height makes
        // createBitmap throw.
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(top.getWidth(), top.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        top.draw(new android.graphics.Canvas(shot));
        // The target/shots folder must already exist, or opening the stream throws
        // FileNotFoundException.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/shots/" + name + ".png")) {
            shot.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

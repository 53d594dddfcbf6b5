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
import android.view.ViewGroup;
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
import com.ixvera.widget.selectimageview.CustomSelectImageView;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /** Leaves no signed-in user behind for the test classes that run after these in the same JVM. */
    @After
    public void logOut() {
        V2TIMManager.getInstance().logout(null);
        AccountManger.getInstance().logout();
    }


    private static UserWalletActivity wallet(String mobile) throws Exception {
        return wallet(landOnMain(mobile));
    }

    private static UserWalletActivity wallet(MainActivity main) throws Exception {
        RecyclerView tabs = main.findViewById(R.id.bottom);
        tap(tabs.getChildAt(4));
        tapText("我的钱包");
        return next(UserWalletActivity.class);
    }

    /** The shown view with this id in the newest window (a popup or dialog over the screen). */
    private static View shown(int id) throws Exception {
        await("view " + id + " to show", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the popup's show animation
            try {
                return find(id) != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return find(id);
    }

    /** Walks the windows' view trees by hand: the popup library's window root finds no ids. */
    private static View find(int id) throws Exception {
        for (View root : windows()) {
            View v = find(root, id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static View find(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The wallet's gold or diamond page, once shown. */
    private static View page(UserWalletActivity wallet, Class<? extends Fragment> cls) throws Exception {
        await(cls.getSimpleName(), () -> wallet.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> cls.isInstance(f) && f.getView() != null));
        return wallet.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get().getView();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void walletShowsGoldAndDiamondBalancesAndTheMonthsBills() throws Exception {
        UserWalletActivity wallet = wallet("13820000201");
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        View gold = page(wallet, UserWalletGoldFragment.class);
        await("the gold balance", () -> "0".equals(text(gold, R.id.tv_user_gold)));
        assertEquals(month, text(gold, R.id.tv_time));
        RecyclerView bills = gold.findViewById(R.id.recycler_view);
        tap(gold.findViewById(R.id.tv_type2));
        await("the bills", () -> bills.getAdapter().getItemCount() == 0);
        tap(wallet, R.id.tv_diamond);
        View diamond = page(wallet, UserWalletDiamondFragment.class);
        await("the diamond balance", () -> "0".equals(text(diamond, R.id.tv_user_diamond)));
        assertEquals(month, text(diamond, R.id.tv_time));
        // The withdraw button shows for guild members only.
        assertEquals(View.INVISIBLE, diamond.findViewById(R.id.tv_recharge).getVisibility());
    }

    @Test
    public void rechargeNeedsTheAgreementThenMakesAnOrderThatThePayServiceConfirms() throws Exception {
        UserWalletActivity wallet = wallet("13820000202");
        tap(page(wallet, UserWalletGoldFragment.class).findViewById(R.id.tv_recharge));
        RechargeActivity recharge = next(RechargeActivity.class);
        tapText("30元");
        tap(recharge, R.id.tv_exchange);
        assertEquals("请阅读并同意《充值服务协议》", toast());
        tap(recharge, R.id.ll_agree);
        tap(recharge, R.id.tv_exchange);
        assertEquals("立即充值 ¥30", ((TextView) shown(R.id.tv_confirm)).getText().toString());
        tap(shown(R.id.ll_alipay));
        tap(shown(R.id.tv_confirm));
        await("the pay result", () -> "支付失败".equals(toast()));
        assertEquals("0", text(recharge, R.id.tvbalance));

        // the pay service confirms the order: its gold (¥30 at 10 a yuan) is on the balance the screen reads back
        Backend.pays(AccountManger.getInstance().getUserId());
        RechargeActivity again = org.robolectric.Robolectric.buildActivity(RechargeActivity.class).setup().get();
        await("the new balance", () -> "300".equals(text(again, R.id.tvbalance)));
    }

    @Test
    public void exchangeRefusesWithFewerThanHundredDiamonds() throws Exception {
        UserWalletActivity wallet = wallet("13820000203");
        tap(wallet, R.id.tv_diamond);
        tap(page(wallet, UserWalletDiamondFragment.class).findViewById(R.id.tv_exchange));
        ExchangeRoseActivity exchange = next(ExchangeRoseActivity.class);
        tap(exchange, R.id.tv_exchange);
        assertEquals(View.VISIBLE, shown(R.id.tv_not_exchange).getVisibility());
        ((TextView) shown(R.id.edit_text)).setText("100");
        tap(shown(R.id.tv_submit));
        assertEquals("当前可用钻石数量小于100", toast());
    }

    @Test
    public void bindAlipayWithTheSmsCodeAndABankCardThenTheBoundAccountsShow() throws Exception {
        UserWalletActivity wallet = wallet("13820000204");
        tap(wallet.findViewById(R.id.tv_right_title));
        BindingAccActivity accounts = next(BindingAccActivity.class);
        tap(accounts, R.id.tv_ali);
        BindingAliPayActivity ali = next(BindingAliPayActivity.class);
        tap(ali, R.id.tv_confirm);
        assertEquals("请输入验证码", toast());
        tap(ali, R.id.tv_code);
        await("the code", () -> "验证码已发送".equals(toast()));
        ((TextView) ali.findViewById(R.id.edt_code)).setText(Backend.smsCode("13820000204"));
        ((TextView) ali.findViewById(R.id.et_name)).setText("王晚风");
        ((TextView) ali.findViewById(R.id.et_account)).setText("wanfeng@example.com");
        tap(ali, R.id.tv_confirm);
        await("the binding", () -> ali.isFinishing());
        await("the bound account", () -> "已绑定".equals(((TextView) accounts.findViewById(R.id.tv_ali).findViewById(R.id.tv_right)).getText().toString()));

        tap(accounts, R.id.tv_bank);
        BindingBankPayActivity bank = next(BindingBankPayActivity.class);
        ((TextView) bank.findViewById(R.id.ed_name)).setText("王晚风");
        ((TextView) bank.findViewById(R.id.ed_bank_name)).setText("招商银行");
        ((TextView) bank.findViewById(R.id.ed_bank_number)).setText("6225880000001234");
        ((TextView) bank.findViewById(R.id.ed_bank_start_name)).setText("深圳南山支行");
        tap(bank, R.id.tv_confirm);
        await("the bank card", () -> bank.isFinishing());

        tap(accounts, R.id.tv_wx);
        BindingWxPayActivity wx = next(BindingWxPayActivity.class);
        ShadowToast.reset(); // the first code's toast is not the second one's
        tap(wx, R.id.tv_code);
        await("the second code", () -> "验证码已发送".equals(toast()));
        ((TextView) wx.findViewById(R.id.edt_code)).setText(Backend.smsCode("13820000204"));
        ((TextView) wx.findViewById(R.id.et_name)).setText("王晚风");
        File qr = new File("target/wx-qr.png");
        Files.write(qr.toPath(), new byte[2048]);
        LocalMedia picked = new LocalMedia();
        picked.setPath(qr.getAbsolutePath());
        picked.setRealPath(qr.getAbsolutePath());
        ((CustomSelectImageView) wx.findViewById(R.id.iv_code_img)).addLocation(new ArrayList<>(List.of(picked))); // the album's answer
        tap(wx, R.id.tv_confirm);
        await("the upload and binding", () -> wx.isFinishing());
        await("the bound account", () -> "已绑定".equals(((TextView) accounts.findViewById(R.id.tv_wx).findViewById(R.id.tv_right)).getText().toString()));

        JsonObject account = request("user/userAccount/myAccount", new HashMap<>()).getAsJsonObject();
        assertEquals("wanfeng@example.com", account.get("aliAccountNo").getAsString());
        assertEquals("6225880000001234", account.get("bankCardNo").getAsString());
        assertTrue(account.get("wxQrCode").getAsString().length() > 0);
    }

    @Test
    public void withdrawOfAGuildMemberAsksForCertificationAndShowsTheRatesAndTheEmptyRecords() throws Exception {
        MainActivity main = landOnMain("13820000205");
        Map<String, Object> guild = new HashMap<>();
        guild.put("name", "提现测试公会");
        request("union/union/add", guild);
        UserWalletActivity wallet = wallet(main);
        tap(wallet, R.id.tv_diamond);
        View withdrawButton = page(wallet, UserWalletDiamondFragment.class).findViewById(R.id.tv_recharge);
        await("the withdraw button", () -> withdrawButton.getVisibility() == View.VISIBLE);
        tap(withdrawButton);
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        tapText("确定");
        next(RealAuthActivity.class);
        await("the rates", () -> text(withdraw, R.id.tv_fee).startsWith("兑换比例：100:10。"));
        assertEquals("兑换比例：100:10。\n起提金额：10，提现收取 6% 的手续费", text(withdraw, R.id.tv_fee));

        tap(withdraw.findViewById(R.id.tv_right_title));
        WithdrawRecordsNewActivity records = next(WithdrawRecordsNewActivity.class);
        await("the total", () -> "0".equals(text(records, R.id.tv_money)));
        assertEquals(View.VISIBLE, records.findViewById(R.id.no_data).getVisibility());
    }
}

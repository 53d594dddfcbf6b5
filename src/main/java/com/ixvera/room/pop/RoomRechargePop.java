/*
 * Centered recharge popup that shows the user's balance, lists recharge packages from the server
 * and sends the chosen package to OrderPayActivity. On view creation it formats the cached
 * balance, sets up the package list, requests the package menu and a fresh user profile, and wires
 * the agreement toggle. The exchange button checks, in order, that the agreement is ticked, that
 * adolescent mode is off and that a package is selected. Failing any one check shows a toast and
 * stops. Package data and the balance arrive asynchronously and replace what was shown.
 */
package com.ixvera.room.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.commonRequest.UserRequestUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.wallet.activity.OrderPayActivity;
import com.ixvera.frame.wallet.adapter.RechargeAdapter;
import com.ixvera.frame.wallet.bean.MoneyToRoseBean;
import com.ixvera.mvp.presenter.BaseMVPPresenter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopRoomRechargeBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomRechargePop extends BasePopup {
    private PopRoomRechargeBinding mBinding;

    private RechargeAdapter mAdapter;
    /**
     * Id and price are copied from the selected package when exchange is tapped, and both start as
     * empty strings.
     */
    private String id = "";
    private String money = "";
    private String payType = "";
    /**
     * Agreement checkbox state. It starts false, so the user must tap the agreement row before
     * paying.
     */
    private boolean isAgree;

    public RoomRechargePop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_room_recharge);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        // The pattern keeps at most two decimals and drops trailing zeros, so for example 12.5
        // shows as 12.5, 3.456 as 3.46 and 10.0 as 10.
        DecimalFormat df = new DecimalFormat("#.##");
        String gold = df.format(userInfo.getDiamondCount());

        // This cached value shows at once and is replaced when getUserData returns.
        mBinding.tvbalance.setText(gold);
        initAdapter();
        initAgree();
        getConfigData();
        getUserData();
        mBinding.llAgree.setOnClickListener(v -> {
            // Each tap flips the flag and swaps the checkbox icon to match.
            isAgree = !isAgree;
            mBinding.ivAgree.setImageResource(isAgree ? com.ixvera.frame.wallet.R.mipmap.ic_check : com.ixvera.frame.wallet.R.mipmap.ic_check_no);
        });
        mBinding.tvExchange.setOnClickListener(v -> {
            if (!isAgree) {
                ToastUtils.showShort("请阅读并同意《充值服务协议》");
                return;
            }
            //青少年模式，不能充值
            int adolescentModel = AccountManger.getInstance().getUserInfo().getAdolescentModel();
            // The mode is read from the cached profile, and a value of 1 blocks recharging with a
            // toast.
            if (adolescentModel == 1) {
                ToastUtils.showShort("青少年模式已开启，暂不能使用该功能");
                return;
            }

            // Scans the whole package list, so if more than one item were marked selected, the
            // last one would win.
            for (MoneyToRoseBean data : mAdapter.getData()) {
                if (data.isSelect()) {
                    id = data.getId();
                    money = data.getMoney();
                }
            }
            if (TextUtils.isEmpty(id)) {
                ToastUtils.showShort("请选择充值套餐");
                return;
            }
            // Hands the price, the package id and the fixed value "1" to the order payment screen.
            // This popup stays open.
            OrderPayActivity.toIntent(getContext(), money, id, "1");
        });
    }

    @SuppressLint("ResourceAsColor")
    private void initAgree() {
        CharSequence charSequence = mBinding.tvAgree.getText();
        SpannableString spannableString = new SpannableString(charSequence);
        int startServiceProtocol = charSequence.toString().indexOf("《");
        int endServiceProtocol = charSequence.toString().indexOf("》") + 1;
        if (startServiceProtocol >= 0 && endServiceProtocol > startServiceProtocol) {
            //充值服务协议
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    AgreementUtils.getConfig(getContext(), "充值服务协议", 25);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(getContext(), com.ixvera.frame.wallet.R.color.color_F45047));
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(clickableSpan, startServiceProtocol, endServiceProtocol, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        int startQuestion = charSequence.toString().indexOf("遇到充值问题？");
        int endQuestion = startQuestion + "遇".length() + "到".length() + "充".length() + "值".length() + "问".length() + "题".length() + 1;
        if (startQuestion >= 0) {
            //遇到充值问题？
            ForegroundColorSpan colorQuestion = new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.ixvera.frame.wallet.R.color.color_212121));
            spannableString.setSpan(colorQuestion, startQuestion, endQuestion, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        int startServer = charSequence.toString().indexOf("在线客服");
        int endServer = startServer + "在线".length() + "客服".length();
        if (startServer >= 0) {
            //在线客服
            ClickableSpan clickableQuestion = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    routeActivity("/main/MyServerActivity");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(getContext(), com.ixvera.frame.wallet.R.color.main_color));
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(clickableQuestion, startServer, endServer, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        mBinding.tvAgree.setText(spannableString);
        mBinding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgree.setHighlightColor(Color.TRANSPARENT);
    }

    private void initAdapter() {
        mAdapter = new RechargeAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Turns the 0-based adapter position into a 1-based count, so every third item is
                // the last in its group.
                int position = parent.getChildAdapterPosition(view) + 1;
                // Example: positions 0 and 1 give counts 1 and 2 and get an 8 dp right gap, while
                // position 2 gives 3 and gets none. Items are therefore spaced as rows of three.
                if (position % 3 != 0) {
                    outRect.right = SizeUtils.dp2px(8);
                }
                // Every item gets an 8 dp bottom gap, including the last row.
                outRect.bottom = SizeUtils.dp2px(8);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter keeps the selection state, and exchange reads it back through isSelect.
            mAdapter.setSelectItem(position);
        });
    }

    //刷新用户信息
    public void getUserData() {
        // Requests the current user's profile by id. Failures are ignored, and the cached balance
        // stays on screen.
        UserRequestUtils.getInstance(new BaseMVPPresenter()).getUserInfo(AccountManger.getInstance().getUserId(), new ICallback<UserInfo>(false) {
            @Override
            public void onSuccess(UserInfo data) {
                // The fetched profile's adolescent mode is overwritten with the cached one before
                // it is stored, so a refresh never changes that setting.
                data.setAdolescentModel(AccountManger.getInstance().getUserInfo().getAdolescentModel());
                AccountManger.getInstance().setUserInfo(data);
                // The balance text is replaced with the coin count from the fetched profile.
                mBinding.tvbalance.setText(data.getCoinCount());
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }


    public void getConfigData() {
        Map<String, Object> params = new HashMap<>();
        // The menu is requested with type 1. The request is tied to the top activity and shows a
        // loading indicator.
        params.put("type", 1);
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("recharge/queryRechargeMenu"))
                .addParams(params)
                .setLoading(true)
                .build()
                .postAsync(true, new ICallback<List<MoneyToRoseBean>>() {
                    @Override
                    public void onSuccess(List<MoneyToRoseBean> data) {
                        // The server list replaces any packages already shown, and on failure the
                        // list is left as it was.
                        mAdapter.setNewInstance(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }
}

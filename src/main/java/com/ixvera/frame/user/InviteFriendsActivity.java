/*
 * Invitation screen. On start it sends two independent requests, one for invite counts and profits
 * for today, this week and all time, and one for the user's coin count, and each fills its own
 * text views. Taps open the invited-friends list, recharge, income records or the rules config.
 * The share entry first fetches the current user's profile and then shows InviteCodePop with it.
 */
package com.ixvera.frame.user;

import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.commonRequest.UserRequestUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.user.bean.InviteFriendsBean;
import com.ixvera.frame.user.databinding.ActivityInviteFrientsBinding;
import com.ixvera.frame.user.pop.InviteCodePop;
import com.ixvera.frame.wallet.activity.RechargeActivity;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

// 邀请好友界面
public class InviteFriendsActivity extends BaseMVPActivity<ActivityInviteFrientsBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.activity_invite_frients;
    }

    @Override
    protected void onInitView() {
        centerTitle.setText("邀请好友");
        initRightTextTitle("规则");
        // The two requests write to separate views, so they may finish in either order.
        getInviteInfo();
        getMoneyInfo();
    }

    @Override
    protected void onEvent() {
        mBinding.llMyInvite.setOnClickListener(view -> openActivity(MyInviteFriendsActivity.class));
        mBinding.tvRecharge.setOnClickListener(view -> openActivity(RechargeActivity.class));
        mBinding.tvDetail.setOnClickListener(view -> openActivity(IncomeRecordsActivity.class));
        mBinding.llShareCode.setOnClickListener(view -> getUserInfo());
        // Passes the rules title and the number 24, as given, to AgreementUtils.getConfig.
        tvRightTitle.setOnClickListener(view -> AgreementUtils.getConfig(this, "邀请规则", 24));
    }

    /**
     * Requests the profile again on every tap of the share entry, with othUserId set to the
     * logged-in user's own id, so the popup always gets the latest data; if the request fails, no
     * popup appears.
     */
    private void getUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("othUserId", AccountManger.getInstance().getUserInfo().getUserId());
        mPresenter.addGet2("user/userExtend/myUserCenter", params, new ICallback<UserInfo>() {

            @Override
            public void onSuccess(UserInfo data) {
                showSharePop(data);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * A new popup is built on each call, not reused.
     */
    private void showSharePop(UserInfo mInfo) {
        InviteCodePop inviteCodePop = new InviteCodePop(this, mInfo);
        inviteCodePop.showPopupWindow();
    }

    
    /**
     * Reads the id from AccountManger.getUserId, while getUserInfo above reads it from
     * getUserInfo().getUserId().
     */
    private void getMoneyInfo() {
        UserRequestUtils.getInstance(mPresenter).getUserInfo(AccountManger.getInstance().getUserId(), new ICallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                mBinding.tvMoney.setText(data.getCoinCount());
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * The request carries no fields; each period's invite count and profit are written as a pair
     * to their text views.
     */
    private void getInviteInfo() {
        HashMap<String, Object> params = new HashMap<>();
        mPresenter.addPost2("individual/inviteDetails", params, new ICallback<InviteFriendsBean>() {
            @Override
            public void onSuccess(InviteFriendsBean data) {
                mBinding.tvInviteNumDay.setText(data.getTodayInvitNum());
                mBinding.tvInviteProfitDay.setText(data.getTodayProfit());

                mBinding.tvInviteNumWeek.setText(data.getWeekInvitNum());
                mBinding.tvInviteProfitWeek.setText(data.getWeekProfit());

                mBinding.tvInviteNumAll.setText(data.getAllInvitNum());
                mBinding.tvInviteProfitAll.setText(data.getAllProfit());
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }
}

/*
 * Shows a user's CP pairing. getCoupleDetails fetches the pair and fills a left/right layout; when
 * there is no pair, it shows the current user opposite an empty placeholder. The response is kept
 * in detailsBean. The relieve button reads it to choose between paying through PayRoseDialog and a
 * confirmation that calls girlRelieveCp. Both paths end by calling getCoupleDetails again, so the
 * screen shows the new state. toUserId comes from the launching intent and may be empty; the
 * request is then sent without it.
 */
package com.ixvera.frame.ui.mine.activity;

import android.view.View;

import com.ixvera.basecommon.common.BigDecimalUtils;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.R;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.bean.CoupleDetailsBean;
import com.ixvera.frame.databinding.ActivityMyCoupleBinding;
import com.ixvera.frame.pop.PayRoseDialog;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的CP
 */

public class MyCoupleActivity extends BaseMVPActivity<ActivityMyCoupleBinding> {

    /**
     * Taken from the intent's "userId" extra and never changed afterwards.
     */
    private String toUserId;
    /**
     * The last successful response; it is null before the first response and after a null one,
     * which turns the relieve button into a no-op.
     */
    private CoupleDetailsBean detailsBean;

    @Override
    protected void onInitView() {
        toUserId = getIntent().getStringExtra("userId");
        // An empty id only shows a toast; the screen still loads and the request omits toUserId.
        if (ObjectUtils.isEmpty(toUserId)) {
            ToastUtils.showShort("用户id不能为空");
        }
        getCoupleDetails();
    }


    @Override
    protected void onEvent() {
        //解除情侣关系
        mBinding.tvRelieve.setOnClickListener(v -> {
            // Ignores taps made before any pairing data has arrived.
            if (detailsBean == null) {
                return;
            }
            boolean isFromStar;
            String targetUserId = detailsBean.getToUserId();
            // isFromStar is true when the current user is the bean's toUserId side, and it selects
            // which amount applies to them.
            if (AccountManger.getInstance().getUserId().equals(targetUserId)) {
                isFromStar = true;
            } else {
                isFromStar = false;
            }
            // For example, if the current user's id equals getToUserId(), liftRoseNum is used;
            // otherwise toLiftRoseNum is used.
            String liftRoseNum = isFromStar ? detailsBean.getLiftRoseNum() : detailsBean.getToLiftRoseNum();
            // The amounts are compared as decimal strings. "10" opens the payment dialog, which
            // reloads the details when it reports a refresh; "0" or less goes to the confirmation
            // dialog.
            if (BigDecimalUtils.compare(liftRoseNum, "0") > 0) {
                PayRoseDialog payRoseDialog = new PayRoseDialog(v.getContext(), detailsBean);
                payRoseDialog.setOnRefreshDataListener(this::getCoupleDetails);
                new XPopup.Builder(v.getContext()).asCustom(payRoseDialog).show();
            } else {
                // Only the right-hand button sends the request; the left one closes the dialog
                // with no action.
                AppDialogUtils.showTwoBTDialog("温馨提示", "解除CP后，此操作不可恢复", "取消", "确定", new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        girlRelieveCp();
                    }

                    @Override
                    public void leftOnClick() {

                    }
                });
            }
        });
        //处CP规则
        mBinding.ivCoupleRule.setOnClickListener(v -> AgreementUtils.getConfig(this, "规则", 29));
    }

    /**
     * 获取我的CP详情
     */
    private void getCoupleDetails() {
        // When toUserId is empty, the map stays empty and the server gets no target id.
        Map<String, Object> map = new HashMap<>();
        if (ObjectUtils.isNotEmpty(toUserId)) {
            map.put("toUserId", toUserId);
        }
        mPresenter.addGet2("user/userCp/getCpMessage", map, new ICallback<CoupleDetailsBean>() {
            @Override
            public void onSuccess(CoupleDetailsBean data) {
                // Stored before the check, so a null response clears the previous pairing.
                detailsBean = data;
                // With no pairing, the left side falls back to the account's own name, avatar and
                // show id; the right side shows a default avatar and a placeholder name, and the
                // info card and relieve button are hidden.
                if (ObjectUtils.isEmpty(data)) {
                    mBinding.tvUserNameLeft.setText(AccountManger.getInstance().getUserName());
                    ImageLoader.loadNetImage(mBinding.ivUserAvatarLeft.getContext(), AccountManger.getInstance().getUserInfo().getAvatar(), R.mipmap.ava_default, mBinding.ivUserAvatarLeft);
                    mBinding.tvUserIdLeft.setText(String.format("ID:%s", AccountManger.getInstance().getUserInfo().getShowId()));
                    //隐藏情侣信息和解除情侣关系
                    mBinding.clInfo.setVisibility(View.GONE);
                    mBinding.tvRelieve.setVisibility(View.GONE);
                    mBinding.ivUserAvatarRight.setImageResource(R.mipmap.ava_default);
                    mBinding.tvUserNameRight.setText("虚位以待");
                    mBinding.llPrettyNumberRight.setVisibility(View.GONE);
                    mBinding.tvUserIdRight.setVisibility(View.GONE);
                    mBinding.tvPrettyNumberRight.setText("");
                } else {
                    //有展示ID时显示ID，否则显示靓号
                    //右侧
                    String toUserShowId = data.getToUserShowId();
                    // Each side shows "ID:" plus the show id when one exists; otherwise it shows
                    // the pretty-number row, whose background load is given an empty URL.
                    if (ObjectUtils.isNotEmpty(toUserShowId)) {
                        mBinding.tvUserIdRight.setText("ID:" + toUserShowId);
                        mBinding.llPrettyNumberRight.setVisibility(View.GONE);
                        mBinding.tvUserIdRight.setVisibility(View.VISIBLE);
                    } else {
                        ImageLoader.loadNetImage(mBinding.ivPrettyBgRight.getContext(), "", mBinding.ivPrettyBgRight);
                        mBinding.llPrettyNumberRight.setVisibility(View.VISIBLE);
                        mBinding.tvUserIdRight.setVisibility(View.GONE);
                    }
                    String toUserAvatar = data.getToUserAvatar();
                    // The default avatar resource is passed as the placeholder for the network
                    // load.
                    ImageLoader.loadNetImage(mBinding.ivUserAvatarRight.getContext(), toUserAvatar, R.mipmap.ava_default, mBinding.ivUserAvatarRight);
                    //左侧
                    String userShowId = data.getUserShowId();
                    if (ObjectUtils.isNotEmpty(userShowId)) {
                        mBinding.tvUserIdLeft.setText("ID:" + userShowId);
                        mBinding.llPrettyNumberLeft.setVisibility(View.GONE);
                        mBinding.tvUserIdLeft.setVisibility(View.VISIBLE);
                    } else {
                        ImageLoader.loadNetImage(mBinding.ivPrettyBgLeft.getContext(), "", mBinding.ivPrettyBgLeft);
                        mBinding.llPrettyNumberLeft.setVisibility(View.VISIBLE);
                        mBinding.tvUserIdLeft.setVisibility(View.GONE);
                    }
                    String userAvatar = data.getUserAvatar();
                    ImageLoader.loadNetImage(mBinding.ivUserAvatarRight.getContext(), userAvatar, R.mipmap.ava_default, mBinding.ivUserAvatarLeft);
                    //展示情侣信息
                    mBinding.clInfo.setVisibility(View.VISIBLE);
                    mBinding.tvRelieve.setVisibility(View.GONE);
                    //上半部分的名称展示
                    mBinding.tvInfoNameLeft.setText(data.getUserName());
                    mBinding.tvInfoNameRight.setText(data.getToUserName());
                    //下半部分的名称展示
                    mBinding.tvUserNameLeft.setText(data.getUserName());
                    mBinding.tvUserNameRight.setText(data.getToUserName());
                    // For example, getCpDayNum() returning 12 renders as "相伴 12 天".
                    mBinding.tvCoupleInfoDuration.setText(String.format("相伴 %s 天", data.getCpDayNum()));
                    mBinding.tvDay.setText(String.format("%s在一起了", data.getCreateTime()));
                    // An empty end time shows the word for permanent instead of a date.
                    mBinding.tvExpirationDate.setText(String.format("情侣有效期至 %s", ObjectUtils.isEmpty(data.getEndTime()) ? "永久" : data.getEndTime()));
                    // The relieve button shows only on the user's own pairing.
                    if (AccountManger.getInstance().getUserId().equals(toUserId)) {
                        mBinding.tvRelieve.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvRelieve.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * 女方解除情侣关系
     */
    private void girlRelieveCp() {
        // Posts detailsBean's liftRoseNum; detailsBean is non-null here because the only caller
        // checks it first.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("user/userCp/girlRelieveCp"))
                .addParam("liftRoseNum", detailsBean.getLiftRoseNum())
                .build().postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.showShort("解除成功");
                        getCoupleDetails();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // An onFail with code "1" is handled like success, with the same toast and
                        // reload; any other code is silent.
                        if ("1".equals(code)) {
                            ToastUtils.showShort("解除成功");
                            getCoupleDetails();
                        }
                    }
                });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_my_couple;
    }
}

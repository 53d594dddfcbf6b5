/*
 * Centered dialog in which the host reviews a viewer's request to take a mic seat. It fills an
 * avatar, name, province, sex badge and age from ApplyWheatAuditBean, then reports the host's
 * choice through ApplyWheatAuditListener: 2 for cancel, 1 for confirm.
 */
package com.ixvera.room.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.bean.ApplyWheatAuditBean;
import com.ixvera.room.databinding.PopApplyWheatAuditBinding;

/**
 * Description :观众申请上麦，主播审核
 */
public class ApplyWheatAuditPop extends BasePopup {

    private PopApplyWheatAuditBinding mBinding;
    ApplyWheatAuditBean bean;
    private Activity activity;
    private ApplyWheatAuditListener mOnInviteConnectWheatListener;

    public ApplyWheatAuditPop(Activity activity, ApplyWheatAuditBean bean) {
        super(activity);
        this.bean = bean;
        this.activity = activity;
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_apply_wheat_audit);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        // When this is "1", a fixed placeholder avatar and the name "神秘人" replace the user's real
        // avatar and name.
        String mysterious = bean.getIsBoundMysterious();
        if ("1".equals(mysterious)) {
            mBinding.rivHeader.setImageResource(R.mipmap.ic_arcane_avatar);
        } else {
            ImageLoaderUtils.display(getContext(), mBinding.rivHeader, bean.getUserAvatar());
        }
        mBinding.tvName.setText("1".equals(mysterious) ? "神秘人" : bean.getUserName());
        // An empty or null province hides the city label instead of showing blank text.
        if (TextUtils.isEmpty(bean.getUserProvince())) {
            mBinding.tvCity.setVisibility(View.GONE);
        } else {
            mBinding.tvCity.setVisibility(View.VISIBLE);
            mBinding.tvCity.setText("" + bean.getUserProvince());
        }
        // 0 hides the sex badge and age; 1 and 2 pick the male or female icon and background. Any
        // other value leaves the layout's own visibility unchanged.
        if (bean.getUserSex() == 0) {
            mBinding.llSex.setVisibility(View.GONE);
            mBinding.ivSex.setVisibility(View.GONE);
            mBinding.tvAge.setVisibility(View.GONE);
        } else if (bean.getUserSex() == 1) {
            mBinding.llSex.setVisibility(View.VISIBLE);
            mBinding.ivSex.setVisibility(View.VISIBLE);
            mBinding.tvAge.setVisibility(View.VISIBLE);
            mBinding.ivSex.setImageResource(R.mipmap.icon_sex_man);
            mBinding.llSex.setBackground(activity.getResources().getDrawable(R.drawable.shape_sex_man));
        } else if (bean.getUserSex() == 2) {
            mBinding.llSex.setVisibility(View.VISIBLE);
            mBinding.ivSex.setVisibility(View.VISIBLE);
            mBinding.tvAge.setVisibility(View.VISIBLE);
            mBinding.ivSex.setImageResource(R.mipmap.icon_sex_women);
            mBinding.llSex.setBackground(activity.getResources().getDrawable(R.drawable.shape_sex_women));
        }
        // Age text is set for every sex value, including 0, where the view is hidden.
        mBinding.tvAge.setText("" + bean.getUserAge());
        // The dialog closes only after a listener has been notified. Without a registered
        // listener, both buttons leave it open.
        mBinding.tvCancel.setOnClickListener(v -> {
            if (mOnInviteConnectWheatListener != null) {
                mOnInviteConnectWheatListener.onAuditWheatApply(2);
                dismiss();
            }
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (mOnInviteConnectWheatListener != null) {
                mOnInviteConnectWheatListener.onAuditWheatApply(1);
                dismiss();
            }
        });

    }

    /**
     * Must be called before the user taps a button for the choice to be delivered.
     */
    public void setApplyWheatAuditListener(ApplyWheatAuditListener mOnInviteConnectWheatListener) {
        this.mOnInviteConnectWheatListener = mOnInviteConnectWheatListener;
    }

    public interface ApplyWheatAuditListener {

        void onAuditWheatApply(int i);
    }
}

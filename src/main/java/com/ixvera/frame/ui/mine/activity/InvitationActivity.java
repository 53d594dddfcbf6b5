/*
 * Shows the invitation screen with the logged-in user's name and avatar, and saves a snapshot of
 * the code card to the photo album. setData and shareURl are the InvitationView callbacks: the
 * first loads an image URL into ivImage, and the second opens the share dialog.
 */
package com.ixvera.frame.ui.mine.activity;

import android.graphics.Bitmap;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.dialog.ShareDialog2;
import com.ixvera.frame.R;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.databinding.ActivityInvitationBinding;
import com.ixvera.frame.presenter.InvitationPresenter;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 邀请好友
 */

public class InvitationActivity extends BaseMVPActivity<ActivityInvitationBinding> implements InvitationPresenter.InvitationView {
    @Override
    protected void onInitView() {
        // The name is read from AccountManger directly, while the avatar loads only when a
        // UserInfo is present.
        String userName = AccountManger.getInstance().getUserName();
        mBinding.tvUserName.setText(userName);
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        if (userInfo!=null){
            ImageLoader.loadNetImage(this, userInfo.getAvatar(), mBinding.ivUserAvatar);
        }
        mBinding.tvShare.setOnClickListener(v -> {
        });
        mBinding.tvSave.setOnClickListener(v -> {
            // The clCode view is rendered as currently drawn, so any image not yet loaded is
            // missing from the saved JPEG.
            Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.clCode);
                // The success toast is shown only when save2Album reports a saved result.
                if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                    ToastUtils.showShort(getResources().getString(R.string.save_success));
                }
        });
    }

    /**
     * Opens the app's share dialog through AppDialogUtils with this activity as context.
     */
    private void showShareGameDialog(String urlBean) {
        AppDialogUtils.share(this, new ShareDialog2.ShareListener() {
            @Override
            public void wx() {
            }

            @Override
            public void wxCircle() {
            }
        });
    }

    @Override
    protected void onEvent() {

    }


    @Override
    public void setData(String use) {
        // The use argument is loaded as an image URL into ivImage.
        ImageLoader.loadNetImage(this, use, mBinding.ivImage);
    }

    @Override
    public void shareURl(String share) {
        showShareGameDialog(share);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_invitation;
    }
}

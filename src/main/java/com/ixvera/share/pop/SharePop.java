/*
 * Bottom share sheet with WeChat chat, Moments and cancel. With a picture set (setShareBitmap) the
 * picture itself is sent; otherwise the link is shared as a web card, titled by setShareConfig.
 */
package com.ixvera.share.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.ixvera.pop.BasePopup;
import com.ixvera.share.R;
import com.ixvera.share.databinding.PopShareBinding;
import com.ixvera.share.utils.UMShareUtils;
import com.ixvera.share.utils.WXHelper;

public class SharePop extends BasePopup {
    /**
     * Bound in onViewCreated to the layout set in the constructor, so it is null until the content
     * view has been created.
     */
    private PopShareBinding mBinding;
    private String url;
    /**
     * These empty defaults let a link be shared without setShareConfig: the card goes out with a
     * blank title and description, and the empty thumbUrl makes UMShareUtils.shareWeb fall back to
     * the launcher icon drawable.
     */
    private String title = "";
    private String description = "";
    private String thumbUrl = "";
    /**
     * When non-null this wins over the link in share, and it stays set for every later share until
     * replaced with null.
     */
    private Bitmap shareBitmap;

    /**
     * The url given here can later be overwritten by setShareConfig.
     */
    public SharePop(Context context, String url) {
        super(context);
        this.url = url;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_share);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        // Scene 0 is a WeChat chat and 1 is Moments, the same numbers WXHelper passes on as the
        // WeChat scene.
        mBinding.tvWx.setOnClickListener(v -> share(0));
        mBinding.tvWxCircle.setOnClickListener(v -> share(1));
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
    }

    private void share(int scene) {
        // The sheet is dismissed first in both branches, so it is already closing when the share
        // hands off.
        dismiss();
        if (shareBitmap != null) {
            // The picture path returns before the listener is built, so a picture share never
            // shows the success toast.
            WXHelper.shareInstance().sendImgMessage(getContext(), shareBitmap, scene);
            return;
        }
        // Only a success shows a toast; failure and cancel both reach shareFail, which does
        // nothing here.
        UMShareUtils.OnUMShareListener listener = new UMShareUtils.OnUMShareListener() {
            @Override
            public void shareSuccess() {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void shareFail() {
            }
        };
        // Any scene other than 0 is sent to Moments.
        if (scene == 0) {
            UMShareUtils.getInstance().shareUMWebToWx(getContext(), url, title, description, thumbUrl, R.mipmap.ic_launcher, listener);
        } else {
            UMShareUtils.getInstance().shareUMWebToWxCircle(getContext(), url, title, description, thumbUrl, R.mipmap.ic_launcher, listener);
        }
    }

    public void setShareBitmap(Bitmap shareBitmap) {
        this.shareBitmap = shareBitmap;
    }

    /**
     * This replaces the constructor's url as well, so call it before the user taps a share button.
     */
    public void setShareConfig(String title, String description, String thumbUrl, String url) {
        this.title = title;
        this.description = description;
        this.thumbUrl = thumbUrl;
        this.url = url;
    }
}

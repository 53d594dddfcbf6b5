/*
 * Builds an invite page from the user's invite code. It shows the code, puts it into a
 * registration link and renders that link as a QR bitmap with createQRCode. The save button asks
 * for picture permission and writes a snapshot of the share card view to the album. The share
 * button snapshots the same view and passes it, with the link, to SharePop.
 */
package com.ixvera.frame.wallet.activity;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.databinding.ActivityInviteFriendsBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.share.pop.SharePop;
import com.ixvera.utils.PermissionToolUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.hjq.permissions.OnPermissionCallback;

import java.util.Hashtable;
import java.util.List;

public class InviteFriendsActivity extends BaseMVPActivity<ActivityInviteFriendsBinding> {

    private String url  = "";

    @Override
    protected int onLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("邀请好友");
        // Assumes cached user info exists. With an empty code, the text and QR image keep their
        // layout defaults and url is never filled.
        if (ObjectUtils.isNotEmpty(AccountManger.getInstance().getUserInfo().getInviteCode())) {
            String invitationCode = AccountManger.getInstance().getUserInfo().getInviteCode();
            //邀请码
            mBinding.tvShareCode.setText(String.format("邀请码：%s", invitationCode));
            // The same code fills both the code and invite_code query parameters.
            url = String.format("http://invite.example/share/h5/#/pages/register/index?code=%s&invite_code=%s", invitationCode, invitationCode);
            // Requests a 120 by 120 pixel code; if encoding fails, createQRCode returns null and
            // the image is cleared.
            mBinding.ivCode.setImageBitmap( createQRCode(url, 120, 120));
        }
    }

    @Override
    protected void onEvent() {
        //保存图片
        mBinding.tvSave.setOnClickListener(view -> {
            // Saving happens only in onGranted, so a refused permission saves nothing and shows no
            // toast.
            PermissionToolUtils.getInstance().requestPicture(this, 1, new OnPermissionCallback() {

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (ImageUtils.save2Album(ImageUtils.view2Bitmap(mBinding.clShareImg), Bitmap.CompressFormat.PNG) != null) {
                        ToastUtils.showShort("保存成功");
                    } else {
                        ToastUtils.showShort("保存失败");
                    }
                }
            });

        });
        //分享
        mBinding.tvShare.setOnClickListener( view -> {
            Bitmap bitmap = ConvertUtils.view2Bitmap(mBinding.clShareImg);
            SharePop sharePop = new SharePop(this, url);
            sharePop.setShareBitmap(bitmap);
            sharePop.showPopupWindow();

        });
    }
    public  Bitmap createQRCode(String str, int qrWidth, int qrHeight) {
        try {
            // UTF-8 lets non-ASCII text be encoded. Level L adds the least error correction, so
            // there are fewer and larger modules. A margin of 1 keeps the border around the code
            // thin.
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            // 边框间距设置
            hints.put(EncodeHintType.MARGIN, 1);

            QRCodeWriter qrCodeWriter = new QRCodeWriter();

            BitMatrix matrix = qrCodeWriter.encode(str, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hints);

            // ZXing may return a matrix larger than requested when the content needs more modules,
            // so the sizes are read back from the matrix.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] data = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row at y * width + x; e.g. with width 120, x 5 and
                    // y 2 map to index 245.
                    if (matrix.get(x, y)) {
                        data[y * width + x] = (0xff000000);
                    } else {
                        data[y * width + x] = Color.WHITE;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(data, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Shows a bottom invite card with the user's avatar, nickname, share code and a QR code built from
 * the share URL. Save and WeChat share both render the rlInfo view to a bitmap, so they capture
 * the card as displayed, QR code included. Copy puts the raw share code on the clipboard.
 * createQRCode turns a ZXing BitMatrix into an ARGB bitmap with black for set modules and white
 * otherwise.
 */
package com.ixvera.frame.user.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.base.R;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.databinding.PopInviteCodeBinding;
import com.ixvera.frame.user.utils.CommonUtil;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.pop.BasePopup;
import com.ixvera.share.utils.WXHelper;
import com.ixvera.utils.PermissionToolUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.hjq.permissions.OnPermissionCallback;

import java.util.Hashtable;
import java.util.List;

/**
 * 弹起邀请码
 */
public class InviteCodePop extends BasePopup {
    private PopInviteCodeBinding mBinding;
    /**
     * Source of every displayed value. It is read in onViewCreated, so it must be non-null by
     * then.
     */
    private UserInfo userDetailsBean;

    public InviteCodePop(Context context, UserInfo userDetailsBean) {
        super(context);
        this.userDetailsBean = userDetailsBean;
        this.setPopupGravity(Gravity.BOTTOM);
        setContentView(createPopupById(R.layout.pop_invite_code));
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        ImageLoaderUtils.display(getContext(),mBinding.rivHeader,userDetailsBean.getAvatar());
        mBinding.tvName.setText(userDetailsBean.getNickname());
        mBinding.tvInviteCode.setText("邀请码："+userDetailsBean.getShareCode());
        // Requests a 180 by 180 code. If encoding fails, createQRCode returns null and the image
        // view is left empty.
        Bitmap bitmap =createQRCode(userDetailsBean.getShareCodeUrl(),180,180);
        mBinding.ivCode.setImageBitmap(bitmap);
        mBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the granted path is implemented, so a denied request does nothing here.
                PermissionToolUtils.getInstance().requestPicture(getContext(), 1, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Snapshots the card view at save time. The success toast is shown only
                        // when save2Album reports a saved result.
                        Bitmap bmp = ImageUtils.view2Bitmap(mBinding.rlInfo);
                        if (ImageUtils.save2Album(bmp, Bitmap.CompressFormat.JPEG) != null) {
                            ToastUtils.showShort("保存成功");
                        }
                    }
                });
            }
        });
        mBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no share code, the tap does nothing and shows no toast.
                if (TextUtils.isEmpty(userDetailsBean.getShareCode())){
                    return;
                }
                // The cast requires the top activity to be an AppCompatActivity, otherwise it
                // throws ClassCastException.
                CommonUtil.copy((AppCompatActivity) ActivityUtils.getTopActivity(),userDetailsBean.getShareCode());
                ToastUtils.showShort("复制成功");
            }
        });

        mBinding.tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //截图分享到微信
                Bitmap bmp = ImageUtils.view2Bitmap(mBinding.rlInfo);
                // Shares a fresh snapshot of the card, taken at tap time.
                WXHelper.shareInstance().sendImgMessage(ActivityUtils.getTopActivity(),bmp,0);
            }
        });
    }


    /**
     * The second argument is passed as the matrix width and the third as its height, despite their
     * names.
     */
    public Bitmap createQRCode(String url, int bitmapSize, int qrcodeSize) {// 要转换的地址或字符串
        try {
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");// 设置字符编码
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);// 设置二维码容错率
            hst.put(EncodeHintType.MARGIN, 1);

            // 生成二维矩阵,编码时要指定大小
            // 要编码的内容/编码类型/生成图片宽度/生成图片高度
            BitMatrix matrix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, bitmapSize, qrcodeSize);

            // Dimensions are read back from the matrix rather than taken from the arguments, so
            // the pixel array always matches what encode produced.
            int width = matrix.getWidth();
            int height = matrix.getHeight();

            // 二维矩阵转为一维像素数组
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Row-major index. With width 180, the module at x 5, y 2 lands at 2*180+5
                        // = 365. Set modules become opaque black and the rest opaque white.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);

            // Stride equals width because each row of the array holds exactly one bitmap row.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;
        } catch (Exception e) {
        }
        // Reached only when encoding or bitmap creation throws, because the exception is
        // swallowed.
        return null;
    }
}

/*
 * Bottom sheet offering camera, album or cancel for the image slot identified by position. Each
 * source button reports its type code and the stored position to the listener, then closes. Cancel
 * only closes.
 */
package com.ixvera.frame.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvera.frame.R;
import com.ixvera.frame.user.databinding.DialogAddImageBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class ImageAddDialog extends BottomPopupView {

    /**
     * Passed back unchanged with every callback, so one listener can serve several image slots.
     */
    private final int position;
    private OnSelectTypeClickListener listener;

    public ImageAddDialog(@NonNull Context context, int position) {
        super(context);
        this.position = position;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // getPopupImplView is the view inflated from getImplLayoutId, so the binding is built over
        // dialog_add_image.
        DialogAddImageBinding mBinding = DialogAddImageBinding.bind(getPopupImplView());

        mBinding.tvCarme.setOnClickListener(view -> {
            // If no listener is set, the dialog still dismisses, just without reporting anything.
            if (listener != null)
                listener.onSelectTypeClick(3, position);
            dismiss();
        });
        mBinding.tvAlbum.setOnClickListener(view -> {
            if (listener != null)
                listener.onSelectTypeClick(4, position);
            dismiss();
        });

        mBinding.tvCancel.setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_image;
    }


    /**
     * 选择图片来源类型（3 拍照，4 相册）
     */
    public void setOnSelectTypeClick(OnSelectTypeClickListener listener) {
        this.listener = listener;
    }

    public interface OnSelectTypeClickListener {
        void onSelectTypeClick(int type, int position);
    }


}

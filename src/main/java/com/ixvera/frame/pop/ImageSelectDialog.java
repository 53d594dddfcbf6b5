/*
 * Bottom sheet for an existing album photo at position: preview (type 1), delete (type 2) or
 * cancel. The chosen type and the position go to the listener, then the sheet closes.
 */
package com.ixvera.frame.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvera.frame.R;
import com.ixvera.frame.user.databinding.DialogSelectImageBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class ImageSelectDialog extends BottomPopupView {
    private final int position;
    private OnSelectTypeClickListener listener;

    public ImageSelectDialog(@NonNull Context context, int position) {
        super(context);
        this.position = position;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogSelectImageBinding mBinding = DialogSelectImageBinding.bind(getPopupImplView());
        mBinding.tvPreview.setOnClickListener(view -> select(1));
        mBinding.tvDelete.setOnClickListener(view -> select(2));
        mBinding.tvCancel.setOnClickListener(view -> dismiss());
    }

    private void select(int type) {
        if (listener != null) {
            listener.onSelectTypeClick(type, position);
        }
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_image;
    }

    public void setOnSelectTypeClick(OnSelectTypeClickListener listener) {
        this.listener = listener;
    }

    public interface OnSelectTypeClickListener {
        void onSelectTypeClick(int type, int position);
    }
}

/*
 * Shows a centered version-update dialog with a tips text, a cancel button and a confirm button.
 * The confirm action goes to the listener set through setOnListener. In mute mode the dialog
 * cannot be cancelled: the cancel button is hidden and outside taps do not dismiss it.
 */
package com.ixvera.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.widget.R;
import com.ixvera.widget.databinding.PopVersionBinding;

public class VersionPop extends BasePopup {

    private PopVersionBinding mBinding;

    private OnListener mOnListener;
    private Activity activity;
    /**
     * When true, the dialog can only be closed through the confirm path.
     */
    private boolean isMute;
    private String content;

    public void setOnListener(OnListener onListener) {
        this.mOnListener = onListener;
    }

    public VersionPop(Activity activity, boolean isMute, String content) {
        super(activity);
        this.activity = activity;
        this.isMute = isMute;
        this.content = content;
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_version);
    }

    @Override
    public boolean isOutSideTouchable() {
        return false;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Binding must happen here, after the base class has inflated the content view, because
        // every view access below goes through mBinding.
        mBinding = DataBindingUtil.bind(getContentView());
        if (isMute){
            mBinding.tvCancel.setVisibility(View.GONE);
            setOutSideDismiss(false);
        }
        mBinding.tvTips.setText(content);
        mBinding.tvCancel.setOnClickListener(v ->{
            dismiss();
        });
        // Both the callback and the dismiss run only when a listener is set, so without one the
        // confirm tap leaves the dialog open.
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (mOnListener != null) {
                mOnListener.onListener();
                dismiss();
            }
        });
    }

    public interface OnListener {
        void onListener();
    }
}

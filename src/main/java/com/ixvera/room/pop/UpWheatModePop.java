/*
 * Bottom popup offering two choices, reported to a listener as 0 for the apply option and 1 for
 * the free option; each choice closes the popup after the call. setListener must be called before
 * a choice is tapped, because the click handlers call mListener directly.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopUpWheatBinding;

public class UpWheatModePop extends BasePopup {

    private PopUpWheatBinding mBinding;
    private UpWheatModeListener mListener;

    /**
     * Receives 0 or 1, the only two values that are sent.
     */
    public interface UpWheatModeListener {
        void onUpWheatMode(int type);
    }

    public void setListener(UpWheatModeListener listener) {
        mListener = listener;
    }

    public UpWheatModePop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_up_wheat);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        mBinding.ivClose.setOnClickListener(view -> dismiss());

        mBinding.tvApply.setOnClickListener(view -> {
            mListener.onUpWheatMode(0);
            dismiss();
        });

        mBinding.tvFreely.setOnClickListener(view -> {
            mListener.onUpWheatMode(1);
            dismiss();
        });
    }

}

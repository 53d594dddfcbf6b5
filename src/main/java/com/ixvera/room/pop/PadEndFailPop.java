/*
 * Centered notice popup whose only control, the confirm button, closes it.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopPadEndFailBinding;

public class PadEndFailPop extends BasePopup {

    private PopPadEndFailBinding mBinding;

    public PadEndFailPop(@NonNull Context context) {
        super(context);
        // Shown in the middle of the screen, unlike the bottom-anchored popups.
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_pad_end_fail);
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        mBinding.tvConfirm.setOnClickListener(view -> dismiss());
    }

}

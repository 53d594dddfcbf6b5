/*
 * Shows a centered popup with the guardian list layout; the binding is made once the popup's
 * content view exists, and nothing is filled in or wired here.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopGuardianListBinding;

public class GuardianListPop extends BasePopup {
    private PopGuardianListBinding mBinding;
    public GuardianListPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_guardian_list);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());

    }
}

/*
 * Center popup that inflates the custom-quantity layout and binds it in onViewCreated. No
 * listeners are set and no value is read back, so it shows only what the layout itself contains.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopSendRedCustomQuantityBinding;

public class CustomQuantityPop extends BasePopup {

    private PopSendRedCustomQuantityBinding mBinding;

    public CustomQuantityPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_send_red_custom_quantity);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());


    }
}

/*
 * Centered popup that only inflates the starlight red carpet layout and binds it; it fills in no
 * data and wires no clicks, so everything it shows comes from the layout itself.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopStarlightRedCarpetBinding;

public class StarlightRedCarpetPop extends BasePopup {

    private PopStarlightRedCarpetBinding mBinding;

    public StarlightRedCarpetPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_starlight_red_carpet);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
    }

}

/*
 * Shows a centered popup with a text number and a network image loaded into the code image view,
 * and the close icon dismisses it. Both values are kept from the constructor because the views are
 * only bound and filled later, in onViewCreated.
 */
package com.ixvera.frame.wallet.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.databinding.PopAddWxBinding;
import com.ixvera.pop.BasePopup;

public class AddWxPop extends BasePopup{
    private PopAddWxBinding mBinding;
    private String number;
    private String image;

    public AddWxPop(Context context,String number,String image) {
        super(context);
        this.number = number;
        this.image = image;
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_add_wx);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // The binding is created from the content view set in the constructor, so its views exist
        // only from here on.
        mBinding = DataBindingUtil.bind(getContentView());
        mBinding.tvWx.setText(number);
        ImageLoader.loadNetImage(getContext(),image,mBinding.ivCode);
        mBinding.ivClose.setOnClickListener(view -> dismiss());
    }

    
}

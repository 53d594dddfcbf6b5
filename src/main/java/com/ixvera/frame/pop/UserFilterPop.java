/*
 * Bottom filter popup that collects an age range and a province, held in mstartAge, mendAge and
 * maddress. Tapping the age row opens ChooseAgePop and tapping the address row opens
 * ChooseProvincePop. Their callbacks update both the label and the stored value. Save hands the
 * three values to the listener set through seFilterListener and closes. Reset restores zeros and
 * an empty address without closing.
 */
package com.ixvera.frame.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.R;
import com.ixvera.frame.databinding.PopUserFilterBinding;
import com.ixvera.frame.user.pop.ChooseProvincePop;
import com.ixvera.pop.BasePopup;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;

public class UserFilterPop extends BasePopup {
    /**
     * Kept so the child popups are created with the same context as this one.
     */
    private Context mContext;
    private PopUserFilterBinding mBinding;
    private ChooseFilterListener mChooseAgeListener;
    private AddressPicker addressPicker;
    /**
     * Zero for both ages and an empty address form the unset state, which save sends when nothing
     * was chosen.
     */
    int mstartAge = 0;
    int mendAge = 0;
    String maddress = "";

    public UserFilterPop(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_user_filter);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.tvSave.setOnClickListener(v -> {
            mChooseAgeListener.chooseAge(mstartAge,mendAge,maddress);
            dismiss();
        });

        mBinding.rlAge.setOnClickListener(v -> {
            showAgePop();
        });
        mBinding.rlAddress.setOnClickListener(v -> {
            showProvincePop();
        });
        mBinding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mstartAge = 0;
                mendAge = 0;
                maddress = "";
                mBinding.tvAge.setText("");
                mBinding.tvAddress.setText("");
            }
        });
    }

    private void showProvincePop() {
        ChooseProvincePop pop = new ChooseProvincePop(mContext);
        pop.showPopupWindow();
        // The listener is attached after the popup is shown. It only fires on a later choice, so
        // no result is missed.
        pop.setChooseProvinceListener(ChooseProvince -> {
            mBinding.tvAddress.setText(ChooseProvince);
            maddress = ChooseProvince;
        });
    }

    private void showAgePop() {
        ChooseAgePop pop = new ChooseAgePop(mContext);
        pop.showPopupWindow();
        // ChooseAgePop calls this only when start is below end. For example, choosing 20 and 30
        // shows 20~30 and stores both.
        pop.setChooseAgeListener((startAge,endAge) -> {
            mBinding.tvAge.setText(startAge+"~"+endAge);
            mstartAge = startAge;
            mendAge = endAge;
        });
    }

    public interface ChooseFilterListener {
        void chooseAge(int startAge,int endAge,String address);
    }

    public void seFilterListener(ChooseFilterListener chooseAgeListener) {
        this.mChooseAgeListener = chooseAgeListener;
    }
}

/*
 * Bottom popup with two wheels, each listing ages 18 to 70, for picking an age range.
 * onViewCreated binds the view, fills the shared ageList and gives it to both wheels. Each wheel's
 * selection callback writes startAge or endAge. Confirm passes the pair to the ChooseAgeListener
 * only when the start is strictly below the end, so setChooseAgeListener must be called before the
 * user can confirm.
 */
package com.ixvera.frame.pop;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.R;
import com.ixvera.frame.databinding.PopUserAgeBinding;
import com.ixvera.pop.BasePopup;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ChooseAgePop  extends BasePopup {

    private PopUserAgeBinding mBinding;
    private List<Integer> ageList = new ArrayList<>();
    private ChooseAgeListener mChooseAgeListener;
    /**
     * Both bounds start at 18, the first list entry, so confirming without moving either wheel
     * fails the range check.
     */
    private int startAge = 18;
    private int endAge = 18;

    public ChooseAgePop(Context mContext) {
        super(mContext);
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_user_age);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());

        // The list has to be filled before the wheels' setData calls, which read it as their
        // items.
        setData();
        mBinding.age1.setData(ageList);
        mBinding.age2.setData(ageList);
        mBinding.age1.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {

            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                // position indexes ageList, so position 0 gives 18 and position 52 gives 70.
                Log.e("ywh", "年龄1---"+ageList.get(position));
                startAge = ageList.get(position);
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {

            }

            @Override
            public void onWheelLoopFinished(WheelView view) {

            }
        });

        mBinding.age2.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {

            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                Log.e("ywh", "年龄2---"+ageList.get(position));
                endAge = ageList.get(position);
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {

            }

            @Override
            public void onWheelLoopFinished(WheelView view) {

            }
        });

        mBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        mBinding.tvConfirm.setOnClickListener(v -> {
            // Equal ages are rejected too: picking 25 on both wheels shows the range-error toast
            // and keeps the popup open.
            if(startAge>=endAge){
                showToast("年龄范围不正确");
                return;
            }
            mChooseAgeListener.chooseAge(startAge,endAge);
            dismiss();
        });
    }

    private void setData() {
        // Clearing first keeps the list at exactly 53 entries if the view is created again.
        ageList.clear();
        for (int i = 18; i <=70; i++) {
            ageList.add(i);
        }
    }

    public interface ChooseAgeListener {
        void chooseAge(int startAge,int endAge);
    }

    public void setChooseAgeListener(ChooseAgeListener chooseAgeListener) {
        this.mChooseAgeListener = chooseAgeListener;
    }
}

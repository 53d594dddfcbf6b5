/*
 * Bottom-anchored popup with two wheels, filled from dataList and dataList2 when the view is
 * created. The wheel change listeners write selections into the province field, and
 * setChooseProvinceListener only stores a DoubleColumnListener for the caller. The lists are given
 * to the wheels in onViewCreated, so the wheels show whatever the lists hold at that point.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopDoubleColumnBinding;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class DoubleColumnPop extends BasePopup {

    private PopDoubleColumnBinding mBinding;


    private List<Integer> ageList = new ArrayList<>();
    private int startAge = 18;
    private int endAge = 18;
    private DoubleColumnListener doubleColumnListener;
    private String province;
    private List<String> dataList = new ArrayList<>();
    private List<String> dataList2 = new ArrayList<>();
    private Context mContext;


    public interface DoubleColumnListener {
        void chooseData(String data1, String data2);
    }

    public DoubleColumnPop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_double_column);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        // The first wheel's selected index maps back to dataList by position; e.g. index 2 selects
        // the third entry.
        mBinding.wheel.setData(dataList);
        mBinding.wheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView wheelView, int i) {

            }

            @Override
            public void onWheelSelected(WheelView wheelView, int i) {
                // Only the latest selection is kept, because each selection overwrites province.
                province = dataList.get(i);
            }

            @Override
            public void onWheelScrollStateChanged(WheelView wheelView, int i) {

            }

            @Override
            public void onWheelLoopFinished(WheelView wheelView) {

            }
        });
        // The second wheel is filled from its own list, dataList2, and gets its own change
        // listener.
        mBinding.wheel2.setData(dataList2);
        mBinding.wheel2.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView wheelView, int i) {

            }

            @Override
            public void onWheelSelected(WheelView wheelView, int i) {
                province = dataList2.get(i);
            }

            @Override
            public void onWheelScrollStateChanged(WheelView wheelView, int i) {

            }

            @Override
            public void onWheelLoopFinished(WheelView wheelView) {

            }
        });
    }

    /**
     * Replaces any listener stored before; only the last one set is kept.
     */
    public void setChooseProvinceListener(DoubleColumnListener doubleColumnListener) {
        this.doubleColumnListener = doubleColumnListener;
    }


}

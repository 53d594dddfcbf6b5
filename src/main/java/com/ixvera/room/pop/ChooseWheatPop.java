/*
 * Bottom-anchored popup that shows one wheel of strings and remembers the entry the user stops on.
 * The constructor fixes the gravity and inflates the layout. onViewCreated then binds that layout,
 * gives the wheel the contents of provinceList and records each selection into province.
 * setChooseProvinceListener only stores a callback for the caller.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopChooseWheatBinding;
import com.ixvera.room.databinding.PopSendRedCountdownBinding;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择麦位
 */
public class ChooseWheatPop extends BasePopup {
    private Context mContext;
    private PopSendRedCountdownBinding mBinding;
    private List<ContactItemBean> mData;
    private List<Integer> ageList = new ArrayList<>();
    private int startAge = 18;
    private int endAge = 18;
    private SendRedCountdownListener sendRedCountdownListener;
    private String province;
    private List<String> provinceList = new ArrayList<>();


    public interface SendRedCountdownListener {
        void chooseTime(String time);
    }

    public ChooseWheatPop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_choose_wheat);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // The binding is taken on the content view the base class already inflated, so it must run
        // in onViewCreated, after that view exists.
        PopChooseWheatBinding binding = DataBindingUtil.bind(getContentView());
        binding.province.setData(provinceList);
        binding.province.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView wheelView, int i) {

            }

            @Override
            public void onWheelSelected(WheelView wheelView, int i) {
                // The index comes from the same list passed to setData, so provinceList must keep
                // its order after setData or the index picks another entry; e.g. index 0 selects
                // the first string.
                province = provinceList.get(i);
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
    public void setChooseProvinceListener(SendRedCountdownListener sendRedCountdownListener) {
        this.sendRedCountdownListener = sendRedCountdownListener;
    }


}

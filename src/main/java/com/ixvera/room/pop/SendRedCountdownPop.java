/*
 * Shows a bottom popup whose layout holds a wheel view named province, fed from provinceList. When
 * the user scrolls to an item, that string is recorded in the province field. A
 * SendRedCountdownListener with a single chooseTime callback can be stored through
 * setChooseProvinceListener.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopSendRedCountdownBinding;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class SendRedCountdownPop extends BasePopup {

    public SendRedCountdownPop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_send_red_countdown);

    }

    private Context mContext;
    private PopSendRedCountdownBinding mBinding;
    private SendRedCountdownListener sendRedCountdownListener;
    private String province;
    private List<Integer> ageList = new ArrayList<>();
    /**
     * Both age bounds start at 18.
     */
    private int startAge = 18;
    private int endAge = 18;

    private List<String> provinceList = new ArrayList<>();


    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        mBinding = DataBindingUtil.bind(getContentView());
        // The wheel gets the same list the selection callback indexes, so a wheel position maps
        // directly to an element of provinceList.
        mBinding.province.setData(provinceList);
        mBinding.province.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {

            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {

            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                // The selected position indexes provinceList, and the chosen string is kept in
                // province.
                province = provinceList.get(position);
            }

            @Override
            public void onWheelLoopFinished(WheelView view) {

            }
        });

    }

    public void setChooseProvinceListener(SendRedCountdownPop.SendRedCountdownListener sendRedCountdownListener) {
        this.sendRedCountdownListener = sendRedCountdownListener;
    }


    /**
     * Callback contract that passes a chosen value as a string.
     */
    public interface SendRedCountdownListener {
        void chooseTime(String value);
    }

}

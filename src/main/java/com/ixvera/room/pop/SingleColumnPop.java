/*
 * Wheel picker built on BasePopup, anchored at the bottom with an optional title, that reports
 * only the chosen string. onViewCreated binds the view, shows the title and the current list, and
 * wires cancel and confirm. setDataList fills the wheel and preselects the first entry, and
 * confirm passes province to the listener before dismissing.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopSingleColumnBinding;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class SingleColumnPop extends BasePopup {
    private SingleColumnListener singleColumnListener;
    private Context mContext;
    private String title = "";
    private PopSingleColumnBinding mBinding;
    private List<Integer> ageList = new ArrayList<>();
    private int startAge = 18;
    private int endAge = 18;

    public SingleColumnPop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_single_column);
    }

    public SingleColumnPop(Context context, String title) {
        super(context);
        this.title = title;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_single_column);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        mBinding.tvTitle.setText(title);
        // dataList may still be empty here; setDataList fills the wheel later.
        mBinding.wheel.setData(dataList);
        mBinding.wheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {
            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                // province follows the wheel's selection and starts as the first entry from
                // setDataList.
                province = dataList.get(position);
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {
            }

            @Override
            public void onWheelLoopFinished(WheelView view) {
            }
        });
        mBinding.tvCancel.setOnClickListener(view -> dismiss());
        mBinding.tvConfirm.setOnClickListener(view -> {
            // Empty only if setDataList never ran or the selected string is empty; a toast then
            // asks for a choice and the popup stays open.
            if (TextUtils.isEmpty(province)) {
                showToast("请选择");
                return;
            }
            // The listener is registered through setChooseProvinceListener.
            singleColumnListener.chooseData(province);
            dismiss();
        });
    }

    private List<String> dataList = new ArrayList<>();
    private String province;

    /**
     * Writes straight into mBinding, so onViewCreated must already have run. The list must be
     * non-empty, because its first entry becomes the default province.
     */
    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
        province = dataList.get(0);
        mBinding.wheel.setData(dataList);

    }

    public void setChooseProvinceListener(SingleColumnListener singleColumnListener) {
        this.singleColumnListener = singleColumnListener;
    }

    public interface SingleColumnListener {
        void chooseData(String province);
    }
}

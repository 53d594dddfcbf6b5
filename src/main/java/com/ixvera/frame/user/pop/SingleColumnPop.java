/*
 * A generic bottom single-column picker for TextProvider items. setDataList stores the items,
 * preselects the first and refreshes the wheel. Wheel selections update the current item, and
 * submit passes it to the listener if one is set, then dismisses. setDataList dereferences
 * mBinding, so it works only after onViewCreated has bound the view.
 */
package com.ixvera.frame.user.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.user.R;
import com.ixvera.frame.user.databinding.PopSingleColumnLayoutBinding;
import com.ixvera.pop.BasePopup;
import com.blankj.utilcode.util.ObjectUtils;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class SingleColumnPop<T extends TextProvider> extends BasePopup {
    private PopSingleColumnLayoutBinding mBinding;
    private List<Integer> ageList = new ArrayList<>();
    //开始年龄
    private int startAge = 18;
    //结束年龄
    private int endAge = 18;
    private SingleColumnListener<T> singleColumnListener;
    private List<T> dataList = new ArrayList<>();
    private Context mContext;
    /**
     * The current item. It stays null until setDataList gets a non-empty list or the wheel reports
     * a selection, and in that case submit delivers null.
     */
    private T province;


    public SingleColumnPop(Context context) {
        super(context);
        this.setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_single_column_layout);
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding= DataBindingUtil.bind(getContentView());
        // Starts with an empty list, and setDataList replaces it later.
        mBinding.wheel.setData(dataList);
        mBinding.tvSubmit.setOnClickListener(view -> {
            if (singleColumnListener!=null){
                singleColumnListener.chooseData(province);
            }
            dismiss();
        });
        mBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        mBinding.wheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {

            }

            @Override
            public void onWheelScrolled(WheelView view, int offset) {

            }
            @Override
            public void onWheelLoopFinished(WheelView view) {

            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                // The position indexes whichever list was last given to setDataList, matching the
                // wheel's data.
                province =dataList.get(position);
            }
        });
    }

    public void setDataList(List<T> dataList){
        this.dataList =dataList;
        if (ObjectUtils.isNotEmpty(dataList)){
            province =dataList.get(0);
        }
        mBinding.wheel.setData(dataList);
    }

    /**
     * Despite its name, this sets the generic item listener used by submit.
     */
    public void setChooseProvinceListener(SingleColumnListener<T> singleColumnListener) {
        this.singleColumnListener = singleColumnListener;
    }


    public interface SingleColumnListener<T extends TextProvider> {
        void chooseData(T t);
    }
}

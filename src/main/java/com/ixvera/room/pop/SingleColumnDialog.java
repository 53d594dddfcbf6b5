/*
 * Bottom-sheet DialogFragment holding one wheel of strings. The caller passes the strings through
 * setDataList before showing; content follows the wheel's selection, and confirm sends it with the
 * wheel's current position to SingleColumnListener and then dismisses. onCreate sets a no-title
 * style, onStart makes the window full width at content height with a slide animation, and
 * onCreateView inflates and wires the view. Cancel and outside taps close the dialog without a
 * callback.
 */
package com.ixvera.room.pop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopSingleColumnBinding;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class SingleColumnDialog extends DialogFragment {
    private SingleColumnListener singleColumnListener;
    private PopSingleColumnBinding mBinding;
    private List<String> dataList = new ArrayList<>();

    /**
     * The arguments bundle is empty, and setDataList does not store anything in it, so a recreated
     * dialog starts with an empty wheel.
     */
    public static SingleColumnDialog newInstance() {
        Bundle args = new Bundle();

        SingleColumnDialog fragment = new SingleColumnDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window only exists from onStart on, so its layout attributes are applied
        // here.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        //设置属性
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.ActionSheetDialogStyle); //修改动画
        //位置
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated with no parent because the dialog supplies its own window. Binding and wiring
        // happen here rather than in onViewCreated.
        View view = inflater.inflate(R.layout.pop_single_column, null, false);
        getDialog().setCanceledOnTouchOutside(true);
        mBinding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    private void initView() {
        mBinding.wheel.setData(dataList);
        mBinding.wheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {
            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                // Keeps content in step with the wheel; it starts as the first entry set by
                // setDataList.
                content = dataList.get(position);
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
            // content is empty only if setDataList never ran or the selected string is itself
            // empty. In that case a toast asks for a time and the dialog stays open.
            if (TextUtils.isEmpty(content)) {
                IxveRaTools.showToast("请选择时间");
                return;
            }

            // The position is read from the wheel at confirm time rather than tracked in the
            // listener.
            int currentPosition = mBinding.wheel.getCurrentPosition();
            if (singleColumnListener != null) {
                singleColumnListener.chooseData(content, currentPosition);
            }
            dismiss();
        });
    }

    private String content;

    /**
     * The list must hold at least one entry, because the first one becomes the default content, so
     * confirming without scrolling returns it. Call this before the view is created: initView
     * reads dataList then, and a later call does not refresh the wheel.
     */
    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
        content = dataList.get(0);
    }

    public void setSingleColumnListener(SingleColumnListener singleColumnListener) {
        this.singleColumnListener = singleColumnListener;
    }

    public interface SingleColumnListener {
        void chooseData(String type,int position);
    }
}

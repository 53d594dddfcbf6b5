/*
 * Bottom popup that lists the options it is given and reports the one tapped to a listener. The
 * constructor keeps the list, and onViewCreated shows it through the adapter and wires the taps. A
 * tap passes the tapped item to the listener and then closes the popup. Cancel closes it without
 * calling the listener.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.OperateWheatAdapter;
import com.ixvera.room.bean.OperateWheatBean;
import com.ixvera.room.databinding.PopMyWheatBinding;
import com.ixvera.room.presenter.LiveVideoPresenter;

import java.util.List;

public class OperateWheatPop extends BasePopup {
    private PopMyWheatBinding mBinding;
    private LiveVideoPresenter mPresenter;


    /**
     * Kept by reference; the click handler looks items up by position in this same list.
     */
    private List<OperateWheatBean> mList;
    private OperateWheatAdapter adapter;

    public OperateWheatPop(@NonNull Context context, List<OperateWheatBean> list) {
        super(context);
        this.mList = list;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_my_wheat);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());

        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OperateWheatAdapter();
        mBinding.rvContent.setAdapter(adapter);
        // Gives the adapter the list the popup was built with.
        adapter.setList(mList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // setListener must have been called before a row can be tapped; the popup closes after
            // the callback returns.
            mListener.onItemClick(mList.get(position));
            dismiss();
        });
        mBinding.tvCancel.setOnClickListener(view -> dismiss());
    }


    /**
     * The listener can be set before or after the popup is shown, as long as it is set before a
     * tap.
     */
    public void setListener(OperateWheatListener mListener) {
        this.mListener = mListener;
    }

    public OperateWheatListener mListener;

    /**
     * Receives the single option that the user chose.
     */
    public interface OperateWheatListener {
        void onItemClick(OperateWheatBean bean);
    }

}

/*
 * Shows the prizes of the draw that just finished.
 */
package com.ixvera.room.pop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.room.R;
import com.ixvera.room.adapter.TurntableResultAdapter;
import com.ixvera.room.bean.LotteryResultBean;
import com.ixvera.room.databinding.PopTurntableResultBinding;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * Displays a list of draw results passed in by the caller; it makes no request of its own.
 */
public class TurntableResultPop extends CenterPopupView {
    /**
     * Handed straight to TurntableResultAdapter in onCreate.
     */
    private final List<LotteryResultBean> list;

    public TurntableResultPop(@NonNull Context context, List<LotteryResultBean> list) {
        super(context);
        this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_turntable_result;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopTurntableResultBinding mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created here and bound to the list once; the popup never changes it
        // afterwards.
        mBinding.recyclerView.setAdapter(new TurntableResultAdapter(list));
        // Both the close icon and the confirm button only dismiss the popup.
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> dismiss());
    }
}

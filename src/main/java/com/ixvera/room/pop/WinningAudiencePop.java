/*
 * Plain PopupWindow listing red-packet claim records over a host activity, dimming the activity
 * window while shown. It does no network work itself: refresh-layout gestures update pageNum and
 * hand that page to the registered listener, and results come back through addData, which fills
 * the list, the total count and the empty view and settles the refresh indicators. The
 * constructor's order matters, because initAdapter and initClick use the binding created in
 * initView.
 */
package com.ixvera.room.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.room.R;
import com.ixvera.room.adapter.RedPacketUserAdapter;
import com.ixvera.room.bean.RedPacketResultBean;
import com.ixvera.room.databinding.PopWinningAudienceBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 红包领取记录
 */
public class WinningAudiencePop extends PopupWindow {

    private Activity mContext;
    private PopWinningAudienceBinding mBinding;
    private RedPacketUserAdapter mAdapter;
    /**
     * Starts at 0 and changes only inside the gesture handlers; with no listener registered,
     * neither handler touches it.
     */
    private int pageNum;
    private OnRefreshLoadMoreDataListener listener;

    public WinningAudiencePop(Activity mContext) {
        this.mContext = mContext;
        initView();
        initAdapter();
        initClick();
        initData();

    }

    private void initClick() {
        mBinding.ivClose.setOnClickListener(v -> dismiss());
    }

    private void initAdapter() {
        mBinding.rvRecoded.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RedPacketUserAdapter();
        mBinding.rvRecoded.setAdapter(mAdapter);
        // Pull-up advances pageNum by one, pull-down resets it to 1, and each hands the new value
        // to the listener; nothing is requested while no listener is set.
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (listener != null) {
                    pageNum++;
                    listener.onRefresh(pageNum);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (listener != null) {
                    pageNum = 1;
                    listener.onLoadMore(pageNum);
                }
            }
        });
    }

    public void initView() {
        // Inflated without a parent, so the popup's own settings below decide its size: full
        // width, height wrapping the content.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_winning_audience, null);
        mBinding = DataBindingUtil.bind(view);
        setContentView(view);

        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show() {
        // The guard keeps the dim from being applied again and the popup from being shown a second
        // time while it is already visible.
        if (!isShowing()) {
            setBackground(0.7f);
            showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full opacity once the popup is gone; the close icon also goes through this
        // override, so it undoes the 0.7 dim from show.
        setBackground(1f);
    }

    private void setBackground(float value) {

        // Changes the alpha of the whole activity window, not just the popup, so the host's
        // content dims behind it.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = value;
        mContext.getWindow().setAttributes(lp);
    }


    private void initData() {


    }


    /**
     * page 1 replaces the list and any other page appends, totalNum fills the count label, and a
     * null list counts as empty. Example: page 1 with 0 items shows the empty view and ends
     * paging; page 2 with 10 items appends them and keeps load-more on.
     */
    public void addData(List<RedPacketResultBean.DirectRedEnvelopeListDTO> list, int page, int totalNum) {
        if (list == null) list = new ArrayList<>();
        mBinding.tvNumber.setText(String.format("共%d人", totalNum));
        if (page == 1) {
            // The empty view is only updated on page 1, so an empty later page leaves it as it
            // was.
            if (list.isEmpty()) {
                mBinding.emptyView.setVisibility(View.VISIBLE);
            } else {
                mBinding.emptyView.setVisibility(View.GONE);
            }
            mAdapter.setList(list);
        } else {
            mAdapter.addData(list);
        }

        mBinding.srlRefresh.finishRefresh();
        mBinding.srlRefresh.finishLoadMore();
        if (list.size() >= 10) {
            mBinding.srlRefresh.setEnableLoadMore(true);
        } else {
            //完成加载并标记没有更多数据
            mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
        }
    }


    public void setOnRefreshLoadMoreDataListener(OnRefreshLoadMoreDataListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to load the requested page; the int passed is the new value of
     * pageNum.
     */
    public interface OnRefreshLoadMoreDataListener {
        void onRefresh(int page);

        void onLoadMore(int page);
    }
}

/*
 * Center popup that lists the users currently bidding on the pat application identified by pkId.
 * onViewCreated sets up the list with CurrentAuctionAdapter and loads it. Pull-to-refresh repeats
 * the same request with the same id.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.bean.RoomPatGiftBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopCurrentAuctionBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 当前竞拍用户
 */
public class CurrentAuctionPop extends BasePopup implements OnRefreshListener {

    private PopCurrentAuctionBinding mBinding;
    private String pkId;
    private final String mRoomId;
    private CurrentAuctionAdapter myAdapter;


    /**
     * @param pkId id
     */
    public CurrentAuctionPop(Context context, String pkId, String mRoomId) {
        super(context);
        this.pkId = pkId;
        this.mRoomId = mRoomId;
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_current_auction);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        initAdapter();
        getData(pkId);
        mBinding.ivClose.setOnClickListener(view -> dismiss());
    }

    /**
     * The adapter is created before getData runs, because the request callback writes into it.
     */
    private void initAdapter() {
        mBinding.srfLayout.setOnRefreshListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        myAdapter = new CurrentAuctionAdapter();
        mBinding.rvContent.setAdapter(myAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(pkId);
    }

    /**
     * 当前竞拍用户列表
     */
    public void getData(String id) {
        // The whole list comes back in one request with no page parameters, so each response
        // replaces every row.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directPatApply/patUserList"))
                .addParam("patApplyId", id)
                .build()
                .postAsync(new ICallback<ListBean<RoomPatGiftBean>>() {
                    @Override
                    public void onSuccess(ListBean<RoomPatGiftBean> bean) {
                        // Both the refresh and load-more states are ended before the result is
                        // read, so the spinner also stops on an empty result.
                        mBinding.srfLayout.finishRefresh();
                        mBinding.srfLayout.finishLoadMore();
                        // Null or empty rows clear the adapter with a new empty list and show the
                        // empty view, so a refresh that returns nothing removes the bidders shown
                        // before.
                        if (bean.getRows() == null || bean.getRows().size() <= 0) {
                            myAdapter.setList(new ArrayList<>());
                            mBinding.emptyView.setVisibility(View.VISIBLE);
                            return;
                        }
                        myAdapter.setList(bean.getRows());
                        mBinding.emptyView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mBinding.srfLayout.finishRefresh();
                        mBinding.srfLayout.finishLoadMore();
                        ToastUtils.showShort(msg);
                    }
                });
    }
}

/*
 * Center popup that lists the users who can be crowned in a room and crowns one on tap.
 * onViewCreated binds the layout, sets up the list and pull-to-refresh, then loads the list.
 * Pull-to-refresh reloads the whole list, and load-more does nothing. Tapping the confirm view of
 * a row posts the crown request for that row's user. On success only that row is marked locally;
 * the list is not reloaded.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.CrowingAngleAdapter;
import com.ixvera.room.bean.AngleRankingBean;
import com.ixvera.room.databinding.PopCrowningRankingBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 加冕-上榜排位
 */
public class CrowningRankingPop extends BasePopup implements OnRefreshLoadMoreListener {

    private Context mContext;
    private String roomId;
    private PopCrowningRankingBinding mBinding;
    /**
     * Shared by getData, which replaces its rows, and crowningAngle, which edits one row in place
     * by user id.
     */
    private CrowingAngleAdapter crowingAngleAdapter;

    public CrowningRankingPop(Context context, String id) {
        super(context);
        this.mContext = context;
        this.roomId = id;
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_crowning_ranking);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        initAdapter();
        getData(roomId);
        mBinding.ivClose.setOnClickListener(view -> dismiss());
    }

    private void initAdapter() {
        // Only the refresh listener is registered here, so only pull-to-refresh reaches onRefresh.
        mBinding.srfLayout.setOnRefreshListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        crowingAngleAdapter = new CrowingAngleAdapter();
        mBinding.rvContent.setAdapter(crowingAngleAdapter);
        crowingAngleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only a click on the cl_confirm child starts a crowning; clicks on other children are
            // ignored.
            if (R.id.cl_confirm == view.getId()) {
                AngleRankingBean bean = crowingAngleAdapter.getData().get(position);
                // The position is passed along; the success callback finds the row by user id.
                crowningAngle(bean.getUserId(), position);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 请求接口获取数据
        getData(roomId);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * 可加冕用户列表
     */
    public void getData(String roomId) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/isCoronate"))
                .addParam("directId", roomId)
                .build()
                .postAsync(new ICallback<List<AngleRankingBean>>(true) {
                    @Override
                    public void onSuccess(List<AngleRankingBean> bean) {
                        // The refresh spinner is stopped before the result is checked, so it also
                        // stops when the result is null.
                        mBinding.srfLayout.finishRefresh();
                        // A null result shows the empty view and leaves the rows already shown. A
                        // non-null list, even an empty one, is passed to setList and the empty
                        // view is hidden.
                        if (bean == null) {
                            mBinding.emptyView.setVisibility(View.VISIBLE);
                            return;
                        }
                        mBinding.emptyView.setVisibility(View.GONE);
                        crowingAngleAdapter.setList(bean);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mBinding.srfLayout.finishRefresh();
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 点击加冕
     */
    public void crowningAngle(String userId, int position) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/coronate"))
                .addParam("directId", roomId)
                .addParam("userId", userId)
                .build()
                .postAsync(new ICallback<List<AngleRankingBean>>(true) {
                    @Override
                    public void onSuccess(List<AngleRankingBean> bean) {
                        ToastUtils.showShort("操作成功");
                        // Both flags are set to 1 on the row with the crowned user id, and only that
                        // row is redrawn. The response body is not read.
                        List<AngleRankingBean> data = crowingAngleAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            if (TextUtils.equals(userId, data.get(i).getUserId())) {
                                data.get(i).setIsFlying(1);
                                data.get(i).setIsRedeyFlying(1);
                                crowingAngleAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg, String code) {

                    }
                });
    }
}

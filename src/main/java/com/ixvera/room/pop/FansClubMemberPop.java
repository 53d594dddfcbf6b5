/*
 * Bottom popup listing the members of a fans group. The caller supplies the first page of members,
 * the group details for the title and the group id. onCreate binds the view, sets up the paging
 * list and then shows the supplied data. Later pages come from the server through getData, which
 * uses the group id.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.FansClubAdapter;
import com.ixvera.room.bean.FansDetailsBean;
import com.ixvera.room.bean.FansMemberBean;
import com.ixvera.room.databinding.PopFansClubMemberBinding;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FansClubMemberPop extends BottomPopupView {
    private FansClubAdapter nearbyVideoAdapter;
    private PopFansClubMemberBinding mBinding;
    private final FansDetailsBean data;
    /**
     * First page passed in by the caller. It is shown as given and not requested again on open.
     */
    private final ListBean<FansMemberBean> response;
    /**
     * Sent as the fansGroupId parameter of every page request.
     */
    private final String fansGroupId;

    public FansClubMemberPop(Context context, ListBean<FansMemberBean> response, FansDetailsBean data,String fansGroupId) {
        super(context);
        this.fansGroupId = fansGroupId;
        this.data = data;
        this.response = response;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_fans_club_member;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.closeButton.setOnClickListener(view -> dismiss());
        // initAdapter must run first because initData fills nearbyVideoAdapter.
        initAdapter();
        initData();

    }

    private void initData() {
        if (response != null) {
            // The header shows the server total while the list shows only the rows received. For
            // example, a total of 25 reads 共25位成员 even if only ten rows are listed. If either bean
            // is null, its part of the header keeps the layout's text.
            List<FansMemberBean> rows = response.getRows();
            int total = response.getTotal();
            mBinding.tvNumber.setText(String.format("共%d位成员", total));
            nearbyVideoAdapter.setList(rows);
        }

        if(data!=null){
            String groupName = data.getGroupName();
            mBinding.title.setText(String.format("%s的团成员", groupName));
        }
    }

    private void initAdapter() {
        // This listener is how the list view asks for pages. refresh requests the page number it
        // receives and load requests the next one. Both pass false, so neither resets the list
        // through iniRefresh.
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageNum) {
                getData(pageNum, false);
            }

            @Override
            public void load(int pageNum) {
                getData(pageNum + 1, false);
            }
        }, false);
        mBinding.crvView.setRecyclerType(1);
        nearbyVideoAdapter = new FansClubAdapter();
        mBinding.crvView.setAdapter(nearbyVideoAdapter);
        nearbyVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FansMemberBean fansMemberBean = nearbyVideoAdapter.getData().get(position);

            }
        });
    }

    /**
     * Requests one page of ten members of this group. When isRefresh is true, the list view is
     * first reset to page 1. Returned rows go to finishRefreshDataBing, and a failed request only
     * stops the refresh or load indicator.
     */
    public void getData(int pageNum, Boolean isRefresh) {
        if (isRefresh) {
            mBinding.crvView.iniRefresh(1);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("fansGroupId", fansGroupId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("fans/userFansGroup/list"))
                .addParams(params)
                .build()
                .getAsync(new ICallback<ListBean<FansMemberBean>>(true) {
                    @Override
                    public void onSuccess(ListBean<FansMemberBean> data) {
                        mBinding.crvView.finishRefreshDataBing(data.getRows());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mBinding.crvView.getRefreshView().finishRefresh();
                        mBinding.crvView.getRefreshView().finishLoadMore();
                    }
                });
    }

}

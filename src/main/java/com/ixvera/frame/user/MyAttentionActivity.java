/*
 * Lists the follows, fans or visitors of one user, chosen by the "type" and "userId" intent
 * extras. getList picks the endpoint and the params from type and posts the current page. Refresh,
 * load-more and the success callback share page and dataList: page 1 replaces the list and later
 * pages append to it. Tapping a row or avatar opens that user's details, and the action button
 * follows or unfollows, updating the row in place on success.
 */
package com.ixvera.frame.user;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.user.adapter.MyAttentionAdapter;
import com.ixvera.frame.user.bean.MyAttentionBean;
import com.ixvera.frame.user.databinding.ActivityMyAttentionBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAttentionActivity extends BaseMVPActivity<ActivityMyAttentionBinding> implements OnRefreshLoadMoreListener {
    private MyAttentionAdapter mAdapter;
    /**
     * Comes from the intent with -1 as the default; 1 and 2 choose the follow and fan titles, and
     * only 3 chooses the visitor endpoint in getList.
     */
    private int type;
    private int page = 1;
    private List<MyAttentionBean> dataList = new ArrayList<>();
    /**
     * The user whose list is shown; it is compared with the logged-in id to pick the title, and it
     * is sent as toUserId.
     */
    private String userId;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_my_attention;
    }

    @Override
    protected void onInitView() {
        type = getIntent().getIntExtra("type", -1);
        userId = getIntent().getStringExtra("userId");
        if (type == 1){//关注
            // For types 1 and 2 the extra must be present, because equals is called on it.
            if (userId.equals(AccountManger.getInstance().getUserInfo().getUserId())){
                centerTitle.setText("我的关注");
            }else {
                centerTitle.setText("TA的关注");
            }
        } else if (type == 2){//粉丝
            if (userId.equals(AccountManger.getInstance().getUserInfo().getUserId())){
                centerTitle.setText("我的粉丝");
            }else {
                centerTitle.setText("TA的粉丝");
            }
        } else {//访客
            // Every type other than 1 or 2 gets this title, including the default -1.
            centerTitle.setText("访客");
        }
        initAdapter();
        getList();
    }

    
    private void getList() {
        Map<String, Object> params = new HashMap<>();
        String url;
        // Visitor requests leave out "type"; the others send it and choose the fans endpoint for 2
        // and the attention endpoint otherwise, so both 1 and -1 go to attentionList.
        if (type == 3){
            params.put("pageNum", page);
            params.put("pageSize", 10);
            url = "user/userVisitor/visitorList";
        }else {
            params.put("type", type);
            params.put("pageNum", page);
            params.put("pageSize", 10);
            if (type ==2){
                url = "user/userFollowersFans/fansList";
            }else {
                url = "user/userFollowersFans/attentionList";
            }
        }
        // Added for every type, so each endpoint gets the user whose list is shown.
        params.put("toUserId", userId);

        mPresenter.addPost2(url, params, new ICallback<ListBean<MyAttentionBean>>() {
            @Override
            public void onSuccess(ListBean<MyAttentionBean> data) {
                mBinding.srlRefresh.finishLoadMore();
                mBinding.srlRefresh.finishRefresh();

                // Page 1 replaces the list and later pages append; for example, a second page of
                // 10 rows grows 10 rows to 20.
                if (page == 1) {
                    dataList.clear();
                }
                List<MyAttentionBean> rows = data.getRows();
                // A null rows field is treated like an empty page.
                if (rows != null) {
                    dataList.addAll(rows);
                }
                mAdapter.setList(dataList);
                if (!dataList.isEmpty()) {
                    mBinding.noData.setVisibility(View.GONE);
                } else {
                    mBinding.noData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.srlRefresh.finishLoadMore();
                mBinding.srlRefresh.finishRefresh();
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    private void initAdapter() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(this);
        // The adapter is given type, so it can render rows for the kind of list shown.
        mAdapter = new MyAttentionAdapter(type);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyAttentionBean items = mAdapter.getData().get(position);
            // The avatar opens details through the router path, while a plain row tap (below)
            // opens UserDetailsActivity by class; both pass userId.
            if (view.getId() == R.id.riv_header){
                Bundle bundle = new Bundle();
                bundle.putString("userId",items.getUserId());
                routeActivity("/user/userDetailsActivity",bundle);
            }else if (view.getId() == R.id.tv_doing){
                // Status 1 follows at once; statuses 2 and 3 both ask for confirmation before
                // cancelling.
                if (items.getAttentionStatus() == 1){//去关注
                    addAttention(items.getUserId(), items, position);
                }else if (items.getAttentionStatus() == 2){//取消关注
                    AppDialogUtils.showTwoBTDialog("确定取消关注？", () -> cancelAttention(items.getUserId(), items, position));
                }else if (items.getAttentionStatus() == 3){
                    AppDialogUtils.showTwoBTDialog("确定取消关注？", () -> cancelAttention(items.getUserId(), items, position));
                }
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyAttentionBean items = mAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("userId", items.getUserId());
            openActivity(UserDetailsActivity.class, bundle);
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request, so the response is appended as the next page.
        page++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the callback replace the list instead of appending to it.
        page = 1;
        dataList.clear();
        getList();
    }

    @Override
    protected void onEvent() {

    }

    private void addAttention(String followUserId, MyAttentionBean items, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("followUserId", followUserId);
        mPresenter.addPost2("user/userFollowersFans/addAttention", params, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // After a follow succeeds, the row's status becomes 3 and only that row is
                // redrawn; position is the one captured at click time.
                mAdapter.getData().get(position).setAttentionStatus(3);
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    private void cancelAttention(String followUserId, MyAttentionBean items, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("followUserId", followUserId);
        mPresenter.addPost2("user/userFollowersFans/cancelAttention", params, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // In the follows list (type 1) the unfollowed row is removed; in the fans list
                // (type 2) it stays and goes back to status 1 so its button offers follow again;
                // other types change nothing locally.
                if (type==1){ //我的关注
                    mAdapter.remove(items);
                    dataList.remove(items);
                }else if (type == 2){
                    mAdapter.getData().get(position).setAttentionStatus(1);
                    mAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

}

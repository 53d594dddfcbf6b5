/*
 * Shows the user's friends as a paged, pull-to-refresh list and lets the user open a profile,
 * enter a room or unfollow. getList posts pageNum with a page size of 15, replaces the rows on
 * page 1 and appends them on later pages, then shows or hides the empty view. onResume resets to
 * page 1 and reloads, so the list is fetched again each time the fragment returns to the front.
 * Unfollowing removes the row locally only after the server call succeeds.
 */
package com.ixvera.frame.ui.message.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.adapter.ListBean;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.FragmentContactsBinding;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.adapter.MyFriendsAdapter;
import com.ixvera.room.bean.FriendListBean;
import com.ixvera.room.widget.room.RoomEnterIntoManager;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsFragment extends BaseMVPFragment<FragmentContactsBinding> implements OnRefreshLoadMoreListener {

    private List<FriendListBean> dataList = new ArrayList<>();
    private MyFriendsAdapter myAttentionAdapter;

    /**
     * The current page number; onResume and onRefresh reset it to 1 and onLoadMore raises it.
     */
    private int page = 1;

    @Override
    public void onResume() {
        super.onResume();
        // Resetting before the fetch makes the reply replace the rows instead of being appended
        // after a later page.
        page = 1;
        getList();
    }

    @Override
    protected void onInitView() {
        initAdapter();
        getList();
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        final int requestPage = page;
        map.put("pageNum", requestPage);
        map.put("pageSize", 15);
        mPresenter.addPost2("user/userFollowersFans/friendList", map, new ICallback<ListBean<FriendListBean>>(false) {
            @Override
            public void onSuccess(ListBean<FriendListBean> data) {
                mBinding.srlRefresh.finishLoadMore();
                mBinding.srlRefresh.finishRefresh();

                // Page 1 replaces the list and later pages append. Example: 15 rows followed by a
                // second page of 7 gives 22.
                if (requestPage == 1) {
                    dataList.clear();
                }
                List<FriendListBean> rows = data.getRows();
                if(rows!=null){
                    dataList.addAll(rows);
                }
               myAttentionAdapter.setList(dataList);
                if (dataList.size()>0){
                    mBinding.noData.setVisibility(View.GONE);
                }else {
                    mBinding.noData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.srlRefresh.finishLoadMore(false);
                mBinding.srlRefresh.finishRefresh(false);
                if (requestPage > 1 && page == requestPage) {
                    page = requestPage - 1;
                }
            }
        });
    }

    private void initAdapter() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        myAttentionAdapter = new MyFriendsAdapter();
        mBinding.rvContent.setAdapter(myAttentionAdapter);
       myAttentionAdapter.setOnItemClickListener(new OnItemClickListener() {
           @Override
           public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
               Bundle bundle = new Bundle();
               bundle.putString("userId", myAttentionAdapter.getItem(position).getId());
               ARouter.getInstance().build("/user/userDetailsActivity").with(bundle).navigation();
           }
       });
        myAttentionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    FriendListBean bean = myAttentionAdapter.getData().get(position);
                    if (view.getId() == R.id.riv_header) {

                        // If the friend has a chatDirectId, tapping the avatar enters that room
                        // with 0 as the third argument. A null or empty id falls back to the
                        // profile page.
                        if (ObjectUtils.isNotEmpty(bean.getChatDirectId())){
                            RoomEnterIntoManager.getInstance().initRoom(mActivity,bean.getChatDirectId(),0);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", bean.getId());
                            ARouter.getInstance().build("/user/userDetailsActivity").with(bundle).navigation();
                        }
                    } else if (view.getId() == R.id.tv_attention) {
                        cancelAttention(bean.getId(), bean);
                    }
                }
        );
    }

    /**
     * bean is the tapped entry; it is removed by identity, so a reload in between removes no other row.
     */
    private void cancelAttention(String userId, FriendListBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("followUserId",userId);
        mPresenter.addPost2("user/userFollowersFans/cancelAttention", map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The tapped entry is dropped from dataList and from the adapter, which animates
                // only that row out.
                dataList.remove(bean);
                myAttentionAdapter.remove(bean);
                // Once the last row is removed, the empty view is shown.
                if (dataList.size()>0){
                    mBinding.noData.setVisibility(View.GONE);
                }else {
                    mBinding.noData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });

    }

    @Override
    protected void onEvent() {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page += 1;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        dataList.clear();
        getList();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_contacts;
    }
}

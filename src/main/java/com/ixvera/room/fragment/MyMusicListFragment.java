/*
 * Shows the current user's own song list, ten per page, with search and close hidden. Each row can
 * be pinned or deleted. Pinning reloads from page 1 so the new order comes from the server;
 * deleting removes the row and reloads from page 1. refreshData lets a host reload after it adds
 * songs elsewhere. Page results replace the list on page 1 and are appended after that, with a
 * short page ending load-more.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixvera.adapter.ListBean;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.MusicLibraryAdapter;
import com.ixvera.room.bean.MusicLibraryBean;
import com.ixvera.room.databinding.FragmentMusicListBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyMusicListFragment extends BaseMVPFragment<FragmentMusicListBinding> {

    private MusicLibraryAdapter mAdapter;
    /**
     * One-based page to request next. It is reset to 1 by refresh, pin, delete and refreshData,
     * and incremented by load-more.
     */
    private int pageNum = 1;

    public static MyMusicListFragment newInstance() {

        Bundle args = new Bundle();

        MyMusicListFragment fragment = new MyMusicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_music_list;
    }

    @Override
    protected void onInitView() {
        // Both the search box and the close icon of the shared layout are hidden, because this
        // list has no filter and is not dismissed from here.
        mBinding.search.setVisibility(View.GONE);
        mBinding.ivClose.setVisibility(View.GONE);
        initAdapter();
        getMusicList(true);
    }

    private void initAdapter() {
        // The adapter is built with 1, and row clicks are told apart by the id of the tapped child
        // view.
        mAdapter = new MusicLibraryAdapter(1);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int state = view.getId();
            if (state == R.id.tv_select_song) {
                //置顶
                addTopMusic(mAdapter.getItem(position).getId());
            } else if (state == R.id.tv_delete_song) {
                //删除
                deleteMusic(mAdapter.getItem(position).getId(), position);
            }
        });
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getMusicList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getMusicList(false);
            }
        });

    }

    private void getMusicList(boolean needLoading) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("pageNum", pageNum)
                .addParam("pageSize", 10)
                .addParam("toUserId", "")
                .setLoading(needLoading)
                .setUrl("user/userOriginal/list")
                .build()
                .getAsync(new ICallback<ListBean<MusicLibraryBean>>() {
                    @Override
                    public void onSuccess(ListBean<MusicLibraryBean> data) {
                        List<MusicLibraryBean> obj = data.getRows();
                        if (obj == null) {
                            obj = new ArrayList<>();
                        }
                        // Page 1 replaces the rows through setList and toggles the no-data view.
                        // Later pages append without touching it.
                        if (pageNum == 1) {
                            mBinding.noData.setVisibility(obj.isEmpty() ? View.VISIBLE : View.GONE);
                            mAdapter.setList(obj);
                        } else {
                            mAdapter.addData(obj);
                        }
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        // Exactly 10 rows keeps load-more enabled. Fewer, for example 4, shows the
                        // no-more-data footer, and a later refresh from page 1 applies the same
                        // check again.
                        if (obj.size() >= 10) {
                            mBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    protected void onEvent() {

    }

    /**
     * 置顶
     */
    private void addTopMusic(String id) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("id", id)
                .setUrl("user/userOriginal/addTop")
                .build()
                .postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.showShort("已置顶");
                        // After a pin, the list is reloaded from page 1 rather than reordered
                        // locally, so the server decides the new position.
                        pageNum = 1;
                        getMusicList(false);

                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {

                    }
                });
    }

    /**
     * 删除
     */
    private void deleteMusic(String id, int position) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("id", id)
                .setUrl("user/userOriginal/delete")
                .build()
                .postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.showShort("删除成功");
                        // The row is removed at the position captured when it was tapped, and the
                        // no-data view is shown if that was the last row.
                        mAdapter.removeAt(position);
                        mBinding.noData.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        pageNum = 1;
                        getMusicList(false);
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {

                    }
                });
    }

    /**
     * Resets paging and reloads page 1 without the loading indicator, so the result replaces the
     * current rows.
     */
    public void refreshData() {
        pageNum = 1;
        getMusicList(false);
    }
}

/*
 * Reuses the music-list layout with the search box hidden, and attaches a MusicLibraryAdapter
 * built with -1 to its RecyclerView. No request is made here, so rows appear only if something
 * fills the adapter. The newInstance factory passes an empty Bundle.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.room.R;
import com.ixvera.room.adapter.MusicLibraryAdapter;
import com.ixvera.room.databinding.FragmentMusicListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MusicListFragment extends BaseMVPFragment<FragmentMusicListBinding> {

    private MusicLibraryAdapter mAdapter;
    public static MusicListFragment newInstance() {

        Bundle args = new Bundle();

        MusicListFragment fragment = new MusicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_music_list;
    }

    @Override
    protected void onInitView() {
        // The shared layout includes a search box, and this screen hides it before the adapter is
        // set up.
        mBinding.search.setVisibility(View.GONE);
        initAdapter();

    }

    private void initAdapter() {
        // The adapter is created once per view initialisation, and the row click and refresh
        // listeners are then registered on it.
        mAdapter = new MusicLibraryAdapter(-1);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int state = view.getId();
                if (state == R.id.tv_select_song) {

                }
            }
        });
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });

    }

    @Override
    protected void onEvent() {

    }
}

/*
 * Shows a paged, searchable list of library music and lets the user pick a song. Page loads use
 * the current search text and a page counter; the first page replaces the list and later pages are
 * appended. Refresh and search start again from page 1, and load-more moves to the next page.
 * Tapping a row's select button adds the song to the user's own list, or swaps the playing song
 * when a directMusicId was passed in. A caller-set listener is told to refresh after an add and to
 * dismiss after a successful change.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixvera.adapter.ListBean;
import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.MusicLibraryAdapter;
import com.ixvera.room.bean.MusicLibraryBean;
import com.ixvera.room.databinding.FragmentMusicListBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MusicLibraryFragment extends BaseMVPFragment<FragmentMusicListBinding> {

    private MusicLibraryAdapter mAdapter;
    /**
     * Search text sent as musicName on every page request. It starts empty, so the first load is
     * unfiltered, and the text listener turns a null value into "" so it is never null.
     */
    private String message = "";
    /**
     * One-based page to request next. Refresh and search reset it to 1 and load-more increments
     * it; onSuccess reads it to choose between replacing and appending rows.
     */
    private int pageNum = 1;
    /**
     * Read from the arguments in onInitView and only forwarded to the change-music request. A
     * non-empty directMusicId switches row selection from adding a song to changing one.
     */
    private String directMusicId, directId;

    /**
     * isShowClose controls the close icon. Pass a non-empty directMusicId with a directId to make
     * selection replace that song instead of adding it.
     */
    public static MusicLibraryFragment newInstance(boolean isShowClose, String directMusicId, String directId) {

        Bundle args = new Bundle();
        args.putBoolean("isShowClose", isShowClose);
        args.putString("directMusicId", directMusicId);
        args.putString("directId", directId);
        MusicLibraryFragment fragment = new MusicLibraryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_music_list;
    }

    @Override
    protected void onInitView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            boolean isShowClose = arguments.getBoolean("isShowClose", true);
            // Bundle.getString with a default returns "" when the key is missing or holds null, so
            // the later isNotEmpty check never sees null.
            directMusicId = arguments.getString("directMusicId", "");
            directId = arguments.getString("directId", "");
            mBinding.ivClose.setVisibility(isShowClose ? View.VISIBLE : View.GONE);
        }
        initAdapter();
        // Only this first load shows the loading indicator; refresh, load-more and search pass
        // false and rely on the refresh layout instead.
        musicList(true);

    }

    private void initAdapter() {
        mAdapter = new MusicLibraryAdapter(2);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int state = view.getId();
            if (state == R.id.tv_select_song) {
                // Change mode is chosen per tap from the id captured at start-up. For example,
                // directMusicId "" adds the song, while any non-empty value calls changeMusic with
                // the row's id.
                if (ObjectUtils.isNotEmpty(directMusicId)) {
                    changeMusic(mAdapter.getItem(position).getId());
                } else {
                    addMusic(mAdapter.getItem(position).getId());
                }

            }
        });
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                musicList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                musicList(false);
            }
        });

    }

    @Override
    protected void onEvent() {
        mBinding.search.setTextChangedListener(s -> {
            // Each text change restarts paging at page 1 with the new filter, so the result
            // replaces the list rather than being appended.
            message = s == null ? "" : s;
            pageNum = 1;
            musicList(false);
        });
    }

    private void musicList(boolean needLoading) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("pageNum", pageNum)
                .addParam("pageSize", 10)
                .addParam("musicName", message)
                .setUrl("music/music/list")
                .setLoading(needLoading)
                .build()
                .getAsync(new ICallback<ListBean<MusicLibraryBean>>(needLoading) {
                    @Override
                    public void onSuccess(ListBean<MusicLibraryBean> data) {
                        List<MusicLibraryBean> obj = data.getRows();
                        if (obj == null) {
                            obj = new ArrayList<>();
                        }
                        // Page 1 replaces the adapter data and shows the no-data view only when
                        // the page is empty. Later pages append and leave that view as it was.
                        if (pageNum == 1) {
                            mBinding.noData.setVisibility(obj.isEmpty() ? View.VISIBLE : View.GONE);
                            mAdapter.setList(obj);
                        } else {
                            mAdapter.addData(obj);
                        }
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        // A full page of 10 rows keeps load-more enabled, even if the next page
                        // turns out empty. A short page, such as 7 rows, shows the no-more-data
                        // footer.
                        if (obj.size() >= 10) {
                            mBinding.refreshLayout.setEnableLoadMore(true);
                            mBinding.refreshLayout.setNoMoreData(false);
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

    /**
     * 添加音乐
     */
    private void addMusic(String musicId) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("musicId", musicId)
                .setUrl("user/userOriginal/add")
                .build()
                .postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The listener is optional, so it is null-checked before being told to
                        // reload its data after the add.
                        if (listener != null) {
                            listener.onRefreshDataListener();
                        }

                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        if (listener != null) {
                            listener.onRefreshDataListener();
                        }
                    }
                });
    }
    /**
     * 更换音乐
     */
    private void changeMusic(String musicId) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("directMusicId", directMusicId)
                .addParam("directId", directId)
                .addParam("musicId", musicId)
                .setUrl("music/directMusic/changeMusic")
                .build()
                .postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Posts a MessageEvent with code 48 on the default EventBus for
                        // subscribers elsewhere, shows a short toast, and then asks the listener
                        // to close the host.
                        EventBus.getDefault().post(new MessageEvent<>(48));
                        ToastUtils.showShort("更换成功");
                        if (listener != null) {
                            listener.onDismiss();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    /**
     * Optional callback set by the host; every use is null-checked, so leaving it unset only skips
     * the notifications.
     */
    private OnRefreshDataListener listener;

    public void setOnRefreshDataListener(OnRefreshDataListener listener) {
        this.listener = listener;
    }

    /**
     * onRefreshDataListener is called after an add request returns, and onDismiss after a
     * successful song change.
     */
    public interface OnRefreshDataListener {
        void onRefreshDataListener();

        void onDismiss();
    }
}

/*
 * Searches rooms by title and shows the matches through HomeRoomVideoAdapter in a custom recycler
 * view set to type 2 with a grid count of 2. getData posts the title and the page to the chat list
 * endpoint. It is called at start, on every text change and from the view's refresh and load
 * callbacks. Tapping a room enters it by the item's id.
 */
package com.ixvera.frame.ui.home.activity;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.ActivitySearchRoomListBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.adapter.HomeRoomVideoAdapter;
import com.ixvera.room.bean.HomeLivePeopleBean;
import com.ixvera.room.widget.room.RoomEnterIntoManager;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.widget.edittext.SearchEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * 房间搜索
 **/
public class SearchRoomListActivity extends BaseMVPActivity<ActivitySearchRoomListBinding> {
    /**
     * Sent as the title parameter. It is empty at start, so the first load searches with an empty
     * title.
     */
    String title = "";

    @Override
    protected void onInitView() {
        initAdapter();
    }

    private void initAdapter() {
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageNum) {
                // Both callbacks pass true, which skips the paging reset in getData. Only the
                // initial load and text changes pass false.
                getData(pageNum, true);
            }

            @Override
            public void load(int pageNum) {
                getData(pageNum, true);
            }
        }, false);
        mBinding.crvView.setRecyclerType(2);
        mBinding.crvView.setGridCount(2);
        HomeRoomVideoAdapter adapter = new HomeRoomVideoAdapter();
        mBinding.crvView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {

            HomeLivePeopleBean homeProvicePeopleBean = adapter.getData().get(position);

            RoomEnterIntoManager.getInstance().initRoom(mActivity, homeProvicePeopleBean.getId(), 0);
        });

        getData(1, false);
    }


    /**
     * A false isRefresh resets the view's paging to page 1 before the request, and the same flag
     * is forwarded to the ICallback constructor. Successful rows go to finishRefreshDataBing;
     * failures only stop the refresh or load indicator.
     */
    public void getData(int pageNum, Boolean isRefresh) {
        if (!isRefresh) {
            mBinding.crvView.iniRefresh(1);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        mPresenter.addPost2("direct/directSeeding/chatList", map,
                new ICallback<ListBean<HomeLivePeopleBean>>(isRefresh) {
                    @Override
                    public void onSuccess(ListBean<HomeLivePeopleBean> list) {
                        mBinding.crvView.finishRefreshDataBing(list.getRows());
                    }

                    @Override

                    public void onFail(String code, String msg) {
                        mBinding.crvView.getRefreshView().finishRefresh();
                        mBinding.crvView.getRefreshView().finishLoadMore();
                    }
                });
    }

    @Override
    protected void onEvent() {
        mBinding.search.setTextChangedListener(new SearchEditText.TextChangedListener() {
            @Override
            public void afterTextChanged(String content) {
                title = content;
                // Each edit stores the new title and requests page 1 with the paging reset.
                getData(1, false);
            }
        });
        click(mBinding.tvCancel, o -> {
            finish();
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_search_room_list;
    }
}

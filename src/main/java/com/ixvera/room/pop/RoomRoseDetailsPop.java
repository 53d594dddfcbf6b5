/*
 * Shows a centered popup listing the gifts one user received in one room, loaded ten rows at a
 * time from the server, with a total amount above the list. The constructor stores the room id,
 * user id and nickname and sets the layout. onViewCreated then binds the views, wires the refresh
 * layout and adapter, and fires the list and total requests. page and dataList are shared by the
 * list request and the refresh and load-more callbacks: refresh resets page to 1 so the next
 * response replaces the list, and load-more increments it so the next response is appended.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomRoseDetailsAdapter;
import com.ixvera.room.bean.RoomRoseDetailsBean;
import com.ixvera.room.bean.TotalRoseBean;
import com.ixvera.room.databinding.PopRoomRoseDetailsBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RoomRoseDetailsPop extends BasePopup implements OnRefreshLoadMoreListener{

    /**
     * Bound in onViewCreated and null before then, so every response handler that touches it
     * depends on the view having been created first.
     */
    private PopRoomRoseDetailsBinding mBinding;
    private RoomRoseDetailsAdapter roomRoseDetailsAdapter;

    private int page = 1;
    /**
     * Rows gathered across pages; cleared only when a page-1 response arrives.
     */
    private List<RoomRoseDetailsBean.Rows> dataList = new ArrayList<>();

    private String roomId,userId,nickname;

    private Context mContext;


    public RoomRoseDetailsPop(Context context, String roomId, String userId, String nickname) {
        super(context);
        this.roomId = roomId;
        this.mContext = context;
        this.userId = userId;
        this.nickname = nickname;
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_room_rose_details);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Must run before initAdapter and the two requests, which all dereference mBinding.
        mBinding = DataBindingUtil.bind(getContentView());
        mBinding.tvTitle.setText(nickname + "收到的金币");
        // initAdapter runs before getData so that roomRoseDetailsAdapter exists when the list
        // response arrives.
        initAdapter();
        getData();
        getTotalRose();

        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Requests the total amount for this room and recipient and writes it into the total field; a
     * failed request leaves the field as it was.
     */
    private void getTotalRose() {
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("goods/goodsDonate/donateTotal"))
                .addParam("directId", roomId)
                .addParam("pageNum", page)
                .addParam("pageSize", 10)
                .addParam("type", 1)
                .addParam("toUserId", userId)
                .build().getAsync(new ICallback<TotalRoseBean>(false) {
            @Override
            public void onSuccess(TotalRoseBean data) {
                // Whatever type getTotal returns, concatenating an empty string yields a String,
                // so the text overload of setText is used rather than one taking a resource id.
                mBinding.tvRoseMoney.setText(data.getTotal() + "");
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * Fetches one page of ten rows for the current page value; the first load, refresh and
     * load-more all come through here.
     */
    private void getData() {
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("goods/goodsDonate/donatelist"))
                .addParam("directId", roomId)
                .addParam("pageNum", page)
                .addParam("pageSize", 10)
                .addParam("type", 1)
                .addParam("toUserId", userId)
                .build().getAsync(new ICallback<RoomRoseDetailsBean>(true) {
            @Override
            public void onSuccess(RoomRoseDetailsBean data) {
                // Both indicators are finished on every success because the same handler serves
                // pull-to-refresh and load-more.
                mBinding.srfLayout.finishRefresh();
                mBinding.srfLayout.finishLoadMore();
                // Page 1 means a first load or a refresh, so earlier rows are dropped. For
                // example, after pages 1 and 2 (20 rows), a refresh that returns 10 rows leaves 10
                // rows, not 30.
                if (page == 1) {
                    dataList.clear();
                }
                List<RoomRoseDetailsBean.Rows> rowsList = data.getRows();
                // A null or empty page adds nothing, but the adapter and the empty view are still
                // updated below.
                if (rowsList != null && rowsList.size() > 0){
                    dataList.addAll(rowsList);
                }
                roomRoseDetailsAdapter.setList(dataList);

                // Visibility follows the gathered list, so an empty later page keeps the earlier
                // rows showing and the empty view hidden.
                if (dataList.size() > 0) {
                    mBinding.emptyView.setVisibility(View.GONE);
                } else {
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.srfLayout.finishRefresh();
                mBinding.srfLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    private void initAdapter() {
        mBinding.srfLayout.setOnRefreshLoadMoreListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        roomRoseDetailsAdapter = new RoomRoseDetailsAdapter();
        mBinding.rvContent.setAdapter(roomRoseDetailsAdapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so that pageNum asks for the next page.
        page ++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

}

/*
 * Lists relationship pairs, either for a room or for a user. The title depends on which id is
 * present and whether the user is the current account. A LiveVideoPresenter fetches pages using
 * the page number, the user id, the trimmed search text and the room id. It reports back through
 * getRoomRelationship, which appends or replaces rows and sets whether load-more is allowed. Each
 * row opens either user's profile, or offers cancellation through two popups; a confirmed cancel
 * calls the presenter, whose callback removes the row at the same position.
 */
package com.ixvera.room.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomRelationshipAdapter;
import com.ixvera.room.bean.RoomRelationshipBean;
import com.ixvera.room.databinding.ActivityRoomRelationshipBinding;
import com.ixvera.room.pop.RoomRelationShipPop;
import com.ixvera.room.pop.RoomRelationShipTipPop;
import com.ixvera.room.presenter.LiveVideoPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class RoomRelationShipActivity extends BaseMVPActivity<ActivityRoomRelationshipBinding> implements LiveVideoPresenter.ILiveVideoView {
    @Override
    protected int onLayoutId() {
        return R.layout.activity_room_relationship;
    }

    private String mRoomId = "";
    private LiveVideoPresenter mRoomPresenter;
    private RoomRelationshipAdapter mAdapter;
    private String mUserId = "";

    @Override
    protected void onInitView() {
        mRoomId = getIntent().getStringExtra("room_id");
        mUserId = getIntent().getStringExtra("user_id");
        // A room id takes priority. Without one, the user id decides between the "mine" and "TA"
        // titles, so user_id must be present in that case.
        if (!TextUtils.isEmpty(mRoomId)) {
            mBinding.bar.setTitleText("良缘关系");
        } else {
            if (mUserId.equals(AccountManger.getInstance().getUserId())) {
                mBinding.bar.setTitleText("我的良缘关系");
            } else {
                mBinding.bar.setTitleText("TA的良缘关系");
            }

        }

        // This activity is passed as the presenter's view, so results arrive in
        // roomRelationshipCancel and getRoomRelationship.
        mRoomPresenter = new LiveVideoPresenter(this, this);
        initList();
        getList();
    }


    /**
     * Shared page counter. Refresh and search set it to 1, load-more increments it, and the result
     * callback compares it with 1 to choose between replacing and appending.
     */
    private int mPage = 1;

    private void getList() {
        // The search text is read at each request, so paging after a search keeps the same filter
        // until the field changes.
        mRoomPresenter.getRoomRelationship(mPage, mUserId,
                mBinding.edSearch.getText().toString().trim(), mRoomId);
    }

    private void initList() {
        mAdapter = new RoomRelationshipAdapter();

        mBinding.reList.setAdapter(mAdapter);
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.widget_empty_view, null));
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getList();
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RoomRelationshipBean bean = mAdapter.getItem(position);
            if (view.getId() == R.id.riv_my) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", bean.getUserId());
                routeActivity("/user/userDetailsActivity", bundle);

            } else if (view.getId() == R.id.riv_other) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", bean.getToUserId());
                routeActivity("/user/userDetailsActivity", bundle);
            } else if (view.getId() == R.id.iv_more) {
                // The popup is anchored to the row's more icon, looked up by adapter position.
                ImageView imgView = (ImageView) mAdapter.getViewByPosition(position, R.id.iv_more);
                new RoomRelationShipPop(this).showPop(imgView, new RoomRelationShipPop.SureListener() {
                    @Override
                    public void sure() {
                        new RoomRelationShipTipPop(RoomRelationShipActivity.this).showPop(bean, new RoomRelationShipTipPop.SureListener() {
                            @Override
                            public void sure() {
                                // The position is passed through the presenter and comes back in
                                // roomRelationshipCancel, which removes that row.
                                mRoomPresenter.roomRelationshipCancel(bean.getId(), position);
                            }
                        });
                    }
                });

            }

        });
    }

    @Override
    protected void onEvent() {
        click(mBinding.bar.getRightImage(), view -> {
            // The title and the number 31 are passed on to AgreementUtils to load the explanation
            // content.
            AgreementUtils.getConfig(this, "良缘关系", 31);
        });
        mBinding.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard search action restarts from page 1 with the current text;
                // other editor actions are left to default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    mPage = 1;
                    getList();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void roomRelationshipCancel(int position) {
        // Removes by the position captured when the popup opened, so it relies on the list not
        // changing while the dialogs are shown.
        mAdapter.remove(position);
    }

    @Override
    public void getRoomRelationship(ListBean<RoomRelationshipBean> bean) {
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
        // Load-more stays on while the rows shown so far, at 10 per page, are fewer than the total.
        // For example, a total of 25 keeps it on at pages 1 and 2 and turns it off at page 3. A
        // total of 10 or fewer turns it off from the first page.
        mBinding.srl.setEnableLoadMore(mPage * 10 < bean.getTotal());

        // Page 1 replaces the list, which covers refresh and new searches; any other page appends
        // to what is already shown.
        if (mPage == 1) {
            mAdapter.setList(bean.getRows());
        } else {
            mAdapter.addData(bean.getRows());
        }
    }


}

/*
 * Shows the current room's wish list in an XPopup bottom sheet and lets the viewer send one unit
 * of a wished gift to the room owner. Room id and owner id come from RoomDataManager's room
 * details, so those details must be loaded before the sheet is shown. The list is fetched again on
 * every show, and a successful gift closes the sheet.
 */
package com.ixvera.room.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvera.adapter.ListBean;
import com.ixvera.bean.RoomGiftListBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.UserWishAdapter;
import com.ixvera.room.bean.WishListBean;
import com.ixvera.room.databinding.PopUserWishBinding;
import com.ixvera.room.widget.room.RoomDataManager;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * description 愿望
 */
public class UserWishPop extends BottomPopupView {


    /**
     * Bound once in onCreate and then reused by every callback.
     */
    private PopUserWishBinding mBinding;

    public UserWishPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_user_wish;
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Fetching here rather than in onCreate means reopening the sheet reloads the list.
        getWishList();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to getPopupImplView, which holds the layout returned by getImplLayoutId.
        mBinding = PopUserWishBinding.bind(getPopupImplView());

        mBinding.ivClose.setOnClickListener(v -> dismiss());

        initAdapter();

    }

    private UserWishAdapter userWishAdapter;

    private void initAdapter() {

        mBinding.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(3, 10, true));

        userWishAdapter = new UserWishAdapter();

        mBinding.recyclerView.setAdapter(userWishAdapter);

        // Only taps on the tv_send child send a gift. Other child views of the row are ignored.
        userWishAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_send) {
                //赠送
                String directId = RoomDataManager.getInstance().getRoomDetails().getId();
                String toUserId = RoomDataManager.getInstance().getRoomDetails().getUserId();
                // The room id becomes directId, the room's getUserId() becomes the recipient, and
                // the count is fixed at "1".
                sendRoomGiftRequest(userWishAdapter.getItem(position), directId, "1", toUserId);
            }
        });
    }


    public void getWishList() {
        // Room id is read from RoomDataManager on each call, not stored, so each fetch uses the
        // room loaded at that moment.
        String roomId = RoomDataManager.getInstance().getRoomDetails().getId();
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/directGoodsWishList"))
                .addParam("directSeedingId", roomId)
                .build()
                .postAsync(new ICallback<ListBean<WishListBean>>() {
                    @Override
                    public void onSuccess(ListBean<WishListBean> data) {
                        // Null rows become an empty list, so setList clears the adapter rather
                        // than receiving null.
                        List<WishListBean> list = data.getRows();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        userWishAdapter.setList(list);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * roomCode is sent as directId and userId as othUserIds. The bean supplies only goodsId.
     */
    public void sendRoomGiftRequest(WishListBean bean, String roomCode, String num, String userId) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("goods/goods/giveGift"))
                .addParam("goodsId", bean.getGoodsId())
                .addParam("goodsNum", num)
                .addParam("othUserIds", userId)
                .addParam("directId", roomCode)
                .build()
                .getAsync(new ICallback<RoomGiftListBean>() {
                    @Override
                    public void onSuccess(RoomGiftListBean data) {
                        // The sheet closes only on success. On failure nothing is shown and it
                        // stays open.
                        ToastUtils.showShort("赠送成功");
                        dismiss();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

}

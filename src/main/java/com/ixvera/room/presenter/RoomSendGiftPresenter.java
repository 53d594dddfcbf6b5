/*
 * Loads gift tabs, gift lists and the user's coin balance for the room's gift panel, and sends
 * gifts either from the shop or from the backpack, including a sing-along send. Each method sends
 * one asynchronous request through ProRequest bound to the top activity and, on success, calls a
 * RoomSendGiftView method; the failure handlers are empty. The backpack list and the normal list
 * both report through roomGiftListRequest, so the view gets both through one method and cannot
 * tell them apart by callback. Sending from the shop and from the backpack report through separate
 * methods.
 */
package com.ixvera.room.presenter;

import android.content.Context;

import com.ixvera.bean.GiftTypeBean;
import com.ixvera.bean.RoomGiftListBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

public class RoomSendGiftPresenter {
    private RoomSendGiftView mView;

    /**
     * Only the view is kept; the context argument is not stored.
     */
    public RoomSendGiftPresenter(Context context, RoomSendGiftView view) {
        this.mView = view;
    }

    public void getGiftType() {
        // Requests the tab list with no parameters and hands the GiftTypeBean to getGiftType.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("goods/goodsTab/tabList"))
                .build()
                .getAsync(new ICallback<GiftTypeBean>() {
                    @Override
                    public void onSuccess(GiftTypeBean data) {
                        mView.getGiftType(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }


    //背包礼物列表
    public void roomGiftBoxRequest() {
        // Always asks for page 1 with 100 items, so at most 100 backpack entries come back in one
        // call.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("goods/goods/myKnapsackGiftList"))
                .addParam("pageNum", 1)
                .addParam("pageSize",100)
                .build()
                .getAsync(new ICallback<RoomGiftListBean>() {
                    @Override
                    public void onSuccess(RoomGiftListBean data) {
                        // Delivered through the same callback as the normal gift list.
                        mView.roomGiftListRequest(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    //普通礼物列表
    public void roomGiftListRequest(String tabId, String directId, String toUserId) {
        // Also fixed to page 1 with 100 items; tabId, directId and toUserId are sent as given.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/directGoodsList"))
                .addParam("pageNum", 1)
                .addParam("pageSize", 100)
                .addParam("tabId", tabId)
                .addParam("directId", directId)
                .addParam("toUserId", toUserId)
                .build()
                .getAsync(new ICallback<RoomGiftListBean>() {
                    @Override
                    public void onSuccess(RoomGiftListBean data) {
                        mView.roomGiftListRequest(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    public void roomGiftMineRequest(int pager) {

    }

    //赠送礼物
    public void sendRoomGiftRequest(String goodsId, String directId, String goodsNum, String othUserIds) {
        // othUserIds is sent as one string and goodsNum as text, with no local checks.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("goods/goods/giveGift"))
                .addParam("goodsId", goodsId)
                .addParam("goodsNum", goodsNum)
                .addParam("othUserIds", othUserIds)
                .addParam("directId", directId)
                .build()
                .getAsync(new ICallback<RoomGiftListBean>() {
                    @Override
                    public void onSuccess(RoomGiftListBean data) {
                        // The response is typed RoomGiftListBean but is not read; the view only
                        // learns that the send succeeded.
                        mView.sendRoomGiftRequest();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    //赠送礼物背包
    public void sendRoomBoxRequest(String goodsId, String directId, String goodsNum, String othUserIds) {
        // Takes the same parameters as sendRoomGiftRequest but calls a separate endpoint and
        // reports through sendRoomBagRequest, so the view can tell the two apart.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("goods/goods/giveKnapsackGift"))
                .addParam("goodsId", goodsId)
                .addParam("goodsNum", goodsNum)
                .addParam("othUserIds", othUserIds)
                .addParam("directId", directId)
                .build()
                .getAsync(new ICallback<RoomGiftListBean>() {
                    @Override
                    public void onSuccess(RoomGiftListBean data) {
                        mView.sendRoomBagRequest();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    //获取我的余额
    public void giftMyBalance() {
        // Reads the user-centre record and passes on only its coin count, converted with
        // String.valueOf.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("user/userExtend/myUserCenter"))
                .setLoading(true)
                .build()
                .getAsync(true,new ICallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        mView.giftMyBalance(String.valueOf(data.getCoinCount()));
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    /**
     * 接唱赠送接口
     *
     * @param directMusicId 音乐id
     * @param giftNum       赠送数量
     * @param directId      直播间id
     * @param giftId        礼物id
     */
    public void jumpSingSend(String directMusicId, String directId, String giftNum, String giftId) {
        // Posts the gift id, count, music id and room id; success only triggers
        // jumpSingSendSuccess, and the response body is not read.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("music/directMusic/jumpTeam"))
                .addParam("giftId", giftId)
                .addParam("giftNum", giftNum)
                .addParam("directMusicId", directMusicId)
                .addParam("directId", directId)
                .build()
                .postAsync(new ICallback<RoomGiftListBean>() {
                    @Override
                    public void onSuccess(RoomGiftListBean data) {
                        mView.jumpSingSendSuccess();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    /**
     * The defaults are empty, so each screen overrides only the results it uses.
     */
    public interface RoomSendGiftView {
        default void getGiftType(GiftTypeBean data) {
        }

        default void roomGiftListRequest(RoomGiftListBean data) {
        }

        default void sendRoomGiftRequest() {
        }

        default void giftMyBalance(String data) {
        }

        default void sendRoomBagRequest() {
        }

        default void jumpSingSendSuccess() {
        }


    }
}

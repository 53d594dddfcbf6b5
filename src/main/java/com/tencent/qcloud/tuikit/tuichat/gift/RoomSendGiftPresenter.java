/*
 * Network calls for the gift panel: each method sends an async GET through ProRequest to a backend
 * path and, on success, passes the decoded result to the matching RoomSendGiftView callback. Every
 * onFail body is empty, so on error the view receives nothing. RoomSendGiftView gives each
 * callback an empty default, so a view implements only the ones it uses, as RoomSendGiftFragment
 * does with roomGiftListRequest.
 */
package com.tencent.qcloud.tuikit.tuichat.gift;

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
     * The context argument is not stored; every request uses the top activity instead.
     */
    public RoomSendGiftPresenter(Context context, RoomSendGiftView view) {
        super();
        mView = view;
    }

    public void getGiftType(){
        // Requests are built on ActivityUtils.getTopActivity(), so an activity must be in front
        // when any method here is called.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("goods/goodsTab/tabList"))
                .build()
                .getAsync(new ICallback<GiftTypeBean>() {

                    @Override
                    public void onSuccess(GiftTypeBean data) {
                        mView.getGiftType(data);
                    }

                    @Override
                    public void onFail(String errorCode, String error) {

                    }
                });
    }

    public void roomGiftMineRequest(int directId) {

    }

    /**
     * 房间礼物盒 我的背包
     */
    public void roomGiftBoxRequest() {
        // Requests page 1 with size 100, so at most 100 backpack gifts are loaded and no further
        // pages are fetched.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("goods/goods/myKnapsackGiftList"))
                .addParam("pageNum",1)
                .addParam("pageSize",100)
                .build()
                .getAsync(new ICallback<RoomGiftListBean>() {
                    @Override
                    public void onSuccess(RoomGiftListBean data) {
                        // Backpack results use the same callback as the tab list, so the fragment
                        // pages both kinds the same way.
                        mView.roomGiftListRequest(data);
                    }

                    @Override
                    public void onFail(String errorCode, String error) {

                    }
                });
    }

    /**
     * 加载礼物列表
     */
    public void roomGiftListRequest(String tabId ,String directId,String toUserId ) {
        // Also fetches a single page of at most 100 items, filtered by tabId, directId and
        // toUserId.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/directGoodsList"))
                .addParam("pageNum",1)
                .addParam("pageSize",100)
                .addParam("tabId",tabId)
                .addParam("directId",directId)
                .addParam("toUserId",toUserId)
                .build()
                .getAsync(new ICallback<RoomGiftListBean>() {
                    @Override
                    public void onSuccess(RoomGiftListBean data) {
                        mView.roomGiftListRequest(data);
                    }

                    @Override
                    public void onFail(String errorCode, String error) {

                    }
                });

    }

    /**
     * 赠送礼物
     */
    public void sendRoomGiftRequest(String goodsId,String directId, String goodsNum , String othUserIds) {
        // goodsNum and othUserIds are sent as the caller's strings, with no parsing or validation
        // here.
        ProRequest.get((ActivityUtils.getTopActivity()))
                .setUrl(BaseRequestApi.getUrl("goods/goods/giveGift"))
                .addParam("goodsId", goodsId)
                .addParam("goodsNum",goodsNum)
                .addParam("othUserIds",othUserIds)
                .addParam("directId",directId)
                .build()
                .getAsync(new ICallback<RoomGiftListBean>() {
                    @Override
                    public void onSuccess(RoomGiftListBean data) {
                        // The response body is ignored; the view is only told that the send
                        // succeeded.
                        mView.sendRoomGiftRequest();
                    }

                    @Override
                    public void onFail(String errorCode, String error) {

                    }
                });
    }

    /**
     * 赠送背包礼物
     */
    public void sendRoomBoxRequest(String goodsId,String directId,String goodsNum,String othUserIds) {
        // Takes the same parameters as sendRoomGiftRequest but posts to the backpack path and
        // reports through sendRoomBagRequest.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("goods/goods/giveKnapsackGift"))
                .addParam("goodsId", goodsId)
                .addParam("goodsNum",goodsNum)
                .addParam("othUserIds",othUserIds)
                .addParam("directId",directId)
                .build()
                .getAsync(new ICallback<RoomGiftListBean>() {
                    @Override
                    public void onSuccess(RoomGiftListBean data) {
                        mView.sendRoomBagRequest();
                    }

                    @Override
                    public void onFail(String errorCode, String error) {

                    }
                });
    }

    public void giftMyBalance(){
        // Unlike the other calls, this one enables setLoading and uses the getAsync overload with
        // a leading true.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("user/userExtend/myUserCenter"))
                .setLoading(true)
                .build()
                .getAsync(true, new ICallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        // The coin count is converted to a string before it reaches the view.
                        mView.giftMyBalance(String.valueOf(data.getCoinCount()));
                    }

                    @Override
                    public void onFail(String errorCode, String error) {

                    }
                });
    }

    /**
     * Every callback has an empty default, so an implementer overrides only what it handles.
     */
    public interface RoomSendGiftView {

        default void getGiftType(GiftTypeBean bean){}

        default void giftMyBalance(String bean) {
        }

        default void sendRoomGiftRequest() {
        }

        default void roomGiftListRequest(RoomGiftListBean bean) {
        }


        default void sendRoomBagRequest() {
        }



    }
}

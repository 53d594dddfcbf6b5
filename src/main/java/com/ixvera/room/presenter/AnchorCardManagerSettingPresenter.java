/*
 * Sends the anchor's room-setting, fan-group, balance, exchange and talent requests and reports
 * each success to a view callback interface. Every method builds a ProRequest tied to the current
 * top activity, adds its parameters, sends it asynchronously and, on success, calls the matching
 * method of the view given to the constructor. The onFail bodies are empty, so no view method runs
 * when a request fails. Because all view methods are empty defaults, a screen overrides only the
 * results it uses.
 */
package com.ixvera.room.presenter;

import android.content.Context;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.bean.ExchangeDetailsBean;
import com.ixvera.room.bean.FansDetailsBean;
import com.ixvera.room.bean.FansMemberBean;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;

public class AnchorCardManagerSettingPresenter {
    private Context context;

    /**
     * Receives every success result; it is set once in the constructor and used without a null
     * check.
     */
    private AnchorCardManagerSettingView mView;

    public AnchorCardManagerSettingPresenter(Context context, AnchorCardManagerSettingView view) {
        this.context = context;
        this.mView = view;
    }

    /**
     * Each method is a default no-op, so a result whose method a screen does not override is
     * dropped without notice.
     */
    public interface AnchorCardManagerSettingView {
        default void setRoomSettingsSuccess(int roomSettingType, int type, String roomSettings) {
        }

        default void getFansGroupDetailsSuccess(FansDetailsBean fansDetailsBean) {
        }

        default void getFansMemberSuccess(ListBean<FansMemberBean> data) {
        }

        default void rechargeSuccess(Object data) {
        }

        default void getMyBalanceSuccess(ExchangeDetailsBean data) {
        }

        default void addTalent() {
        }

        default void updateTalent() {
        }
    }

    /**
     * 获取粉丝团详情
     *
     * @param fansGroupId 粉丝团id
     */
    public void getFansGroupDetails(String fansGroupId) {
        // The fan-group details are passed to the view unchanged.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("fans/userFansGroup/detail"))
                .addParam("groupId", fansGroupId)
                .build()
                .postAsync(new ICallback<FansDetailsBean>(true) {
                    @Override
                    public void onSuccess(FansDetailsBean data) {
                        mView.getFansGroupDetailsSuccess(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 直播间设置
     *
     * @param params   入参
     * @param key      设置项key
     * @param position item position
     */
    public void setRoomSettings(HashMap<String, Object> params, String key, int type, int position) {
        // The caller builds the whole parameter map; key, type and position are never sent and
        // only travel back to the view.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/chatRoomSettings"))
                .addParams(params)
                .build()
                .postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String data) {
                        // Arguments are passed as (type, position, key), so by position the view's
                        // roomSettingType gets type, its type parameter gets the item position,
                        // and roomSettings gets the key.
                        mView.setRoomSettingsSuccess(type, position, key);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 获取粉丝团粉丝
     *
     * @param pageNum      页码
     * @param fansGroupId  粉丝团id
     * @param fansNickname 粉丝昵称
     * @param isRefresh    是否刷新
     */
    public void getFansGroupMember(int pageNum, String fansGroupId, String fansNickname, boolean isRefresh) {
        // Pages are fixed at 10 rows; pageNum and the nickname keyword are sent as given, and
        // isRefresh goes to the callback constructor, not into the request.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("fans/userFansGroup/list"))
                .addParam("pageNum", pageNum)
                .addParam("fansGroupId", fansGroupId)
                .addParam("pageSize", 10)
                .addParam("keyword", fansNickname)
                .build()
                .getAsync(new ICallback<ListBean<FansMemberBean>>(isRefresh) {
                    @Override
                    public void onSuccess(ListBean<FansMemberBean> data) {
                        // The whole ListBean is handed over, not just its rows.
                        mView.getFansMemberSuccess(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 获取我的余额
     *
     * @param directId 直播间id
     */
    public void getMyBalance(String directId) {
        // Sent with getAsync and the room id; the ExchangeDetailsBean result goes to
        // getMyBalanceSuccess.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("userAccount/myBalance"))
                .addParam("directId", directId)
                .build()
                .getAsync(new ICallback<ExchangeDetailsBean>() {
                    @Override
                    public void onSuccess(ExchangeDetailsBean data) {
                        mView.getMyBalanceSuccess(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 兑换
     *
     * @param money 兑换金额
     */
    public void recharge(String money) {
        // The amount is sent as the string the caller passes, with no parsing or range check here;
        // the response object goes straight to rechargeSuccess.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("bill/integralBill/goldExchange"))
                .addParam("money", money)
                .build()
                .getAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mView.rechargeSuccess(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }


    /**
     * 添加才艺
     *
     * @param directId 直播间id
     * @param price    要价
     * @param img      才艺封面
     * @param name     才艺名称
     */
    public void addTalent(String directId, String price, String img, String name) {
        // Sends the room id, price, cover and name with postAsync; success carries no data to the
        // view.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directAccomplishment/add"))
                .addParam("directId", directId)
                .addParam("price", price)
                .addParam("img", img)
                .addParam("name", name)
                .build()
                .postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mView.addTalent();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 修改才艺
     *
     * @param id    才艺id
     * @param price 要价
     * @param img   才艺封面
     * @param name  才艺名称
     */
    public void updateTalent(String id, String price, String img, String name) {
        // Identifies the talent by its own id rather than by room, and is sent with getAsync,
        // while addTalent uses postAsync.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directAccomplishment/editAccomplishment"))
                .addParam("id", id)
                .addParam("price", price)
                .addParam("img", img)
                .addParam("name", name)
                .build()
                .getAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Only signals completion; no response data is handed over.
                        mView.updateTalent();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }
}

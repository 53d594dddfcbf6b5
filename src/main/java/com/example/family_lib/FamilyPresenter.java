/*
 * Sends this module's family (union) requests and hands each result to a PresenterView. Every
 * request method fills a HashMap of parameters and builds a ProRequest with a URL from
 * FamilyRequestApi.getUrl. It sends the request asynchronously as a GET or a POST, and its
 * ICallback forwards the success value, or the failure message, to one view method. The activity
 * and the view given to the constructor are shared by all requests, so the view must stay able to
 * take callbacks until every request it started has answered. Many success callbacks return caller
 * arguments, such as an id or a list position, rather than server data.
 */
package com.example.family_lib;

import android.app.Activity;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.ConfigValueBean;
import com.ixvera.mvp.presenter.BaseMVPPresenter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.bean.RoomDetailsBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.example.family_lib.bean.FamilyInfoBean;
import com.example.family_lib.bean.ZhuboListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyPresenter extends BaseMVPPresenter {

    /**
     * Context passed to every ProRequest.get except the one in getConfigValueRequest.
     */
    private Activity mActivity;
    /**
     * Receives every result; the callbacks call it without a null check.
     */
    private PresenterView mView;

    public FamilyPresenter(Activity context, PresenterView view) {
        mActivity = context;
        mView = view;
    }

    /**
     * Callbacks a screen implements. Only onFail is abstract, and every success method defaults to
     * doing nothing, so a screen overrides just the results of the requests it sends and the rest
     * are dropped.
     */
    public interface PresenterView {
        /**
         * Receives the server's message text, not its code, despite the parameter name: every
         * onFail below passes msg and discards code.
         */
        void onFail(String code);
        default void getFamilyListSuccess(List<FamilyInfoBean> bean) {

        }

        /**
         * data is the server reply; id and position are the arguments given to getFamilyAdd,
         * returned unchanged.
         */
        default void getFamilyAddSuccess(String data,String id,int position) {

        }

        default void getFamilyApplySuccess(FamilyInfoBean bean) {

        }
        default void setApplyAgreeSuccess(String id,int position) {

        }
        default void setApplyRefuseSuccess(String id,int position) {

        }
        default void getFamilyApplyCountSuccess(String count) {

        }
        default void getFamilyCreateSuccess( String data) {

        }
        default void getRoomSuccess(RoomDetailsBean bean) {

        }
        default void getOpenRoomSuccess(String id) {

        }
        default void getDelRoomSuccess(int index) {

        }
        default void exitFamily( String data) {

        }
        default void dismissFamily( String data) {

        }
        default void setFamilyOpenSuccess( String data) {

        }
        default void setFamilyIntroSuccess( String data,String intro) {

        }
        default void getFamilyInfoSuccess(FamilyInfoBean bean) {

        }
        default void getFamilyApplyUserSuccess(List<ZhuboListBean> bean) {

        }
        default void getFamilyPeopleSuccess(List<ZhuboListBean> bean) {

        }
        default void setFamilyMakeOverUserSuccess( int position) {

        }
        default void setFamilyCancelUserSuccess( int position) {

        }
        /**
         * Called only from getConfigValueRequest on success; that request has no failure path to
         * the view.
         */
        default void getConfigValue(ConfigValueBean configValueBean){

        }
    }

    /**
     * 获取配置
     */
    public void getConfigValueRequest(String configGroup,String configName){
        // Unlike the other requests, this one uses ActivityUtils.getTopActivity() instead of
        // mActivity and BaseRequestApi instead of FamilyRequestApi; its onFail is empty.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("config/queryConfig"))
                .addParam("configGroup",configGroup)
                .addParam("configName",configName)
                .build()
                .getAsync(new ICallback<ConfigValueBean>() {
                    @Override
                    public void onSuccess(ConfigValueBean data) {
                        mView.getConfigValue(data);
                    }
                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }


    /**
     * Same endpoint as getFamilyList with pages of 10, plus sortType passed through unchanged;
     * pageNum is sent as given, with no offset applied here.
     */
    public void getRecommendFamilyList( int pageNum,int sortType) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize", 10);
        params.put("sortType", sortType);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("union/union/unionList"))
                .addParams(params)
                .setLoading(true)
                .build()
                .getAsync(true, new ICallback<ListBean<FamilyInfoBean>>() {
                    @Override
                    public void onSuccess(ListBean<FamilyInfoBean> model) {
                        // A null body or null rows become an empty list, so getFamilyListSuccess
                        // always receives a non-null list.
                        if (model == null || model.getRows() == null) {
                            mView.getFamilyListSuccess(new ArrayList<>());
                        } else {
                            mView.getFamilyListSuccess(model.getRows());
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.onFail(msg);
                    }
                });
    }

    /**
     * Like getRecommendFamilyList without sortType; both report through getFamilyListSuccess, so a
     * view that sends both cannot tell which request a page came from.
     */
    public void getFamilyList( int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize", 10);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("union/union/unionList"))
                .addParams(params)
                .setLoading(true)
                .build()
                .getAsync(true, new ICallback<ListBean<FamilyInfoBean>>() {
                    @Override
                    public void onSuccess(ListBean<FamilyInfoBean> model) {
                        if (model == null || model.getRows() == null) {
                            mView.getFamilyListSuccess(new ArrayList<>());
                        } else {
                            mView.getFamilyListSuccess(model.getRows());
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.onFail(msg);
                    }
                });
    }

    /**
     * Only id is sent, as unionId; position never goes to the server and is captured by the
     * callback so the view learns which row the reply belongs to.
     */
    public void getFamilyAdd(String id,int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("unionId", id);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("union/unionUser/joinUnionApply"))
                .addParams(params)
                .build()
                .postAsync(true, new ICallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        mView.getFamilyAddSuccess(model,id,position);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.onFail(msg);
                    }
                });
    }

    /**
     * Lists entries for unionId with applyStatus fixed at 0, 10 per page, and passes
     * model.getRows() on as returned.
     */
    public void getFamilyApplyUser(String unionId,int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("unionId", unionId);
        params.put("applyStatus", 0);
        params.put("pageNum",pageNum);
        params.put("pageSize", 10);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("union/union/unionUserList"))
                .addParams(params)
                .build()
                .postAsync(true, new ICallback<ListBean<ZhuboListBean>>() {
                    @Override
                    public void onSuccess(ListBean<ZhuboListBean> model) {
                        mView.getFamilyApplyUserSuccess(model.getRows());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.onFail(msg);
                    }
                });
    }

    /**
     * applyId is the only identifier sent, together with status 1; id and position are kept only
     * for the success callback.
     */
    public void setApplyAgree(String applyId,String id,int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", applyId);
        params.put("status", 1);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("union/unionUser/unionHandle"))
                .addParams(params)
                .build()
                .postAsync(true, new ICallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        mView.setApplyAgreeSuccess(id,position);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.onFail(msg);
                    }
                });
    }

    /**
     * Same unionHandle request as setApplyAgree, differing only in sending status 2 and in
     * reporting through setApplyRefuseSuccess.
     */
    public void setApplyRefuse(String applyId,String id,int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", applyId);
        params.put("status", 2);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("union/unionUser/unionHandle"))
                .addParams(params)
                .build()
                .postAsync(true, new ICallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        mView.setApplyRefuseSuccess(id,position);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.onFail(msg);
                    }
                });
    }

    /**
     * Each argument is sent under a key of the same name except str, which is sent as intro; the
     * server reply string goes to getFamilyCreateSuccess.
     */
    public void getFamilyCreate( String avatar, String name,String anchorNum, String linkman,String contactWay,String str) {
        Map<String, Object> params = new HashMap<>();
        params.put("avatar", avatar);
        params.put("linkman", linkman);
        params.put("anchorNum", anchorNum);
        params.put("name", name);
        params.put("contactWay", contactWay);
        params.put("intro", str);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("union/union/add"))
                .addParams(params)
                .build()
                .postAsync(true, new ICallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        mView.getFamilyCreateSuccess(model);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.onFail(msg);
                    }
                });
    }

    /**
     * The argument i is sent as unionId in a GET; the parsed FamilyInfoBean goes to
     * getFamilyInfoSuccess.
     */
    public void getFamilyInfo( String i) {
        Map<String, Object> params = new HashMap<>();
        params.put("unionId", i);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("union/union/detail"))
                .addParams(params)
                .build()
                .getAsync(true, new ICallback<FamilyInfoBean>() {
                    @Override
                    public void onSuccess(FamilyInfoBean model) {
                        mView.getFamilyInfoSuccess(model);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.onFail(msg);
                    }
                });
    }

    /**
     * Sends an empty parameter map, so nothing here selects which record comes back; failures
     * reach no view method.
     */
    public void getFamilyApply() {
        Map<String, Object> params = new HashMap<>();
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("union/union/applyDetail"))
                .addParams(params)
                .build()
                .getAsync(true, new ICallback<FamilyInfoBean>() {
                    @Override
                    public void onSuccess(FamilyInfoBean model) {
                        mView.getFamilyApplySuccess(model);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    /**
     * Success reports both the server reply and the intro text that was sent, so the view gets the
     * new intro without another request.
     */
    public void setFamilyIntro(String unionId, String msg) {
        Map<String, Object> params = new HashMap<>();
        params.put("unionId", unionId);
        params.put("intro", msg);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("union/union/setIntro"))
                .addParams(params)
                .build()
                .postAsync(true, new ICallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        mView.setFamilyIntroSuccess(model,msg);
                    }

                    // This msg parameter shadows the method's msg, so onFail receives the server's
                    // message, not the intro text.
                    @Override
                    public void onFail(String code, String msg) {
                        mView.onFail(msg);
                    }
                });
    }

    /**
     * POSTs directId and passes the parsed RoomDetailsBean to getRoomSuccess.
     */
    public void getRoom( String directId) {
        Map<String, Object> params = new HashMap<>();
        params.put("directId", directId);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("live/directSeeding/detail"))
                .addParams(params)
                .build()
                .postAsync(true, new ICallback<RoomDetailsBean>() {
                    @Override
                    public void onSuccess(RoomDetailsBean model) {
                        mView.getRoomSuccess(model);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.onFail(msg);
                    }
                });
    }

    /**
     * roomId is sent under the key directId; the server reply is ignored and roomId itself is
     * reported to getOpenRoomSuccess.
     */
    public void getOpenRoom( String roomId) {
        Map<String, Object> params = new HashMap<>();
        params.put("directId", roomId);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("live/directSeeding/openDirect"))
                .addParams(params)
                .build()
                .postAsync(true, new ICallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        mView.getOpenRoomSuccess(roomId);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.onFail(msg);
                    }
                });
    }

    /**
     * index is not sent; it is returned to getDelRoomSuccess so the view knows which entry the
     * deletion referred to.
     */
    public void getDelRoom( String directId,int index) {
        Map<String, Object> params = new HashMap<>();
        params.put("directId", directId);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("live/directSeeding/deleteSedding"))
                .addParams(params)
                .build()
                .postAsync(true, new ICallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        mView.getDelRoomSuccess(index);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.onFail(msg);
                    }
                });
    }

    /**
     * Pages of 20, twice the size of the other list requests, filtered by unionId and name; a
     * failure's message goes to onFail.
     */
    public void getFamilyPeople( String unionId,String name,int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize", 20);
        params.put("unionId", unionId);
        params.put("name", name);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("union/unionUser/unionUserList"))
                .addParams(params)
                .build()
                .postAsync(new ICallback<ListBean<ZhuboListBean>>() {
                    @Override
                    public void onSuccess(ListBean<ZhuboListBean> model) {
                        mView.getFamilyPeopleSuccess(model.getRows());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.onFail(msg);
                    }
                });
    }

    /**
     * type is sent unchanged as isJoin; the server reply goes to setFamilyOpenSuccess.
     */
    public void setFamilyOpen( String unionId,int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("isJoin", type);
        params.put("unionId", unionId);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("union/union/setIsJoin"))
                .addParams(params)
                .build()
                .postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        mView.setFamilyOpenSuccess(model);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.onFail(msg);
                    }
                });
    }

    public void setFamilyClose(String unionId) {
    }

    /**
     * Sends userId and unionId to transferUnion; success reports only position, and a failure's
     * message goes to onFail.
     */
    public void setFamilyMakeOverUser( String userId, String unionId,int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("unionId", unionId);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("union/union/transferUnion"))
                .addParams(params)
                .build()
                .postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        mView.setFamilyMakeOverUserSuccess(position);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.onFail(msg);
                    }
                });
    }

    /**
     * The member to remove is sent as toUserId; as in setFamilyMakeOverUser, only position is
     * reported back and failure messages go to onFail.
     */
    public void setFamilyCancelUser( String toUserId, String unionId,int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("toUserId", toUserId);
        params.put("unionId", unionId);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("union/unionUser/deleteUnionUser"))
                .addParams(params)
                .build()
                .postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        mView.setFamilyCancelUserSuccess(position);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.onFail(msg);
                    }
                });
    }

    /**
     * Posts unionId and passes the server reply to the view's exitFamily, a view-side callback
     * that shares this method's name.
     */
    public void exitFamily( String unionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("unionId", unionId);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("union/unionUserExit/outUnionApply"))
                .addParams(params)
                .build()
                .postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        mView.exitFamily(model);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.onFail(msg);
                    }
                });
    }

    /**
     * Same shape as exitFamily, posting to union/union/dismiss and reporting through the view's
     * dismissFamily.
     */
    public void dismissFamily( String unionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("unionId", unionId);
        ProRequest.get(mActivity)
                .setUrl(FamilyRequestApi.getUrl("union/union/dismiss"))
                .addParams(params)
                .build()
                .postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        mView.dismissFamily(model);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mView.onFail(msg);
                    }
                });
    }
}

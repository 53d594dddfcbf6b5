/*
 * Fetches and handles up-wheat requests in a live room: listing applicants, listing viewers who
 * can be invited, auditing applications, inviting a user and searching fan-group members. Each
 * method sends one asynchronous request through ProRequest bound to the top activity and passes
 * results to an UpWheatApplyView. List results are unwrapped to their rows before they reach the
 * view. The failure handlers are empty, so no view method is called when a request fails.
 */
package com.ixvera.room.presenter;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.bean.OnlineListBean;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class UpWheatApplyPresenter {
    private UpWheatApplyView mView;

    /**
     * These methods are abstract rather than default, so every implementer must handle all three.
     */
    public interface UpWheatApplyView {
        void getUserApplyUpWheat(List<OnlineListBean> data);

        void auditUpWheatSuccess(int position);

        void getFansMemberSuccess(List<OnlineListBean> data);
    }

    public UpWheatApplyPresenter(UpWheatApplyView view) {
        this.mView = view;
    }

    /**
     * 获取用户申请上麦列表
     *
     * @param pageNum  当前页数
     * @param directId 直播间id
     */
    public void getUserApplyUpWheat(int pageNum, String directId) {
        // Pages hold 10 rows; the room id is sent as directId here but as directSeedingId by
        // getInviteList.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/userWheatList"))
                .addParam("directId", directId)
                .addParam("pageNum", pageNum)
                .addParam("pageSize", 10)
                .setLoading(true)
                .build()
                .postAsync(new ICallback<ListBean<OnlineListBean>>() {
                    @Override
                    public void onSuccess(ListBean<OnlineListBean> data) {
                        // Only getRows() is passed on; the rest of the ListBean is not.
                        mView.getUserApplyUpWheat(data.getRows());
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 获取上麦邀请列表
     *
     * @param pageNum  当前页数
     * @param directId 直播间id
     */
    public void getInviteList(int pageNum, String directId) {
        // type is always 0 here, and results go through getUserApplyUpWheat, so the view receives
        // applicants and invite candidates through one method.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/viewsList"))
                .addParam("type", 0)
                .addParam("directSeedingId", directId)
                .addParam("pageNum", pageNum)
                .addParam("pageSize", 10)
                .setLoading(true)
                .build()
                .postAsync(new ICallback<ListBean<OnlineListBean>>() {
                    @Override
                    public void onSuccess(ListBean<OnlineListBean> data) {
                        mView.getUserApplyUpWheat(data.getRows());
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 审核用户上麦申请
     *
     * @param auditStatus 审核状态
     * @param mackId      申请id
     * @param position    item位置
     */
    public void auditUpWheat(int auditStatus, String mackId, int position) {
        // position is not sent; it stays in the closure and is returned through
        // auditUpWheatSuccess.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/verseSeatAudit"))
                .addParam("auditStatus", auditStatus)
                .addParam("mackId", mackId)
                .setLoading(true)
                .build()
                .postAsync(new ICallback<ListBean<OnlineListBean>>() {
                    @Override
                    public void onSuccess(ListBean<OnlineListBean> data) {
                        mView.auditUpWheatSuccess(position);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 邀请用户上麦
     *
     * @param directId  直播间id
     * @param userId    用户id
     * @param barleyNum 麦位号
     */
    public void inviteUpWheat(String directId, String userId, String barleyNum) {
        // userId is sent under the name othUserId; the success handler is empty, so the view gets
        // no notice of a finished invite.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/naplesSeat"))
                .addParam("othUserId", userId)
                .addParam("directId", directId)
                .addParam("barleyNum", barleyNum)
                .setLoading(true)
                .build()
                .postAsync(new ICallback<ListBean<OnlineListBean>>() {
                    @Override
                    public void onSuccess(ListBean<OnlineListBean> data) {

                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 按粉丝团id分页查找用户
     *
     * @param pageNum      页码
     * @param fansGroupId  粉丝团id
     * @param fansNickname 粉丝昵称
     * @param isRefresh    是否刷新
     */
    public void getFansGroupMember(int pageNum, String fansGroupId, String fansNickname, boolean isRefresh) {
        // Sends the same fan-member query as the anchor settings presenter, but unwraps the result
        // to its rows for getFansMemberSuccess; isRefresh goes to the callback constructor.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("fans/userFansGroup/list"))
                .addParam("pageNum", pageNum)
                .addParam("fansGroupId", fansGroupId)
                .addParam("pageSize", 10)
                .addParam("keyword", fansNickname)
                .build()
                .getAsync(new ICallback<ListBean<OnlineListBean>>(isRefresh) {
                    @Override
                    public void onSuccess(ListBean<OnlineListBean> data) {
                        mView.getFansMemberSuccess(data.getRows());
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }
}

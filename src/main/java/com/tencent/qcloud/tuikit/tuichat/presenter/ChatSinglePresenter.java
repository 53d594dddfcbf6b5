/*
 * Sends backend requests for a one-to-one chat screen and passes the results to the SingleChatView
 * given at construction. The presenter holds only that view and the Activity, which each
 * ProRequest call receives. Requests run asynchronously, so the view is called later, and only on
 * success, apart from the toast in isMoney.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.tuikit.tuichat.bean.OnlineStatusBean;

public class ChatSinglePresenter {

    /**
     * Receives every result and is dereferenced unchecked inside the callbacks, so it must be
     * non-null by the time a request completes.
     */
    private SingleChatView c2CChatView;
    private Activity mActivity;

    public ChatSinglePresenter(Activity mActivity, SingleChatView c2CChatView) {
        this.mActivity = mActivity;
        this.c2CChatView = c2CChatView;
    }

    /**
     * Fetches the other user's profile by toUserId and hands the parsed UserInfo to the view; a
     * failed request leaves the view uncalled.
     */
    public void getUserDetails(String toUserId) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("user/userExtend/otherUserCenter"))
                .addParam("toUserId", toUserId)
                .build().getAsync(true, new ICallback<UserInfo>(false) {
            @Override
            public void onSuccess(UserInfo data) {
                c2CChatView.getUserDetails(data);
            }

            @Override
            public void onFail(String code, String message) {

            }
        });
    }

    public void getOnlineStatus(String toUserId) {
    }

    public void addBlack(String userId) {
    }

    public void cancelBlack(String userId) {
    }

    /**
     * Requests the config entry "lackAttentionMsg" and forwards the raw response string; the
     * interface's default getConfig discards it.
     */
    public void getConfig() {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("config/queryConfig"))
                .addParam("configName", "lackAttentionMsg")
                .build().getAsync(new ICallback<String>(false) {
            @Override
            public void onSuccess(String data) {
                c2CChatView.getConfig(data);
            }

            @Override
            public void onFail(String code, String message) {

            }
        });
    }

    public void focusOnUser(String toUserId) {
    }

    public void isMoney(String toUserId, int videoType) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("user/audioVideoJudgment"))
                .addParam("othUserId", toUserId)
                .addParam("type", videoType)
                .setLoading(true)
                .build().postAsync(true, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The view gets back the videoType that was sent, not anything from the response.
                c2CChatView.isMoney(videoType);
            }

            @Override
            public void onFail(String code, String message) {
                // Only error code "66" shows a toast with the server message; other failures are
                // silent. The isEmpty check keeps a null code away from equals.
                if (!TextUtils.isEmpty(code) && code.equals("66")) {
                    ToastUtils.showShort("" + message);

                }
            }
        });
    }


    /**
     * Implementers must supply the four abstract methods; the default ones may be overridden as
     * needed.
     */
    public interface SingleChatView {
        void getUserDetails(UserInfo userDetailsEntivity);//查看对方资料

        void getOnlineStatus(OnlineStatusBean onlineStatusBean);//在线状态

        void addBlack();//添加黑名单

        void cancelBlack();//取消黑名单

        default void getConfig(String result) {

        }

        default void focusOnUserSuccess() {

        }

        default void cancelFocusOnUserSuccess() {

        }

        void isMoney(int videoType);
    }
}

/*
 * Opens a chat room in two server steps. initRoom asks directDetailJudgment whether the room needs
 * a password. enterRoom then fetches the full RoomDetailsBean from directDetail and hands it to
 * ChatRoomActivity. When a password is needed, RoomEditPassPop collects it before enterRoom runs;
 * otherwise an empty password is sent. A directDetail failure with code "-99" offers a
 * confirmation dialog whose right button calls applyIntoExclusiveRoom, and any other failure is
 * shown as a toast. Requests are bound to the top activity, while the popup and the room screen
 * use the Activity passed in.
 */
package com.ixvera.room.widget.room;

import android.app.Activity;

import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.app.ChatRoomActivity;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.bean.RoomDetailsEnterBean;
import com.ixvera.room.pop.RoomEditPassPop;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Holds no state besides the singleton, so each flow depends only on the arguments passed along
 * the chain.
 */
public class RoomEnterIntoManager {

    private static volatile RoomEnterIntoManager instance;

    private RoomEnterIntoManager() {
    }

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static RoomEnterIntoManager getInstance() {
        if (null == instance) {
            instance = new RoomEnterIntoManager();
        }
        return instance;
    }

    /**
     * An empty roomId returns before any request is made; isAfresh is forwarded unchanged to the
     * judgment request and then to enterRoom.
     */
    public void initRoom(Activity mActivity, String roomId, int isAfresh) {
        if (StringUtils.isEmpty(roomId)) {
            return;
        }
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/directDetailJudgment"))
                .addParam("directSeedingId", roomId)
                .addParam("isAfresh", isAfresh)
                .build()
                .postAsync(new ICallback<RoomDetailsEnterBean>(true, true) {
                    @Override
                    public void onSuccess(RoomDetailsEnterBean bean) {
                        if (bean.isPassWordFlag()) {
                            new RoomEditPassPop(mActivity).showPop(new RoomEditPassPop.SureListener() {
                                @Override
                                public void sure(String password) {
                                    // The typed password is sent as directPassword, and any
                                    // failure of that request is handled in enterRoom's onFail.
                                    enterRoom(mActivity, roomId, password, isAfresh);
                                }
                            });
                        } else {
                            enterRoom(mActivity, roomId, "", isAfresh);
                        }
                    }

                    // Failures of the judgment step are dropped here, so nothing further happens
                    // and enterRoom is never reached.
                    @Override
                    public void onFail(String code, String message) {
                    }
                });
    }

    public void initRoomStartActivity(String roomId, int isAfresh) {
        if (StringUtils.isEmpty(roomId)) {
            return;
        }
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/directDetailJudgment"))
                .addParam("directSeedingId", roomId)
                .addParam("isAfresh", isAfresh)
                .build()
                .postAsync(new ICallback<RoomDetailsEnterBean>(true, true) {
                    @Override
                    public void onSuccess(RoomDetailsEnterBean bean) {

                    }

                    @Override
                    public void onFail(String code, String message) {
                    }
                });
    }

    /**
     * Unlike initRoom, this does not check roomId for emptiness, so a caller that skips the
     * judgment step must supply the id itself.
     */
    public void enterRoom(Activity mActivity, String roomId, String password, int isAfresh) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/directDetail"))
                .addParam("directSeedingId", roomId)
                .addParam("directPassword", password)
                .addParam("isAfresh", isAfresh)
                .build()
                .postAsync(new ICallback<RoomDetailsBean>(true, false) {
                    @Override
                    public void onSuccess(RoomDetailsBean bean) {
                        // Success opens the room screen from mActivity with the full details bean.
                        ChatRoomActivity.start(mActivity, bean);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // The constant is compared first, so a null code falls through to the
                        // toast branch instead of throwing.
                        if ("-99".equals(code)) {
                            AppDialogUtils.showTwoBTDialog("提示", "是否申请进入房间", "取消", "确定", new CommonDialog.OnClickListener() {
                                @Override
                                public void rightOnClick() {
                                    // Only the right button sends the application; the left button
                                    // does nothing in this listener.
                                    applyIntoExclusiveRoom(roomId);
                                }

                                @Override
                                public void leftOnClick() {

                                }
                            });
                        } else {
                            ToastUtils.showShort(message);
                        }
                    }
                });
    }


    /**
     * Sends the room id under the key directId rather than directSeedingId; success shows a fixed
     * toast and failure is ignored.
     */
    private void applyIntoExclusiveRoom(String directId) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/applyIntoExclusiveRoom"))
                .addParam("directId", directId)
                .build()
                .postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtils.showShort("已发送申请");
                    }

                    @Override
                    public void onFail(String code, String message) {

                    }
                });
    }
}

/*
 * Room settings screen for the room currently held by RoomDataManager. onInitView copies the
 * shared room details into the toggles and the password entry. Each click handler builds a
 * parameter map holding the room id under "directId" plus one setting, and passes it to
 * setRoomSettings. On success, setRoomSettings writes each recognised key back into the shared
 * RoomDetailsBean and the views, so later clicks read the new state. Cover, background, mute list,
 * blacklist and admin screens are opened as child activities that receive the room id.
 */
package com.ixvera.room.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.databinding.ActivityManagerRoomBinding;
import com.ixvera.room.pop.EditRoomNamePop;
import com.ixvera.room.pop.EditRoomNoticePop;
import com.ixvera.room.pop.RoomEditPassPop;
import com.ixvera.room.widget.room.RoomDataManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

//房间管理页面
public class ManagerRoomActivity extends BaseMVPActivity<ActivityManagerRoomBinding> {
    /**
     * Reference to the shared room details taken once in onInitView. It supplies the room id,
     * cover, title and announcement used by the dialogs and child screens.
     */
    private RoomDetailsBean roomDetailsInfo;
    private String roomId;

    /**
     * No extras are passed, so RoomDataManager must already hold the room details before this
     * screen starts.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ManagerRoomActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return com.ixvera.room.R.layout.activity_manager_room;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("房间管理");
        // The result is dereferenced on the next line, so a null room details object here would
        // crash the screen at startup.
        roomDetailsInfo = RoomDataManager.getInstance().getRoomDetails();
        roomId = roomDetailsInfo.getId();
        //是否开启自动下麦
        mBinding.ivAutoAudio.setSelected("1".equals(RoomDataManager.getInstance().getRoomDetails().getAutomatic()));
        // Only the exact string "1" selects the icon. Null or any other value leaves it
        // unselected, because "1".equals(null) is false.
        mBinding.ivHideRoom.setSelected("1".equals(RoomDataManager.getInstance().getRoomDetails().getShowGiftNum()));
        //房间密码设置
        if (!StringUtils.isEmpty(RoomDataManager.getInstance().getRoomDetails().getDirectPassword())) {
            // A non-empty password turns the toggle on and shows the change-password entry. A null
            // or empty password turns it off and hides that entry.
            mBinding.ivRoomPwd.setSelected(true);
            mBinding.tvRoomPwd.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivRoomPwd.setSelected(false);
            mBinding.tvRoomPwd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onEvent() {
        // Both views open the same name-editing dialog.
        mBinding.tvEidtRoom.setOnClickListener(v -> showEditRoomName());
        mBinding.tvRoomInto.setOnClickListener(v -> showEditRoomName());
        mBinding.tvRoomNotice.setOnClickListener(v -> showEditRoomNotice());
        // This works as a toggle. If a password exists, a tap removes it at once by sending "-1";
        // if none exists, a tap opens the password dialog.
        mBinding.layoutRoomPwd.setOnClickListener(v -> {
            if (!StringUtils.isEmpty(RoomDataManager.getInstance().getRoomDetails().getDirectPassword())) {
                Map<String, Object> map = new HashMap<>();
                map.put("directId", RoomDataManager.getInstance().getRoomDetails().getId());
                // setRoomSettings recognises "-1" on success and clears the stored password
                // instead of saving it.
                map.put("directPassword", "-1");
                setRoomSettings(map);
            } else {
                //设置房间密码
                RoomEditPassPop roomEditPassPop = new RoomEditPassPop(getBaseContext());
                // The dialog passes the entered password to sure(), which sends it with the same
                // key used for removal.
                roomEditPassPop.showPop(new RoomEditPassPop.SureListener() {
                    @Override
                    public void sure(String pass) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("directId", RoomDataManager.getInstance().getRoomDetails().getId());
                        map.put("directPassword", pass);
                        setRoomSettings(map);
                    }
                });
            }
        });
        // Shown only while a password exists; it replaces the password through the same request
        // that enables one.
        mBinding.tvRoomPwd.setOnClickListener(v -> {
            //设置房间密码
            RoomEditPassPop roomEditPassPop = new RoomEditPassPop(getBaseContext());
            roomEditPassPop.showPop(new RoomEditPassPop.SureListener() {
                @Override
                public void sure(String pass) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("directId", RoomDataManager.getInstance().getRoomDetails().getId());
                    map.put("directPassword", pass);
                    setRoomSettings(map);
                }
            });
        });
        //房间封面
        mBinding.tvCover.setOnClickListener(v -> {
            //修改封面
            Bundle bundle = new Bundle();
            bundle.putString("roomId", roomId);
            bundle.putString("cover", roomDetailsInfo.getImage());
            // Request code 100 is the one onActivityResult matches to store the returned cover.
            openActivityForResult(RoomCoverActivity.class, bundle, 100);
        });
        mBinding.tvRoomBackground.setOnClickListener(v -> {
            //修改背景
            Bundle bundle = new Bundle();
            bundle.putString("roomId", roomId);
            openActivityForResult(ChangeRoomBgActivity.class, bundle, 200);
        });
        //禁言名单
        mBinding.llSilence.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("roomId", roomId);
            openActivity(SilenceListActivity.class, bundle);
        });
        //房间黑名单
        click(mBinding.llRoomBlack, unit -> openActivity(RoomBlackListActivity.class));
        //房间管理员
        mBinding.tvAdminList.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("roomId", roomId);
            openActivity(RoomManagerActivity.class, bundle);
        });
        //自动下麦
        click(mBinding.llAutoAudio, unit -> {
            Map<String, Object> map = new HashMap<>();
            map.put("directId", RoomDataManager.getInstance().getRoomDetails().getId());
            // Flips the current value: a stored "1" sends 0, and anything else sends 1. The value
            // goes in as an Integer because the success handler casts it back with (int). For
            // example, "1" sends 0, and on success "0" is stored and the icon is unselected.
            map.put("automatic", "1".equals(RoomDataManager.getInstance().getRoomDetails().getAutomatic()) ? 0 : 1);
            setRoomSettings(map);
        });
        //隐藏房间列表的房间人气
        click(mBinding.llHideRoom, unit -> {
            Map<String, Object> map = new HashMap<>();
            map.put("directId", RoomDataManager.getInstance().getRoomDetails().getId());
            // Same flip as auto-leave-mic, but for the flag that hides room popularity. It is
            // stored back as "0" or "1" on success.
            map.put("showGiftNum", "1".equals(RoomDataManager.getInstance().getRoomDetails().getShowGiftNum()) ? 0 : 1);
            setRoomSettings(map);
        });
    }

    private void showEditRoomNotice() {
        // If no room details are held, the dialog opens with an empty notice.
        String notice = roomDetailsInfo != null ? roomDetailsInfo.getAnnouncement() : "";

        EditRoomNoticePop dialogFragment = new EditRoomNoticePop(this, notice);
        dialogFragment.show(getSupportFragmentManager(), "EditRoomNoticePop");
        // The listener is attached after show(). The entered text is sent under "announcement" for
        // the current roomId.
        dialogFragment.setOnSendListener(new EditRoomNoticePop.OnSendListener() {
            @Override
            public void onSend(String content) {
                Map<String, Object> map = new HashMap<>();
                map.put("directId", roomId);
                map.put("announcement", content);
                setRoomSettings(map);
            }
        });
    }

    private void showEditRoomName() {
        // If no room details are held, the dialog opens with an empty title.
        String title = roomDetailsInfo != null ? roomDetailsInfo.getTitle() : "";

        EditRoomNamePop dialogFragment = new EditRoomNamePop(this, title);
        dialogFragment.show(getSupportFragmentManager(), "EditRoomNamePop");
        dialogFragment.setOnSendListener(new EditRoomNamePop.OnSendListener() {
            @Override
            public void onSend(String content) {
                Map<String, Object> map = new HashMap<>();
                map.put("directId", roomId);
                map.put("title", content);
                setRoomSettings(map);
            }
        });
    }

    /**
     * Posts the map to the chatRoomSettings endpoint, using the top activity as the request
     * context. On success, every recognised key in the map is applied, so one call can update
     * several settings. On failure nothing is changed locally, and the toggles keep their old
     * state.
     */
    public void setRoomSettings(Map<String, Object> params) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/chatRoomSettings"))
                .addParams(params)
                .build()
                .postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String data) {
                        if (params.containsKey("automatic")) {
                            // Requires an Integer value. The toggle handlers put ints, so putting
                            // a String under this key would throw ClassCastException.
                            int i1 = (int) params.get("automatic");
                            // Stored as the string "0" or "1", so the next toggle's comparison
                            // with "1" sees the new state.
                            RoomDataManager.getInstance().getRoomDetails().setAutomatic(i1 + "");
                            mBinding.ivAutoAudio.setSelected(i1 == 1);
                        }
                        if (params.containsKey("showGiftNum")) {
                            int i2 = (int) params.get("showGiftNum");
                            RoomDataManager.getInstance().setShowGiftNum(i2 + "");
                            mBinding.ivHideRoom.setSelected(i2 == 1);
                        }
                        if (params.containsKey("announcement")) {
                            String s = (String) params.get("announcement");
                            RoomDataManager.getInstance().setAnnouncement(s);
                        }
                        if (params.containsKey("title")) {
                            String s = (String) params.get("title");
                            // Keeps the shared details, and the room screen's name, in line with the saved title.
                            RoomDataManager.getInstance().setTitle(s);
                        }
                        if (params.containsKey("directPassword")) {
                            String pwd = (String) params.get("directPassword");
                            // "-1" means the password was removed
                            if ("-1".equals(pwd)) {
                                mBinding.ivRoomPwd.setSelected(false);
                                mBinding.tvRoomPwd.setVisibility(View.GONE);
                                // Clearing to an empty string makes the next tap on the password
                                // row prompt for a new password, because isEmpty then returns
                                // true.
                                RoomDataManager.getInstance().getRoomDetails().setDirectPassword("");
                            } else {
                                mBinding.ivRoomPwd.setSelected(true);
                                mBinding.tvRoomPwd.setVisibility(View.VISIBLE);
                                RoomDataManager.getInstance().getRoomDetails().setDirectPassword(pwd);
                            }
                        }
                        // Shown once per successful request, whichever keys it carried.
                        ToastUtils.showShort("设置成功");
                    }

                    @Override
                    public void onFail(String code, String err) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, such as when the child screen closes without setting a result, skips all
        // handling.
        if (data == null) {
            return;
        }
        if (requestCode == 100) {
            String cover = data.getStringExtra("cover");
            // Updating the held details means the next visit to the cover screen receives the new
            // cover.
            roomDetailsInfo.setImage(cover);
        }
    }


}

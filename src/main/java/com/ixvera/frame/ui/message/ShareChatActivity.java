/*
 * Opens the conversation list, MessageFragment in mode 1, and passes it the room details received
 * as the "roomDetails" intent extra so a room can be shared into a chat. getShareLiveData turns
 * those details into a ShareLiveBean holding the room id, title, cover image and type, and returns
 * null when no room was passed.
 */
package com.ixvera.frame.ui.message;

import androidx.fragment.app.FragmentTransaction;

import com.ixvera.frame.R;
import com.ixvera.frame.databinding.ActivityShareChatBinding;
import com.ixvera.frame.ui.message.fragment.MessageFragment;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.room.bean.RoomDetailsBean;
import com.tencent.qcloud.tuicore.bean.message.ShareLiveBean;

public class ShareChatActivity extends BaseMVPActivity<ActivityShareChatBinding> {
    private RoomDetailsBean roomDetails;
    private String message = "";

    @Override
    protected void onInitView() {
        // The extra may be missing, in which case the fragment is given a null room.
        roomDetails = (RoomDetailsBean) getIntent().getSerializableExtra("roomDetails");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fmTab, MessageFragment.getInstance(1,roomDetails));
        transaction.commitAllowingStateLoss();
    }

    private ShareLiveBean getShareLiveData() {
        ShareLiveBean shareLiveBean = null;
        if (roomDetails != null){
            String roomId = roomDetails.getId();
            String roomName = roomDetails.getTitle();
            String roomCover = roomDetails.getImage();
            // The numeric room type is turned into text by concatenation, so a type of 3 is stored
            // as "3".
            String roomType = roomDetails.getDirectTypeId()+"";//房间类型
            shareLiveBean = new ShareLiveBean();
            shareLiveBean.setLiveCover(roomCover);
            shareLiveBean.setRoomId(roomId);
            shareLiveBean.setDirectTypeId(roomType);
            shareLiveBean.setRoomName(roomName);
        }
        return shareLiveBean;
    }


    @Override
    protected void onEvent() {
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_share_chat;
    }
}

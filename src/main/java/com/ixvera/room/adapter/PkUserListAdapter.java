/*
 * Shows each PK seat as a video tile with name, gift value, mic state, up to three top
 * contributors and, after a partial refresh, a win or lose badge. A full bind may join the other
 * anchor's room over TRTC, then attaches either the local camera preview or a remote stream to the
 * tile. updateData swaps in newer seats matched by user id and notifies with an "update" payload.
 * That payload sends rows through the payload overload, which refreshes mic, gifts and result
 * without restarting any video.
 */
package com.ixvera.room.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.bean.RoomPkSeatBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.utils.IMUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PkUserListAdapter extends BaseQuickAdapter<RoomPkSeatBean, BaseViewHolder> {
    /**
     * Layout mode from the caller; only 2, 3 and 4 change the tile height.
     */
    private final int type;
    public final TRTCCloud mCloud;
    /**
     * 0 makes convert join other rooms and choose between local preview and remote view; any other
     * value only starts the remote view.
     */
    private final int isManage;
    /**
     * Compared with each seat's direct id: when isManage is 0, a seat with a different direct id
     * triggers ConnectOtherRoom.
     */
    private final String directId;
    private final String directUserId;

    /**
     * A seat whose direct id equals this value shows the local camera preview instead of a remote
     * stream.
     */
    private final String mRoomId;

    public PkUserListAdapter(int type, TRTCCloud mCloud, int isManage, String directId, String directUserId, String mRoomId) {
        super(R.layout.item_pk_user);
        this.type = type;
        this.mCloud = mCloud;
        this.isManage = isManage;
        this.directId = directId;
        this.directUserId = directUserId;
        this.mRoomId = mRoomId;
        // Registers the mic icon so that taps on it reach the adapter's child click listener.
        addChildClickViewIds(R.id.iv_mic_right);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        ConstraintLayout frameLayout = viewHolder.getView(R.id.ll_right);
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Set once when the holder is created, not on each bind: types 2 and 4 give 150dp, type 3
        // gives 100dp, and other types keep the layout's height. The width always matches the
        // parent.
        if (type == 2) {
            layoutParams.height = SizeUtils.dp2px(150);
        } else if (type == 3) {
            layoutParams.height = SizeUtils.dp2px(100);
        } else if (type == 4) {
            layoutParams.height = SizeUtils.dp2px(150);
        }
        super.onItemViewHolderCreated(viewHolder, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomPkSeatBean item) {

        String nickname = item.getUserName();
        helper.setText(R.id.tv_name_right, nickname);
        helper.setText(R.id.tv_gift_value, "" + item.getGiftValue());

        ImageView ivHeader = helper.getView(R.id.iv_header_right);
        ImageLoader.loadNetImage(ivHeader.getContext(), item.getUserAvatar(), ivHeader);
        RoundedImageView riv_header1 = helper.getView(R.id.riv_header1_right);
        RoundedImageView riv_header2 = helper.getView(R.id.riv_header2_right);
        RoundedImageView riv_header3 = helper.getView(R.id.riv_header3_right);
        setGiftData(item.getDirectGiftContributorVOList(), riv_header1, riv_header2, riv_header3);
        helper.getView(R.id.iv_result_right).setVisibility(View.GONE);
        TXCloudVideoView mVideoView = helper.getView(R.id.video_right);
        String userId = item.getDirectId();
        String userUserId = item.getUserId();
        String microphone = item.getMicrophone();
        ImageView mic = helper.getView(R.id.iv_mic_right);
        // Only the string "1" shows the open mic; null or any other value shows it closed, since
        // equals is called on the literal.
        mic.setImageResource("1".equals(microphone) ? R.mipmap.ic_mic_open : R.mipmap.ic_mic_close);
        LinearLayout ll_gift = helper.getView(R.id.ll_gift);
        // The gift area shows only on the row of the signed-in account.
        ll_gift.setVisibility(AccountManger.getInstance().getUserId().equals(userUserId) ? View.VISIBLE : View.GONE);

        if (isManage == 0) {
            //拉取对方房间的流
            if (!directId.equals(userId)) {
                // Builds the cross-room request: strRoomId is the IM group prefix plus the seat's
                // direct id, and userId is the seat user's id. A JSONException is rethrown
                // unchecked.
                JSONObject msgJson = new JSONObject();
                try {
                    msgJson.put("strRoomId", IMUtils.groupIM + userId);
                    msgJson.put("userId", userUserId);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                mCloud.ConnectOtherRoom(msgJson.toString());
            }
            // This room's own seat gets the front-camera local preview; every other seat pulls
            // that user's stream type 0 into the tile.
            if (mRoomId.equals(userId)) {
                mCloud.startLocalPreview(true, mVideoView);
            } else {
                mCloud.startRemoteView(item.getUserId(), 0, mVideoView);
            }
        } else {
            //拉取远端用户的流
            mCloud.startRemoteView(item.getUserId(), 0, mVideoView);
        }

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull RoomPkSeatBean item, @NonNull List<?> payloads) {
        // An empty payload list means a full bind; any payload, such as "update", takes the light
        // path that leaves the video views alone.
        if (payloads.isEmpty()) {
            super.convert(helper, item, payloads);
        } else {
            String microphone = item.getMicrophone();
            ImageView mic = helper.getView(R.id.iv_mic_right);
            mic.setImageResource("1".equals(microphone) ? R.mipmap.ic_mic_open : R.mipmap.ic_mic_close);
            RoundedImageView riv_header1 = helper.getView(R.id.riv_header1_right);
            RoundedImageView riv_header2 = helper.getView(R.id.riv_header2_right);
            RoundedImageView riv_header3 = helper.getView(R.id.riv_header3_right);
            setGiftData(item.getDirectGiftContributorVOList(), riv_header1, riv_header2, riv_header3);
            helper.setText(R.id.tv_gift_value, "" + item.getGiftValue());
            ImageView ivResult = helper.getView(R.id.iv_result_right);
            // The result badge is shown only here: a non-empty win id shows win when it equals this
            // seat's direct id and fail otherwise, and an empty id hides the badge.
            if (ObjectUtils.isNotEmpty(item.getPkWinId())) {
                ivResult.setVisibility(View.VISIBLE);
                if (item.getPkWinId().equals(item.getDirectId())) {
                    ivResult.setImageResource(R.mipmap.img_pk_win);
                } else {
                    ivResult.setImageResource(R.mipmap.img_pk_fail);
                }
            } else {
                ivResult.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Fills up to three contributor avatars in list order, and a null list hides all three
     * avatars. With fewer than three entries, all three are hidden first and the
     * loop re-shows the leading ones: two contributors show avatars 1 and 2, and an empty list
     * hides all. With three or more entries, nothing is hidden and entries past index 2 are
     * ignored.
     */
    public void setGiftData(List<RoomPkSeatBean.DirectGiftContributorVOList> list, RoundedImageView riv_header1, RoundedImageView riv_header2, RoundedImageView riv_header3) {
        if (list == null || list.size() < 3) {
            riv_header1.setVisibility(View.GONE);
            riv_header2.setVisibility(View.GONE);
            riv_header3.setVisibility(View.GONE);
        }
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            switch (i) {
                case 0:
                    riv_header1.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.display(getContext(), riv_header1, list.get(i).getAvatar());
                    break;
                case 1:
                    riv_header2.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.display(getContext(), riv_header2, list.get(i).getAvatar());
                    break;
                case 2:
                    riv_header3.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.display(getContext(), riv_header3, list.get(i).getAvatar());
                    break;
            }
        }
    }

    /**
     * Replaces each current item whose user id equals an incoming seat's user id; if several
     * incoming seats match, the last one wins. Current items need non-null user ids. Rows from 0
     * are then notified, as many as the incoming list holds, with the "update" payload.
     */
    public void updateData(List<RoomPkSeatBean> roomPkSeat) {
        for (int i = 0; i < getData().size(); i++) {
            for (RoomPkSeatBean seatBean : roomPkSeat) {
                if (getData().get(i).getUserId().equals(seatBean.getUserId())) {
                    getData().set(i, seatBean);
                }
            }
        }
        notifyItemRangeChanged(0, roomPkSeat.size(), "update");
    }

}

/*
 * Binds a list of room seat beans to seat cells in a RecyclerView. Each cell is drawn as either an
 * empty seat (placeholder or lock image, seat number) or an occupied seat (avatar, name, mic
 * state, gift count, frame effect, gender). Full binds go through convert with the bean. The
 * public update methods first change fields on the beans already held in getData() and then notify
 * with a string payload, which the payload overload of convert maps to a narrow refresh of one or
 * two views. The isShowGiftNum flag and the beans' isShowAvatarAperture, isOpen, isSeal and
 * teamSign fields are the state shared by both paths.
 */
package com.ixvera.room.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.bean.RoomPkSeatBean;
import com.ixvera.bean.RoomSeatBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.room.R;
import com.ixvera.room.widget.room.RoomDataManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tuicore.util.SvgaImageUtils;
import com.tencent.trtc.TRTCCloudDef;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Every view type inflates the same item_room_wheat layout; the type only decides the avatar and
 * frame sizes applied once when a holder is created.
 */
public class Wheat9Adapter extends BaseQuickAdapter<RoomSeatBean, BaseViewHolder> {
    private static final int VIEW_TYPE_HOST = 1;
    private static final int VIEW_TYPE_NORMAL = 2;
    private static final int VIEW_TYPE_SPECIAL = 3;

    /**
     * Overwritten by the constructor and by setShowGiftNum; read on every full bind and on the
     * "isShowGiftNum" payload.
     */
    private boolean isShowGiftNum = true;

    public Wheat9Adapter(boolean isShowGiftNum) {
        super(R.layout.item_room_wheat);
        // Avatar taps are registered as child clicks, so they reach whatever child-click listener
        // the owner sets on this adapter.
        addChildClickViewIds(R.id.iv_avatar);
        this.isShowGiftNum = isShowGiftNum;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the list size as well as the position. With 2 seats both are
        // SPECIAL, and with 3 seats all are NORMAL. Otherwise position 0 is HOST and the rest are
        // NORMAL, so 9 seats give one HOST and eight NORMAL.
        int count = getData().size();
        if (count == 2) {
            return VIEW_TYPE_SPECIAL;
        }
        if (count == 3) {
            return VIEW_TYPE_NORMAL;
        }
        if (position == 0) {
            return VIEW_TYPE_HOST;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // This runs only when a holder is created, so a holder keeps its sizes when rebound; that
        // holds because the view type pins the sizes. HOST and SPECIAL share the larger 78/60 dp
        // sizing.
        switch (viewType) {
            case VIEW_TYPE_HOST:
                initHostView(viewHolder);
                break;
            case VIEW_TYPE_SPECIAL:
                initSpecialView(viewHolder);
                break;
            default:
                initNormalView(viewHolder);
                break;
        }
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Stable ids come from the seat id, so every id must parse as a long; a non-numeric id
        // throws NumberFormatException during binding.
        return Long.parseLong(getData().get(position).getId());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RoomSeatBean wheatBean) {
        getItemPosition(wheatBean);
        TextView tvNum = holder.getView(R.id.tv_num);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        RoundedImageView ivAvatar = holder.getView(R.id.iv_avatar);
        LinearLayout llGiftNum = holder.getView(R.id.ll_gift_num);
        SVGAImageView ivSvga = holder.getView(R.id.iv_svga);
        TextView tvGiftNum = holder.getView(R.id.tv_gift_num);
        TextView ivRoomHell = holder.getView(R.id.iv_room_hell);
        ImageView ivMicStatus = holder.getView(R.id.iv_mic_status);
        ImageView ivSex = holder.getView(R.id.iv_sex);
        String userId = wheatBean.getUserId();
        SVGAImageView ivVoiceSvga = holder.getView(R.id.iv_svga_voice);

        // The placeholder is set before any branch so a recycled holder never shows the previous
        // occupant's avatar while a new image loads.
        ivAvatar.setImageResource(R.mipmap.ic_room_default_wheat);
        if (ObjectUtils.isEmpty(userId)) {
            ivMicStatus.setVisibility(View.GONE);
            ivRoomHell.setVisibility(View.GONE);
            tvNum.setVisibility(View.GONE);
            ivSex.setVisibility(View.GONE);

            int barleyNum = wheatBean.getBarleyNum();
            // Seat number 0 marks the host seat and is labelled 主持位. Any other number, e.g. 3, is
            // written as "3" into the hidden tvNum and as "3号麦" into the name.
            if (barleyNum == 0) {
                tvUserName.setText("主持位");
            } else {
                tvNum.setText(String.format("%s", barleyNum));
                tvUserName.setText(String.format("%s号麦", wheatBean.getBarleyNum()));
            }
            // 0 means unlocked; any other value shows the lock image.
            if (wheatBean.getIsSeal() == 0) {
                ivAvatar.setImageResource(R.mipmap.ic_room_default_wheat);
            } else {
                ivAvatar.setImageResource(R.mipmap.icon_room_lock_wheat);
            }
            llGiftNum.setVisibility(View.INVISIBLE);
            // Both animations are stopped so a recycled cell does not keep playing a previous
            // occupant's frame or voice ring.
            ivSvga.stopAnimation();
            ivSvga.setVisibility(View.INVISIBLE);
            ivVoiceSvga.stopAnimation(false);
            ivVoiceSvga.setVisibility(View.INVISIBLE);
        } else {
            ivMicStatus.setVisibility(View.VISIBLE);
            ivMicStatus.setSelected(wheatBean.getIsOpen() == 1);

            // Identity 0 hides the seat number and shows ivRoomHell only when the room's direct
            // type id is 1. Other identities show the seat number and hide ivRoomHell.
            if (wheatBean.getUserIdentity() == 0) {
                ivRoomHell.setVisibility(Objects.equals(String.valueOf(RoomDataManager.getInstance().getRoomDetails().getDirectTypeId()), "1") ? View.VISIBLE :
                        View.GONE);
                tvNum.setVisibility(View.GONE);
            } else {
                int barleyNum = wheatBean.getBarleyNum();
                tvNum.setVisibility(View.VISIBLE);
                tvNum.setText(String.format("%s", barleyNum));
                ivRoomHell.setVisibility(View.GONE);
            }

            tvUserName.setText(wheatBean.getNickname());
            ImageLoader.loadNetImage(ivAvatar.getContext(),
                    wheatBean.getAvatar(),
                    R.mipmap.ava_default,
                    ivAvatar);
            // INVISIBLE rather than GONE keeps the gift row's space, so cells stay aligned whether
            // counts are shown or not.
            llGiftNum.setVisibility(isShowGiftNum ? View.VISIBLE : View.INVISIBLE);
            tvGiftNum.setText(IxveRaTools.num2W(wheatBean.getGiftNum(),
                    1));
            // The frame effect is shown through SvgaImageUtils only when the bean carries one;
            // otherwise the frame view is hidden but keeps its space.
            if (ObjectUtils.isNotEmpty(wheatBean.getAvatarFrameEffects())) {
                ivSvga.setVisibility(View.VISIBLE);
                SvgaImageUtils.getInstance().showHeader(getContext(),wheatBean.getAvatarFrameEffects(),ivSvga);
            } else {
                ivSvga.setVisibility(View.INVISIBLE);
            }
            int sex = wheatBean.getSex();
            // A sex of 0 or less hides the icon, 1 selects the male image, and any other positive
            // value selects the female image.
            ivSex.setVisibility(sex > 0 ? View.VISIBLE : View.GONE);
            ivSex.setImageResource(sex == 1 ? R.mipmap.ic_chat_sex_man : R.mipmap.ic_chat_sex_woman);
        }
        // This runs for empty and occupied seats alike, so team colours also mark empty or locked
        // seats.
        updatePkInfo(wheatBean, holder);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RoomSeatBean wheatBean, @NonNull List<?> payloads) {
        super.convert(holder, wheatBean, payloads);
        // Only partial updates are handled here. Each matching key is applied in turn, so when
        // several payloads arrive together, e.g. "isShowGiftNum" and "isOpenMic", both take effect.
        if (!payloads.isEmpty()) {
            if (payloads.contains("isShowGiftNum")) {
                String userId = wheatBean.getUserId();
                LinearLayout llGiftNum = holder.getView(R.id.ll_gift_num);
                // An empty seat always hides the gift row, whatever the flag says.
                if (ObjectUtils.isEmpty(userId)) {
                    llGiftNum.setVisibility(View.INVISIBLE);
                } else {
                    TextView tvGiftNum = holder.getView(R.id.tv_gift_num);
                    llGiftNum.setVisibility(isShowGiftNum ? View.VISIBLE : View.INVISIBLE);
                    tvGiftNum.setText(IxveRaTools.num2W(wheatBean.getGiftNum(),
                            1));
                }
            }
            if (payloads.contains("isSealWheat")) {
                RoundedImageView ivAvatar = holder.getView(R.id.iv_avatar);
                if (wheatBean.getIsSeal() == 0) {
                    ivAvatar.setImageResource(R.mipmap.ic_room_default_wheat);
                } else {
                    ivAvatar.setImageResource(R.mipmap.icon_room_lock_wheat);
                }
            }
            if (payloads.contains("isShowAperture")) {
                SVGAImageView ivVoiceSvga = holder.getView(R.id.iv_svga_voice);
                // The voice ring applies only to an occupied seat whose speaker was flagged by
                // isShowAvatarAperture and whose mic is open (isOpen == 1).
                if (!StringUtils.isEmpty(wheatBean.getUserId()) && wheatBean.isShowAvatarAperture() &&
                        wheatBean.getIsOpen() == 1) {
                    if (ivVoiceSvga.getVisibility() != View.VISIBLE) {
                        ivVoiceSvga.setVisibility(View.VISIBLE);
                        ivVoiceSvga.startAnimation();
                    }
                } else {
                    // In every other case the ring is hidden and stopped with
                    // stopAnimation(false), which leaves the loaded drawable in place.
                    ivVoiceSvga.setVisibility(View.INVISIBLE);
                    ivVoiceSvga.stopAnimation(false);
                }
            }
            if (payloads.contains("isOpenMic")) {
                ImageView ivMicStatus = holder.getView(R.id.iv_mic_status);
                // The selected state of the mic icon encodes an open mic.
                ivMicStatus.setSelected(wheatBean.getIsOpen() == 1);
            }
            if (payloads.contains("updateInfo")) {
                // Only the gift number text changes; the row's visibility is left as the last full
                // or "isShowGiftNum" bind set it.
                TextView tvGiftNum = holder.getView(R.id.tv_gift_num);
                tvGiftNum.setText(IxveRaTools.num2W(wheatBean.getGiftNum(),
                        1));
            }
            if (payloads.contains("updatePkInfo")) {
                updatePkInfo(wheatBean, holder);
            }
        }
    }

    private void updatePkInfo(RoomSeatBean wheatBean, BaseViewHolder holder) {
        // A teamSign of 0 means red and 1 means blue; a negative value, as set by setPkWheatInfo
        // when PK ends, hides the marker.
        int teamSign = wheatBean.getTeamSign();
        ImageView ivPkTeamTips = holder.getView(R.id.iv_pk_team_tips);
        RoundedImageView ivAvatar = holder.getView(R.id.iv_avatar);
        ivPkTeamTips.setVisibility(teamSign >= 0 ? View.VISIBLE : View.GONE);
        if (teamSign == 0) {
            ivPkTeamTips.setImageResource(R.mipmap.ic_red_tips);
            ivAvatar.setBorderColor(ColorUtils.getColor(R.color.color_CF2121));
            ivAvatar.setBorderWidth(0.75f);
        } else if (teamSign == 1) {
            ivPkTeamTips.setImageResource(R.mipmap.ic_blue_tips);
            ivAvatar.setBorderColor(ColorUtils.getColor(R.color.color_0AB0FF));
            ivAvatar.setBorderWidth(0.75f);
        } else {
            // Any sign other than 0 or 1 clears the border.
            ivAvatar.setBorderWidth(0.0f);
        }
    }

    private void initHostView(BaseViewHolder holder) {
        setViewSize(holder, 78, 60);
    }

    private void initSpecialView(BaseViewHolder holder) {
        setViewSize(holder, 78, 60);
    }

    private void initNormalView(BaseViewHolder holder) {
        setViewSize(holder, 65, 47);
    }

    /**
     * layoutSize sizes the SVGA frame and size sizes the avatar, both converted from dp. For
     * example, a normal seat gets a 65 dp frame around a 47 dp avatar. The params are changed in
     * place before the holder's first layout, so they take effect then.
     */
    private void setViewSize(BaseViewHolder holder, int layoutSize, int size) {
        SVGAImageView ivSvga = holder.getView(R.id.iv_svga);
        RoundedImageView ivAvatar = holder.getView(R.id.iv_avatar);
        ViewGroup.LayoutParams layoutParams = ivSvga.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(layoutSize);
        layoutParams.height = SizeUtils.dp2px(layoutSize);
        ViewGroup.LayoutParams layoutParams1 = ivAvatar.getLayoutParams();
        layoutParams1.width = SizeUtils.dp2px(size);
        layoutParams1.height = SizeUtils.dp2px(size);
    }

    public void setShowGiftNum(boolean isShowGiftNum) {
        this.isShowGiftNum = isShowGiftNum;
        // The payload makes every row refresh only its gift row, not rebind fully.
        notifyItemRangeChanged(0, getData().size(), "isShowGiftNum");
    }

    /**
     * 上麦、下麦刷新item
     */
    public void updateItem(String userId, List<RoomSeatBean> wheatBeans, int enter) {
        // When a user takes a seat, each incoming bean held by userId replaces the held bean with
        // the same seat id; setData also notifies that position. Incoming beans for other users
        // are ignored.
        if (enter == 1) {//上麦
            for (RoomSeatBean wheatBean : wheatBeans) {
                String wheatId = wheatBean.getUserId();
                String id = wheatBean.getId();
                if (userId.equals(wheatId)) {
                    for (int i = 0; i < getData().size(); i++) {
                        if (id.equals(getData().get(i).getId())) {
                            setData(i, wheatBean);
                            break;
                        }
                    }
                }
            }
        } else {
            // When a user leaves, every held seat occupied by userId is replaced by the incoming
            // bean with the same seat id, which carries the seat's new state.
            for (int i = 0; i < getData().size(); i++) {
                if (userId.equals(getData().get(i).getUserId())) {// 下麦
                    String id = getData().get(i).getId();
                    for (RoomSeatBean wheatBean : wheatBeans) {
                        if (id.equals(wheatBean.getId())) {//上一次麦位id一样更新对应的麦位
                            setData(i, wheatBean);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 锁麦更新item
     */
    public void updateItem(int isSeal, String barleyId) {
        // Only the first seat whose id matches is changed; an unknown id changes nothing and sends
        // no notification.
        for (int i = 0; i < getData().size(); i++) {
            RoomSeatBean wheatBean = getData().get(i);
            if (barleyId.equals(wheatBean.getId())) {
                wheatBean.setIsSeal(isSeal);
                notifyItemChanged(i, "isSealWheat");
                break;
            }

        }
    }

    /**
     * 是否显示麦位麦浪
     */
    public void isShowAvatarAperture(ArrayList<TRTCCloudDef.TRTCVolumeInfo> resultSoundWaveBean) {
        // Each volume entry is matched to the first seat held by that user, and entries for users
        // on no seat are skipped. A volume of 20 or more sets the ring flag, so 35 gives true and
        // 12 gives false. Each match notifies its row with "isShowAperture".
        for (TRTCCloudDef.TRTCVolumeInfo volumeInfo : resultSoundWaveBean) {
            String userId = volumeInfo.userId;
            boolean isShowAvatarAperture = false;
            int volume = volumeInfo.volume;

            for (int i = 0; i < getData().size(); i++) {
                RoomSeatBean wheatBean = getData().get(i);
                if (userId.equals(wheatBean.getUserId())) {
                    isShowAvatarAperture = volume >= 20;
                    wheatBean.setShowAvatarAperture(isShowAvatarAperture);
                    notifyItemChanged(i, "isShowAperture");
                    break;
                }
            }
        }
    }

    /**
     * 麦克风刷新
     */
    public void setMicStatus(String userId, boolean isOpen) {
        // The first seat held by userId gets isOpen 1 or 0, and only its mic icon is refreshed.
        for (int i = 0; i < getData().size(); i++) {
            RoomSeatBean wheatBean = getData().get(i);
            if (wheatBean.getUserId().equals(userId)) {
                wheatBean.setIsOpen(isOpen ? 1 : 0);
                notifyItemChanged(i, "isOpenMic");
                break;
            }
        }
    }

    public void setWheatInfo(List<RoomSeatBean> wheatBeanList) {
        // Gift counts are copied onto every held bean with the same seat id, without a break, so
        // duplicate seat ids all get the count. A single range payload then refreshes all rows,
        // including rows that did not change.
        for (RoomSeatBean wheatBean : wheatBeanList) {
            String id = wheatBean.getId();
            Iterator<RoomSeatBean> iterator = getData().iterator();
            while (iterator.hasNext()) {
                RoomSeatBean bean = iterator.next();
                if (id.equals(bean.getId())) {
                    bean.setGiftNum(wheatBean.getGiftNum());
                }
            }
        }
        notifyItemRangeChanged(0, getData().size(), "updateInfo");
    }

    /**
     * 加载动画
     */
    private void loadAnimation(String svgaString, final SVGAImageView svgaImageView) {
        SVGAParser parser = new SVGAParser(ActivityUtils.getTopActivity());
        if (!StringUtils.isEmpty(svgaString)) {
            svgaImageView.setVisibility(View.VISIBLE);
        } else {
            svgaImageView.setVisibility(View.GONE);
        }
        try {
            URL url = new URL(BaseRequestApi.getImageUrl(svgaString));
            parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoEntity) {
                    SVGADrawable drawable = new SVGADrawable(videoEntity);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置PK信息
     */
    public void setPkWheatInfo(List<RoomPkSeatBean> positionList) {
        // A non-empty list assigns team signs to seats whose id equals positionId, and seats
        // missing from the list keep their old sign. The full notifyDataSetChanged then rebinds
        // every row, and convert redraws the markers through updatePkInfo.
        if (ObjectUtils.isNotEmpty(positionList)) {
            for (RoomPkSeatBean roomPkSeatBean : positionList) {
                String positionId = roomPkSeatBean.getPositionId();
                for (int i = 0; i < getData().size(); i++) {
                    if (getData().get(i).getId().equals(positionId)) {
                        getData().get(i).setTeamSign(roomPkSeatBean.getTeamSign());
                        LogUtils.e("updatePkInfo" + i);
                        break;
                    }
                }
            }
            notifyDataSetChanged();
        } else {
            // A null or empty list ends PK. Every seat that had a team is reset to -1 and notified
            // with "updatePkInfo"; indexOf returns the first bean equal to this one.
            for (RoomSeatBean bean : getData()) {
                if (bean.getTeamSign() >= 0) {
                    bean.setTeamSign(-1);
                    notifyItemChanged(getData().indexOf(bean), "updatePkInfo");
                }
            }
        }
    }
}

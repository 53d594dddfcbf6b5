/*
 * Binds a room's seat list where each RoomSeatBean is drawn either as a seat cell (avatar, name,
 * mic state, gift count, speaking ring) or as an auction-details cell with a countdown and a short
 * list of pat gift senders. Callers load the list first, then push changes through the update
 * methods. These methods either edit beans in getData() in place or replace them, then notify with
 * a string payload. The payload convert redraws only the views tied to that payload, while a
 * notify without a payload rebinds the whole cell. The details cell is always assumed to sit at
 * position 1, and each row's stable id is parsed from its bean's id.
 */
package com.ixvera.room.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.bean.RoomPatGiftBean;
import com.ixvera.bean.RoomSeatBean;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.UpWheatBean;
import com.ixvera.room.widget.room.RoomDataManager;
import com.ixvera.widget.RoomCountdownView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuicore.util.SvgaImageUtils;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间麦位列表-9麦位适配器
 */
public class Wheat9AuctionAdapter extends BaseMultiItemQuickAdapter<RoomSeatBean, BaseViewHolder> {

    /**
     * Each item type is registered with its layout in the constructor. onCreateViewHolder also
     * uses VIEW_TYPE_WHEAT to pick the holder, and every other type falls through to the details
     * holder.
     */
    public static final int VIEW_TYPE_WHEAT = 1;
    public static final int VIEW_TYPE_AUCTION = 2;

    /**
     * Set through setOnWheatClickListener. The click lambdas read this field at tap time, so it
     * can be set after binding; a null listener makes taps do nothing.
     */
    private OnWheatClickListener onWheatClickListener;

    /**
     * Read on full bind and on the isShowGiftNum payload. Change it through setShowGiftNum so that
     * visible cells are refreshed.
     */
    private boolean isShowGiftNum;

    /**
     * Both item types share this adapter, so each type is registered with its layout before any
     * data is set.
     */
    public Wheat9AuctionAdapter(boolean isShowGiftNum) {
        this.isShowGiftNum = isShowGiftNum;
        addItemType(VIEW_TYPE_WHEAT, R.layout.item_room_wheat);
        addItemType(VIEW_TYPE_AUCTION, R.layout.item_room_auction_details);
    }


    /**
     * Caches the seat cell's views once per inflated item so that full binds can reach them
     * directly. The payload path still looks views up by id through getView.
     */
    public static class HostViewHolder extends BaseViewHolder {
        private final RoundedImageView ivAvatar;
        private final TextView tvUserName;
        private final TextView tvNum;
        private final ImageView ivMicStatus;
        private final TextView ivRoomHell;
        private final SVGAImageView ivSvga;
        private final SVGAImageView ivAvatarVoice;
        private final LinearLayout llGiftNum;
        private final TextView tvGiftNum;
        private final ImageView ivSex;

        public HostViewHolder(View itemView) {
            super(itemView);
            tvNum = itemView.findViewById(R.id.tv_num);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            llGiftNum = itemView.findViewById(R.id.ll_gift_num);
            ivSvga = itemView.findViewById(R.id.iv_svga);
            ivAvatarVoice = itemView.findViewById(R.id.iv_svga_voice);
            tvGiftNum = itemView.findViewById(R.id.tv_gift_num);
            ivRoomHell = itemView.findViewById(R.id.iv_room_hell);
            ivMicStatus = itemView.findViewById(R.id.iv_mic_status);
            ivSex = itemView.findViewById(R.id.iv_sex);
        }
    }


    /**
     * Caches the auction cell's views. rv_pat_user is not cached here; it is fetched by id
     * wherever it is shown or filled.
     */
    public static class DetailsViewHolder extends BaseViewHolder {
        private final TextView tvRelaName;
        private final TextView tvRelaTime;
        private final ImageView ivGiftCover;
        private final TextView tvGiftName;
        private final TextView tvPatUserMore;
        private final RoomCountdownView tvPatTime;

        public DetailsViewHolder(View itemView) {
            super(itemView);
            tvRelaName = itemView.findViewById(R.id.tv_rela_name);
            tvRelaTime = itemView.findViewById(R.id.tv_rela_time);
            ivGiftCover = itemView.findViewById(R.id.iv_gift_cover);
            tvGiftName = itemView.findViewById(R.id.tv_gift_name);

            tvPatUserMore = itemView.findViewById(R.id.tv_pat_user_more);
            tvPatTime = itemView.findViewById(R.id.tv_pat_time_view);
        }
    }


    /**
     * Overrides creation so that bind receives a HostViewHolder or a DetailsViewHolder, which
     * convert casts to. VIEW_TYPE_WHEAT gets the seat holder; any other type gets the details
     * holder.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_WHEAT) {
            return new HostViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_wheat, parent, false));
        }
        return new DetailsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_auction_details, parent, false));
    }


    /**
     * Always passes true to the base class whatever the caller asks for, so the RecyclerView keys
     * cells by getItemId.
     */
    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(true);
    }


    /**
     * Parses the bean's string id as a long, so every id in the list must be numeric; a
     * non-numeric id throws NumberFormatException. The details seat is given id "-2" by
     * setWheatPatInfo, which parses to -2.
     */
    @Override
    public long getItemId(int position) {
        return Long.parseLong(getData().get(position).getId());
    }


    /**
     * Full bind of one cell. The view type is looked up from the item's current position. Each
     * branch then resets every view it owns, so a recycled cell keeps nothing from its previous
     * item.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, RoomSeatBean item) {
        switch (getItemViewType(getItemPosition(item))) {
            case VIEW_TYPE_WHEAT:
                HostViewHolder hostViewHolder = (HostViewHolder) holder;
                String userId = item.getUserId();
                hostViewHolder.ivAvatar.setOnClickListener(v -> {
                    if (onWheatClickListener != null) {
                        onWheatClickListener.onWheatClick(item);
                    }
                });

                // An empty user id means nobody is on the seat. The state icons are hidden and the
                // name label shows the seat number; for example, barleyNum 3 gives "3号麦". The
                // avatar shows the default image when isSeal is 0 and the lock image otherwise.
                if (ObjectUtils.isEmpty(userId)) {
                    hostViewHolder.ivMicStatus.setVisibility(View.GONE);
                    hostViewHolder.ivRoomHell.setVisibility(View.GONE);
                    hostViewHolder.tvNum.setVisibility(View.GONE);
                    hostViewHolder.ivSex.setVisibility(View.GONE);
                    int barleyNum = item.getBarleyNum();
                    hostViewHolder.tvNum.setText(String.format("%s", barleyNum));
                    hostViewHolder.tvUserName.setText(String.format("%s号麦", barleyNum));

                    if (item.getIsSeal() == 0) {
                        hostViewHolder.ivAvatar.setImageResource(R.mipmap.ic_room_default_wheat);
                    } else {
                        hostViewHolder.ivAvatar.setImageResource(R.mipmap.icon_room_lock_wheat);
                    }
                    hostViewHolder.llGiftNum.setVisibility(View.INVISIBLE);
                    // The animations are stopped before the views are hidden, so a recycled cell
                    // from a user who left does not keep playing the frame effect or the speaking
                    // ring.
                    hostViewHolder.ivSvga.stopAnimation();
                    hostViewHolder.ivAvatarVoice.stopAnimation(false);
                    hostViewHolder.ivSvga.setVisibility(View.INVISIBLE);
                    hostViewHolder.ivAvatarVoice.setVisibility(View.INVISIBLE);
                } else {
                    hostViewHolder.ivMicStatus.setVisibility(View.VISIBLE);
                    // The mic icon's selected state is true when isOpen is 1.
                    hostViewHolder.ivMicStatus.setSelected(item.getIsOpen() == 1);
                    // userIdentity 0 hides the seat number and shows ivRoomHell only when the
                    // room's directType is 1. Any other identity shows the seat number and hides
                    // ivRoomHell.
                    if (item.getUserIdentity() == 0) {
                        boolean isRoomType = RoomDataManager.getInstance().getRoomDetails().getDirectType() == 1;
                        hostViewHolder.ivRoomHell.setVisibility(isRoomType ? View.VISIBLE : View.GONE);
                        hostViewHolder.tvNum.setVisibility(View.GONE);
                    } else {
                        int barleyNum = item.getBarleyNum();
                        hostViewHolder.tvNum.setVisibility(View.VISIBLE);
                        hostViewHolder.tvNum.setText(String.format("%s", barleyNum));
                        hostViewHolder.ivRoomHell.setVisibility(View.GONE);
                    }
                    hostViewHolder.tvUserName.setText(item.getNickname());
                    ImageLoader.loadNetImage(hostViewHolder.ivAvatar.getContext(), item.getAvatar(),
                            R.mipmap.ava_default, hostViewHolder.ivAvatar);
                    // When hidden, the gift counter box is INVISIBLE rather than GONE, so the cell
                    // keeps its size.
                    hostViewHolder.llGiftNum.setVisibility(isShowGiftNum ? View.VISIBLE : View.INVISIBLE);
                    hostViewHolder.tvGiftNum.setText(IxveRaTools.num2W(item.getGiftNum(), 1));

                    // The avatar frame effect plays only when the bean carries one. Otherwise the
                    // SVGA view is hidden so that an earlier effect does not linger.
                    if (ObjectUtils.isNotEmpty(item.getAvatarFrameEffects())) {
                        hostViewHolder.ivSvga.setVisibility(View.VISIBLE);
                        SvgaImageUtils.getInstance().showHeader(getContext(), item.getAvatarFrameEffects(), hostViewHolder.ivSvga);
                    } else {
                        hostViewHolder.ivSvga.setVisibility(View.INVISIBLE);
                    }

                    // A sex value of 0 or below hides the icon. A value of 1 picks the male icon,
                    // and any other positive value picks the female icon.
                    int itemSex = item.getSex();
                    hostViewHolder.ivSex.setVisibility(itemSex > 0 ? View.VISIBLE : View.GONE);
                    hostViewHolder.ivSex.setImageResource(itemSex == 1 ? R.mipmap.ic_chat_sex_man
                            : R.mipmap.ic_chat_sex_woman);
                }
                break;
            case VIEW_TYPE_AUCTION:
                DetailsViewHolder detailsViewHolder = (DetailsViewHolder) holder;
                // In this branch the user id tells whether the seat has a pat. The more-button
                // listener is set in both cases.
                String pat_user = item.getUserId();
                detailsViewHolder.tvPatUserMore.setOnClickListener(v -> {
                    if (onWheatClickListener != null) {
                        onWheatClickListener.onClickPatUserMore(item);
                    }
                });

                // With no pat, placeholder text is shown and the countdown is cancelled so that a
                // recycled cell does not keep ticking. The sender list is also hidden.
                if (ObjectUtils.isEmpty(pat_user)) {
                    detailsViewHolder.tvRelaName.setText("--");
                    detailsViewHolder.tvRelaTime.setText("");
                    detailsViewHolder.tvGiftName.setText("");
                    detailsViewHolder.ivGiftCover.setImageDrawable(null);
                    detailsViewHolder.tvPatTime.cancelTimeDead();
                    detailsViewHolder.setGone(R.id.rv_pat_user, true);
                } else {
                    detailsViewHolder.tvRelaName.setText(item.getRelationName());
                    // For example, dayNum "7" gives "周期：7天". The gift line joins the name and the
                    // count, so name "Rose" and count "3" give "Rosex3".
                    detailsViewHolder.tvRelaTime.setText("周期：" + item.getDayNum() + "天");
                    ImageLoaderUtils.display(getContext(), detailsViewHolder.ivGiftCover, item.getGiftImage());
                    detailsViewHolder.tvGiftName.setText(item.getGiftName() + "x" + item.getGiftNum());
                    // The countdown starts from the bean's remaining time. The sender list is made
                    // visible here only when patGiftInfo is non-empty; its rows are filled only by
                    // the updatePatGiftInfo payload.
                    detailsViewHolder.tvPatTime.startTimeDead(item.getPatRemainingTime());

                    if (item.getPatGiftInfo() != null && item.getPatGiftInfo().size() > 0) {
                        detailsViewHolder.setVisible(R.id.rv_pat_user, true);
                    } else {
                        detailsViewHolder.setGone(R.id.rv_pat_user, true);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Partial bind, used by the notify calls that pass a payload. Each matched payload is applied
     * in turn. So if isOpenMic and updateInfo reach one bind together, both the mic icon and the
     * count change.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, RoomSeatBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        // Returning on an empty payload list keeps this method from changing any views when no
        // payload is given.
        if (payloads.isEmpty()) {
            return;
        }

        switch (getItemViewType(getItemPosition(item))) {
            case VIEW_TYPE_WHEAT:
                // A seat without a user keeps its counter INVISIBLE. Otherwise the counter follows
                // the current isShowGiftNum flag and its count is refreshed.
                if (payloads.contains("isShowGiftNum")) {
                    String itemUserId = item.getUserId();
                    LinearLayout llGiftNum = holder.getView(R.id.ll_gift_num);
                    if (ObjectUtils.isEmpty(itemUserId)) {
                        llGiftNum.setVisibility(View.INVISIBLE);
                    } else {
                        TextView tvGiftNum = holder.getView(R.id.tv_gift_num);
                        llGiftNum.setVisibility(isShowGiftNum ? View.VISIBLE : View.INVISIBLE);
                        tvGiftNum.setText(IxveRaTools.num2W(item.getGiftNum(), 1));
                    }
                }
                if (payloads.contains("isSealWheat")) {
                    RoundedImageView ivAvatar = holder.getView(R.id.iv_avatar);
                    if (item.getIsSeal() == 0) {
                        ivAvatar.setImageResource(R.mipmap.ic_room_default_wheat);
                    } else {
                        ivAvatar.setImageResource(R.mipmap.icon_room_lock_wheat);
                    }
                }
                if (payloads.contains("isShowAperture")) { // 是否展示光圈
                    SVGAImageView ivVoiceInput = holder.getView(R.id.iv_svga_voice);

                    // The speaking ring shows only when the seat has a user, isShowAvatarAperture
                    // has been set from the volume, and the mic is open. The visibility check
                    // means repeated volume callbacks leave a running animation alone instead of
                    // restarting it.
                    if (!StringUtils.isEmpty(item.getUserId()) && item.isShowAvatarAperture() && item.getIsOpen() == 1) {
                        if (ivVoiceInput.getVisibility() != View.VISIBLE) {
                            ivVoiceInput.setVisibility(View.VISIBLE);
                            ivVoiceInput.startAnimation();
                        }
                    } else {
                        ivVoiceInput.setVisibility(View.INVISIBLE);
                        ivVoiceInput.stopAnimation(false);
                    }
                }
                if (payloads.contains("isOpenMic")) {
                    ImageView ivMicStatus = holder.getView(R.id.iv_mic_status);
                    ivMicStatus.setSelected(item.getIsOpen() == 1);
                }
                if (payloads.contains("updateInfo")) {
                    TextView tvGiftNum = holder.getView(R.id.tv_gift_num);
                    tvGiftNum.setText(IxveRaTools.num2W(item.getGiftNum(), 1));
                }
                break;
            case VIEW_TYPE_AUCTION:
                DetailsViewHolder detailsViewHolder = (DetailsViewHolder) holder;
                // A new Wheat9AuctionPatAdapter is built on each such payload and shows at most
                // the first two senders; for example, five senders show entries 0 and 1 through a
                // subList view.
                if (payloads.contains("updatePatGiftInfo")) {
                    RecyclerView rv_pat_user = detailsViewHolder.getView(R.id.rv_pat_user);
                    if (ObjectUtils.isNotEmpty(rv_pat_user)) {
                        Wheat9AuctionPatAdapter patAdapter = new Wheat9AuctionPatAdapter();
                        rv_pat_user.setAdapter(patAdapter);
                        List<RoomPatGiftBean> patGiftInfo = item.getPatGiftInfo();
                        if (patGiftInfo != null && patGiftInfo.size() > 2) {
                            List<RoomPatGiftBean> patGiftBeans = patGiftInfo.subList(0, 2);
                            patAdapter.setNewInstance(patGiftBeans);
                        } else {
                            patAdapter.setNewInstance(patGiftInfo);
                        }

                        // The list stays visible only while the bean has at least one sender.
                        if (patGiftInfo != null && patGiftInfo.size() > 0) {
                            holder.setVisible(R.id.rv_pat_user, true);
                        } else {
                            holder.setGone(R.id.rv_pat_user, true);
                        }
                    }
                    LogUtils.e("获取到----" + item.getPatGiftInfo().size());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置礼物数值显隐
     */
    public void setShowGiftNum(boolean isShowGiftNum) {
        // The flag is stored first because the payload bind reads the field. Then every row is
        // refreshed with the isShowGiftNum payload.
        this.isShowGiftNum = isShowGiftNum;
        notifyItemRangeChanged(0, getData().size(), "isShowGiftNum");
    }

    /**
     * 更新单个数据
     *
     * @param userId    用户id
     * @param itemList  列表
     * @param type      类型
     */
    public void updateItem(String userId, List<RoomSeatBean> itemList, int type) {
        // Type 1 matches by the incoming beans: each one held by userId replaces the local seat
        // with the same id. Any other type matches by the current list: each local seat held by
        // userId is replaced by the incoming bean with that seat id. For example, if user 42 moved
        // from seat id 5 to seat id 7, type 1 updates only seat 7 and any other type updates only
        // seat 5. userId must not be null, since equals is called on it.
        if (type == 1) {
            for (RoomSeatBean item : itemList) {
                String itemUserId = item.getUserId();
                String id = item.getId();
                if (userId.equals(itemUserId)) {
                    for (int i = 0; i < getData().size(); i++) {
                        if (id.equals(getData().get(i).getId())) {
                            setData(i, item);
                            break;
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < getData().size(); i++) {
                if (userId.equals(getData().get(i).getUserId())) {
                    String id = getData().get(i).getId();
                    for (RoomSeatBean item : itemList) {
                        if (id.equals(item.getId())) {
                            setData(i, item);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新单个数据
     */
    public void updateItem(int isSeal, String id) {
        // Sets isSeal on the first seat whose id matches, then redraws only its avatar image
        // through the isSealWheat payload. If no id matches, nothing changes.
        for (int i = 0; i < getData().size(); i++) {
            RoomSeatBean roomSeatBean = getData().get(i);
            if (id.equals(roomSeatBean.getId())) {
                roomSeatBean.setIsSeal(isSeal);
                notifyItemChanged(i, "isSealWheat");
                break;
            }
        }
    }


    //修改光圈展示状态
    public void isShowAvatarAperture(ArrayList<TRTCCloudDef.TRTCVolumeInfo> trtcVolumeInfos) {
        // For each volume report, the first seat held by that user is marked as speaking when the
        // volume is at least 20, then refreshed with isShowAperture. Volume 35 sets the flag true
        // and volume 10 sets it false. Users who are not on any seat are skipped.
        for (TRTCCloudDef.TRTCVolumeInfo trtcVolumeInfo : trtcVolumeInfos) {
            String userId = trtcVolumeInfo.userId;
            int volume = trtcVolumeInfo.volume;
            for (int i = 0; i < getData().size(); i++) {
                RoomSeatBean roomSeatBean = getData().get(i);
                if (userId.equals(roomSeatBean.getUserId())) {
                    roomSeatBean.setShowAvatarAperture(volume >= 20);
                    notifyItemChanged(i, "isShowAperture");
                    break;
                }
            }
        }
    }


    /**
     * 设置用户麦克风状态（打开/关闭）
     *
     * @param userId
     * @param isOpen
     */
    public void setMicStatus(String userId, boolean isOpen) {
        for (int i = 0; i < getData().size(); i++) {
            RoomSeatBean roomSeatBean = getData().get(i);
            // Seats that are null or have an empty user id are skipped. The first seat held by
            // userId gets isOpen 1 or 0, and only its mic icon is redrawn.
            if (roomSeatBean != null && !StringUtils.isEmpty(roomSeatBean.getUserId()) && roomSeatBean.getUserId().equals(userId)) {
                roomSeatBean.setIsOpen(isOpen ? 1 : 0);
                notifyItemChanged(i, "isOpenMic");
                break;
            }
        }
    }

    /**
     * 设置房间贡献值
     *
     * @param seatList
     */
    public void setWheatInfo(List<RoomSeatBean> seatList) {
        // Copies the gift count onto every local seat with a matching id. Then all rows are
        // refreshed with updateInfo, which redraws only the count text. Incoming beans with no
        // matching seat are ignored.
        for (RoomSeatBean bean : seatList) {
            String setListId = bean.getId();
            for (RoomSeatBean b : getData()) {
                if (setListId.equals(b.getId())) {
                    b.setGiftNum(bean.getGiftNum());
                }
            }
        }
        notifyItemRangeChanged(0, getData().size(), "updateInfo");
    }

    /**
     * 设置陪陪相关信息
     *
     * @param patDetail
     */
    public void setWheatPatInfo(UpWheatBean.PatDetailBean patDetail) {
        // The details seat is always read from position 1, so the list must hold at least two
        // items. Both branches set id "-2" so the stable id stays -2. The pat fields are filled
        // only when the room has pat on (isPat 1) and the detail carries a user id. Otherwise they
        // are cleared to empty strings and the sender list is emptied. The notify at the end has
        // no payload, so the cell is fully rebound, and an empty user id shows placeholders and
        // cancels the countdown.
        RoomSeatBean seatBean = getData().get(1);
        if (RoomDataManager.getInstance().getRoomDetails().getIsPat() == 1 && patDetail != null && !StringUtils.isEmpty(patDetail.getUserId())) {
            seatBean.setId("-2");
            seatBean.setPatId(patDetail.getId());
            seatBean.setUserId(patDetail.getUserId());
            seatBean.setRelationName(patDetail.getRelationName());
            seatBean.setDayNum(patDetail.getDayNum() + "");
            seatBean.setGiftId(patDetail.getGiftId());
            seatBean.setGiftImage(patDetail.getGiftImage());
            seatBean.setGiftName(patDetail.getGiftName());
            seatBean.setGiftNum(patDetail.getGiftNum() + "");
            seatBean.setPatRemainingTime(patDetail.getPatRemainingTime());
        } else {
            // 房间未开启陪陪或该麦位未包陪陪
            seatBean.setId("-2");
            seatBean.setPatId("");
            seatBean.setUserId("");
            seatBean.setRelationName("");
            seatBean.setDayNum("");
            seatBean.setGiftId("");
            seatBean.setGiftImage("");
            seatBean.setGiftName("");
            seatBean.setGiftNum("");
            seatBean.setPatGiftInfo(new ArrayList<>());
        }
        notifyItemChanged(1);
    }

    public void setWheatPatGiftInfo(List<RoomPatGiftBean> giftBeans) {
        RoomSeatBean seatBean = getData().get(1);
        // Senders are kept only when pat is on, the list is non-null and seat 1 already has a pat
        // user, so the prior setWheatPatInfo call decides whether they stick. Otherwise an empty
        // list is stored. The updatePatGiftInfo payload then rebuilds the inner list.
        if (RoomDataManager.getInstance().getRoomDetails().getIsPat() == 1 && giftBeans != null && !StringUtils.isEmpty(seatBean.getUserId())) {
            seatBean.setPatGiftInfo(giftBeans);
        } else {
            seatBean.setPatGiftInfo(new ArrayList<>());
        }

        notifyItemChanged(1, "updatePatGiftInfo");
        LogUtils.e("updatePatGiftInfo----" + seatBean.getPatGiftInfo());
    }

    public void switchWheat(RoomSeatBean mStartWheatBean, RoomSeatBean mEndWheatBean) {

        int start = 0;
        int end = 0;
        List<RoomSeatBean> data = getData();

        // Each bean replaces the row whose id equals its own, found by linear search; setData
        // notifies each replaced row. A bean whose id is not in the list replaces nothing.
        for (int p = 0; p < data.size(); p++) {
            RoomSeatBean item = data.get(p);
            if (item.getId().equals(mStartWheatBean.getId())) {
                start = p;
                setData(start, mStartWheatBean);
                break;
            }
        }

        for (int p = 0; p < data.size(); p++) {
            RoomSeatBean item = data.get(p);
            if (item.getId().equals(mEndWheatBean.getId())) {
                end = p;
                setData(end, mEndWheatBean);
                break;
            }
        }
    }

    /**
     * One listener serves all rows. Seat avatars report onWheatClick, and the details cell's more
     * button reports onClickPatUserMore.
     */
    public void setOnWheatClickListener(OnWheatClickListener onWheatClickListener) {
        this.onWheatClickListener = onWheatClickListener;
    }

    /**
     * Each callback receives the RoomSeatBean that was bound to the tapped cell.
     */
    public interface OnWheatClickListener {
        /**
         * 点击麦位
         */
        void onWheatClick(RoomSeatBean item);

        /**
         * 打开陪陪列表
         *
         * @param item
         */
        void onClickPatUserMore(RoomSeatBean item);
    }
}

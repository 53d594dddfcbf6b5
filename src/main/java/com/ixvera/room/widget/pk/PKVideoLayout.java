/*
 * Arranges up to six PK participant video tiles in fixed split-screen layouts chosen by child
 * count. It binds each tile to TRTC local or remote video, and refreshes gift values, mic icons,
 * top-contributor avatars and win/fail badges as new VideoPkRoomBean snapshots arrive. pkUserList
 * maps each seat's direct id to its inflated tile binding, and the add, remove and update paths
 * all diff against that map. setData must run before any tile is created, because the posted
 * video-binding runnable reads mCloud and mRoomDetailsBean. updatePkUserData and removePkUser
 * compare against the snapshot stored by the previous call, so an initial snapshot must exist
 * first.
 */
package com.ixvera.room.widget.pk;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.bean.RoomPkSeatBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.bean.VideoPkRoomBean;
import com.ixvera.room.databinding.ItemPkUserNewBinding;
import com.ixvera.room.utils.IMUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.trtc.TRTCCloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PKVideoLayout extends ViewGroup {
    private static final String TAG = "PKLayout";

    /**
     * Gap in pixels between tiles; it starts at 0, so the dip conversion in init also yields 0 and
     * every spacing term below currently drops out.
     */
    private int mSpacing = 0;
    /**
     * Keyed by RoomPkSeatBean direct id; the value is the binding whose root is one child of this
     * layout.
     */
    private Map<String, ItemPkUserNewBinding> pkUserList;
    private RoomDetailsBean mRoomDetailsBean;
    /**
     * Seat whose direct id equals the current room's id, captured in setData or updatePkUserData.
     */
    private RoomPkSeatBean roomPkSeatBean;
    private TRTCCloud mCloud;
    /**
     * Last snapshot handled by this view; removePkUser and updatePkUserData diff incoming data
     * against it before replacing it.
     */
    private VideoPkRoomBean videoPkRoomBean;
    private OnPkVideoListener onPkVideoListener;

    public PKVideoLayout(Context context) {
        super(context);
        init();
    }

    public PKVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Stores the shared objects and, only when getUserIdentity() is 0, asks TRTC to connect to
     * every other room in the PK list. No tiles are created here; they appear later through
     * updatePkUserData.
     */
    public void setData(TRTCCloud mCloud, RoomDetailsBean mRoomDetailsBean, VideoPkRoomBean videoPkRoomBean) {
        this.mCloud = mCloud;
        this.mRoomDetailsBean = mRoomDetailsBean;
        this.videoPkRoomBean = videoPkRoomBean;

        List<RoomPkSeatBean> directPkUserList = videoPkRoomBean.getDirectPkUserList();
        String id = mRoomDetailsBean.getId();
        if (mRoomDetailsBean.getUserIdentity() == 0) {
            for (RoomPkSeatBean roomPkSeatBean : directPkUserList) {
                String userId = roomPkSeatBean.getUserId();
                String directId = roomPkSeatBean.getDirectId();
                // A seat whose direct id differs from this room's id belongs to a remote room: its
                // group id (IMUtils.groupIM plus directId) and user id are sent as JSON to
                // ConnectOtherRoom. The seat for this room is only remembered.
                if (!id.equals(directId)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("strRoomId", IMUtils.groupIM + directId);
                        jsonObject.put("userId", userId);
                    } catch (JSONException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                    // ConnectOtherRoom is still called if put failed, with whatever fields were
                    // added before the exception.
                    mCloud.ConnectOtherRoom(jsonObject.toString());
                } else {
                    this.roomPkSeatBean = roomPkSeatBean;
                }
            }
        }
    }

    private void init() {
        // Converts the dip value to pixels once, so all layout math below works in pixels.
        mSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mSpacing, getResources().getDisplayMetrics());
        pkUserList = new HashMap<>();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();

        // Zero or one child falls back to ViewGroup's default measuring; only counts 2 through 6
        // get a dedicated split.
        if (childCount == 0 || childCount == 1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        switch (childCount) {
            case 2:
                measureTwoChildren(width, height);
                break;
            case 3:
                measureThreeChildren(width, height);
                break;
            case 4:
                measureFourChildren(width, height);
                break;
            case 5:
                measureFiveChildren(width, height);
                break;
            case 6:
                measureSixChildren(width, height);
                break;
        }
        // The layout always takes the full size from both specs, whatever their modes, so the tile
        // math below can rely on getWidth and getHeight.
        setMeasuredDimension(width, height);
    }

    /**
     * Two equal columns at full height; e.g. width 1080 and spacing 0 give 540 px each, and
     * integer division drops any odd pixel.
     */
    private void measureTwoChildren(int width, int height) {
        int childWidth = (width-mSpacing)/2;
        for(int i=0; i<2; i++) {
            View child = getChildAt(i);
            measureChild(child, MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    /**
     * A large left tile plus two stacked right tiles; e.g. width 1000 and height 800 give a 670 px
     * left tile and two 330×400 right tiles.
     */
    private void measureThreeChildren(int width, int height) {
        // 第一个子view占左侧3份(约2/3)
        View child0 = getChildAt(0);
        // Cast truncates, so 0.67 of 1001 px gives 670, and the right column absorbs the
        // remainder.
        int child0Width = (int) (width * 0.67);
        measureChild(child0, MeasureSpec.makeMeasureSpec(child0Width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

        // 右侧其他2个子view各占1/2高度
        int childWidth = width - child0Width - mSpacing;
        int childHeight = (height-mSpacing)/2;
        for(int i=1; i<3; i++) {
            View child = getChildAt(i);
            measureChild(child, MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        switch (childCount) {
            case 2:
                layoutTwoChildren();
                break;
            case 3:
                layoutThreeChildren();
                break;
            case 4:
                layoutFourChildren();
                break;
            case 5:
                layoutFiveChildren();
                break;
            case 6:
                layoutSixChildren();
                break;
        }
    }

    private void layoutTwoChildren() {
        int width = getWidth();
        int height = getHeight();

        int childWidth = (width-mSpacing)/2;
        getChildAt(0).layout(0, 0, childWidth, height);
        // The second tile runs to the full width, so an odd leftover pixel from the halving goes
        // to it.
        getChildAt(1).layout(childWidth+mSpacing, 0, width, height);
    }

    private void layoutThreeChildren() {
        int width = getWidth();
        int height = getHeight();

        // 第一个子view占左侧3份(约2/3)
        View first = getChildAt(0);
        // Must use the same 0.67 factor as measureThreeChildren or the placed bounds would differ
        // from the measured size.
        int child0Width = (int) (width * 0.67);
        first.layout(0, 0, child0Width, height);

        // 右侧其他2个子view各占1/2高度
        int middle = (height-mSpacing)/2;
        // The top right tile ends at middle and the lower one starts a gap later; e.g. height 800
        // gives 0–400 and 400–800.
        getChildAt(1).layout(child0Width+mSpacing, 0, width, middle);
        getChildAt(2).layout(child0Width+mSpacing, middle+mSpacing, width, height);
    }

    /**
     * Same left tile as the three-child case, with three stacked right tiles; e.g. height 900
     * gives three 300 px rows.
     */
    private void measureFourChildren(int width, int height) {
        // 第一个子view占左侧3份(约2/3)
        View child0 = getChildAt(0);
        int child0Width = (int) (width * 0.67);
        measureChild(child0, MeasureSpec.makeMeasureSpec(child0Width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

        // 右侧其他3个子view各占1/3高度
        int childWidth = width - child0Width - mSpacing;
        int childHeight = (height - 2 * mSpacing) / 3;
        for(int i=1; i<4; i++) {
            View child = getChildAt(i);
            measureChild(child, MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    private void layoutFourChildren() {
        int width = getWidth();
        int height = getHeight();

        // 第一个子view占左侧3份(约2/3)
        View first = getChildAt(0);
        int child0Width = (int) (width * 0.67);
        first.layout(0, 0, child0Width, height);

        // 右侧其他3个子view各占1/3高度
        int childHeight = (height - 2 * mSpacing) / 3;
        for(int i=1; i<4; i++) {
            View child = getChildAt(i);
            int top = (i-1)*(childHeight+mSpacing);
            // Clamp keeps the last row inside the view if rounding pushes it past the bottom edge.
            int bottom = Math.min(top + childHeight, height);
            child.layout(child0Width+mSpacing, top, width, bottom);
        }
    }

    /**
     * Left tile takes 45% of the width and the remaining four form a 2×2 grid; e.g. width 1000
     * gives 450 px, and columns of (1000−450)/2 = 275 px.
     */
    private void measureFiveChildren(int width, int height) {
        // 第一个子view占左侧约45%
        View child0 = getChildAt(0);
        int child0Width = (int) (width * 0.45);
        measureChild(child0, MeasureSpec.makeMeasureSpec(child0Width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

        // 右侧4个子view分成2列2行，每个占高度的一半
        int childWidth = (width - child0Width - 2 * mSpacing) / 2;
        int childHeight = (height - mSpacing) / 2;
        for(int i=1; i<5; i++) {
            View child = getChildAt(i);
            measureChild(child, MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    private void layoutFiveChildren() {
        int width = getWidth();
        int height = getHeight();

        // 第一个子view占左侧约45%
        View first = getChildAt(0);
        int child0Width = (int) (width * 0.45);
        first.layout(0, 0, child0Width, height);

        // 右侧4个子view分成2列2行，每个占高度的一半
        int rightStart = child0Width + mSpacing;
        int columnWidth = (width - child0Width - 2 * mSpacing) / 2;
        int rowHeight = (height - mSpacing) / 2;

        for(int i=1; i<5; i++) {
            View child = getChildAt(i);
            // Index 1 to 4 maps to (column,row) as (0,0), (1,0), (0,1), (1,1), filling the right
            // grid row by row.
            int column = (i-1) % 2;
            int row = (i-1) / 2;
            int left = rightStart + column * (columnWidth + mSpacing);
            int top = row * (rowHeight + mSpacing);
            int right = left + columnWidth;
            int bottom = top + rowHeight;
            child.layout(left, top, right, bottom);
        }
    }

    /**
     * One large tile in the top-left 67% by 67% corner, two stacked beside it, and three across
     * the bottom. E.g. 1000×900 gives a 670×603 main tile, 330×301 right tiles, and bottom tiles
     * of 333×297.
     */
    private void measureSixChildren(int width, int height) {
        // 第一个子view占左上方约2/3宽高
        View child0 = getChildAt(0);
        int child0Width = (int) (width * 0.67);
        int childHeight = (int) (height*0.67);

        measureChild(child0, MeasureSpec.makeMeasureSpec(child0Width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));

        // 上方右侧的2个子view平分上方区域高度
        int child1Width = width - child0Width - mSpacing;
        // Halving each term separately gives 301 for height 603 and spacing 0, matching the middle
        // split computed in layoutSixChildren.
        int child1Height = childHeight / 2 - mSpacing / 2;
        for(int i=1; i<3; i++) {
            View child = getChildAt(i);
            measureChild(child, MeasureSpec.makeMeasureSpec(child1Width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(child1Height, MeasureSpec.EXACTLY));
        }

        // 其余3个子view在下方平分宽度
        int bottomWidth = (width - 2 * mSpacing) / 3;
        // The bottom row gets whatever height is left under the 67% band after one gap.
        int bottomHeight = height - childHeight - mSpacing;
        for(int i=3; i<6; i++) {
            View child = getChildAt(i);
            measureChild(child, MeasureSpec.makeMeasureSpec(bottomWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bottomHeight, MeasureSpec.EXACTLY));
        }
    }

    private void layoutSixChildren() {
        int width = getWidth();
        int height = getHeight();

        // 第一个子view占左上方约2/3宽高
        View first = getChildAt(0);
        int child0Width = (int) (width * 0.67);
        int childHeight = (int) (height * 0.67);
        first.layout(0, 0, child0Width, childHeight);

        // 上方右侧的2个子view平分上方区域高度
        int middle = (childHeight - mSpacing) / 2;
        getChildAt(1).layout(child0Width + mSpacing, 0, width, middle);
        getChildAt(2).layout(child0Width + mSpacing, middle + mSpacing, width, childHeight);

        // 其余3个子view在下方平分宽度
        int bottomTop = childHeight + mSpacing;
        int bottomWidth = (width - 2 * mSpacing) / 3;
        for(int i=3; i<6; i++) {
            View child = getChildAt(i);
            // Bottom tiles step left to right by tile width plus gap; the last ends at 3 × 333 =
            // 999 for width 1000, leaving the leftover pixel empty.
            int left = (i-3) * (bottomWidth + mSpacing);
            int right = left + bottomWidth;
            child.layout(left, bottomTop, right, height);
        }
    }

    /**
     * Removes tiles whose direct id is no longer in the incoming list, toasts the leaving users'
     * names looked up in the previous snapshot, then stores the new snapshot.
     */
    public void removePkUser(VideoPkRoomBean videoPkRoomBean) {
        List<RoomPkSeatBean> directPkUserList = videoPkRoomBean.getDirectPkUserList();
        // The names come from the old snapshot because removed seats are by definition absent from
        // the new one.
        List<RoomPkSeatBean> pkUserList1 = this.videoPkRoomBean.getDirectPkUserList();
        Set<String> pkIdSet = pkUserList.keySet();
        List<String> removePkId = new ArrayList<>();
        // Ids are collected first and removed in a second loop, since removing from the map while
        // iterating its keySet would throw ConcurrentModificationException.
        for (String directId : pkIdSet) {
            boolean isContain = false;
            for (RoomPkSeatBean roomPkSeatBean : directPkUserList) {
                String seatId = roomPkSeatBean.getDirectId();
                if (seatId.equals(directId)) {
                    isContain = true;
                    break;
                }
            }
            if (!isContain) {
                removePkId.add(directId);
            }
        }
        if (ObjectUtils.isNotEmpty(removePkId)) {
            for (String directId : removePkId) {
                // A fresh builder per removed id, so each toast names only that user.
                SpannableStringBuilder builder = SpannableStringBuilder.valueOf("");
                ItemPkUserNewBinding viewHolder = pkUserList.get(directId);
                if (viewHolder != null) {
                    removeView(viewHolder.getRoot());
                    // The map entry is dropped together with the view, keeping the invariant that
                    // every key has a child on screen.
                    pkUserList.remove(directId);
                }
                for (RoomPkSeatBean roomPkSeatBean : pkUserList1) {
                    String seatId = roomPkSeatBean.getDirectId();
                    if (seatId.equals(directId)) {
                        builder.append("“").append(roomPkSeatBean.getUserName()).append("”");
                        break;
                    }
                }
                // The suffix is appended and the toast shown only when some name was found, so an
                // unknown id shows nothing.
                if (builder.length() > 0) {
                    builder.append("已经退出PK");
                    ToastUtils.showShort(builder);
                }
            }
            // A new child count can select a different layout branch, so a full measure and layout
            // pass is needed.
            requestLayout();
        }
        this.videoPkRoomBean = videoPkRoomBean;
    }

    /**
     * Shows the result badge on every tile: the tile whose direct id equals getPkResultDirectId()
     * gets the win image and all others the fail image.
     */
    public void startPunish(VideoPkRoomBean videoPkRoomBean) {
        String pkResultDirectId = videoPkRoomBean.getPkResultDirectId();
        Set<Map.Entry<String, ItemPkUserNewBinding>> entries = pkUserList.entrySet();
        for (Map.Entry<String, ItemPkUserNewBinding> entry : entries) {
            String directId = entry.getKey();
            ItemPkUserNewBinding item = entry.getValue();
            if (pkResultDirectId.equals(directId)) {
                item.ivResultRight.setImageResource(R.mipmap.img_pk_win);
            } else {
                item.ivResultRight.setImageResource(R.mipmap.img_pk_fail);
            }
            item.ivResultRight.setVisibility(VISIBLE);
        }
        this.videoPkRoomBean = videoPkRoomBean;
    }

    /**
     * Hides every result badge shown by startPunish and stores the new snapshot; tiles themselves
     * are untouched.
     */
    public void endPunish(VideoPkRoomBean videoPkRoomBean) {
        Set<Map.Entry<String, ItemPkUserNewBinding>> entries = pkUserList.entrySet();
        for (Map.Entry<String, ItemPkUserNewBinding> entry : entries) {
            ItemPkUserNewBinding item = entry.getValue();
            item.ivResultRight.setVisibility(GONE);
        }
        this.videoPkRoomBean = videoPkRoomBean;
    }

    /**
     * Rebuilds all tiles from a list: old children are removed first, then one tile per seat is
     * inflated and registered in pkUserList.
     */
    private void setPkUserList(List<RoomPkSeatBean> list) {
        removeAllViews();
        for (RoomPkSeatBean roomPkSeatBean : list) {
            View seatVideo = createVideoView(roomPkSeatBean);
            addView(seatVideo);
        }
        requestLayout();
    }

    /**
     * Scans the incoming list against the existing tile keys. Every incoming seat whose id has no
     * tile yet is queued and gets a tile. It does not store the snapshot.
     */
    public void addPkUser(VideoPkRoomBean videoPkRoomBean) {
        List<RoomPkSeatBean> directPkUserList = videoPkRoomBean.getDirectPkUserList();
        Set<String> pkIdSet = pkUserList.keySet();
        List<RoomPkSeatBean> addList = new ArrayList<>();
        for (RoomPkSeatBean roomPkSeatBean : directPkUserList) {
            if (!pkIdSet.contains(roomPkSeatBean.getDirectId())) {
                addList.add(roomPkSeatBean);
            }
        }
        if (ObjectUtils.isNotEmpty(addList)) {
            for (RoomPkSeatBean addPkSeatBean : addList) {
                View seatVideo = createVideoView(addPkSeatBean);
                addView(seatVideo);
            }
            requestLayout();
        }
    }

    /**
     * Inflates one tile for a seat, fills its static fields, wires clicks to the listener, and
     * registers the binding under the seat's direct id before returning the root for addView.
     */
    private View createVideoView(RoomPkSeatBean pkSeatBean) {
        // Inflated without a parent, so the root receives default layout params only when addView
        // attaches it here.
        ItemPkUserNewBinding itemBinding = ItemPkUserNewBinding.inflate(LayoutInflater.from(getContext()), null, false);

        String directId = pkSeatBean.getDirectId();
        String userId = pkSeatBean.getUserId();
        // The content container is forced to fill the tile so the video fills whatever rectangle
        // the layout methods assign.
        itemBinding.llRight.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        ImageLoader.loadNetImage(getContext(),pkSeatBean.getUserAvatar(),itemBinding.ivHeaderRight);
        // Gift area shows only on the tile whose seat user is the logged-in account.
        itemBinding.llGift.setVisibility(AccountManger.getInstance().getUserId().equals(userId) ? View.VISIBLE : View.GONE);
        itemBinding.tvGiftValue.setText(pkSeatBean.getGiftValue() + "");
        //关联TRTCCloud
        itemBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // Identity 0 with the seat of this very room uses the local camera preview; every
                // other case pulls the seat user's remote stream.
                if (mRoomDetailsBean.getUserIdentity() == 0) {
                    //是自己
                    if (mRoomDetailsBean.getId().equals(directId)) {
                        mCloud.startLocalPreview(true, itemBinding.videoView);
                    }else {
                        mCloud.startRemoteView(pkSeatBean.getUserId(),0,itemBinding.videoView);
                    }
                } else {
                    mCloud.startRemoteView(pkSeatBean.getUserId(),0,itemBinding.videoView);
                }
            }
        });

        itemBinding.tvNameRight.setText(pkSeatBean.getUserName());
        // Listener checks happen at click time, so a listener set after tiles exist still receives
        // events.
        itemBinding.ivMicRight.setOnClickListener(v -> {
            if (onPkVideoListener != null) {
                onPkVideoListener.onMicClick(pkSeatBean);
            }
        });

        itemBinding.llRight.setOnClickListener(v -> {
            if (onPkVideoListener != null) {
                onPkVideoListener.toOtherRoom(pkSeatBean);
            }
        });

        // Registering here is what lets the update, punish and remove paths find this tile by
        // direct id.
        pkUserList.put(directId, itemBinding);
        return itemBinding.getRoot();
    }

    /**
     * Main sync entry: refreshes existing tiles in place and collects unseen seats. It then
     * removes tiles of departed seats, adds new tiles, and finally stores the snapshot.
     */
    public void updatePkUserData(VideoPkRoomBean videoPkRoomBean) {
        List<RoomPkSeatBean> directPkUserList = videoPkRoomBean.getDirectPkUserList();
        List<RoomPkSeatBean> addList = new ArrayList<>();
        for (RoomPkSeatBean pkSeatBean : directPkUserList) {
            String directId = pkSeatBean.getDirectId();
            ItemPkUserNewBinding viewHolder = pkUserList.get(directId);
            if (viewHolder != null) {
                String microphone = pkSeatBean.getMicrophone();
                viewHolder.tvGiftValue.setText(pkSeatBean.getGiftValue() + "");
                // A microphone value of "1" shows the open icon; any other value, including null,
                // shows the closed one.
                viewHolder.ivMicRight.setImageResource("1".equals(microphone) ? R.mipmap.ic_mic_open : R.mipmap.ic_mic_close);
                List<RoomPkSeatBean.DirectGiftContributorVOList> data = pkSeatBean.getDirectGiftContributorVOList();
                setGiftData(data, viewHolder.rivHeader1Right, viewHolder.rivHeader2Right, viewHolder.rivHeader3Right);

                pkUserList.put(directId, viewHolder);
            } else {
                addList.add(pkSeatBean);
            }
        }
        // Removal runs first for seats missing from the incoming list, then any new seats in
        // addList are added in the same call.
        removePkUser(videoPkRoomBean);
        if (ObjectUtils.isNotEmpty(addList)) {
            for (RoomPkSeatBean roomPkSeatBean : addList) {
                String directId = roomPkSeatBean.getDirectId();
                LogUtils.e("updatePkUserData:" + roomPkSeatBean.getUserName());
                // For the seat of this room, if it belongs to the logged-in account, TRTC is asked
                // to connect to every other room in the incoming list, as in setData.
                if (directId.equals(mRoomDetailsBean.getId())) {
                    this.roomPkSeatBean = roomPkSeatBean;
                    String userId = roomPkSeatBean.getUserId();
                    boolean isCurrentUser = AccountManger.getInstance().getUserId().equals(userId);
                    if (isCurrentUser) {
                        List<RoomPkSeatBean> directPkUserList1 = directPkUserList;
                        for (RoomPkSeatBean pkSeatBean : directPkUserList1) {
                            String userId1 = pkSeatBean.getUserId();
                            String directId1 = pkSeatBean.getDirectId();
                            if (!roomPkSeatBean.getDirectId().equals(directId1)) {
                                //连接另一个房间
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("strRoomId", IMUtils.groupIM + directId1);
                                    jsonObject.put("userId", userId1);
                                } catch (JSONException e) {
                                    LogUtils.e(TAG, e.getLocalizedMessage());
                                }

                                mCloud.ConnectOtherRoom(jsonObject.toString());
                            } else {
                                this.roomPkSeatBean = roomPkSeatBean;
                            }
                        }
                    }
                }
                // Every seat in addList gets a tile, including this room's own seat;
                // createVideoView then chooses local preview or remote view for it.
                View seatVideo = createVideoView(roomPkSeatBean);
                addView(seatVideo);
            }
            requestLayout();
        }
        this.videoPkRoomBean = videoPkRoomBean;
    }

    /**
     * Shows up to three top-contributor avatars. With fewer than three entries all three views are
     * hidden first and only the first data.size() are shown again; e.g. two entries leave view3
     * gone. Entries beyond index 2 are ignored, and a null list leaves the views as they were.
     */
    public void setGiftData(List<RoomPkSeatBean.DirectGiftContributorVOList> data, RoundedImageView view1, RoundedImageView view2, RoundedImageView view3) {
        if (data == null) return;
        if (data.size() < 3) {
            view1.setVisibility(GONE);
            view2.setVisibility(GONE);
            view3.setVisibility(GONE);
        }
        for (int i = 0; i < data.size(); i++) {
            String isBoundMysterious = data.get(i).getIsBoundMysterious();
            switch (i) {
                case 0:
                    view1.setVisibility(VISIBLE);
                    // A "1" flag shows the fixed anonymous avatar instead of the contributor's
                    // image.
                    if ("1".equals(isBoundMysterious)) {
                        view1.setImageResource(R.mipmap.ic_arcane_avatar);
                    } else {
                        // Images load against the current top activity rather than this view's
                        // context.
                        ImageLoaderUtils.display(ActivityUtils.getTopActivity(), view1, (data.get(i).getAvatar()));
                    }
                    break;
                case 1:
                    view2.setVisibility(VISIBLE);
                    if ("1".equals(isBoundMysterious)) {
                        view2.setImageResource(R.mipmap.ic_arcane_avatar);
                    } else {
                        ImageLoaderUtils.display(ActivityUtils.getTopActivity(), view2, (data.get(i).getAvatar()));
                    }

                    break;
                case 2:
                    view3.setVisibility(VISIBLE);
                    if ("1".equals(isBoundMysterious)) {
                        view3.setImageResource(R.mipmap.ic_arcane_avatar);
                    } else {
                        ImageLoaderUtils.display(ActivityUtils.getTopActivity(), view3, (data.get(i).getAvatar()));
                    }
                    break;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Tiles left from before a detach have lost their bindings, so they are rebuilt from the
        // stored snapshot.
        if (getChildCount() > 0 && pkUserList.isEmpty() && videoPkRoomBean != null) {
            setPkUserList(videoPkRoomBean.getDirectPkUserList());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the map drops every binding; onAttachedToWindow rebuilds the tiles from the
        // stored snapshot after reattaching.
        pkUserList.clear();
        super.onDetachedFromWindow();
    }

    public void setOnPkVideoListener(OnPkVideoListener onPkVideoListener) {
        this.onPkVideoListener = onPkVideoListener;
    }
}

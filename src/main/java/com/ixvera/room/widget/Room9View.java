/*
 * Shows a room's seats as a grid, keeps that grid in step with events from the shared
 * RoomDataManager, and turns taps on a seat avatar into seat operations. Building the view
 * inflates the layout, creates the adapter and registers a live-room listener whose callbacks all
 * write straight into the adapter. setWheatData then picks the grid shape, spacing and container
 * size from the number of seats. A tap goes through clickWheat and getWheatItem to either a user
 * card or an OperateWheatPop, and the chosen option id is passed out through onRoomListener.
 */
package com.ixvera.room.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.bean.RoomPkSeatBean;
import com.ixvera.bean.RoomSeatBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.room.R;
import com.ixvera.room.adapter.Wheat9Adapter;
import com.ixvera.room.bean.OperateWheatBean;
import com.ixvera.room.bean.UpWheatBean;
import com.ixvera.room.bean.VideoPkRoomBean;
import com.ixvera.room.databinding.Layout9RoomBinding;
import com.ixvera.room.pop.OperateWheatPop;
import com.ixvera.room.widget.room.RoomDataManager;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers learn about actions only through the listener given to setRoomListener, and every
 * callback is skipped while none is set.
 */
public class Room9View extends FrameLayout {
    /**
     * Created once in initAdapter; the RoomDataManager callbacks and click handling all go through
     * this one instance.
     */
    public Wheat9Adapter wheat9Adapter;
    private Layout9RoomBinding mBinding;

    private Context context;

    public Room9View(Context context) {
        super(context);
        initView(context);
    }

    public Room9View(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Room9View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public Room9View(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        // initAdapter must run before initListener because every callback uses wheat9Adapter.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_9_room, this, true);

        initAdapter();
        initListener();
    }

    private void initListener() {
        // The listener is registered on the RoomDataManager singleton, so each constructed view
        // installs its own listener there; every callback only forwards data to the adapter.
        RoomDataManager.getInstance().setLiveRoomListener(new RoomDataManager.LiveRoomListener() {
            @Override
            public void upWheat(UpWheatBean upWheatBean) {
                // Mode 1 marks a user going onto a seat; onDownWheat passes 2 for the same call
                // when a user leaves.
                wheat9Adapter.updateItem(upWheatBean.getUser_id(), upWheatBean.getWheatList(), 1);
            }

            @Override
            public void onDownWheat(UpWheatBean upWheatBean) {
                wheat9Adapter.updateItem(upWheatBean.getUser_id(), upWheatBean.getWheatList(), 2);
            }

            @Override
            public void onClosedWheat(int position, String type) {
                wheat9Adapter.updateItem(position, type);
            }

            @Override
            public void onShowGiftNum(String value) {
                // Only the string "1" turns gift counts on; any other value, null included, turns
                // them off.
                wheat9Adapter.setShowGiftNum("1".equals(value));
            }

            @Override
            public void updateWheatData(List<RoomSeatBean> roomSeatBeans) {
                wheat9Adapter.setWheatInfo(roomSeatBeans);
            }

            @Override
            public void onShowWheatAperture(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes) {
                wheat9Adapter.isShowAvatarAperture(userVolumes);

            }

            @Override
            public void onMicStatus(int position, String userId, boolean isMute) {
                wheat9Adapter.setMicStatus(userId, isMute);
            }

            @Override
            public void setPkInfo() {
                // PK seats are shown only when PK mode is on, PK info exists and its type is 1;
                // otherwise they are cleared with null. If those hold but the list is empty, the
                // adapter is not touched and keeps what it showed before.
                boolean pkMode = RoomDataManager.getInstance().isPKMode();
                VideoPkRoomBean pkInfo = RoomDataManager.getInstance().getRoomPkInfo();
                if (pkInfo != null && pkMode && pkInfo.getPkType() == 1) {
                    List<RoomPkSeatBean> pkSeatBeans = pkInfo.getDirectPkUserList();
                    if (ObjectUtils.isNotEmpty(pkSeatBeans)) {
                        wheat9Adapter.setPkWheatInfo(pkSeatBeans);
                    }
                } else {
                    wheat9Adapter.setPkWheatInfo(null);
                }
            }
        });
    }

    private void initAdapter() {
        // Room details must already be loaded when the view is built, because the gift-count flag
        // is read here. It uses the same "1" rule as onShowGiftNum.
        String showGiftNum = RoomDataManager.getInstance().getRoomDetails().getShowGiftNum();
        // With no item animator, the frequent single-seat updates redraw at once instead of
        // running the default change animation.
        mBinding.recyclerView.setItemAnimator(null);
        wheat9Adapter = new Wheat9Adapter("1".equals(showGiftNum));
        mBinding.recyclerView.setAdapter(wheat9Adapter);

        // Only taps on the avatar child open anything; other child views of a seat are ignored.
        wheat9Adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_avatar) {
                clickWheat(wheat9Adapter.getItem(position));
            }
        });
    }

    /**
     * Identity 2 gets extra handling here before the shared option list. If the user holds a seat
     * and taps a different one, an empty seat offers options 1 and 4, and an occupied seat opens
     * that user's card. Either way it returns. For example, someone on seat A who taps an empty
     * seat B sees leave-seat and switch-seat.
     */
    private void clickWheat(RoomSeatBean item) {
        int userIdentity = RoomDataManager.getInstance().getRoomDetails().getUserIdentity();
        int isSeal = item.getIsSeal();
        if (userIdentity == 2) {
            RoomSeatBean mySeat = RoomDataManager.getInstance().getMyRoomSeatBean();
            if (ObjectUtils.isNotEmpty(mySeat)) {
                String seatId = mySeat.getId();
                // Assumes the tapped seat's id is non-null, since equals is called on it.
                if (!item.getId().equals(seatId)) {
                    if (ObjectUtils.isEmpty(item.getUserId())) {
                        List<OperateWheatBean> list = new ArrayList<>();
                        list.add(new OperateWheatBean(1, "下麦旁听"));
                        list.add(new OperateWheatBean(4, "切换麦位"));
                        getOperateWheatPop(list, item).showPopupWindow();
                    } else {
                        if (listener != null) {//查看个人信息
                            listener.onUserCard(item.getUserId());
                        }
                    }
                    return;
                }
            }
            // The sealed-seat toast applies only to identity 2. Identities 0 and 1 go on to
            // getWheatItem, which gives them a seal/unseal option instead.
            if (isSeal == 1) {
                ToastUtils.showShort("麦位已封闭");
                return;
            }
        }

        List<OperateWheatBean> wheatItem = getWheatItem(item, userIdentity);
        // An empty option list means there is nothing to operate, so the user card opens. For
        // identity 0 on an occupied seat, for example, this happens even though the seat is
        // someone else's.
        if (ObjectUtils.isEmpty(wheatItem)) {
            if (listener != null) {//查看个人信息
                listener.onUserCard(item.getUserId());
            }
        } else {
            getOperateWheatPop(wheatItem, item).showPopupWindow();
        }
    }

    /**
     * Option ids map to listener callbacks, so the ids built in clickWheat and getWheatItem must
     * match these cases. Id 0 is blocked with a toast when the account's adolescent model is 1.
     */
    private OperateWheatPop getOperateWheatPop(List<OperateWheatBean> list, RoomSeatBean item) {
        OperateWheatPop operateWheatPop = new OperateWheatPop(getContext(), list);
        operateWheatPop.setListener(selectItem -> {
            switch (selectItem.getId()) {
                case 0:
                    if (AccountManger.getInstance().getUserInfo().getAdolescentModel() == 1) {
                        ToastUtils.showShort("青少年模式已开启，暂不能使用该功能");
                        return;
                    }
                    //上麦
                    if (listener != null) {
                        // Seat joining and inviting pass the seat's barley number, while sealing
                        // passes the seat id string.
                        listener.onUserWheat(item.getBarleyNum());
                    }
                    break;
                case 1:
                    //个人下麦
                    if (listener != null) {
                        listener.onUserDownWheat(item.getUserId());
                    }
                    break;
                case 2:
                    //封禁麦位
                    if (listener != null) {
                        listener.closedSeat(item.getId());
                    }
                    break;
                case 3:
                    //邀请上麦
                    if (listener != null) {
                        listener.onUserInviteWheat(item.getBarleyNum());
                    }
                    break;
                case 4:
                    //换麦
                    if (listener != null) {
                        listener.onRoomSeatChange(item);
                    }
                    break;
            }
        });
        return operateWheatPop;
    }

    /**
     * Each call replaces the layout manager and the adapter data. With 2 or fewer seats the
     * content fills the parent, otherwise it wraps. Only exactly 5 seats adds a 31dp top padding.
     */
    public void setWheatData(List<RoomSeatBean> list) {
        GridLayoutManager gridLayoutManager = getGridLayoutManager(list);
        //设置网格布局管理器
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        wheat9Adapter.setNewInstance(list);
        ViewGroup.LayoutParams layoutParams = mBinding.clContent.getLayoutParams();
        layoutParams.height = list.size() <= 2 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        mBinding.clContent.setLayoutParams(layoutParams);
        mBinding.clContent.setPadding(0, list.size() == 5 ? SizeUtils.dp2px(31) : 0, 0, 0);
    }

    private GridLayoutManager getGridLayoutManager(List<RoomSeatBean> list) {
        // Fewer than 4 seats gives 2 columns, otherwise 4. Worked cases: with 3 seats, item 0
        // fills the first row and items 1 and 2 share the second. With 5 seats, item 0 spans all 4
        // columns and the other four fill one row. With 9 seats, one full row is followed by two
        // rows of 4.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), list.size() < 4 ? 2 : 4);

        //设置每个布局占据整行的权重
        GridLayoutManager finalGridLayoutManager = gridLayoutManager;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (list.size() == 2) {
                    // With exactly 2 seats no item spans the row, so the two sit side by side.
                    return 1;
                } else {
                    // 只针对第 1 个布局设置占据整行
                    return position == 0 ? finalGridLayoutManager.getSpanCount() : 1;
                }
            }
        });

        while (mBinding.recyclerView.getItemDecorationCount() > 0) {
            mBinding.recyclerView.removeItemDecorationAt(0);
        }
        //添加 ItemDecoration 设置 item 之间的间距
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The 22dp inset applies only to 2- or 3-seat layouts and pushes the paired seats
                // toward the centre: the left one gets a left inset and the right one a right
                // inset. Other sizes get no offsets.
                int spacingItem = 22;
                int size = list.size();
                if (size == 3) {
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    if (childAdapterPosition == 1) {
                        outRect.left = SizeUtils.dp2px(spacingItem);
                    } else if (childAdapterPosition == 2) {
                        outRect.right = SizeUtils.dp2px(spacingItem);
                    }
                } else if (size == 2) {
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = SizeUtils.dp2px(spacingItem);
                    } else {
                        outRect.right = SizeUtils.dp2px(spacingItem);
                    }
                }
            }
        });
        return gridLayoutManager;
    }

    /**
     * Builds the popup options from the caller's identity and the seat's state; any identity other
     * than 0, 1 or 2 gets an empty list. For an empty seat, users already seated get switch (4)
     * rather than join (0). Identities 0 and 1 also get seal/unseal (2) and invite (3). Someone
     * tapping their own seat under identity 1 or 2 gets leave (1).
     */
    private List<OperateWheatBean> getWheatItem(RoomSeatBean bean, int userIdentity) {
        List<OperateWheatBean> list = new ArrayList<>();
        String userId = bean.getUserId();
        int isSeal = bean.getIsSeal();
        String isAutomatic = RoomDataManager.getInstance().getRoomDetails().getAutomatic();
        boolean isInWheat = RoomDataManager.getInstance().isInWheat();
        if (userIdentity == 2) {
            if (ObjectUtils.isEmpty(userId)) {
                if (!isInWheat) {
                    // The join label depends on the room's automatic setting being "1"; the option
                    // id stays 0 either way.
                    list.add(new OperateWheatBean(0, "1".equals(isAutomatic) ? "上麦" : "申请上麦"));
                } else {
                    list.add(new OperateWheatBean(4, "切换麦位"));
                }
            } else {
                String id = AccountManger.getInstance().getUserInfo().getUserId();
                if (id.equals(userId)) {
                    list.add(new OperateWheatBean(1, "下麦旁听"));
                }
            }
        } else if (userIdentity == 1) {
            if (ObjectUtils.isEmpty(userId)) {
                if (!isInWheat) {
                    list.add(new OperateWheatBean(0, "1".equals(isAutomatic) ? "上麦" : "申请上麦"));
                } else {
                    list.add(new OperateWheatBean(4, "切换麦位"));
                }
                // The third argument carries the seat's current seal state along with the toggle
                // option.
                list.add(new OperateWheatBean(2, isSeal == 1 ? "解封此座位" : "封闭此座位", isSeal));
                list.add(new OperateWheatBean(3, "邀请上麦"));
            } else {
                String id = AccountManger.getInstance().getUserInfo().getUserId();
                if (id.equals(userId)) {
                    list.add(new OperateWheatBean(1, "下麦旁听"));
                }
            }
        } else if (userIdentity == 0) {
            if (ObjectUtils.isEmpty(userId)) {
                if (!isInWheat) {
                    list.add(new OperateWheatBean(0, "1".equals(isAutomatic) ? "上麦" : "申请上麦"));
                } else {
                    list.add(new OperateWheatBean(4, "切换麦位"));
                }
                list.add(new OperateWheatBean(2, isSeal == 1 ? "解封此座位" : "封闭此座位", isSeal));
                list.add(new OperateWheatBean(3, "邀请上麦"));
            }
        }
        return list;
    }

    /**
     * Null until setRoomListener is called; while it is null, taps that would reach the caller do
     * nothing.
     */
    private onRoomListener listener;

    public void setRoomListener(onRoomListener listener) {
        this.listener = listener;
    }

    public interface onRoomListener {
        void onUserWheat(int barley);

        void onUserDownWheat(String userId);

        void closedSeat(String position);

        void onUserInviteWheat(int barley);

        void onUserCard(String userId);

        void onRoomSeatChange(RoomSeatBean roomSeatBean);
    }
}

/*
 * A room panel for seat auctions: it inflates the auction layout, lays the seats out in a
 * four-column grid through Wheat9AuctionAdapter, and shows host or guest auction buttons. All room
 * state is read from the RoomDataManager singleton. Each construction registers callbacks with
 * that singleton, so seat, volume, mic and auction events redraw the grid and re-derive which
 * buttons show. Seat taps become a menu that depends on the user's identity. The chosen actions go
 * out through onRoomListener, so setRoomListener must be called first or those actions are
 * dropped.
 */
package com.ixvera.room.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.bean.RoomSeatBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.room.R;
import com.ixvera.room.adapter.Wheat9AuctionAdapter;
import com.ixvera.room.bean.OperateWheatBean;
import com.ixvera.room.bean.UpWheatBean;
import com.ixvera.room.databinding.Layout9RoomPatBinding;
import com.ixvera.room.pop.CurrentAuctionPop;
import com.ixvera.room.pop.OperateWheatPop;
import com.ixvera.room.pop.PublishSalePop;
import com.ixvera.room.pop.SaleListPop;
import com.ixvera.room.widget.room.RoomDataManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every constructor ends in initView, so the binding, adapter and manager callbacks exist however
 * the view is created, from code or from XML.
 */
public class RoomPatView extends FrameLayout {


    /**
     * Kept for the grid layout manager and the pops opened from adapter callbacks; it is the same
     * context passed to the super constructor.
     */
    private Context context;

    public RoomPatView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RoomPatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomPatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RoomPatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private Layout9RoomPatBinding mBinding;
    /**
     * Public so outside code can reach the adapter. Every manager callback dereferences it, so it
     * must be built before those callbacks are registered.
     */
    public Wheat9AuctionAdapter wheat9Adapter;

    /**
     * The order matters: initAdapter creates wheat9Adapter before initListener registers callbacks
     * that use it, so an event arriving right after registration finds a live adapter.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.layout_9_room_pat, this, true);
        initAdapter();
        initListener();
    }

    /**
     * Null until setRoomListener is called; every use checks for null, so taps made before then do
     * nothing.
     */
    private onRoomListener listener;

    private void initListener() {
        //预启拍
        mBinding.tvPatApplyList.setOnClickListener(v -> {
            // The last argument is 0 when the current user holds the host seat and 1 otherwise, so
            // one pop serves both roles.
            SaleListPop saleListPop = new SaleListPop(getContext(), RoomDataManager.getInstance().getRoomDetails().getId(), RoomDataManager.getInstance().isHostsWheat() ? 0 : 1);
            saleListPop.showPopupWindow();
        });
        //发起拍卖
        mBinding.tvPatOpen.setOnClickListener(v -> {
            // The cast requires the top activity to be an AppCompatActivity, because the dialog is
            // shown with its support fragment manager.
            PublishSalePop.newInstance(RoomDataManager.getInstance().getRoomDetails().getId(), AccountManger.getInstance().getUserId())
                    .show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
        });
        //启动拍卖
        mBinding.tvPatStart.setOnClickListener(v -> {
            SaleListPop saleListPop = new SaleListPop(getContext(), RoomDataManager.getInstance().getRoomDetails().getId(), RoomDataManager.getInstance().isHostsWheat() ? 0 : 1);
            saleListPop.showPopupWindow();
        });
        //结束拍卖
        mBinding.tvPatEnd.setOnClickListener(v -> {
            if (null != listener) {
                listener.onRoomPatEnd();
            }
        });

        // These callbacks keep the grid in step with the room; most of them then rerun the same
        // host/guest button rule as initPatData.
        RoomDataManager.getInstance().setLiveRoomListener(new RoomDataManager.LiveRoomListener() {
            @Override
            public void upWheat(UpWheatBean upWheatBean) {
                // The final argument 1 marks a seat-up event; onDownWheat passes 2 for the same
                // adapter call.
                wheat9Adapter.updateItem(upWheatBean.getUser_id(), upWheatBean.getWheatList(), 1);
                //判断是否为房主
                if (RoomDataManager.getInstance().isHostsWheat()) {
                    mBinding.tvPatOpen.setVisibility(GONE);
                    mBinding.tvPatStart.setVisibility(GONE);
                    mBinding.tvPatEnd.setVisibility(GONE);
                    if (RoomDataManager.getInstance().getRoomDetails().getIsPat() == 1) {
                        mBinding.tvPatEnd.setVisibility(VISIBLE);
                    } else {
                        mBinding.tvPatStart.setVisibility(VISIBLE);
                    }
                } else {
                    mBinding.tvPatOpen.setVisibility(VISIBLE);
                    mBinding.tvPatStart.setVisibility(GONE);
                    mBinding.tvPatEnd.setVisibility(GONE);
                }
            }

            @Override
            public void onDownWheat(UpWheatBean upWheatBean) {
                wheat9Adapter.updateItem(upWheatBean.getUser_id(), upWheatBean.getWheatList(), 2);
                //判断是否为房主
                if (RoomDataManager.getInstance().isHostsWheat()) {
                    mBinding.tvPatOpen.setVisibility(GONE);
                    mBinding.tvPatStart.setVisibility(GONE);
                    mBinding.tvPatEnd.setVisibility(GONE);
                    if (RoomDataManager.getInstance().getRoomDetails().getIsPat() == 1) {
                        mBinding.tvPatEnd.setVisibility(VISIBLE);
                    } else {
                        mBinding.tvPatStart.setVisibility(VISIBLE);
                    }
                } else {
                    mBinding.tvPatOpen.setVisibility(VISIBLE);
                    mBinding.tvPatStart.setVisibility(GONE);
                    mBinding.tvPatEnd.setVisibility(GONE);
                }
            }

            @Override
            public void onClosedWheat(int location, String type) {
                wheat9Adapter.updateItem(location, type);
            }

            @Override
            public void onShowGiftNum(String type) {
                // Gift counts show only for the exact string "1"; null or any other value hides
                // them.
                wheat9Adapter.setShowGiftNum("1".equals(type));
            }

            @Override
            public void updateWheatData(List<RoomSeatBean> seatBeans) {
                // Maps each server seat number onto the adapter list built by setWheatData. Seat 1
                // goes to index 0, seat 0 to index 2, and seats 2 to 8 go to their number plus
                // one, so index 1 keeps the placeholder. For example, seat 3 lands at index 4.
                // Seat numbers outside 0 to 8 are skipped, and the list must already hold at least
                // ten entries or set throws.
                for (int i = 0; i < seatBeans.size(); i++) {
                    RoomSeatBean roomSeatBean = seatBeans.get(i);
                    int wheatLocation = roomSeatBean.getBarleyNum();
                    switch (wheatLocation) {
                        case 0:
                            wheat9Adapter.getData().set(2, roomSeatBean);
                            break;
                        case 1:
                            wheat9Adapter.getData().set(0, roomSeatBean);
                            break;
                        case 2:
                            wheat9Adapter.getData().set(3, roomSeatBean);
                            break;
                        case 3:
                            wheat9Adapter.getData().set(4, roomSeatBean);
                            break;
                        case 4:
                            wheat9Adapter.getData().set(5, roomSeatBean);
                            break;
                        case 5:
                            wheat9Adapter.getData().set(6, roomSeatBean);
                            break;
                        case 6:
                            wheat9Adapter.getData().set(7, roomSeatBean);
                            break;
                        case 7:
                            wheat9Adapter.getData().set(8, roomSeatBean);
                            break;
                        case 8:
                            wheat9Adapter.getData().set(9, roomSeatBean);
                            break;
                    }
                }
                // One full refresh after all replacements, instead of one per seat.
                wheat9Adapter.notifyDataSetChanged();
                //判断是否为房主
                if (RoomDataManager.getInstance().isHostsWheat()) {
                    mBinding.tvPatOpen.setVisibility(GONE);
                    mBinding.tvPatStart.setVisibility(GONE);
                    mBinding.tvPatEnd.setVisibility(GONE);
                    if (RoomDataManager.getInstance().getRoomDetails().getIsPat() == 1) {
                        mBinding.tvPatEnd.setVisibility(VISIBLE);
                    } else {
                        mBinding.tvPatStart.setVisibility(VISIBLE);
                    }
                } else {
                    mBinding.tvPatOpen.setVisibility(VISIBLE);
                    mBinding.tvPatStart.setVisibility(GONE);
                    mBinding.tvPatEnd.setVisibility(GONE);
                }
            }

            @Override
            public void onShowWheatAperture(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes) {
                wheat9Adapter.isShowAvatarAperture(userVolumes);
            }

            @Override
            public void onMicStatus(int wheat, String userId, boolean micStatus) {
                // The seat number argument is not used; the adapter finds the seat by user id.
                wheat9Adapter.setMicStatus(userId, micStatus);
            }

            @Override
            public void startPatData() {
                // Starting and updating an auction both reload the auction details and the buttons
                // the same way.
                initPatData();
            }

            @Override
            public void updatePatData() {
                initPatData();
            }
        });
    }

    /**
     * Pushes the manager's current auction details into the adapter, then applies the host/guest
     * button rule. It is public so the host screen can call it directly.
     */
    public void initPatData() {
        wheat9Adapter.setWheatPatInfo(RoomDataManager.getInstance().getRoomPatDetails());
        //判断是否为房主
        if (RoomDataManager.getInstance().isHostsWheat()) {
            mBinding.tvPatOpen.setVisibility(GONE);
            mBinding.tvPatStart.setVisibility(GONE);
            mBinding.tvPatEnd.setVisibility(GONE);
            if (RoomDataManager.getInstance().getRoomDetails().getIsPat() == 1) {
                mBinding.tvPatEnd.setVisibility(VISIBLE);
            } else {
                mBinding.tvPatStart.setVisibility(VISIBLE);
            }
        } else {
            mBinding.tvPatOpen.setVisibility(VISIBLE);
            mBinding.tvPatStart.setVisibility(GONE);
            mBinding.tvPatEnd.setVisibility(GONE);
        }
    }

    private void initAdapter() {
        String isShowGiftNum = RoomDataManager.getInstance().getRoomDetails().getShowGiftNum();
        // The return value is discarded; the seat data arrives later through setWheatData.
        RoomDataManager.getInstance().getRoomSeatBeans();
        wheat9Adapter = new Wheat9AuctionAdapter("1".equals(isShowGiftNum));
        mBinding.recyclerView.setAdapter(wheat9Adapter);
        // The grid has four columns; the lookup below decides how many of them each item spans.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        //处理横向空间占用
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = wheat9Adapter.getItemViewType(position);
                // An item of view type 2 spans three of the four columns, so together with one
                // single-span item it fills a row. Every other type takes one column.
                return viewType == 2 ? 3 : 1;
            }
        });

        // Removes every existing decoration, including any from the layout, so only
        // itemDecoration2 adds offsets and they are not doubled.
        while (mBinding.recyclerView.getItemDecorationCount() > 0) {
            mBinding.recyclerView.removeItemDecorationAt(0);
        }
        // itemDecoration2 is a field initializer, so it is already assigned when the constructor
        // reaches this line.
        mBinding.recyclerView.addItemDecoration(itemDecoration2);
        mBinding.recyclerView.setLayoutManager(layoutManager);

        wheat9Adapter.setOnWheatClickListener(new Wheat9AuctionAdapter.OnWheatClickListener() {
            @Override
            public void onWheatClick(RoomSeatBean item) {
                // Seats with id "-1" ignore taps completely.
                if ("-1".equals(item.getId())) {
                    return;
                }

                clickWheat(item);
            }

            @Override
            public void onClickPatUserMore(RoomSeatBean item) {
                CurrentAuctionPop currentAuctionPop = new CurrentAuctionPop(context, item.getPatId(), RoomDataManager.getInstance().getRoomDetails().getId());
                currentAuctionPop.showPopupWindow();
            }
        });
    }

    /**
     * Users of identity 2 are filtered here before the menu is built; all other identities go
     * straight to getWheatItem.
     */
    private void clickWheat(RoomSeatBean item) {
        //根据当前用户的身份显示麦位操作
        int useridentity = RoomDataManager.getInstance().getRoomDetails().getUserIdentity();

        // A value of 1 means the seat is sealed.
        int wheatLocationLock = item.getIsSeal();
        if (useridentity == 2) {
            RoomSeatBean roomSeatBean = RoomDataManager.getInstance().getMyRoomSeatBean();
            //自己不在麦位上时按点击自己处理
            boolean isMine = true;
            if (ObjectUtils.isNotEmpty(roomSeatBean)) {
                String userWheatId = roomSeatBean.getId();
                isMine = item.getId().equals(userWheatId);
            }
            //点击其他人
            if (!isMine) {
                //点击了无人的位置时不处理
                if (ObjectUtils.isEmpty(item.getUserId())) {
                    return;
                }
                //点击其他人，显示用户信息
                if (null != listener) {
                    listener.onUserCard(item.getUserId());
                }
                return;
            } else {

                //点击了已封闭麦位
                if (wheatLocationLock == 1) {
                    ToastUtils.showShort("麦位已封闭");
                    return;
                }

                //1号、0号麦位不可操作
                if (item.getBarleyNum() == 1) {
                    return;
                }
                if (item.getBarleyNum() == 0) {
                    return;
                }
            }
        }
        //根据不同的用户身份，展示不同的下麦选择
        List<OperateWheatBean> operateWheatList = getWheatItem(item, useridentity);
        //身份不匹配无弹窗
        if (ObjectUtils.isEmpty(operateWheatList)) {
            if (null != listener) {
                listener.onUserCard(item.getUserId());
            }
            return;
        }
        OperateWheatPop operateWheatPop = getOperateWheatPop(operateWheatList, item);
        operateWheatPop.showPopupWindow();
    }

    /**
     * Each menu id maps to one listener call: 0 sit or apply, 1 leave the seat, 2 toggle the seal,
     * 3 invite.
     */
    private OperateWheatPop getOperateWheatPop(List<OperateWheatBean> operateWheatList, RoomSeatBean item) {
        OperateWheatPop operateWheatPop = new OperateWheatPop(getContext(), operateWheatList);
        operateWheatPop.setListener(operateWheat -> {
            switch (operateWheat.getId()) {
                case 0://上麦
                    // Sitting down is refused with a toast while the account's adolescent flag is
                    // 1; the listener is not called.
                    if (AccountManger.getInstance().getUserInfo().getAdolescentModel() == 1) {
                        ToastUtils.showShort("青少年模式已开启，暂不能使用该功能");
                    } else {
                        //点击麦位上麦
                        if (null != listener) {
                            listener.onUserWheat(item.getBarleyNum());
                        }
                    }
                    break;
                case 1://下麦旁听
                    if (null != listener) {
                        listener.onUserDownWheat(item.getUserId());
                    }
                    break;
                case 2://封闭麦位
                    if (null != listener) {
                        // Passes the seat id, not a user id, despite the parameter name in
                        // onRoomListener.
                        listener.closedSeat(item.getId());
                    }
                    break;
                case 3://邀请上麦
                    if (null != listener) {
                        listener.onUserInviteWheat(item.getBarleyNum());
                    }
                    break;
            }
        });
        return operateWheatPop;
    }

    /**
     * Builds the list that updateWheatData indexes into. It copies the input, swaps the first two
     * seats, and inserts a placeholder with id "-2" at index 1. For example, seats [s0, s1, s2]
     * become [s1, placeholder, s0, s2]. The input needs at least two entries, or the swap throws.
     */
    public void setWheatData(List<RoomSeatBean> data) {
        RoomSeatBean roomSeatBean = new RoomSeatBean();
        roomSeatBean.setId("-2");

        ArrayList<RoomSeatBean> beanList = new ArrayList<>(data);
        Collections.swap(beanList, 0, 1);

        beanList.add(1, roomSeatBean);
        wheat9Adapter.setNewInstance(beanList);
        //判断是否为房主
        if (RoomDataManager.getInstance().isHostsWheat()) {
            mBinding.tvPatOpen.setVisibility(GONE);
            mBinding.tvPatStart.setVisibility(GONE);
            mBinding.tvPatEnd.setVisibility(GONE);
            if (RoomDataManager.getInstance().getRoomDetails().getIsPat() == 1) {
                mBinding.tvPatEnd.setVisibility(VISIBLE);
            } else {
                mBinding.tvPatStart.setVisibility(VISIBLE);
            }
        } else {
            mBinding.tvPatOpen.setVisibility(VISIBLE);
            mBinding.tvPatStart.setVisibility(GONE);
            mBinding.tvPatEnd.setVisibility(GONE);
        }
    }

    /**
     * @param roomSeatBean 用户麦位
     * @param ownerStatus  当前用户身份
     * @return 根据麦位状态、房间信息、当前用户角色图内容
     */
    private List<OperateWheatBean> getWheatItem(RoomSeatBean roomSeatBean, int ownerStatus) {
        List<OperateWheatBean> dataList = new ArrayList<>();
        String wheatUserId = roomSeatBean.getUserId();
        int wheatLocationLock = roomSeatBean.getIsSeal();
        String isLock = RoomDataManager.getInstance().getRoomDetails().getAutomatic();
        boolean isWheat = RoomDataManager.getInstance().isInWheat();
        // Identity 2 can only sit on an empty seat or leave their own seat.
        if (ownerStatus == 2) {
            //空麦位
            if (ObjectUtils.isEmpty(wheatUserId)) {
                dataList.add(new OperateWheatBean(0, "1".equals(isLock) ? "上麦" : "申请上麦"));
            } else {
                if (AccountManger.getInstance().getUserInfo().getUserId().equals(wheatUserId)) {
                    dataList.add(new OperateWheatBean(1, "下麦旁听"));
                }
            }
        } else if (ownerStatus == 1) {
            //空麦位
            if (ObjectUtils.isEmpty(wheatUserId)) {
                if (!isWheat) {
                    dataList.add(new OperateWheatBean(0, "1".equals(isLock) ? "上麦" : "申请上麦"));
                }
                dataList.add(new OperateWheatBean(2, wheatLocationLock == 1 ? "解封此座位" : "封闭此座位", wheatLocationLock));
                dataList.add(new OperateWheatBean(3, "邀请上麦"));
            } else {
                if (AccountManger.getInstance().getUserInfo().getUserId().equals(wheatUserId)) {
                    dataList.add(new OperateWheatBean(1, "下麦旁听"));
                }
            }
        } else if (ownerStatus == 0) {
            //空麦位
            if (ObjectUtils.isEmpty(wheatUserId)) {
                dataList.add(new OperateWheatBean(0, "1".equals(isLock) ? "上麦" : "申请上麦"));
                dataList.add(new OperateWheatBean(2, wheatLocationLock == 1 ? "解封此座位" : "封闭此座位", wheatLocationLock));
                dataList.add(new OperateWheatBean(3, "邀请上麦"));
            }
        }
        return dataList;
    }

    /**
     * Spacing for the grid. Position 0 and type-2 items get 20dp on top; every item gets 4dp below
     * and on the right. Non-type-2 items get 4dp on the left only at position 0 or when position
     * mod the span count is 2. For example, with four columns, position 6 gets left padding and
     * position 5 does not.
     */
    private final RecyclerView.ItemDecoration itemDecoration2 = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int itemPt = parent.getChildAdapterPosition(view);
            int viewType = wheat9Adapter.getItemViewType(itemPt);
            //这里还需要判断一下是否是第一行
            if (itemPt == 0 || viewType == 2) {
                outRect.top = SizeUtils.dp2px(20);
            }
            outRect.bottom = SizeUtils.dp2px(4);
            //类型为2的item不加左边距
            if (viewType != 2) {
                if ((itemPt == 0 || ((itemPt % (((GridLayoutManager) parent.getLayoutManager()).getSpanCount())) == 2))) {
                    outRect.left = SizeUtils.dp2px(4);
                }
            }
            outRect.right = SizeUtils.dp2px(4);
        }
    };

    /**
     * Replaces any earlier listener; pass null to stop forwarding seat actions.
     */
    public void setRoomListener(onRoomListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for actions this view can't carry out itself. Seat numbers are the server's seat
     * numbers, not adapter positions.
     */
    public interface onRoomListener {

        void onUserWheat(int position);

        void onUserInviteWheat(int position);

        void onUserDownWheat(String userId);

        void onUserCard(String userId);

        void onRoomPatEnd();

        void closedSeat(String userId);
    }
}

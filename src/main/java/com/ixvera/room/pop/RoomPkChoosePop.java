/*
 * A bottom popup for setting up a PK between live rooms, with two paths chosen by inviteType. On
 * the host path the current host sits in the first list and the second list holds a placeholder.
 * Tapping the placeholder opens SelectPkUserPop, and an EventBus event then puts the invited host
 * into userPkList1. The start button then loads duration options, shows a wheel picker and posts
 * startPK. On the user path the same button starts or cancels random matching, with progress held
 * in isRandomStart and the button text. Back presses and outside touches are caught while matching
 * or while invites exist, and the user must confirm before the server-side cancel is sent.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.bean.WheelBean;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.AnchorPkAdapter;
import com.ixvera.room.adapter.ChoosePkModeAdapter;
import com.ixvera.room.bean.ChoosePkBean;
import com.ixvera.room.bean.OperateWheatBean;
import com.ixvera.room.bean.RoomPkInviteBean;
import com.ixvera.room.bean.SaleTimeBean;
import com.ixvera.room.databinding.PopChoosePkModeBinding;
import com.ixvera.room.widget.room.RoomDataManager;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomPkChoosePop extends BasePopup {

    private PopChoosePkModeBinding mBinding;
    private AnchorPkAdapter anchorPkAdapter;
    private AnchorPkAdapter anchorPkAdapter2;
    private ChoosePkModeAdapter mAdapter;
    /**
     * commonTitle and commonIds are parallel arrays, so index i pairs a tab label with the number
     * sent to the server. For example, index 2 pairs "4人pk" with 4.
     */
    private String[] commonTitle = new String[]{"双人pk", "3人pk", "4人pk", "5人pk", "6人pk"};
    private int[] commonIds = new int[]{2, 3, 4, 5, 6};
    private List<OperateWheatBean> mList = new ArrayList<>();
    /**
     * Holds the id of the selected tab. It starts at 0 and is passed to both adapters only when
     * initUserAdapter creates them.
     */
    private int type = 0;
    private String roomId;
    /**
     * After resetList this list always holds the current user at index 0. Any other entry with a
     * non-empty roomId counts as an outstanding invite in selectTab, onBackPressed and
     * onOutSideTouch.
     */
    private List<ChoosePkBean> userPkList = new ArrayList<>();
    /**
     * Collects the hosts invited through event 36, newest first. getPkTime reads only index 0, so
     * the most recent invitee becomes the red side.
     */
    private List<ChoosePkBean> userPkList1 = new ArrayList<>();
    private List<ChoosePkBean> dataList = new ArrayList<>();
    private int inviteType;//0主播邀请 1用户邀请
    /**
     * Becomes true only after inviteRandomPK succeeds. It becomes false after
     * unRandomInviteDirectPK succeeds, or when the user declines a retry after a timeout.
     */
    private boolean isRandomStart;

    public RoomPkChoosePop(Context context, String mRoomId, int mInviteType) {
        super(context);
        this.roomId = mRoomId;
        this.inviteType = mInviteType;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_choose_pk_mode);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // mBinding must be bound before initUserAdapter and onClickView run, because both use it
        // straight away.
        mBinding = DataBindingUtil.bind(getContentView());
        initAdapter();
        initUserAdapter();
        // Registration happens only after the lists exist, so the invite, timeout and match events
        // in message() can always reach the adapters and the button.
        EventBus.getDefault().register(this);
        onClickView();
    }


    private void onClickView() {
        mBinding.tvStartPk.setOnClickListener(v -> {
            // The host path needs at least one invited host in userPkList1 before it asks the
            // server for durations.
            if (inviteType == 0) {
                if (userPkList1.size() > 0) {
                    getPkTime();
                } else {
                    ToastUtils.showShort("请选择主播");
                }
            } else {
                // On the user path the button toggles: while matching it offers to cancel,
                // otherwise it starts a random match.
                if (isRandomStart) {
                    AppDialogUtils.showTwoBTDialog("温馨提示", "正在匹配中，是否取消匹配？", "取消", "确定", new CommonDialog.OnClickListener() {
                        @Override
                        public void leftOnClick() {

                        }

                        @Override
                        public void rightOnClick() {
                            cancelRandomPk();
                        }
                    });
                } else {
                    randomPk();
                }
            }


        });
    }

    /**
     * 获取pk时长
     */
    private void getPkTime() {
        // Loads the dictionary entries under code pk_time, then turns each one into a WheelBean
        // with its text as the label and its value as the payload.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("dict/queryListByCode"))
                .addParam("code", "pk_time")
                .build()
                .getAsync(new ICallback<List<SaleTimeBean>>(true) {
                    @Override
                    public void onSuccess(List<SaleTimeBean> resuest) {
                        List saleWheel = new ArrayList<>();
                        for (int i = 0; i < resuest.size(); i++) {
                            SaleTimeBean bean = resuest.get(i);
                            saleWheel.add(new WheelBean(bean.getText(), bean.getValue()));
                        }
                        // The picker position indexes resuest directly, so the wheel must keep the
                        // same order as the server list built above.
                        AppDialogUtils.showWheelViewDialog("请选择时间", saleWheel, (object, position) -> {
                            // Pairs the newest invitee's room and user with the chosen duration
                            // value.
                            startPk(userPkList1.get(0).getRoomId(), userPkList1.get(0).getUserId(), resuest.get(position).getValue());
                        });
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 通知后台开始pk
     *
     * @param roomId
     * @param userId
     * @param pkTime
     */
    public void startPk(String roomId, String userId, String pkTime) {
        // The current room and the logged-in user form the blue side, and the invitee passed in
        // forms the red side. The popup closes only on success, and a failure leaves it open with
        // no message.
        Map<String, Object> map = new HashMap();
        // directId and blueDirectIds both come from RoomDataManager's room details, not from the
        // roomId given to the constructor.
        map.put("directId", RoomDataManager.getInstance().getRoomDetails().getId());//房间id
        map.put("isOwner", 1);
        map.put("blueDirectIds",RoomDataManager.getInstance().getRoomDetails().getId());//蓝方房间id
        map.put("blueUserIds",AccountManger.getInstance().getUserId()); //蓝方用户id
        // The roomId parameter hides the field here, so the red side gets the invitee's room, not
        // this one.
        map.put("redDirectIds",roomId);//红方房间id
        map.put("redUserIds",userId);//红方用户id
        map.put("pkDuration", pkTime);//pk时长
        map.put("pkType", 2);//pk类型
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParams(map)
                .setUrl("direct/directPkRecord/startPK")
                .setLoading(true)
                .build().postAsync(new ICallback<String>() {
            @Override
            public void onSuccess(String resuest) {
                dismiss();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    private void initUserAdapter() {
        // Both lists start as single-column grids. resetList changes the span counts only on the
        // user path.
        mBinding.rvAnchor1.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mBinding.rvAnchor2.setLayoutManager(new GridLayoutManager(getContext(), 1));
        anchorPkAdapter = new AnchorPkAdapter(type);
        anchorPkAdapter2 = new AnchorPkAdapter(type);
        mBinding.rvAnchor1.setAdapter(anchorPkAdapter);
        mBinding.rvAnchor2.setAdapter(anchorPkAdapter2);
        resetList(type);

        //pk二级 点击
        anchorPkAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (inviteType == 1) {//用户
                    return;
                }
                showInvitePkPop(position + 2);
            }
        });
        anchorPkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (inviteType == 1) {//用户
                    return;
                }
                // Row 0 of the first list is the current user, so it opens nothing. Row 1 maps to
                // slot 2, the same slot the second list's first row opens.
                if (position == 0) {
                    return;
                }
                showInvitePkPop(position + 1);
            }
        });
    }


    /**
     * Rebuilds userPkList from scratch with only the current user, so any earlier invitees are
     * dropped from this list. It then lays out the lists for the active path.
     */
    private void resetList(int position) {
        userPkList.clear();
        //添加自己
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        ChoosePkBean bean = new ChoosePkBean();
        bean.setUserId(userInfo.getUserId());
        bean.setUsername(userInfo.getNickname());
        bean.setAvatar(userInfo.getAvatar());
        bean.setRoomId(roomId);
        userPkList.add(bean);
        GridLayoutManager layoutManager = (GridLayoutManager) mBinding.rvAnchor1.getLayoutManager();
        GridLayoutManager layoutManager2 = (GridLayoutManager) mBinding.rvAnchor2.getLayoutManager();
        // On the host path the first list shows the current user. The second list gets one empty
        // ChoosePkBean as a tappable placeholder.
        if (inviteType == 0) {
            anchorPkAdapter.setList(userPkList);
            List<ChoosePkBean> list2 = new ArrayList<>();
            list2.add(new ChoosePkBean());
            anchorPkAdapter2.setList(list2);
        } else {
            // Both managers were set as GridLayoutManager in initUserAdapter, so the casts hold.
            // If either is missing, the user-path lists are left as they were.
            if (null == layoutManager || null == layoutManager2) return;
            // The layout depends on the list size. Here the size is always 1, so the two-column
            // branch runs. Larger sizes would split as follows: 5 gives 3 on top and 2 below, 6
            // gives one three-column list, and 4 or 7 give one four-column list.
            if (userPkList.size() >= 3) {
                if (userPkList.size() % 3 == 2) {
                    mBinding.rvAnchor2.setVisibility(View.VISIBLE);
                    layoutManager.setSpanCount(3);
                    layoutManager2.setSpanCount(2);
                    // subList returns views backed by userPkList, so clearing userPkList later
                    // also affects what these adapters were given.
                    List<ChoosePkBean> list1 = userPkList.subList(0, 3);
                    List<ChoosePkBean> list2 = userPkList.subList(3, userPkList.size());
                    anchorPkAdapter.setList(list1);
                    anchorPkAdapter2.setList(list2);
                } else if (userPkList.size() % 3 == 0) {
                    layoutManager.setSpanCount(3);
                    mBinding.rvAnchor2.setVisibility(View.GONE);
                    anchorPkAdapter.setList(userPkList);
                } else {
                    mBinding.rvAnchor2.setVisibility(View.GONE);
                    layoutManager.setSpanCount(4);
                    anchorPkAdapter.setList(userPkList);
                }

            } else {
                layoutManager.setSpanCount(2);
                mBinding.rvAnchor2.setVisibility(View.GONE);
                anchorPkAdapter.setList(userPkList);
            }
        }
    }

    /**
     * Collects the non-empty user ids in order and drops the first one, which is the current user
     * that resetList always adds first. The rest go to SelectPkUserPop together with the slot
     * number.
     */
    private void showInvitePkPop(int position) {
        List<String> userIds = new ArrayList<>();
        for (ChoosePkBean bean : userPkList) {
            String id = bean.getUserId();
            if (ObjectUtils.isNotEmpty(id)) {
                userIds.add(id);
            }
        }
        //去除第一个自己的id
        userIds.remove(0);
        new SelectPkUserPop(getContext(), roomId, position, userIds).showPopupWindow();
    }

    /**
     * Builds the horizontal tab row from the parallel arrays, checks the first tab and sends taps
     * to selectTab. Each call appends to mList again.
     */
    private void initAdapter() {
        mBinding.rvTab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ChoosePkModeAdapter();
        mBinding.rvTab.setAdapter(mAdapter);
        for (int i = 0; i < commonTitle.length; i++) {
            OperateWheatBean bean = new OperateWheatBean(commonIds[i], commonTitle[i]);
            mList.add(bean);
        }
        mList.get(0).setChecked(true);
        mAdapter.setList(mList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectTab(position);
        });
    }

    private void selectTab(int position) {
        // While a random match is running, a tab tap only offers to cancel it. The tab stays
        // unchanged even after confirming, so the user has to tap again.
        if (isRandomStart && inviteType == 1) {
            //正在匹配中
            AppDialogUtils.showTwoBTDialog("提示", "正在匹配中，是否要切换PK方式？", "取消", "确定", new CommonDialog.OnClickListener() {
                @Override
                public void leftOnClick() {

                }

                @Override
                public void rightOnClick() {
                    cancelRandomPk();
                }
            });
            return;
        }
        List<String> roomIds = new ArrayList<>();
        for (ChoosePkBean bean : userPkList) {
            String id = bean.getRoomId();
            if (ObjectUtils.isNotEmpty(id)) {
                roomIds.add(id);
            }
        }
        // More than one room id means there are invites besides our own room. The switch then
        // waits for cancelInvitePk to clear them on the server and runs in its success callback.
        if (roomIds.size() > 1) {
            AppDialogUtils.showTwoBTDialog("提示", "是否要切换pk方式，切换之后之前的pk邀请用户会清空", "取消", "确定", new CommonDialog.OnClickListener() {
                @Override
                public void leftOnClick() {

                }

                @Override
                public void rightOnClick() {
                    cancelInvitePk(roomIds, position);
                }
            });
        } else {
            // With nothing to cancel, the tab switches at once. The tab's id becomes type and the
            // lists are rebuilt.
            mAdapter.setChecked(position);
            OperateWheatBean bean = mAdapter.getData().get(position);
            type = bean.getId();
            resetList(position);
        }
    }


    /**
     * Runs on the main thread, so each branch can update views and show dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        if (event.getType() == 36) {//邀请用户pk成功
            RoomPkInviteBean mPkInviteBean = (RoomPkInviteBean) event.getData();
            // Inserting at index 0 keeps the newest invitee first. For example, after inviting A
            // and then B the list is [B, A], and startPk uses B. Showing userPkList1 replaces the
            // placeholder row.
            userPkList1.add(0, new ChoosePkBean(mPkInviteBean.getInvitedUserId(), mPkInviteBean.getInvitedUserName(), mPkInviteBean.getInvitedUserAvatar(), mPkInviteBean.getInvitedDirectId()));
            userPkList.add(new ChoosePkBean(mPkInviteBean.getInvitedUserId(), mPkInviteBean.getInvitedUserName(), mPkInviteBean.getInvitedUserAvatar(), mPkInviteBean.getInvitedDirectId()));
            anchorPkAdapter2.setList(userPkList1);
        } else if (event.getType() == 38) {//pk随机匹配超时
            // Only the text changes here. isRandomStart stays true until the user answers: the
            // left button clears it and the right button sends the match request again.
            mBinding.tvStartPk.setText("匹配超时，是否重试？");
            AppDialogUtils.showTwoBTDialog("温馨提示", "随机匹配失败，是否重试？", "取消", "确定", new CommonDialog.OnClickListener() {
                @Override
                public void leftOnClick() {
                    isRandomStart = false;

                }

                @Override
                public void rightOnClick() {
                    randomPk();
                }
            });
        } else if (event.getType() == 39) {//pk匹配成功
            dismiss();
        }
    }

    /**
     * 随机匹配Pk
     */
    public void randomPk() {
        // Sends nothing when no tab is checked. randomNum is the tab id, so "3人pk" sends 3.
        // isRandomStart and the button text change only on success, so a failed request leaves
        // both as they were.
        OperateWheatBean bean = mAdapter.getChecked();
        if (bean == null) return;
        Map<String, Object> map = new HashMap();
        map.put("directId", roomId);
        map.put("randomNum", bean.getId());

        ProRequest.get(ActivityUtils.getTopActivity())
                .addParams(map)
                .setUrl("direct/directPkRecord/inviteRandomPK")
                .setLoading(true)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String resuest) {
                        mBinding.tvStartPk.setText("正在随机匹配中......");
                        isRandomStart = true;
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 取消随机匹配
     */
    public void cancelRandomPk() {
        // Sends the checked tab's id as place. Both the button text and isRandomStart reset only
        // when the server confirms.
        OperateWheatBean bean = mAdapter.getChecked();
        Map<String, Object> map = new HashMap();
        map.put("directId", roomId);
        map.put("place", bean.getId());

        ProRequest.get(ActivityUtils.getTopActivity())
                .addParams(map)
                .setUrl("direct/directPkRecord/unRandomInviteDirectPK")
                .setLoading(true)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String resuest) {
                        mBinding.tvStartPk.setText("开始匹配");
                        isRandomStart = false;
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }


    /**
     * pk邀请取消
     *
     * @param mIds
     */
    private void cancelInvitePk(List<String> mIds, int position) {
        // Drops the first collected id, which is our own room since userPkList starts with the
        // current user. It then joins the rest with StringUtils.listToString and sends them as
        // invitedDirectId. This changes the caller's list.
        mIds.remove(0);
        String ids = StringUtils.listToString(mIds);
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("direct/directPkRecord/unInviteDirectPK")
                .addParam("directId", roomId)
                .addParam("invitedDirectId", ids)
                .setLoading(true)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String resuest) {
                        // -1 comes from onBackPressed and onOutSideTouch and means close the popup
                        // after cancelling. Any other value is the tab to switch to.
                        if (position != -1) {
                            mAdapter.setChecked(position);
                            OperateWheatBean bean = mAdapter.getData().get(position);
                            type = bean.getId();
                            resetList(position);
                        } else {
                            dismiss();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    @Override
    public boolean onBackPressed() {
        // Returns true while matching, so the back press is consumed and the popup stays until the
        // cancel goes through.
        if (isRandomStart) {//正在匹配
            AppDialogUtils.showTwoBTDialog("温馨提示", "正在匹配中，是否取消匹配？", "取消", "确定", new CommonDialog.OnClickListener() {
                @Override
                public void leftOnClick() {

                }

                @Override
                public void rightOnClick() {
                    cancelRandomPk();
                }
            });
            return isRandomStart;
        } else {
            // Counts our own room plus the invitees. A count above 1 means invites are outstanding
            // and need a confirmed cancel before closing.
            List<String> roomIds = new ArrayList<>();
            for (ChoosePkBean bean : userPkList) {
                String id = bean.getRoomId();
                if (ObjectUtils.isNotEmpty(id)) {
                    roomIds.add(id);
                }
            }
            if (roomIds.size() > 1) {
                AppDialogUtils.showTwoBTDialog("温馨提示", "是否取消邀请，关闭该弹框？", "取消", "确定", new CommonDialog.OnClickListener() {
                    @Override
                    public void leftOnClick() {

                    }

                    @Override
                    public void rightOnClick() {
                        cancelInvitePk(roomIds, -1);
                    }
                });
                return roomIds.size() > 1;
            } else {
               // With nothing pending, back is handled as it is by default.
               return super.onBackPressed();
            }
        }
    }

    /**
     * Stops repeated outside touches from stacking confirmation dialogs. It is set when a dialog
     * opens and cleared by either of its buttons.
     */
    private boolean isShow;

    @Override
    public boolean onOutSideTouch(MotionEvent event, boolean callDefault, boolean isDismissEvent) {
        if (isRandomStart) {//正在匹配
            // While a confirmation is already showing, further touches return false without
            // opening another dialog.
            if (isShow) {
                return false;
            }
            AppDialogUtils.showTwoBTDialog("温馨提示", "正在匹配中，是否取消匹配？", "取消", "确定", new CommonDialog.OnClickListener() {
                @Override
                public void leftOnClick() {
                    isShow = false;

                }

                @Override
                public void rightOnClick() {
                    isShow = false;
                    cancelRandomPk();
                }
            });
            isShow = true;
            // isRandomStart is true in this branch, so the touch is reported as handled while the
            // dialog decides.
            return isRandomStart;
        } else {
            if (isShow) {
                return false;
            }
            List<String> roomIds = new ArrayList<>();
            for (ChoosePkBean bean : userPkList) {
                String id = bean.getRoomId();
                if (ObjectUtils.isNotEmpty(id)) {
                    roomIds.add(id);
                }
            }
            if (roomIds.size() > 1) {
                AppDialogUtils.showTwoBTDialog("温馨提示", "是否取消邀请，关闭该弹框？", "取消", "确定", new CommonDialog.OnClickListener() {
                    @Override
                    public void leftOnClick() {
                        isShow = false;
                    }

                    @Override
                    public void rightOnClick() {
                        isShow = false;
                        cancelInvitePk(roomIds, -1);
                    }
                });
                isShow = true;
                // Always true here, because this branch runs only when invites exist.
                return roomIds.size() > 1;
            } else {
                // With no match running and no invites, outside touches get the default handling.
                return super.onOutSideTouch(event, callDefault, isDismissEvent);
            }
        }
    }

    /**
     * Unregisters before the parent's dismiss handling, so a closed popup gets no more invite,
     * timeout or match events.
     */
    @Override
    public void onDismiss() {
        EventBus.getDefault().unregister(this);
        super.onDismiss();
    }
}

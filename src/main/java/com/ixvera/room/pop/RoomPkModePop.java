/*
 * Lets the host split the room's seats into a red team and a blue team and then start a PK with a
 * chosen duration. Seat 0 is left out, and the other seats are sorted into teams by teamSign.
 * Tapping a member's team icon moves that member to the other team. After every change,
 * setupRecyclerView recomputes the grid columns and member counts, and enables the start button
 * only when both adapters report isStart. Starting the PK first loads the allowed durations, shows
 * them in a wheel picker, and then posts both teams' user data.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.bean.RoomSeatBean;
import com.ixvera.bean.WheelBaseBean;
import com.ixvera.bean.WheelBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomPkModeAdapter;
import com.ixvera.room.bean.SaleTimeBean;
import com.ixvera.room.databinding.PopRoomPkModeBinding;
import com.ixvera.room.widget.room.RoomDataManager;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * PK  模式选择弹窗
 */
public class RoomPkModePop extends BasePopup {


    private PopRoomPkModeBinding mBinding;
    private RoomPkModeAdapter redAdapter;
    private RoomPkModeAdapter blueAdapter;
    private String roomId;

    public RoomPkModePop(Context context, String roomId) {
        super(context);
        this.roomId = roomId;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_room_pk_mode);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        mBinding = DataBindingUtil.bind(getContentView());
        initAdapter();

        mBinding.tvStartPk.setOnClickListener(v -> {
            getPkTime();
        });
    }

    private void initAdapter() {

        // The list is copied so that removing seat 0 leaves RoomDataManager's own list unchanged
        // and keeps that seat out of both teams.
        List<RoomSeatBean> roomSeatBeans = new ArrayList<>(RoomDataManager.getInstance().getRoomSeatBeans());
        roomSeatBeans.remove(0);

        redAdapter = new RoomPkModeAdapter(0);

        mBinding.rvRed.setAdapter(redAdapter);
        // Red team taps: the team icon moves the seat to blue, and the avatar opens that user's
        // profile.
        redAdapter.setOnItemClickListener((view, position) -> {
            if (view.getId() == R.id.iv_contingent) {
                // A team is never emptied: the last remaining member cannot be moved away.
                if (redAdapter.getItemCount() == 1) {
                    return;
                }
                RoomSeatBean remove = redAdapter.remove(position);
                // Both grids are refreshed after a move because each one changes size, and this
                // call also updates the counts and the start button.
                setupRecyclerView(mBinding.rvRed, redAdapter.getItemCount());
                blueAdapter.addData(remove);
                setupRecyclerView(mBinding.rvBlue, blueAdapter.getItemCount());
            } else if (view.getId() == R.id.iv_avatar) {
                RoomSeatBean adapterItem = redAdapter.getItem(position);

                // Seats without a user id are ignored on avatar taps, so empty seats open nothing.
                if (ObjectUtils.isNotEmpty(adapterItem.getUserId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", adapterItem.getUserId());
                    bundle.putInt("isToFragment", 1);
                    ARouter.getInstance().build("/user/userDetailsActivity").with(bundle).navigation();
                }
            }


        });

        blueAdapter = new RoomPkModeAdapter(1);
        mBinding.rvBlue.setAdapter(blueAdapter);
        // Mirror of the red handler: the team icon moves a blue seat to red.
        blueAdapter.setOnItemClickListener((view, position) -> {
            if (view.getId() == R.id.iv_contingent) {
                if (blueAdapter.getItemCount() == 1) {
                    return;
                }
                RoomSeatBean remove = blueAdapter.remove(position);
                setupRecyclerView(mBinding.rvBlue, blueAdapter.getItemCount());
                redAdapter.addData(remove);
                setupRecyclerView(mBinding.rvRed, redAdapter.getItemCount());
            } else if (view.getId() == R.id.iv_avatar) {
                RoomSeatBean adapterItem = blueAdapter.getItem(position);

                if (ObjectUtils.isNotEmpty(adapterItem.getUserId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", adapterItem.getUserId());
                    bundle.putInt("isToFragment", 1);
                    ARouter.getInstance().build("/user/userDetailsActivity").with(bundle).navigation();
                }
            }
        });


        // 前4个座位未分队时归红队，其余座位未分队时归蓝队
        List<RoomSeatBean> redData = new ArrayList<>();
        List<RoomSeatBean> blueData = new ArrayList<>();
        // Reads indexes 0 to 3 directly, so the copied list must hold at least four seats. Of
        // these seats, unassigned ones (-1) default to red.
        for (int i = 0; i < 4; i++) {
            RoomSeatBean bean = roomSeatBeans.get(i);
            int teamSign = bean.getTeamSign();
            // A teamSign other than 0, 1 or -1 matches no case, so that seat joins neither team.
            switch (teamSign) {
                case 0:
                    redData.add(bean);
                    break;
                case 1:
                    blueData.add(bean);
                    break;
                case -1:
                    redData.add(bean);
                    break;
            }
        }
        // Seats from index 4 onward that are unassigned default to blue. For example, six
        // unassigned seats end up as 4 red and 2 blue.
        for (int i = 4; i < roomSeatBeans.size(); i++) {
            RoomSeatBean bean = roomSeatBeans.get(i);
            int teamSign = bean.getTeamSign();
            switch (teamSign) {
                case 0:
                    redData.add(bean);
                    break;
                case 1:
                    blueData.add(bean);
                    break;
                case -1:
                    blueData.add(bean);
                    break;
            }
        }

        blueAdapter.setData(blueData);
        redAdapter.setData(redData);
        setupRecyclerView(mBinding.rvRed, redAdapter.getItemCount());
        setupRecyclerView(mBinding.rvBlue, blueAdapter.getItemCount());
        // The switch is selected when either team holds its adapter's master seat.
        RoomSeatBean blueMan = blueAdapter.getMasterData();
        RoomSeatBean redMan = redAdapter.getMasterData();
        mBinding.ivSwitch.setSelected(blueMan != null || redMan != null);
    }

    private void setupRecyclerView(RecyclerView recyclerView, int itemCount) {
        // A 2-column grid is created only if the view has no layout manager yet; after that the
        // same manager is reused and only its span count changes.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(recyclerView.getContext(), 2);
        }
        // Column count by size: 1 member gives 1 column, 2 to 4 members give 2 columns, and 0 or
        // more than 4 give 3. For example, 3 members use 2 columns and 5 members use 3.
        int spanCount = 2;
        if (itemCount == 1) {
            spanCount = 1;
        } else if (itemCount > 4 || itemCount < 2) {
            spanCount = 3;
        }
        layoutManager.setSpanCount(spanCount);
        recyclerView.setLayoutManager(layoutManager);

        // Reads both adapters, so it must only run once redAdapter and blueAdapter both exist, as
        // they do in initAdapter before the first call.
        int redSize = redAdapter.getItemCount();
        int blueSize = blueAdapter.getItemCount();
        mBinding.tvRedUser.setText(String.valueOf(redSize));
        mBinding.tvBlueUser.setText(String.valueOf(blueSize));

        boolean isRed = redAdapter.isStart();
        boolean isBlue = blueAdapter.isStart();
        mBinding.tvStartPk.setEnabled(isRed && isBlue);
    }


    private void switchMaster() {
        mBinding.ivSwitch.setSelected(!mBinding.ivSwitch.isSelected());
        updateMasterData(mBinding.ivSwitch.isSelected());
    }

    private void updateMasterData(boolean isSelected) {
        RoomSeatBean blueMan = redAdapter.getMasterData();
        if (blueMan != null) {
            redAdapter.remove(blueMan);
            setupRecyclerView(mBinding.rvRed, redAdapter.getItemCount());
        } else {
            blueMan = blueAdapter.getMasterData();
            if (blueMan != null) {
                blueAdapter.remove(blueMan);
                setupRecyclerView(mBinding.rvBlue, blueAdapter.getItemCount());
            }
        }

    }

    /**
     * The duration options come from the dictionary code pk_time. The callback is built with true,
     * while the other requests in this file use the default callback.
     */
    private void getPkTime() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("dict/queryListByCode"))
                .addParam("code", "pk_time")
                .build()
                .getAsync(new ICallback<List<SaleTimeBean>>(true) {
                    @Override
                    public void onSuccess(List<SaleTimeBean> data) {
                        List<WheelBaseBean> beans = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            SaleTimeBean saleTimeBean = data.get(i);
                            beans.add(new WheelBean(saleTimeBean.getText(), saleTimeBean.getValue()));
                        }
                        // The wheel index points into the same order as data, so the chosen
                        // option's value is sent as pkDuration.
                        AppDialogUtils.showWheelViewDialog("请选择时间", beans,
                                (bean, index) -> invitePkUser(data.get(index).getValue()));
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {

                    }
                });

    }

    private void invitePkUser(String pkTime) {
        String redUserData = redAdapter.getPkUserData();
        // If either team has no user data, nothing is posted and the popup stays open.
        if (ObjectUtils.isEmpty(redUserData)) return;

        String blueUserData = blueAdapter.getPkUserData();
        if (ObjectUtils.isEmpty(blueUserData)) return;
        // Starts the PK with pkType 1 and isOwner 0, sending the current room id as the direct id
        // for both teams along with each team's user ids.
        ProRequest.get(getContext())
                .addParam("directId", RoomDataManager.getInstance().getRoomDetails().getId())
                .addParam("pkType", 1)
                .addParam("redDirectIds", RoomDataManager.getInstance().getRoomDetails().getId())
                .addParam("blueDirectIds", RoomDataManager.getInstance().getRoomDetails().getId())
                .addParam("redUserIds", redUserData)
                .addParam("blueUserIds", blueUserData)
                .addParam("isOwner", 0)
                .addParam("pkDuration", pkTime)
                .setUrl("direct/directPkRecord/startPK")
                .build()
                .postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Closes only after the server accepts. On failure the popup stays open so
                        // the user can try again.
                        dismiss();
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {

                    }
                });
    }

}

/*
 * Bottom popup for choosing a guardian relationship label and submitting it for a room. On
 * creation it builds two lists, asks the presenter for labels and splits the reply into system
 * labels (type 0) and user-made labels (any other type). A tap in either list clears every checked
 * flag in both lists and records the tapped label in selectRecords, so at most one label is chosen
 * overall. Confirm sends that label's id with the room id. The edit button opens
 * RoomPlanetLabelEditPop, whose text goes to the presenter, and the returned label is appended to
 * the user list.
 */
package com.ixvera.room.pop;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomPlanetLabelAdapter;
import com.ixvera.room.adapter.RoomPlanetLabelUserAdapter;
import com.ixvera.room.bean.RoomPlanetLabelBean;
import com.ixvera.room.databinding.PopRoomPlanetSetGoodMatchBinding;
import com.ixvera.room.presenter.LiveVideoPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置守护良缘
 */
public class RoomPlanetSetGoodMatchPop extends BottomPopupView {
    private PopRoomPlanetSetGoodMatchBinding mBinding;
    private Activity mContext;

    private RoomPlanetLabelAdapter labelAdapter;
    private RoomPlanetLabelUserAdapter userLabelAdapter;

    private LiveVideoPresenter mPresenter;
    /**
     * Holds the last tapped label from either list. It stays null until the user taps one, and
     * while it is null confirm only shows a toast.
     */
    private RoomPlanetLabelBean selectRecords;

    /**
     * Room id taken from the constructor's sourceId and sent alongside the chosen label on
     * confirm.
     */
    private String roomId;

    public RoomPlanetSetGoodMatchPop(@NonNull Activity context, String sourceId) {
        super(context);
        mContext = context;
        roomId = sourceId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_room_planet_set_good_match;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        initData();
    }

    private void initData() {
        // The adapters must exist before the presenter is created, because its callbacks write
        // straight into them.
        initAdapter();
        mPresenter = new LiveVideoPresenter(mContext, new LiveVideoPresenter.ILiveVideoView() {
            @Override
            public void getPlanetMatchSuccess(List<RoomPlanetLabelBean> data) {
                List<RoomPlanetLabelBean> listSystem = new ArrayList<>();
                List<RoomPlanetLabelBean> listUser = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    RoomPlanetLabelBean planetLabelBean = data.get(i);
                    // Example: a reply with types 0, 1, 0 puts the first and third labels in the
                    // grid and the second in the horizontal user list.
                    if (planetLabelBean.getType() == 0) {
                        listSystem.add(planetLabelBean);
                    } else {
                        listUser.add(planetLabelBean);
                    }
                }
                labelAdapter.setNewInstance(listSystem);
                userLabelAdapter.setNewInstance(listUser);
            }

            @Override
            public void setPlanetMatchSuccess() {
                ToastUtils.showShort("设置成功");
                dismiss();
            }

            @Override
            public void setPlanetLabelAddSuccess(RoomPlanetLabelBean planetLabelBean) {
                // A newly added user label is appended to the end of the user list, and
                // selectRecords is left as it was.
                userLabelAdapter.addData(planetLabelBean);
            }
        });
        mPresenter.getPlanetMatch();

        mBinding.tvCancel.setOnClickListener(view -> dismiss());
        mBinding.tvConfirm.setOnClickListener(view -> {
            if (selectRecords == null) {
                ToastUtils.showShort("请选择守护关系");
                return;
            }
            mPresenter.setPlanetMatch(selectRecords.getId(), roomId);
        });

        mBinding.tvEdit.setOnClickListener(view -> {
            RoomPlanetLabelEditPop editPop = new RoomPlanetLabelEditPop(mContext);
            new XPopup.Builder(getContext()).asCustom(editPop).show();
            // The listener is set right after the edit popup is shown. It sends the text to the
            // presenter and closes the edit popup, and this popup stays open to receive the new
            // label.
            editPop.setOnListener(content -> {
                mPresenter.setPlanetLabelAdd(content);
                editPop.dismiss();
            });
        });
    }

    private void initAdapter() {
        // System labels are laid out four per row, so for example eight labels fill two rows.
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(mContext, 4));
        labelAdapter = new RoomPlanetLabelAdapter();
        mBinding.rvContent.setAdapter(labelAdapter);

        labelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The user list is unchecked first, so a system-label tap leaves no user label
            // highlighted.
            for (int i = 0; i < userLabelAdapter.getData().size(); i++) {
                userLabelAdapter.getData().get(i).setChecked(false);
            }
            userLabelAdapter.notifyDataSetChanged();

            for (int i = 0; i < labelAdapter.getData().size(); i++) {
                labelAdapter.getData().get(i).setChecked(false);
            }
            selectRecords = labelAdapter.getData().get(position);
            labelAdapter.getData().get(position).setChecked(true);
            labelAdapter.notifyDataSetChanged();
        });


        mBinding.rvContentCustom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        userLabelAdapter = new RoomPlanetLabelUserAdapter();
        mBinding.rvContentCustom.setAdapter(userLabelAdapter);

        // Mirrors the grid handler: it clears the system grid, then checks only the tapped user
        // label.
        userLabelAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < labelAdapter.getData().size(); i++) {
                labelAdapter.getData().get(i).setChecked(false);
            }
            labelAdapter.notifyDataSetChanged();

            for (int i = 0; i < userLabelAdapter.getData().size(); i++) {
                userLabelAdapter.getData().get(i).setChecked(false);
            }
            selectRecords = userLabelAdapter.getData().get(position);
            userLabelAdapter.getData().get(position).setChecked(true);
            userLabelAdapter.notifyDataSetChanged();
        });
    }
}

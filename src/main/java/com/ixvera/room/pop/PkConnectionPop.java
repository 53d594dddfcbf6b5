/*
 * Bottom popup listing the seats of a PK in progress, always showing at least six cells by adding
 * empty placeholder seats. Tapping an empty seat swaps this popup for a LaunchPkPop, which
 * receives the same invite listener. The accept button starts the PK and the cancel button leaves
 * the line. Both requests send the pkId with the room id string as directId and close the popup
 * only on success. refreshUserList lets the owner replace the seat data later, and it relies on
 * onViewCreated having run first.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.bean.RoomPkSeatBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.PkConnectionAdapter;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.bean.VideoPkRoomBean;
import com.ixvera.room.databinding.PopPkConnectionBinding;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PK连线弹窗
 */
public class PkConnectionPop extends BasePopup {


    /**
     * Handed on to the LaunchPkPop opened from an empty seat, so invite results reach the creator
     * of this popup.
     */
    private final LaunchPkPop.OnInvitePkListener onInvitePkListener;
    /**
     * Only passed to LaunchPkPop. The requests here use roomId instead.
     */
    private final RoomDetailsBean roomDetailsBean;
    private final VideoPkRoomBean videoPkRoomBean;
    private final String roomId;

    /**
     * Assigned in onViewCreated, and refreshUserList dereferences it, so it must be called after
     * the view exists.
     */
    private PopPkConnectionBinding mBinding;

    public PkConnectionPop(Context context, VideoPkRoomBean beanTemp, String roomId, LaunchPkPop.OnInvitePkListener onInvitePkListener, RoomDetailsBean roomDetailsBeanTemp) {
        super(context);
        videoPkRoomBean = beanTemp;
        this.roomId = roomId;
        this.roomDetailsBean = roomDetailsBeanTemp;
        this.onInvitePkListener = onInvitePkListener;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_pk_connection);

    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = PopPkConnectionBinding.bind(contentView);

        List<RoomPkSeatBean> directPkUserList = videoPkRoomBean.getDirectPkUserList();
        // Copies the list so that the placeholder seats are not added to the bean's own list.
        ArrayList<RoomPkSeatBean> roomPkSeatBeans = new ArrayList<>(directPkUserList);

        // 不足6个座位时用空座位补齐
        int size = directPkUserList.size();
        // With 2 real seats, 6 - 2 = 4 empty RoomPkSeatBean objects are added, giving 6 cells.
        // With 6 or more seats, nothing is added.
        if (size < 6) {
            int index = 6 - roomPkSeatBeans.size();
            for (int i = 0; i < index; i++) {
                roomPkSeatBeans.add(new RoomPkSeatBean());
            }
        }
        mBinding.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(SizeUtils.dp2px(14), 6, true));
        PkConnectionAdapter pkConnectionAdapter = new PkConnectionAdapter();
        mBinding.recyclerView.setAdapter(pkConnectionAdapter);
        pkConnectionAdapter.setNewInstance(roomPkSeatBeans);
        // Only seats with an empty userId react to a tap. Tapping an occupied seat does nothing.
        pkConnectionAdapter.setOnItemClickListener((adapter, view1, position) -> {
            RoomPkSeatBean item = pkConnectionAdapter.getItem(position);
            String userId = item.getUserId();
            if (ObjectUtils.isEmpty(userId)) {
                // Built on the top activity rather than this popup's context, because this popup
                // is dismissed right after the new one is shown.
                LaunchPkPop launchPkPop = new LaunchPkPop(ActivityUtils.getTopActivity(), roomDetailsBean, true);
                launchPkPop.setOnInvitePkListener(onInvitePkListener);
                launchPkPop.showPopupWindow();
                dismiss();
                return;

            }

        });
        mBinding.tvAcceptPk.setOnClickListener(v -> {
            startPk();
        });
        mBinding.tvCancelInvite.setOnClickListener(v -> {
            quitLine();
        });

    }

    private void quitLine() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("pkId",videoPkRoomBean.getPkId())
                .addParam("directId",roomId)
                .setUrl("direct/directPkRecord/quitLine")
                .build().postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        dismiss();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    /**
     * Sends pkId and directId as a GET with a loading indicator. On success it shows a toast
     * saying the PK has started and closes the popup.
     */
    public void startPk() {
        Map<String, Object> map = new HashMap<>();
        map.put("pkId", videoPkRoomBean.getPkId());
        map.put("directId", roomId);
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParams(map)
                .setUrl("direct/directPkRecord/startPK")
                .setLoading(true)
                .build().getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.showShort("开始pk");
                        dismiss();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    /**
     * Replaces the adapter data with the given list as-is. Unlike onViewCreated, it adds no empty
     * seats.
     */
    public void refreshUserList(List<RoomPkSeatBean> listTemp) {
        // Posting defers the swap to the view's message queue, so it runs on the UI thread even if
        // the caller is on another thread.
        mBinding.recyclerView.post(() -> {
            RecyclerView.Adapter adapter = mBinding.recyclerView.getAdapter();
            // Guards the cast, since the adapter is only set in onViewCreated.
            if (ObjectUtils.isNotEmpty(adapter)){
                PkConnectionAdapter adapterTemp = (PkConnectionAdapter) adapter;
                adapterTemp.setNewInstance(listTemp);
            }
        });

    }

}

/*
 * Grid of the room's red packets with a live countdown; a started packet can be grabbed, a joined
 * one opens its claim records.
 */
package com.ixvera.room.pop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.room.R;
import com.ixvera.room.bean.RedPacketListBean;
import com.ixvera.room.databinding.PopRedPackageListBinding;
import com.ixvera.room.widget.room.RoomDataManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;

/**
 * Shows the room's red packets and counts each one down every second while visible. A tap on a
 * joined packet goes to its results; a tap on a packet whose time has run out goes to grabbing.
 */
public class RoomRedPackagePop extends CenterPopupView {
    private final onGetRedPackageListener listener;
    /**
     * Copied from RoomDataManager once, at construction; the copy is shallow, so the countdown
     * changes the same bean objects the manager holds.
     */
    private final BaseQuickAdapter<RedPacketListBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<RedPacketListBean, BaseViewHolder>(R.layout.item_room_red_packet,
                    new ArrayList<>(RoomDataManager.getInstance().getRedPackets())) {
                @Override
                protected void convert(BaseViewHolder helper, RedPacketListBean item) {
                    // Remaining time is in milliseconds: 125000 gives 125 seconds, shown as 02:05.
                    // At 0 or below, the grab label is shown instead.
                    long seconds = item.getRemainingTime() / 1000;
                    helper.setImageResource(R.id.iv_image, R.mipmap.img_room_red_pecket)
                            .setText(R.id.tv_down_time, seconds > 0 ? String.format("%02d:%02d", seconds / 60, seconds % 60) : "抢");
                }
            };
    /**
     * Each tick takes 1000 ms off every packet that still has time, redraws the whole grid, then
     * reposts itself.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            for (RedPacketListBean bean : adapter.getData()) {
                // Packets already at 0 or below are left alone.
                if (bean.getRemainingTime() > 0) {
                    bean.setRemainingTime(bean.getRemainingTime() - 1000);
                }
            }
            adapter.notifyDataSetChanged();
            // Keeps running until removeCallbacks in onDismiss stops it.
            postDelayed(this, 1000);
        }
    };

    /**
     * onGetRedResultPackage is for packets the user has joined; onGetRedPackage also receives this
     * popup along with the bean.
     */
    public interface onGetRedPackageListener {
        void onGetRedResultPackage(RedPacketListBean bean);

        void onGetRedPackage(BasePopupView bastPopup, RedPacketListBean bean);
    }

    public RoomRedPackagePop(@NonNull Context context, onGetRedPackageListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_red_package_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopRedPackageListBinding mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            RedPacketListBean bean = adapter.getItem(position);
            // Participation 1 takes priority over the countdown; a tap on a packet that is still
            // counting down, with participation other than 1, is ignored.
            if (bean.getParticipation() == 1) {
                listener.onGetRedResultPackage(bean);
                dismiss();
            } else if (bean.getRemainingTime() <= 0) {
                listener.onGetRedPackage(this, bean);
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The first tick comes one second after showing, so the values first shown are the copied
        // ones.
        postDelayed(tick, 1000);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Without this, the runnable would keep reposting itself after the popup closes.
        removeCallbacks(tick);
    }
}

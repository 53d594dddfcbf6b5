/*
 * Shows one golden-egg session per row: its title, how many of the 20 slots are taken, whether the
 * logged-in user has joined or won, and a horizontal inner list of players. Each bind filters the
 * session's entries down to those with a user id. If others have joined but the current user has
 * not, a "-1" join placeholder is added in front. The result goes to a JoinEggAdapter kept on the
 * inner RecyclerView. A tap on the placeholder reaches OnJoinAdapterListener; tv_add is registered
 * as a child click view.
 */
package com.ixvera.room.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.room.R;
import com.ixvera.room.bean.WinEggListBean;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WinEggAdapter extends BaseQuickAdapter<WinEggListBean, BaseViewHolder> {

    private OnJoinAdapterListener onJoinAdapterListener;
    /**
     * Captured once at construction from the logged-in account, and compared against every
     * player's user id.
     */
    private final String userId;

    public WinEggAdapter() {
        super(R.layout.item_gold_egg_session);
        addChildClickViewIds(R.id.tv_add);
        userId = AccountManger.getInstance().getUserInfo().getUserId();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, WinEggListBean item) {
        List<WinEggListBean.ListDTO> list = item.getList();
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        TextView tvAdd = holder.getView(R.id.tv_add);
        TextView tvUserTitle = holder.getView(R.id.tv_2);
        TextView tvUserCount = holder.getView(R.id.tv_user_count);
        TextView tvGetEgg = holder.getView(R.id.tv_get_egg2);

        tvUserTitle.setText(item.getSession());

        TextView tvEggStatus = holder.getView(R.id.tv_egg_status);
        // Only entries with a non-empty user id count as players. For example, three entries where
        // one has no user id give two players.
        List<WinEggListBean.ListDTO> userList = new ArrayList<>();
        for (WinEggListBean.ListDTO listDTO : list) {
            if (ObjectUtils.isNotEmpty(listDTO.getUserId())) {
                userList.add(listDTO);
            }
        }

        // With no players, the inner list is hidden and the add button is shown. Otherwise the
        // counter shows the size of the full entry list over 20.
        if (ObjectUtils.isEmpty(userList)) {
            recyclerView.setVisibility(View.GONE);
            tvAdd.setVisibility(View.VISIBLE);
            tvUserCount.setText("0/20");
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            tvAdd.setVisibility(View.GONE);
            tvUserCount.setText(String.format("%d/20", list.size()));
        }

        // Below 20 players the game is still open. A joined user sees "成功加入" and, when their
        // status is 1, a congratulation line with their nickname. A user who has not joined gets a
        // placeholder cell, but only when at least one player exists, since an empty session shows
        // tv_add instead. At 20 or more players, the status reads that the game is about to start.
        if (userList.size() < 20) {
            boolean isJoin = false;
            int status = 0;
            String nickName = "";
            for (WinEggListBean.ListDTO user : userList) {
                if (userId.equals(user.getUserId())) {
                    status = user.getStatus();
                    nickName = user.getNickname();
                    isJoin = true;
                    break;
                }
            }
            if (isJoin) {
                tvEggStatus.setVisibility(View.VISIBLE);
                tvEggStatus.setText("成功加入");

                if (status == 1) {
                    tvGetEgg.setText(String.format("恭喜“%s”获得金蛋", nickName));
                    tvGetEgg.setVisibility(View.VISIBLE);
                } else {
                    tvGetEgg.setVisibility(View.GONE);
                }
            } else {
                tvGetEgg.setVisibility(View.GONE);
                tvEggStatus.setVisibility(View.GONE);

                if (!userList.isEmpty()) {
                    // The user id "-1" is what the inner click handler checks to tell the
                    // placeholder apart from real players.
                    WinEggListBean.ListDTO listDTO = new WinEggListBean.ListDTO();
                    listDTO.setUserId("-1");
                    listDTO.setAddImage(R.mipmap.icon_add_member);
                    listDTO.setNickname("等待玩家加入");
                    userList.add(0, listDTO);
                }
            }
        } else {
            tvGetEgg.setVisibility(View.GONE);
            tvEggStatus.setVisibility(View.VISIBLE);
            tvEggStatus.setText("游戏即将开始");
        }

        // The layout manager and the inner adapter are created once per row view and reused when
        // the row is recycled, so later binds only replace the data.
        if (ObjectUtils.isEmpty(recyclerView.getLayoutManager())) {
            // 设置布局管理器
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        recyclerView.setTag(R.id.recyclerView, item);
        JoinEggAdapter joinEggAdapter = (JoinEggAdapter) recyclerView.getAdapter();
        if (ObjectUtils.isEmpty(joinEggAdapter)) {
            joinEggAdapter = new JoinEggAdapter();
            recyclerView.setAdapter(joinEggAdapter);
            JoinEggAdapter clickAdapter = joinEggAdapter;
            // Only a tap on the "-1" placeholder reports a join; taps on real players do nothing.
            joinEggAdapter.setOnItemClickListener((adapter, view, position) -> {
                if ("-1".equals(clickAdapter.getItem(position).getUserId())) {
                    if (onJoinAdapterListener != null) {
                        onJoinAdapterListener.onJoinItem((WinEggListBean) recyclerView.getTag(R.id.recyclerView));
                    }
                }
            });
        }

        // 设置数据
        joinEggAdapter.setNewInstance(userList);
    }

    /**
     * 加入金蛋游戏
     *
     * @param onJoinAdapterListener
     */
    public void setOnJoinAdapterListener(OnJoinAdapterListener onJoinAdapterListener) {
        this.onJoinAdapterListener = onJoinAdapterListener;
    }


    public interface OnJoinAdapterListener {
        /**
         * 加入游戏
         *
         * @param item
         */
        void onJoinItem(WinEggListBean item);
    }
}

/*
 * Lists the user's music tracks in one of two modes chosen by setShowSelect. In normal mode each
 * row shows an add button whose label depends on getIsPlay, plus a delete icon only for tracks
 * whose owner id matches the logged-in account. In select mode the checkbox replaces both. Checked
 * state lives in the CheckView widgets, so setAllSelect and getSelectItem reach only rows with a
 * current view, and setAllSelect skips tracks whose getIsPlay is not 0.
 */
package com.ixvera.room.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomMusicListBean;
import com.ixvera.widget.CheckView;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class RoomMusicMyAdapter extends BaseQuickAdapter<RoomMusicListBean, BaseViewHolder> {

    public RoomMusicMyAdapter() {
        super(R.layout.item_room_music_list);
        addChildClickViewIds(R.id.tv_delete, R.id.checkbox, R.id.iv_music_cover, R.id.tv_add_music, R.id.iv_delete_music);
    }

    private boolean isAllSelect;
    /**
     * This select-mode flag should be changed through setShowSelect, which rebinds every row.
     */
    private boolean isShowSelect;

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RoomMusicListBean roomMusicListBean) {
        baseViewHolder.setGone(R.id.iv_delete_music, true);
        baseViewHolder.setGone(R.id.tv_add_music, true);
        SwipeMenuLayout swipeMenuLayout = baseViewHolder.getView(R.id.swipemenulayout);
        swipeMenuLayout.setSwipeEnable(false);
        TextView tvMusicName = baseViewHolder.getView(R.id.tv_music_name);
        TextView tvMusicTime = baseViewHolder.getView(R.id.tv_music_time);
        RoundedImageView ivMusicCover = baseViewHolder.getView(R.id.iv_music_cover);
        tvMusicName.setText(roomMusicListBean.getMusicName());
        CheckView checkView = baseViewHolder.getView(R.id.checkbox);
        TextView tvAddMusic = baseViewHolder.getView(R.id.tv_add_music);
        checkView.setVisibility(isShowSelect ? View.VISIBLE : View.GONE);
        // This overrides the earlier setGone on the add button, so the button is visible exactly
        // when not in select mode.
        tvAddMusic.setVisibility(isShowSelect ? View.GONE : View.VISIBLE);

        tvMusicTime.setText(roomMusicListBean.getMusicNum());
        if (ObjectUtils.isNotEmpty(roomMusicListBean.getMusicCover())) {
            ImageLoader.loadNetImage(ivMusicCover.getContext(), roomMusicListBean.getMusicCover(), R.mipmap.ic_music_cover, ivMusicCover);
        } else {
            ivMusicCover.setImageResource(R.mipmap.ic_music_cover);
        }
        // A getIsPlay of 1 shows the already-added label; any other value shows the add label.
        tvAddMusic.setText(roomMusicListBean.getIsPlay() == 1 ? "已添加" : "添加");
        // The delete icon is reset to gone on every bind so a recycled row never keeps it. It is
        // shown only outside select mode, and only when the current account id, which must be
        // non-null, equals the track's user id.
        baseViewHolder.setGone(R.id.iv_delete_music, true);
        if (!isShowSelect) {
            if (AccountManger.getInstance().getUserId().equals(roomMusicListBean.getUserId())) {
                baseViewHolder.setVisible(R.id.iv_delete_music, true);
            } else {
                baseViewHolder.setGone(R.id.iv_delete_music, true);
            }
        }
    }

    public void setShowSelect(boolean isShowSelect) {
        this.isShowSelect = isShowSelect;
        notifyDataSetChanged();
    }

    /**
     * Toggles only tracks with getIsPlay 0. With values 0, 1, 0, the first call switches rows 0
     * and 2 with true and returns those that end up checked, and the next call switches them with
     * false. Rows without a current view are skipped.
     */
    public List<RoomMusicListBean> setAllSelect() {
        List<RoomMusicListBean> selectData = new ArrayList<>();
        List<RoomMusicListBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (getData().get(i).getIsPlay() == 0) {
                CheckView checkView = (CheckView) getViewByPosition(i, R.id.checkbox);
                if (ObjectUtils.isNotEmpty(checkView)) {
                    checkView.switchover(!isAllSelect);
                    if (checkView.isCheck()) {
                        selectData.add(getData().get(i));
                    }
                }
            }
        }
        isAllSelect = !isAllSelect;
        return selectData;
    }

    /**
     * Unlike setAllSelect, returns every checked row regardless of getIsPlay, in list order, from
     * rows with a current view.
     */
    public List<RoomMusicListBean> getSelectItem() {
        List<RoomMusicListBean> selectData = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            CheckView checkView = (CheckView) getViewByPosition(i, R.id.checkbox);
            if (ObjectUtils.isNotEmpty(checkView)) {
                if (checkView.isCheck()) {
                    selectData.add(getData().get(i));
                }
            }
        }
        return selectData;
    }
}

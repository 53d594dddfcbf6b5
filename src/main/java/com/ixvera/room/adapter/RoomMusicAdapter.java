/*
 * Lists room music tracks with name, count text, cover and a playing indicator. The constructor
 * flag fixes, for the adapter's lifetime, whether rows show their checkbox. Checked state lives in
 * the CheckView widgets, not the beans, so setAllSelect and getSelectItem see only rows for which
 * getViewByPosition returns a view. Playing state lives on the beans, and setPlaying or
 * setStopPlaying rewrite it and rebind every row.
 */
package com.ixvera.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomMusicListBean;
import com.ixvera.widget.CheckView;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class RoomMusicAdapter extends CommonQuickAdapter<RoomMusicListBean> {

    public RoomMusicAdapter(boolean isSelect) {
        super(R.layout.item_room_music_list);
        this.isSelect = isSelect;
        addChildClickViewIds(R.id.tv_delete, R.id.checkbox, R.id.iv_music_cover);
    }

    /**
     * Sets the direction of the next setAllSelect call: false means it passes true to switchover,
     * true means it passes false. The flag flips on every call.
     */
    private boolean isAllSelect;
    private final boolean isSelect;

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RoomMusicListBean roomMusicListBean) {
        // The delete icon and add button are always hidden here and swiping is disabled, so these
        // rows offer no per-row delete or add controls.
        baseViewHolder.setGone(R.id.iv_delete_music, true);
        baseViewHolder.setGone(R.id.tv_add_music, true);
        SwipeMenuLayout swipeMenuLayout = baseViewHolder.getView(R.id.swipemenulayout);
        swipeMenuLayout.setSwipeEnable(false);
        CheckView checkView = baseViewHolder.getView(R.id.checkbox);
        TextView tvMusicName = baseViewHolder.getView(R.id.tv_music_name);
        TextView tvMusicTime = baseViewHolder.getView(R.id.tv_music_time);
        ImageView ivMusicName = baseViewHolder.getView(R.id.iv_music_play_status);
        tvMusicTime.setText(roomMusicListBean.getMusicNum());
        tvMusicName.setText(roomMusicListBean.getMusicName());
        checkView.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        RoundedImageView ivCover = baseViewHolder.getView(R.id.iv_music_cover);
        ImageLoader.loadNetImage(ivCover.getContext(), roomMusicListBean.getMusicCover(), R.mipmap.ic_music_cover, ivCover);
        ivMusicName.setVisibility(roomMusicListBean.isPlaying() ? View.VISIBLE : View.GONE);
        tvMusicName.setSelected(roomMusicListBean.isPlaying());
    }

    /**
     * Passes !isAllSelect to every reachable checkbox, collects the beans whose checkbox is
     * checked afterwards, then flips the flag. Rows without a current view are neither switched
     * nor returned, so on a long list the result covers only bound rows.
     */
    public List<RoomMusicListBean> setAllSelect() {
        List<RoomMusicListBean> selectData = new ArrayList<>();
        List<RoomMusicListBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            CheckView checkView = (CheckView) getViewByPosition(i, R.id.checkbox);
            if (ObjectUtils.isNotEmpty(checkView)) {
                checkView.switchover(!isAllSelect);
                if (checkView.isCheck()) {
                    selectData.add(getData().get(i));
                }
            }
        }
        isAllSelect = !isAllSelect;
        return selectData;
    }

    /**
     * Reads checked state from the widgets in list order, skipping rows without a current view.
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

    /**
     * Marks as playing only the beans whose id equals the given id and clears the rest. For
     * example, ids a, b, c with "b" leaves only b playing, and an unmatched id behaves like
     * setStopPlaying. Every bean id must be non-null, since equals is called on it.
     */
    public void setPlaying(String id) {
        for (int i = 0; i < getData().size(); i++) {
            RoomMusicListBean item = getData().get(i);
            if (item.getId().equals(id)) {
                item.setPlaying(true);
            } else {
                item.setPlaying(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every bean's playing flag and rebinds all rows, hiding every indicator.
     */
    public void setStopPlaying() {
        for (int i = 0; i < getData().size(); i++) {
            RoomMusicListBean item = getData().get(i);
            item.setPlaying(false);
        }
        notifyDataSetChanged();
    }
}

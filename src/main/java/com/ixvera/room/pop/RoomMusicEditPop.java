/*
 * Shows the room's playable music in a two-column grid where each song has a checkbox for picking
 * several at once. Two labels show how many songs are picked. onViewCreated binds the layout,
 * builds the adapter, starts the list request and then wires the buttons. The adapter must exist
 * before the asynchronous request returns, because the success callback loads the rows straight
 * into mAdapter.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.adapter.ListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomMusicAdapter;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.bean.RoomMusicListBean;
import com.ixvera.room.databinding.PopRoomMusicEditBinding;
import com.ixvera.utils.AppDialogUtils;
import com.ixvera.widget.CheckView;

import java.util.ArrayList;
import java.util.List;

public class RoomMusicEditPop extends BasePopup {
    private PopRoomMusicEditBinding mBinding;
    private final RoomDetailsBean bean;
    private String roomId;
    private RoomMusicListBean selectBean;

    public RoomMusicEditPop(Context context, String roomId, RoomDetailsBean bean) {
        super(context);
        this.bean = bean;
        this.roomId = roomId;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_room_music_edit);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        initAdapter();
        getData();
        onClick();
    }

    private void onClick() {
        mBinding.tvClose.setOnClickListener(v -> dismiss());
        mBinding.tvAll.setOnClickListener(view -> {
          // setAllSelect returns the selected songs; its size fills both labels, e.g. 12 songs
          // gives "已选择12音乐" and "删除（12）".
          List<RoomMusicListBean> ids =  mAdapter.setAllSelect();
          mBinding.tvAllNum.setText(String.format("已选择%s音乐",ids.size()));
          mBinding.tvSubmit.setText(String.format("删除（%s）",ids.size()));
        });
        mBinding.tvSubmit.setOnClickListener(v ->
                AppDialogUtils.showTwoBTDialog("提醒",
                String.format("确定要删除选中的%s首音乐吗？",mAdapter.getSelectItem().size()),
                "再想想", "确定",
                        () -> {
                            mBinding.tvAllNum.setText("已选择0音乐");
                            mBinding.tvSubmit.setText("删除（0）");
                        }));
        mBinding.tvSubmit.setOnClickListener(v ->
                AppDialogUtils.showTwoBTDialog("提示",
                        "确定要删除选中的2首音乐吗？",
                        "再想想", "确定",
                        () -> {
                        }));
    }

    private RoomMusicAdapter mAdapter;

    private void initAdapter() {

        mBinding.rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new RoomMusicAdapter(true);
        mBinding.rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            List<RoomMusicListBean> data = mAdapter.getData();
            selectBean = data.get(position);
            mAdapter.setList(data);
        });
        // Measuring with unspecified specs (0, 0) gives the button a measured height before
        // layout, which the item decoration below needs.
        mBinding.tvSubmit.measure(0, 0);
        mAdapter = new RoomMusicAdapter(true);
        mBinding.rvContent.setAdapter(mAdapter);
        // 让列表预留出按钮的距离
        mBinding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the final item gets the extra bottom inset, equal to the button height plus
                // 10 px, so the list can scroll clear of the button; with 5 songs, only position 4
                // gets it, not the whole last row.
                if (parent.getChildAdapterPosition(view) == mAdapter.getData().size() - 1) {
                    outRect.bottom = mBinding.tvSubmit.getMeasuredHeight() + 10;
                }
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.checkbox) {
                // getViewByPosition finds the checkbox only for a bound, visible cell; when it
                // returns null the tap changes nothing and the labels stay the same.
                CheckView checkView = (CheckView) mAdapter.getViewByPosition(position, R.id.checkbox);
                if (checkView != null) {
                    checkView.switchover(!checkView.isCheck());
                   // The count is taken again from the adapter after the toggle, so the labels
                   // always match the adapter's current selection.
                   List<RoomMusicListBean> selectItem = mAdapter.getSelectItem();
                    mBinding.tvAllNum.setText(String.format("已选择%s音乐",selectItem.size()));
                    mBinding.tvSubmit.setText(String.format("删除（%s）",selectItem.size()));
                }
            }
        });
    }

    public void getData() {


        // Requests a single page of up to 99 songs, so songs beyond the first 99 are not loaded.
        // Null rows are replaced by an empty list so the grid is cleared, and a failed request
        // leaves the grid as it was.
        ProRequest.get(getContext())
                .addParam("pageNum", 1)
                .addParam("pageSize", 99)
                .setUrl("music/music/playMusicList")
                .build().getAsync(new ICallback<ListBean<RoomMusicListBean>>() {

                    @Override
                    public void onSuccess(ListBean<RoomMusicListBean> data) {
                        List<RoomMusicListBean> list = data.getRows();
                        if (list == null)
                            list = new ArrayList<>();
                        mAdapter.setNewInstance(list);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });

    }

    private OnInviteListener mOnInviteListener;

    public void setOnInviteListener(OnInviteListener onInviteListener) {
        mOnInviteListener = onInviteListener;
    }

    public interface OnInviteListener {
        void onInvite(int type, String userId);
    }
}

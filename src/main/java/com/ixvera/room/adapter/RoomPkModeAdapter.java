/*
 * Drives a RecyclerView of PK seats for one team, filled through setData, addData and remove. The
 * construction type styles every row as the red team (0) or the blue team (any other value). Each
 * bind also resizes the avatar and team label by the list length. Empty seats show a placeholder,
 * and occupied ones load the user's avatar. Taps on the avatar or team icon go to one
 * OnItemClickListener. Helpers report whether any seat is occupied, find the room-details user's
 * seat and join occupied ids.
 */
package com.ixvera.room.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.bean.RoomSeatBean;
import com.ixvera.frame.base.utils.StringUtils;
import com.ixvera.room.R;
import com.ixvera.room.widget.room.RoomDataManager;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class RoomPkModeAdapter extends RecyclerView.Adapter<RoomPkModeAdapter.TeamViewHolder> {
    /**
     * setData stores the caller's own list, so later addData and remove calls modify that same
     * list.
     */
    private List<RoomSeatBean> mData = new ArrayList<>();
    private OnItemClickListener listener;
    private int type;

    public RoomPkModeAdapter(int type) {
        this.type = type;
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pk_user_mode, parent, false);
        return new TeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {
        RoomSeatBean roomSeatBean = mData.get(position);
        int color = type == 0 ? R.color.color_CF2121 : R.color.color_0AB0FF;
        holder.ivAvatar.setBorderColor(ColorUtils.getColor(color));
        holder.tvUserTeam.setText(type == 0 ? "红队" : "蓝队");
        holder.tvUserTeam.setBackgroundResource(type == 0 ? R.drawable.shape_cf2121_10 : R.drawable.shape_0ab0ff_10);
        // The tip appears only on the seat whose user id equals the user id in RoomDataManager's
        // room details. Those details must already be set when rows bind.
        holder.tvFangTips.setVisibility(RoomDataManager.getInstance().getRoomDetails().getUserId().equals(roomSeatBean.getUserId()) ? View.VISIBLE : View.GONE);
        // Both click handlers read getLayoutPosition() at tap time, so the reported index is the
        // row's current position rather than the one captured at bind.
        holder.ivContingent.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(holder.ivContingent, holder.getLayoutPosition());
            }
        });

        holder.ivAvatar.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(holder.ivAvatar, holder.getLayoutPosition());
            }
        });


        // The whole list size picks the dimensions, not the occupied count, so all rows in one
        // list share one size.
        int num = mData.size();
        adjustItemSize(holder.itemView, num);
        if (ObjectUtils.isNotEmpty(roomSeatBean.getUserId())) {
            // The drawable is cleared first so a recycled holder does not keep the previous seat's
            // image. ava_default is passed to the loader along with the avatar address.
            holder.ivAvatar.setImageDrawable(null);
            ImageLoader.loadNetImage(holder.itemView.getContext(), mData.get(position).getAvatar(), R.mipmap.ava_default, holder.ivAvatar);
        } else {
            holder.ivAvatar.setImageDrawable(null);
            holder.ivAvatar.setImageResource(R.mipmap.ic_wheat_default);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns true as soon as one seat has a non-empty user id. An empty list, or a list of only
     * empty seats, gives false.
     */
    public boolean isStart() {
        for (RoomSeatBean roomSeatBean : mData) {
            if (ObjectUtils.isNotEmpty(roomSeatBean.getUserId())) {
                return true;
            }
        }
        return false;
    }

    static class TeamViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView ivAvatar;
        TextView tvUserTeam, tvFangTips;
        ImageView ivContingent;

        TeamViewHolder(View itemView) {
            super(itemView);
            tvFangTips = itemView.findViewById(R.id.tv_fang_tips);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvUserTeam = itemView.findViewById(R.id.tv_pk_contingent);
            ivContingent = itemView.findViewById(R.id.iv_contingent);
        }
    }

    public RoomSeatBean getItem(int postion) {
        return mData.get(postion);
    }

    /**
     * Picks the avatar size, label text size and top margin from the seat count. Five or more
     * seats use dp_28, sp_8 and dp_8. Exactly one uses dp_52, sp_10 and no margin. Two to four use
     * dp_44, sp_10 and dp_12, so a four-seat team takes the last branch.
     */
    private void adjustItemSize(View itemView, int num) {
        Resources resources = itemView.getContext().getResources();
        int sizeInPixels;
        float textSizeInPixels;
        int marginTop;
        if (num >= 5) {
            sizeInPixels = resources.getDimensionPixelSize(R.dimen.dp_28);
            textSizeInPixels = resources.getDimension(R.dimen.sp_8);
            marginTop = resources.getDimensionPixelOffset(R.dimen.dp_8);
        } else if (num == 1) {
            sizeInPixels = resources.getDimensionPixelSize(R.dimen.dp_52);
            textSizeInPixels = resources.getDimension(R.dimen.sp_10);
            marginTop = 0;
        } else {
            sizeInPixels = resources.getDimensionPixelSize(R.dimen.dp_44);
            textSizeInPixels = resources.getDimension(R.dimen.sp_10);
            marginTop = resources.getDimensionPixelOffset(R.dimen.dp_12);
        }

        // The new LayoutParams centre the avatar horizontally and pin it to the parent's top,
        // replacing whatever constraints iv_avatar had before.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(sizeInPixels, sizeInPixels);
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topMargin = marginTop;

        RoundedImageView imageView = itemView.findViewById(R.id.iv_avatar);
        imageView.setLayoutParams(layoutParams);
        imageView.requestLayout();

        TextView textView = itemView.findViewById(R.id.tv_pk_contingent);
        // Pixel units match the pixel value from getDimension, so it is not scaled twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeInPixels);
    }

    public void setData(List<RoomSeatBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Every change calls notifyDataSetChanged, which rebinds all rows. This is needed because each
     * row's size depends on the list length.
     */
    public void addData(int index, RoomSeatBean bean) {
        mData.add(index, bean);
        notifyDataSetChanged();
    }

    public void addData(RoomSeatBean userInfoBean) {
        mData.add(userInfoBean);
        notifyDataSetChanged();
    }

    /**
     * The seat is read before it is removed so it can be returned. The overload taking a bean
     * removes the first equal element.
     */
    public RoomSeatBean remove(int index) {
        RoomSeatBean roomSeatBean = mData.get(index);
        mData.remove(index);
        notifyDataSetChanged();
        return roomSeatBean;
    }

    public void remove(RoomSeatBean userInfoBean) {
        mData.remove(userInfoBean);
        notifyDataSetChanged();
    }


    /**
     * Returns the seat whose user id equals the room-details user id, or null when no seat holds
     * that user.
     */
    public RoomSeatBean getMasterData() {
        String master = RoomDataManager.getInstance().getRoomDetails().getUserId();
        for (RoomSeatBean roomSeatBean : mData) {
            if (master.equals(roomSeatBean.getUserId())) {
                return roomSeatBean;
            }
        }
        return null;
    }


    /**
     * Keeps only the non-empty user ids, in list order, and joins them with
     * StringUtils.listToString.
     */
    public String getPkUserData() {
        List<String> data = new ArrayList<>();
        for (RoomSeatBean roomSeatBean : mData) {
            if (ObjectUtils.isNotEmpty(roomSeatBean.getUserId())) {
                data.add(roomSeatBean.getUserId());
            }
        }
        String pkUserId = StringUtils.listToString(data);
        return pkUserId;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}

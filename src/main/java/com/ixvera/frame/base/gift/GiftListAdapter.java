/*
 * RecyclerView adapter for one page of gifts. A full bind loads the image, name and price and
 * takes the highlight from SelectionManager's current item, matched by id. A bind carrying the
 * "select" payload redraws only the highlight and count, using the item's own isSelect flag.
 * Tapping a row toggles the global selection through SelectionManager, which notifies the
 * listening fragments. lastSelectedPosition is a separate local selection used only by
 * setSelectedPosition, clearSelection and getSelectedItem.
 */
package com.ixvera.frame.base.gift;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.base.R;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftListAdapter extends RecyclerView.Adapter<GiftListAdapter.GiftViewHolder> {

    private  List<GiftCategory.GiftItem> data = new ArrayList<>();
    /**
     * -1 means no local selection; only setSelectedPosition stores a real index.
     */
    private int lastSelectedPosition = -1;
    
    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View full_screen = View.inflate(parent.getContext(), R.layout.item_room_gift_new, null);
        return new GiftViewHolder(full_screen);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
        holder.bindData(data.get(position));
    }
    
    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full bind; a non-empty payload list without "select" changes
        // nothing.
        if (payloads.isEmpty()) {
            // 完整绑定
            onBindViewHolder(holder, position);
        } else {
            // 只处理部分更新
            if (payloads.contains("select")) {
                GiftCategory.GiftItem item = data.get(position);
                holder.updateSelectionUI(item.isSelect(), item);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<GiftCategory.GiftItem> data) {
        // The list is kept by reference, not copied, so changes made by GiftChildFragment to its
        // items show on the next bind.
        this.data = data;
        notifyDataSetChanged();
    }

    public GiftCategory.GiftItem getItem(int position) {
        return data.get(position);
    }

    // 清除当前选择
    public void clearSelection() {
        if (lastSelectedPosition != -1) {
            data.get(lastSelectedPosition).setSelect(false);
            notifyItemChanged(lastSelectedPosition);
            lastSelectedPosition = -1;
        }
    }
    
    // 获取选中的项目
    public GiftCategory.GiftItem getSelectedItem() {
        return lastSelectedPosition != -1 ? data.get(lastSelectedPosition) : null;
    }
    
    // 设置选中位置
    public void setSelectedPosition(int position) {
        // Out-of-range positions are ignored. Example: with 2 previously selected, calling with 5
        // clears and redraws row 2, then sets and redraws row 5.
        if (position >= 0 && position < data.size()) {
            if (lastSelectedPosition != -1) {
                data.get(lastSelectedPosition).setSelect(false);
                notifyItemChanged(lastSelectedPosition);
            }
            data.get(position).setSelect(true);
            lastSelectedPosition = position;
            notifyItemChanged(position);
        }
    }

    static class GiftViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivGiftCover;
        private final TextView tvGiftTips;
        private final ImageView ivGiftWeekStarter;
        private final TextView tvGiftNum;
        private final TextView tvGiftName;
        private final TextView tvGiftPrice;
        private final View itemView;

        public GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivGiftCover = itemView.findViewById(R.id.iv_gift_cover);
            tvGiftTips = itemView.findViewById(R.id.tv_gift_tips);
            ivGiftWeekStarter = itemView.findViewById(R.id.iv_gift_week_starter);
            tvGiftNum = itemView.findViewById(R.id.tv_gift_num);
            tvGiftName = itemView.findViewById(R.id.tv_gift_name);
            tvGiftPrice = itemView.findViewById(R.id.tv_gift_price);
        }

        void bind(GiftCategory.GiftItem item) {
            // 检查当前选择状态
            boolean isSelected = SelectionManager.getInstance().getSelectedItem()!=null && 
                               SelectionManager.getInstance().getSelectedItem().getId().equals(item.getId());
            
            // 更新UI
            updateSelectionUI(isSelected,item);
            
            // 设置点击事件
            itemView.setOnClickListener(v -> {
                // The selection is read at tap time. A tap on the selected row clears the
                // global selection, and a tap on any other row selects this item.
                GiftCategory.GiftItem current = SelectionManager.getInstance().getSelectedItem();
                if (current != null && current.getId().equals(item.getId())) {
                    SelectionManager.getInstance().setSelectedItem(null);
                } else {
                    SelectionManager.getInstance().setSelectedItem(item);
                }
            });
        }
        
        void bindData(GiftCategory.GiftItem item) {

            boolean isWeek = item.getIsCycle() == 1;
            boolean isWeekStar = item.getIsBb() == 1;
            // banner_default is shown when the image cannot be loaded.
            ImageLoader.loadNetImage(itemView.getContext(), item.getImage(), R.mipmap.banner_default, ivGiftCover);
            tvGiftName.setText(item.getName());
            tvGiftPrice.setText(item.getPrice());
            bind(item);
        }

        private void updateSelectionUI(boolean isSelected, GiftCategory.GiftItem giftItem) {
            // Resource 0 removes the background from unselected rows.
            itemView.setBackgroundResource(isSelected ? R.drawable.shape_stroke_f7c85f_6radius_empty : 0);
            if (isSelected) {
                // The count badge is hidden when the count is empty, which is the state
                // GiftChildFragment leaves on deselected items.
                tvGiftNum.setVisibility(ObjectUtils.isNotEmpty(giftItem.getCount()) ? View.VISIBLE : View.GONE);
                tvGiftNum.setText("x"+giftItem.getCount());

            } else {
                tvGiftNum.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Shows collected face images, loading a network image when the bean has an image URL and a local
 * drawable otherwise. Outside edit mode the list starts with a synthetic tile of id "-1" showing
 * the edit icon, which setEditState removes or re-inserts. Selection is stored on the beans,
 * toggled by setSelectItem and collected in list order by getSelectItem.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.FaceItemBean;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RoomCollectImageAdapter extends BaseQuickAdapter<FaceItemBean, BaseViewHolder> {

    public RoomCollectImageAdapter() {
        super(R.layout.item_collect_emoji);
        addChildClickViewIds(R.id.iv_select);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, FaceItemBean item) {
        ImageView imageView = baseViewHolder.getView(R.id.image);
        if (ObjectUtils.isNotEmpty(item.getImageUrl())) {
            ImageLoader.loadNetImage(imageView.getContext(), item.getImageUrl(), imageView);
        } else {
            imageView.setImageResource(item.getImage());
        }
        bindSelect(baseViewHolder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, FaceItemBean item, @NonNull List<?> payloads) {
        bindSelect(baseViewHolder, item);
    }

    private void bindSelect(BaseViewHolder baseViewHolder, FaceItemBean item) {
        baseViewHolder.setGone(R.id.iv_select, !isEdit);
        baseViewHolder.getView(R.id.iv_select).setSelected(item.isSelect());
    }

    /**
     * Entering edit mode removes whatever sits at index 0, so it assumes the edit tile is first
     * and the list is non-empty. Leaving edit mode inserts a fresh tile, so calls must alternate
     * or tiles are lost or duplicated.
     */
    public void setEditState(boolean isEdit) {
        this.isEdit = isEdit;
        if (isEdit) {
            getData().remove(0);
        } else {
            FaceItemBean faceItemBean = new FaceItemBean();
            faceItemBean.setId("-1");
            faceItemBean.setImage(R.mipmap.ic_edit_collect);
            getData().add(0, faceItemBean);
        }
        notifyDataSetChanged();
    }

    private boolean isEdit;

    /**
     * Flips one bean's flag and rebinds only that row with the "select" payload.
     */
    public void setSelectItem(int position) {
        FaceItemBean faceItemBean = getData().get(position);
        faceItemBean.setSelect(!faceItemBean.isSelect());
        notifyItemChanged(position, "select");
    }

    public List<FaceItemBean> getSelectItem() {
        List<FaceItemBean> deleteList = new ArrayList<>();
        for (FaceItemBean data : getData()) {
            if (data.isSelect()) {
                deleteList.add(data);
            }
        }
        return deleteList;
    }
}

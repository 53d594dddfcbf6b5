/*
 * Lists possible PK opponents with avatar, nickname and an invite button. The button's text and
 * style depend on whether the user's id is in the list passed to the constructor.
 */
package com.ixvera.room.adapter;

import android.widget.TextView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.bean.FriendListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * @Description 选择PK对象
 **/
public class SelectPkUserAdapter extends CommonQuickAdapter<FriendListBean> {

    /**
     * The caller's list reference is kept as given, so adding an id to it and refreshing turns
     * that row into the invited style.
     */
    private final List<String> userIds;

    public SelectPkUserAdapter(List<String> userIds) {
        super(R.layout.item_select_user_pk);
        this.userIds = userIds;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FriendListBean bean) {
        RoundedImageView avatar = baseViewHolder.getView(R.id.riv_header);
        ImageLoaderUtils.display(getContext(), avatar, bean.getAvatar());
        baseViewHolder.setText(R.id.tv_name, bean.getNickname());
        TextView tvInvite = baseViewHolder.getView(R.id.tv_invite);

        // With a null list the button keeps its layout defaults. Otherwise an id found in the list
        // shows "已邀请" in grey, and any other id shows "邀请PK" in white.
        if (userIds != null) {
            boolean isInvite = userIds.contains(bean.getId());
            tvInvite.setText(isInvite?"已邀请":"邀请PK");
            tvInvite.setBackgroundResource(isInvite?R.drawable.shape_search_bg:R.drawable.shape_main_22radius);
            tvInvite.setTextColor(isInvite?getContext().getResources().getColor(R.color.color_999999):getContext().getResources().getColor(R.color.white));
        }
    }
}

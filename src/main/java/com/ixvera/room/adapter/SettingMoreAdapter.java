/*
 * Builds the room tool grid once, at construction, from the viewer's role and the room type held
 * in RoomDataManager. Each SettingItemBean carries a title, an icon and a numeric code that
 * identifies the action. A full bind draws the icon, title and selected state, while a payload
 * bind only changes the selected state.
 */
package com.ixvera.room.adapter;

import com.ixvera.room.R;
import com.ixvera.room.bean.SettingItemBean;
import com.ixvera.room.widget.room.RoomDataManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 房间设置
 **/
public class SettingMoreAdapter extends BaseQuickAdapter<SettingItemBean, BaseViewHolder> {

    public SettingMoreAdapter() {
        super(R.layout.item_common_tools);
        // The list is fixed here, so RoomDataManager must already hold the room details. A later
        // change of role or room type shows only after setList is called again.
        setList(getItemData());

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SettingItemBean bean) {
        baseViewHolder.setImageResource(R.id.iv_image, bean.getIcon());
        baseViewHolder.setText(R.id.tv_title, bean.getTitle());
        baseViewHolder.getView(R.id.iv_image).setSelected(bean.isSelected());
    }

    @Override
    protected void convert(BaseViewHolder holder, SettingItemBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        // On a partial refresh with a payload, such as notifyItemChanged with one, only the
        // selected state is updated and the icon and title stay as they are.
        if (!payloads.isEmpty()) {
            holder.getView(R.id.iv_image).setSelected(item.isSelected());
        }
    }

    private List<SettingItemBean> getItemData() {
        List<SettingItemBean> list = new ArrayList<>();
        if (RoomDataManager.getInstance().getRoomDetails().getUserIdentity() == 0) {
            //房主
            list.add(new SettingItemBean("房间管理", R.mipmap.img_room_manage, 1, false));
            list.add(new SettingItemBean("心愿单", R.mipmap.img_room_swish, 2, false));
            list.add(new SettingItemBean("红包", R.mipmap.img_room_red_pecket, 3, false));
            list.add(new SettingItemBean("转盘", R.mipmap.img_room_turn, 4, false));
            list.add(new SettingItemBean("管理员", R.mipmap.img_room_manages, 5, false));
            // Room type 1 or 2 adds neither entry; 3 adds PK and the auction switch; 9 adds
            // neither; any other value, say 5, adds only the auction switch.
            if(RoomDataManager.getInstance().getRoomDetails().getDirectTypeId() != 1 && RoomDataManager.getInstance().getRoomDetails().getDirectTypeId() != 2) {
                if(RoomDataManager.getInstance().getRoomDetails().getDirectTypeId() == 3) {
                    list.add(new SettingItemBean("发起PK", R.mipmap.img_room_pk, 7, false));
                    list.add(new SettingItemBean("转拍卖房", R.mipmap.ic_room_change_sale, 14, false));
                } else {
                    if(RoomDataManager.getInstance().getRoomDetails().getDirectTypeId() != 9) {
                        list.add(new SettingItemBean("转拍卖房", R.mipmap.ic_room_change_sale, 14, false));
                    }
                }
            }
            list.add(new SettingItemBean("一键清屏", R.mipmap.img_room_clear, 11, false));
        } else if (RoomDataManager.getInstance().getRoomDetails().getUserIdentity() == 1) {
            //管理
            list.add(new SettingItemBean("房间管理", R.mipmap.img_room_manage, 1, false));
            list.add(new SettingItemBean("红包", R.mipmap.img_room_red_pecket, 3, false));
            list.add(new SettingItemBean("转盘", R.mipmap.img_room_turn, 4, false));
            // Administrators get the PK entry only in type 3 rooms and never get the auction
            // switch.
            if(RoomDataManager.getInstance().getRoomDetails().getDirectTypeId() == 3) {
                list.add(new SettingItemBean("发起PK", R.mipmap.img_room_pk, 7, false));
            }
            list.add(new SettingItemBean("一键清屏", R.mipmap.img_room_clear, 11, false));
        } else {
            //成员
            list.add(new SettingItemBean("红包", R.mipmap.img_room_red_pecket, 3, false));
            list.add(new SettingItemBean("转盘", R.mipmap.img_room_turn, 4, false));
            list.add(new SettingItemBean("举报", R.mipmap.img_room_report, 13, false));
        }
        // These two toggles start selected from the stored gift-effect and mute flags, and the
        // selected state on iv_image then shows that setting.
        list.add(new SettingItemBean("礼物特效", R.drawable.selection_gift_effect, 16, RoomDataManager.getInstance().isOpenGiftEffect()));
        list.add(new SettingItemBean("静音", R.drawable.selection_room_mute_opne, 17, RoomDataManager.getInstance().isOpenMute()));
        // RoomMorePop handles "分享房间" (the friend picker); the grid had no entry for it.
        list.add(new SettingItemBean("分享房间", R.mipmap.img_room_share, 20, false));

        //房主
        if (RoomDataManager.getInstance().getRoomDetails().getUserIdentity() == 0) {
            list.add(new SettingItemBean("清除礼物值", R.mipmap.img_room_clear, 19, false));
            list.add(new SettingItemBean("关闭房间", R.mipmap.icon_room_more_close, 18, false));
        }
        //管理
        if (RoomDataManager.getInstance().getRoomDetails().getUserIdentity() == 1) {
            list.add(new SettingItemBean("清除礼物值", R.mipmap.img_room_clear, 19, false));
        }

        return list;
    }
}

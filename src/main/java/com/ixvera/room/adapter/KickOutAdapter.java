/*
 * Lists users in kick-out or unmute mode, showing the mode's action label, avatar, name, sex badge
 * and age on each row.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.KickBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class KickOutAdapter extends BaseQuickAdapter<KickBean, BaseViewHolder> {
    private final int type;//1踢出 2取消禁言

    public KickOutAdapter(int type) {
        super(R.layout.item_user_kick_mute);
        // Registers the action button for child clicks, so the host handles kicks or unmutes
        // through the child-click listener, not through row clicks.
        addChildClickViewIds(R.id.tv_kick_mute);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, KickBean item) {
        // A type other than 1 or 2 leaves the button text as the layout defines it.
        if (type == 1) {
            helper.setText(R.id.tv_kick_mute, "已踢出");
        } else if (type == 2) {
            helper.setText(R.id.tv_kick_mute, "解除");
        }
        String header = item.getAvatar();
        String name = item.getNickname();
        helper.setText(R.id.tv_name, name);
        // ava_default shows while the avatar loads and if the load fails.
        ImageLoader.loadNetImage(getContext(), header, R.mipmap.ava_default, (ImageView) helper.getView(R.id.riv_header));
        LinearLayout llSex = helper.getView(R.id.ll_sex);
        String sex = item.getSex();//1:男 2:女
        //年龄
        final String age = item.getAge();
        ((ImageView) helper.getView(R.id.iv_sex)).setImageResource("2".equals(sex) ? R.mipmap.icon_sex_women : R.mipmap.icon_sex_man);
        // Only "2" picks the female icon and background; null or any other value falls back to the
        // male style.
        llSex.setBackgroundResource("2".equals(sex) ? R.drawable.shape_sex_women : R.drawable.shape_sex_man);
        ((TextView) helper.getView(R.id.tv_age)).setText(String.format("%s", age));
    }
}

/*
 * Binds room users in a mic list with avatar, name, sex badge and age, and chooses the action
 * buttons from a type fixed at construction. Type 1 offers agree and reject. Types 2 and 3 offer
 * an invite button that shows whether the user was already invited. All three buttons are
 * registered for child clicks whatever the type, so the click handler must tell them apart by view
 * id.
 */
package com.ixvera.room.adapter;

import android.widget.ImageView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.room.R;
import com.ixvera.room.bean.OnlineListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 上麦申请响应适配器
 */
public class UpWheatApplyAdapter extends CommonQuickAdapter<OnlineListBean> {

    private int type;

    /**
     * Only compared with 0 in convert. When it is 0 and the row is the signed-in user, the reject
     * button is hidden.
     */
    private int isManager;

    public UpWheatApplyAdapter(int type, int isManager) {
        super(R.layout.item_apply_up_wheat);
        this.type = type;
        this.isManager = isManager;
        addChildClickViewIds(R.id.tv_agree, R.id.tv_reject, R.id.tv_invite);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineListBean item) {
        // The string "1" shows a fixed local avatar in place of loading the user's own image.
        if ("1".equals(item.getIsBoundMysterious())) {
            helper.setImageResource(R.id.riv_header, R.mipmap.ic_arcane_avatar);
        } else {
            ImageLoader.loadNetImage(getContext(), item.getAvatar(),
                    helper.<ImageView>getView(R.id.riv_header));
        }
        helper.setText(R.id.tv_name, item.getNickname());
        //性别
        if (item.getSex().equals("1")) {
            helper.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_man);
            helper.setVisible(R.id.iv_sex, true);
            helper.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_man);
        } else if (item.getSex().equals("2")) {
            helper.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_women);
            helper.setVisible(R.id.iv_sex, true);
            helper.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_women);
        } else {
            // Any sex other than "1" or "2" hides the icon, while the container keeps whatever
            // background it had before.
            helper.setGone(R.id.iv_sex, true);
        }
        helper.setText(R.id.tv_age, item.getAge() + "");
        // Types other than 1, 2 and 3 match no case, so the three buttons keep the visibility the
        // layout or a recycled row left them.
        switch (type) {
            case 1:
                helper.setVisible(R.id.tv_agree, true);
                helper.setVisible(R.id.tv_reject, true);
                helper.setGone(R.id.tv_invite, true);
                break;
            case 2:
            case 3:
                helper.setVisible(R.id.tv_invite, true);
                helper.setGone(R.id.tv_agree, true);
                helper.setGone(R.id.tv_reject, true);
                //1=被邀请
                if ("1".equals(item.getIsInvitee())) {
                    // An invited user gets a grey "已邀请" button and everyone else a main-colour
                    // "邀请" button. Both branches set text, colour and background, so a recycled
                    // row never mixes the two styles.
                    helper.setText(R.id.tv_invite, "已邀请");
                    helper.setTextColor(R.id.tv_invite,
                            getContext().getResources().getColor(R.color.color_666666));
                    helper.setBackgroundResource(R.id.tv_invite, R.drawable.shape_18radius_f8_empty);
                } else {
                    helper.setText(R.id.tv_invite, "邀请");
                    helper.setTextColor(R.id.tv_invite,
                            getContext().getResources().getColor(R.color.white));
                    helper.setBackgroundResource(R.id.tv_invite, R.drawable.shape_main_22radius);
                }
                break;
        }
        // This runs after the switch and overrides the type 1 choice, so a non-manager never sees
        // reject on their own row.
        if (isManager == 0 && AccountManger.getInstance().getUserId().equals(item.getUserId())) {
            helper.setGone(R.id.tv_reject, true);
        }
    }

}

/*
 * Binds one profile config row with the item name on the left and the user's value on the right.
 * The items named 身高 and 体重 get a cm or Kg suffix, and the suffix is added only when the value is
 * non-empty; an empty value is shown as it is. Every other item shows its value unchanged.
 */
package com.ixvera.frame.user.adapter;

import com.ixvera.frame.base.utils.StringUtils;
import com.ixvera.frame.user.R;
import com.ixvera.frame.user.bean.UserConfigBean;
import com.ixvera.widget.CustomMineTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserConfigAdapter extends BaseQuickAdapter<UserConfigBean.UserBaseInfosDTO, BaseViewHolder> {

    public UserConfigAdapter() {
        super(R.layout.item_personal_config);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserConfigBean.UserBaseInfosDTO item) {
        CustomMineTextView customMineTextView = helper.getView(R.id.tv_exchange);
        customMineTextView.setLeftText(item.getInfoName());
        // Matching is done on the displayed name itself, so these two rows are chosen by their
        // text and not by an id.
        if ("身高".equals(item.getInfoName())) {
            if(!StringUtils.isEmpty(item.getUserBaseInfoContent())){
                customMineTextView.setRightText(item.getUserBaseInfoContent()+"cm");
            } else {
                customMineTextView.setRightText(item.getUserBaseInfoContent());
            }
        } else if ("体重".equals(item.getInfoName())) {
            if(!StringUtils.isEmpty(item.getUserBaseInfoContent())){
                customMineTextView.setRightText(item.getUserBaseInfoContent()+"Kg");
            } else {
                customMineTextView.setRightText(item.getUserBaseInfoContent());
            }
        } else {
            customMineTextView.setRightText(item.getUserBaseInfoContent());
        }
    }

}

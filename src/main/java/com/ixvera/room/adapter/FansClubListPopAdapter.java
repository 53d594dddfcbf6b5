/*
 * Binds club member rows for a popup list through data binding, setting a gender badge from the
 * numeric sex code and the age text. Clicks on the row and on the button are registered as child
 * clicks for a listener set on the adapter.
 */
package com.ixvera.room.adapter;

import android.view.View;

import com.ixvera.basecommon.adapter.DBCommonQuickAdapter;
import com.ixvera.room.R;
import com.ixvera.room.bean.ClubPeopleBean;
import com.ixvera.room.databinding.ItemAddClubListPopBinding;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class FansClubListPopAdapter  extends DBCommonQuickAdapter<ClubPeopleBean, ItemAddClubListPopBinding> {
    public FansClubListPopAdapter() {
        super(R.layout.item_add_club_list_pop);
        addChildClickViewIds(R.id.item_layout, R.id.tvAdd);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAddClubListPopBinding> holder, ClubPeopleBean item) {
        ItemAddClubListPopBinding bind = holder.getDataBinding();
        if (bind == null) return;
        bind.setData(item);
        // Sex 0 hides the whole badge, including the age. Sex 1 uses the man icon and background,
        // and sex 2 the woman ones. Each branch sets all three visibilities because rows are
        // recycled and may still carry the previous row's state.
        if (item.getSex() == 0) {
            bind.llSex.setVisibility(View.GONE);
            bind.ivSex.setVisibility(View.GONE);
            bind.tvAge.setVisibility(View.GONE);
        } else if (item.getSex() == 1) {
            bind.llSex.setVisibility(View.VISIBLE);
            bind.ivSex.setVisibility(View.VISIBLE);
            bind.tvAge.setVisibility(View.VISIBLE);
            bind.ivSex.setImageResource(R.mipmap.icon_sex_man);
            bind.llSex.setBackground(ResourceUtils.getDrawable(R.drawable.shape_sex_man));
        } else if (item.getSex() == 2) {
            bind.llSex.setVisibility(View.VISIBLE);
            bind.ivSex.setVisibility(View.VISIBLE);
            bind.tvAge.setVisibility(View.VISIBLE);
            bind.ivSex.setImageResource(R.mipmap.icon_sex_women);
            bind.llSex.setBackground(ResourceUtils.getDrawable(R.drawable.shape_sex_women));
        }
        // Age text is set even when the badge is hidden. Concatenating with an empty string turns
        // the value into text, so age 23 becomes "23".
        bind.tvAge.setText(item.getAge() + "");
    }
}

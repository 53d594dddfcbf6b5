/*
 * Centered popup announcing a completed pat. It shows both users' avatars and names, the relation
 * name, a message built from those values and the day count, all read from one StartPatBean. The
 * confirm button closes it.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.bean.StartPatBean;
import com.ixvera.room.databinding.PopPadEndBinding;

public class PadEndPop extends BasePopup {

    private PopPadEndBinding mBinding;

    private StartPatBean mStartPatBean;

    /**
     * The bean must be non-null, because onViewCreated reads all its fields without checking.
     */
    public PadEndPop(@NonNull Context context, StartPatBean startPatBean) {
        super(context);
        this.mStartPatBean = startPatBean;
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_pad_end);
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        ImageLoaderUtils.display(getContext(),mBinding.rivHeader,mStartPatBean.getUserAvatar());
        // Concatenating with an empty string turns the value into a string before it is set.
        mBinding.tvName.setText(""+mStartPatBean.getUserName());
        // The right-hand avatar and name come from the pat user fields.
        ImageLoaderUtils.display(getContext(),mBinding.rivHeaderRight,mStartPatBean.getPatUserAvatar());
        mBinding.tvNameRight.setText(""+mStartPatBean.getPatUserName());
        mBinding.tvRelationship.setText(""+mStartPatBean.getRelationName());
        // Joins the user name, the pat user name and the relation name into one message inside
        // quotation marks.
        mBinding.tvContent.setText("恭喜“"+mStartPatBean.getUserName()+"”成功拍下“"+mStartPatBean.getPatUserName()+"”的"+ mStartPatBean.getRelationName());
        // The day number is followed by the day suffix, so 30 shows as 30 and then that suffix.
        mBinding.tvPatDay.setText(mStartPatBean.getDayNum()+"天");

        mBinding.tvConfirm.setOnClickListener(view -> dismiss());
    }

}

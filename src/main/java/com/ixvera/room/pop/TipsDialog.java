/*
 * Centered dialog with a close button, a title and a body rendered from HTML. The constructors
 * only hold the text, which onCreate applies once the layout is bound.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.room.R;
import com.ixvera.room.databinding.DialogRoomTipsBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class TipsDialog extends CenterPopupView {

    private DialogRoomTipsBinding mBinding;
    private final String tips;
    private String title;

    public TipsDialog(@NonNull Context context, String tips) {
        super(context);
        this.tips = tips;
    }

    public TipsDialog(@NonNull Context context, String tips, String title) {
        super(context);
        this.tips = tips;
        this.title = title;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_room_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });
        // Html.fromHtml turns the markup in tips into styled text.
        mBinding.tvContent.setText(Html.fromHtml(tips));
        // With the two-argument constructor, title stays null, and the TextView shows null as
        // empty text.
        mBinding.tvTitle.setText(title);
    }
}

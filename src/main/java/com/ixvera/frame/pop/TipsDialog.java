/*
 * Centred dialog that shows one text passed in at construction, with a close icon that dismisses
 * it.
 */
package com.ixvera.frame.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvera.frame.R;
import com.ixvera.frame.databinding.DialogTipsBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class TipsDialog extends CenterPopupView {

    private DialogTipsBinding mBinding;
    private final String equitDes;


    public TipsDialog(@NonNull Context context, String equitDes) {
        super(context);
        this.equitDes = equitDes;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DialogTipsBinding.bind(getPopupImplView());
        mBinding.ivClose.setOnClickListener(view -> dismiss());

        // The text is applied in onCreate, once the view is inflated. A null equitDes makes
        // setText show an empty label.
        mBinding.tvContent.setText(equitDes);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tips;
    }

}

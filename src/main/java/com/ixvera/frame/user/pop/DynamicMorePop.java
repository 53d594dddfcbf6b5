/*
 * Shows a bottom action sheet for a post with report, block or unblock, and cancel. The block
 * button's label comes from the shielding value given at construction. Report and block taps go to
 * the listener without closing the popup, so the caller decides when to dismiss. Only cancel
 * closes it here. The listener must be set before either tap, since neither handler checks it for
 * null.
 */
package com.ixvera.frame.user.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.user.R;
import com.ixvera.frame.user.databinding.PopDynamicMoreBinding;
import com.ixvera.pop.BasePopup;

/**
 * 动态更多操作
 */
public class DynamicMorePop extends BasePopup {
    private PopDynamicMoreBinding mBinding;
    /**
     * 0 shows the block label and any other value shows the unblock label. It is read once, in
     * onViewCreated.
     */
    private int shielding;
    private DynamicMoreListener dynamicMoreListener;

    public DynamicMorePop(Context context, int shielding) {
        super(context);
        this.shielding = shielding;
        this.setPopupGravity(Gravity.BOTTOM);
        setContentView(createPopupById(R.layout.pop_dynamic_more));
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding= DataBindingUtil.bind(getContentView());
        if (shielding==0){
            mBinding.tvAddBlack.setText("拉黑");
        }else {
            mBinding.tvAddBlack.setText("取消拉黑");
        }
        mBinding.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dynamicMoreListener.onReport();
            }
        });
        mBinding.tvAddBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same callback fires for block and unblock. The listener tells them apart by
                // the shielding state it already holds.
                dynamicMoreListener.onAddBlack();
            }
        });

        mBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void setDynamicMoreListener(DynamicMoreListener dynamicMoreListener) {
        this.dynamicMoreListener = dynamicMoreListener;
    }

    public interface DynamicMoreListener {
        void onReport();
        void onAddBlack();
    }


}

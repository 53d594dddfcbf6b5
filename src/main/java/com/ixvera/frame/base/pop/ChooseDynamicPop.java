/*
 * Bottom menu for a post: report (delete on one's own post) or cancel.
 */
package com.ixvera.frame.base.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.base.R;
import com.ixvera.frame.base.databinding.PopSelectDynamicBinding;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.pop.BasePopup;

public class ChooseDynamicPop extends BasePopup {
    private final String ownerUserId;
    /**
     * Must be set before tvReport is tapped, because its handler calls it directly.
     */
    private SelectDynamicListener listener;

    public ChooseDynamicPop(Context context, String ownerUserId) {
        super(context);
        this.ownerUserId = ownerUserId;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(createPopupById(R.layout.pop_select_dynamic));
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        PopSelectDynamicBinding binding = DataBindingUtil.bind(getContentView());
        // The owner check changes only the label; both 删除 and 举报 call onReport. The listener must
        // therefore decide between deleting and reporting itself, for example by comparing the
        // same ids.
        boolean mine = AccountManger.getInstance().getUserInfo().getUserId().equals(ownerUserId);
        binding.tvReport.setText(mine ? "删除" : "举报");
        binding.tvReport.setOnClickListener(v -> {
            listener.onReport();
            dismiss();
        });
        // Cancel only dismisses; the listener is not called.
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public void setChooseDynamicListener(SelectDynamicListener listener) {
        this.listener = listener;
    }

    public interface SelectDynamicListener {
        void onReport();
    }
}

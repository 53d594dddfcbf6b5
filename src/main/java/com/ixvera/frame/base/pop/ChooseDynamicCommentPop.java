/*
 * Bottom menu for a tapped comment: reply; report (delete for one's own comment); delete, shown to
 * the post's owner for others' comments; cancel.
 */
package com.ixvera.frame.base.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.base.R;
import com.ixvera.frame.base.databinding.PopSelectDynamicCommentBinding;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.pop.BasePopup;

public class ChooseDynamicCommentPop extends BasePopup {
    private final String commentUserId;
    private final String ownerUserId;
    /**
     * Must be set before the reply, report or delete row is tapped, because those handlers call it
     * directly.
     */
    private SelectDynamicCommentListener listener;

    public ChooseDynamicCommentPop(Context context, String commentUserId, String ownerUserId) {
        super(context);
        this.commentUserId = commentUserId;
        this.ownerUserId = ownerUserId;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(createPopupById(R.layout.pop_select_dynamic_comment));
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        PopSelectDynamicCommentBinding binding = DataBindingUtil.bind(getContentView());
        // The current user's info and id must be non-null here; equals is called on the id.
        String me = AccountManger.getInstance().getUserInfo().getUserId();
        boolean mine = me.equals(commentUserId);
        binding.tvReport.setText(mine ? "删除" : "举报");
        binding.tvDelete.setVisibility(!mine && me.equals(ownerUserId) ? View.VISIBLE : View.GONE);
        binding.tvReply.setOnClickListener(v -> {
            // The listener runs before the popup is dismissed.
            listener.onReply();
            dismiss();
        });
        binding.tvReport.setOnClickListener(v -> {
            listener.onReport();
            dismiss();
        });
        binding.tvDelete.setOnClickListener(v -> {
            listener.onDelete();
            dismiss();
        });
        // Cancel only dismisses; no listener method is called.
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public void setChooseDynamicCommentListener(SelectDynamicCommentListener listener) {
        this.listener = listener;
    }

    public interface SelectDynamicCommentListener {
        void onReply();

        void onReport();

        void onDelete();
    }
}

/*
 * Popup anchored at the top center that lets the user filter interaction messages by all,
 * thumbs-up, or comments. Each of the three options calls the matching InteractionMessageListener
 * method and then dismisses, so a single tap always closes the menu.
 */
package com.ixvera.frame.base.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.base.R;
import com.ixvera.frame.base.databinding.PopInteractionMessageBinding;
import com.ixvera.pop.BasePopup;

public class InteractionMessagePop extends BasePopup {

    private PopInteractionMessageBinding mBinding;
    private InteractionMessageListener interactionMessageListener;

    public InteractionMessagePop(Context context) {
        super(context);
        // The two flags are combined so the popup sits at the top edge and is centered
        // horizontally.
        setPopupGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        setContentView(R.layout.pop_interaction_message);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        // The listener is optional: when none is set, a tap still dismisses the popup and simply
        // reports nothing.
        mBinding.tvAll.setOnClickListener(view -> {
            if (interactionMessageListener != null)
                interactionMessageListener.onAll();
            dismiss();
        });
        mBinding.tvThumb.setOnClickListener(view -> {
            if (interactionMessageListener != null)
                interactionMessageListener.onThumb();
            dismiss();
        });
        mBinding.tvComment.setOnClickListener(view -> {
            if (interactionMessageListener != null)
                interactionMessageListener.onComment();
            dismiss();
        });
    }

    public void setInteractionMessageListener(InteractionMessageListener interactionMessageListener) {
        this.interactionMessageListener = interactionMessageListener;
    }

    public interface InteractionMessageListener {
        void onAll();

        void onThumb();

        void onComment();
    }
}

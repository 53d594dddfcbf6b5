/*
 * Bottom popup with a single delete action: tapping it forwards to the DeleteDynamicListener and
 * then closes the popup. Call setDeleteDynamicListener before the user can tap, because the click
 * handler calls the listener directly.
 */
package com.ixvera.frame.base.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.base.R;
import com.ixvera.frame.base.databinding.PopDynamicDeleteBinding;
import com.ixvera.pop.BasePopup;

public class DeleteDynamicPop extends BasePopup {

    private PopDynamicDeleteBinding mBinding;
    private DeleteDynamicListener deleteDynamicListener;

    public DeleteDynamicPop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setContentView(createPopupById(R.layout.pop_dynamic_delete));
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        mBinding.tvDelete.setOnClickListener(view -> {
            // The listener runs first and dismiss second, so the callback executes while the popup
            // is still showing.
            deleteDynamicListener.onDelete();
            dismiss();
        });
    }

    public void setDeleteDynamicListener(DeleteDynamicListener deleteDynamicListener) {
        this.deleteDynamicListener = deleteDynamicListener;
    }

    public interface DeleteDynamicListener {
        void onDelete();
    }
}

/*
 * Applies for account cancellation: the user picks a reason from the server's list and may
 * describe it; after submitting, SubmitAccountActivity shows the submitted state.
 */
package com.ixvera.dome.settings;

import com.ixvera.dome.settings.adapter.FeedbackTypeAdapter;
import com.ixvera.dome.settings.bean.FeedbackTypeBean;
import com.ixvera.dome.settings.databinding.ActivityClearAccountBinding;
import com.ixvera.dome.settings.viewp.FlowLayoutManager;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClearAccountActivity extends BaseMVPActivity<ActivityClearAccountBinding> {
    private final FeedbackTypeAdapter typeAdapter = new FeedbackTypeAdapter(R.layout.item_feedback_type, false);
    /**
     * Index of the checked reason; it starts at 0 to match the first item, which is checked when
     * the list loads.
     */
    private int selectorPosition;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_clear_account;
    }

    @Override
    protected void onInitView() {
        setCenterTitle(getResources().getString(R.string.cancel_account));
        mBinding.rlvType.setLayoutManager(new FlowLayoutManager());
        mBinding.rlvType.setAdapter(typeAdapter);
        mPresenter.addGet2(BaseRequestApi.URL_CANCEL_TYPE, new ICallback<List<FeedbackTypeBean>>() {
            @Override
            public void onSuccess(List<FeedbackTypeBean> result) {
                // On a null or empty result the adapter stays empty, and submit then sends no
                // cancelId.
                if (result != null && !result.isEmpty()) {
                    // The first reason is checked by default so that a non-empty list always has a
                    // selection to submit.
                    result.get(0).setChecked(true);
                    typeAdapter.setList(result);
                }
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    @Override
    protected void onEvent() {
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Unchecks the old row and checks the new one, redrawing only those two rows; for
            // example, moving from 0 to 2 redraws rows 0 and 2. Tapping the checked row unchecks
            // it and then checks it again.
            typeAdapter.getData().get(selectorPosition).setChecked(false);
            typeAdapter.notifyItemChanged(selectorPosition);
            typeAdapter.getData().get(position).setChecked(true);
            typeAdapter.notifyItemChanged(position);
            selectorPosition = position;
        });
        click(mBinding.tvSubmit, o -> submit());
    }

    private void submit() {
        Map<String, Object> map = new HashMap<>();
        // This guard keeps getItem(selectorPosition) from running on an empty list.
        if (!typeAdapter.getData().isEmpty()) {
            map.put("cancelId", typeAdapter.getItem(selectorPosition).getId());
        }
        // The description is trimmed and may be empty.
        map.put("cancelContext", mBinding.edtContent.getText().toString().trim());
        mPresenter.addPost2("user/cancelApply", map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // On success it opens the submitted screen and finishes this one, so back does not
                // return to the form.
                openActivity(SubmitAccountActivity.class);
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }
}

/*
 * Bottom popup showing a three-column grid of expressions fetched from the server. The constructor
 * sets the gravity and layout. onViewCreated binds the view, builds the adapter and only then
 * requests the list, so the adapter exists when the asynchronous response fills it. Tapping an
 * item only shows a notice toast.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.ExpressionAdapter;
import com.ixvera.room.bean.ExpressionBean;
import com.ixvera.room.databinding.PopExpressionBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class ExpressionPop extends BasePopup {

    private PopExpressionBinding mBinding;
    private ExpressionAdapter expressionAdapter;

    public ExpressionPop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_expression);

    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        initAdapter();
        getExpressionList();
    }

    private void initAdapter() {
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(getContext(), 3));
        expressionAdapter = new ExpressionAdapter();
        mBinding.rvContent.setAdapter(expressionAdapter);
        // Items are display-only: every tap shows the same toast, whatever the position.
        expressionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ToastUtils.showShort("该功能依赖于SVGA表情，敬请期待");
            }
        });
    }

    /**
     * Fetches the list asynchronously. On success the adapter's contents are replaced. On failure
     * nothing happens and the grid stays as it was.
     */
    private void getExpressionList() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("yacht/yacht/list"))
                .build()
                .getAsync(new ICallback<List<ExpressionBean>>(true) {

                    @Override
                    public void onSuccess(List<ExpressionBean> data) {
                        expressionAdapter.setList(data);

                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });

    }
}

/*
 * Shows one system message passed as the "message" extra: title, time and content.
 */
package com.ixvera.frame.ui.message;

import com.ixvera.frame.R;
import com.ixvera.frame.databinding.ActivityMessageDetailBinding;
import com.ixvera.frame.ui.message.bean.SystemMessageBean;
import com.ixvera.mvp.BaseMVPActivity;

public class MessageDetailActivity extends BaseMVPActivity<ActivityMessageDetailBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("消息详情");
        // The extra must be a SystemMessageBean.Records. If it is missing, message is null and the
        // next line throws, so every caller has to pass it.
        SystemMessageBean.Records message = (SystemMessageBean.Records) getIntent().getSerializableExtra("message");
        mBinding.tvTitle.setText(message.getTitle());
        mBinding.tvTime.setText(message.getCreateTime());
        mBinding.tvContent.setText(message.getContent());
    }

    /**
     * No listeners are registered here; the page only displays the message.
     */
    @Override
    protected void onEvent() {
    }
}

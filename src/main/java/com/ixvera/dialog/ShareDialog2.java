/*
 * Bottom sheet offering WeChat and WeChat Moments sharing. A choice dismisses the sheet and is
 * reported to the ShareListener read at tap time.
 */
package com.ixvera.dialog;

import android.content.Context;

import com.ixvera.widget.R;
import com.ixvera.widget.databinding.DialogShare2Binding;

public class ShareDialog2 extends BaseBindingDialog<DialogShare2Binding> {
    /**
     * Null until setShareListener is called; while null, a share tap only closes the sheet.
     */
    private ShareListener shareListener;

    public ShareDialog2(Context context) {
        super(context);
        setOpenBackgroundClick(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share2;
    }

    @Override
    public boolean isShowBackground() {
        return true;
    }

    @Override
    protected void initView() {
        binding.tvWx.setOnClickListener(v -> {
            dismiss();
            if (shareListener != null) {
                shareListener.wx();
            }
        });
        binding.tvWxCircle.setOnClickListener(v -> {
            dismiss();
            if (shareListener != null) {
                shareListener.wxCircle();
            }
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * The sheet only reports the choice; the implementation does the sharing.
     */
    public interface ShareListener {
        void wx();

        void wxCircle();
    }
}

/*
 * Bottom sheet listing BottomListBean names above a cancel button. Tapping an entry dismisses the
 * sheet and reports the entry's position; title, cancel text and colour are applied on show.
 */
package com.ixvera.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.widget.R;
import com.ixvera.widget.databinding.DialogBottomListBinding;

import java.util.List;

public class CommonBottomListDialog extends BaseBindingDialog<DialogBottomListBinding> {
    /**
     * Rows are shown in this list's order, and the position given to OnClickListener indexes into
     * it.
     */
    private final List<BottomListBean> list;
    private String title;
    private String cancelText;
    /**
     * Holds a colour resource id, not a colour value; it is resolved through ContextCompat, and 0
     * keeps the layout's colour.
     */
    private int cancelColor;
    private OnClickListener onClickListener;

    public CommonBottomListDialog(Context context, List<BottomListBean> list) {
        super(context);
        this.list = list;
        setOpenBackgroundClick(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_list;
    }

    @Override
    public boolean isShowBackground() {
        return true;
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText(title);
        // A null or empty title hides the title view entirely instead of leaving a blank row.
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // A null or empty cancelText keeps the layout's default text.
        if (!TextUtils.isEmpty(cancelText)) {
            binding.tvCancel.setText(cancelText);
        }
        if (cancelColor != 0) {
            binding.tvCancel.setTextColor(ContextCompat.getColor(context, cancelColor));
        }
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // The adapter is built again on every initView, using the list passed to the constructor.
        BaseQuickAdapter<BottomListBean, BaseViewHolder> adapter = new BaseQuickAdapter<BottomListBean, BaseViewHolder>(R.layout.item_bottom_list, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, BottomListBean item) {
                holder.setText(R.id.tv_name, item.getName());
            }
        };
        // The sheet is dismissed before the listener runs; position is the adapter position, so
        // the first entry reports 0.
        adapter.setOnItemClickListener((a, view, position) -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(position);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
    }

    /**
     * May be null; taps then only dismiss the sheet.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}

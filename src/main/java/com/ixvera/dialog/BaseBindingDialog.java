/*
 * Base class for full-screen data-binding dialogs. onCreate inflates the subclass layout from
 * getLayoutId, makes it the content view, stretches the window to the display size and then calls
 * initView. Subclasses may therefore use binding only from initView onward. A tap on the root view
 * dismisses the dialog only after setOpenBackgroundClick(true), and overriding isShowBackground to
 * return true dims the screen behind the dialog.
 */
package com.ixvera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.widget.R;

public abstract class BaseBindingDialog<T extends ViewDataBinding> extends Dialog {

    public Context context;

    protected T binding;
    private boolean isOpenBackgroundClick;

    public BaseBindingDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and attachToParent false; setContentView then
        // attaches it to the dialog window.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The root fills the window, so this fires for taps that no child view handles;
                // the flag defaults to false, so such taps do nothing unless enabled.
                if (isOpenBackgroundClick){
                    dismiss();
                }
            }
        });
        // Runs after super.onCreate so getWindow already has attributes to edit, and before
        // initView so subclasses set up views in an already sized window.
        setWidth();
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * 是否显示背景遮盖容器
     */
    public boolean isShowBackground(){
        return false;
    }

    public void setOpenBackgroundClick(boolean openBackgroundClick) {
        isOpenBackgroundClick = openBackgroundClick;
    }

    private void setWidth() {
        //设置宽度
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // isShowBackground is read once here, during onCreate, so an override must return its
        // final answer by then; false gives dimAmount 0 (no dimming), true gives 0.6.
        if (!isShowBackground()) {
            p.dimAmount = 0f;
        } else {
            p.dimAmount = 0.6f;
        }

        //使用DisplayMetrics 设置弹窗全屏
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Uses the default display's pixel size for both dimensions, so the dialog window covers
        // the screen and its layout decides where the visible card sits.
        p.width = displayMetrics.widthPixels;
        p.height = displayMetrics.heightPixels;

        dialogWindow.setAttributes(p);
    }
}

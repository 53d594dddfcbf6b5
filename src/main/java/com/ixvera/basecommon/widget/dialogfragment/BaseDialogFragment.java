/*
 * Base dialog fragment: inflates setUpLayoutId(), hands its views to convertView, and sizes the
 * window (setSize in dp, 0 = full width / wrap height), optionally docked at the bottom.
 */
package com.ixvera.basecommon.widget.dialogfragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SizeUtils;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Assigned in onAttach, so it is null until the fragment is attached.
     */
    protected Context mContext;
    /**
     * Width and height are stored in dp and applied only in onStart, so calling setSize after the
     * dialog has started changes nothing until the next onStart.
     */
    private int width;
    private int height;
    private boolean showBottom;

    /**
     * Returns the layout resource that onCreateView inflates.
     */
    protected abstract int setUpLayoutId();

    /**
     * Runs on every onCreateView, with a fresh ViewHolder over the newly inflated root, before
     * that root is returned; subclasses bind their views here.
     */
    protected abstract void convertView(ViewHolder holder, BaseDialogFragment dialog);

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false because DialogFragment adds the returned view to its
        // dialog itself.
        View view = inflater.inflate(setUpLayoutId(), container, false);
        convertView(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized in onStart because the dialog and its window exist by this point.
        Window window = getDialog().getWindow();
        // Clears the default window background so that only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, setSize(300, 0) on a density-3 screen gives a width of dp2px(300) = 900 px
        // and a height of WRAP_CONTENT.
        params.width = width == 0 ? WindowManager.LayoutParams.MATCH_PARENT : SizeUtils.dp2px(width);
        params.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : SizeUtils.dp2px(height);
        // When showBottom is false, gravity keeps whatever the window already had.
        if (showBottom) {
            params.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(params);
    }
}

// Stand-in for AndroidPicker (com.github.gzuliyujiang.dialog): colours of the pickers' title and buttons.
package com.github.gzuliyujiang.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

public class DialogColor {
    private int titleTextColor;
    private int okTextColor;
    private int cancelTextColor;

    public DialogColor titleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public DialogColor okTextColor(int color) {
        okTextColor = color;
        return this;
    }

    public DialogColor cancelTextColor(int color) {
        cancelTextColor = color;
        return this;
    }

    // Called by the pickers once their dialog is created; a colour left at 0 keeps the theme's.
    public void applyTo(AlertDialog dialog) {
        TextView title = dialog.findViewById(dialog.getContext().getResources().getIdentifier("alertTitle", "id", "android"));
        if (title != null && titleTextColor != 0) {
            title.setTextColor(titleTextColor);
        }
        if (dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null && okTextColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(okTextColor);
        }
        if (dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null && cancelTextColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelTextColor);
        }
    }
}

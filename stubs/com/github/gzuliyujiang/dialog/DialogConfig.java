// Stand-in for AndroidPicker (com.github.gzuliyujiang.dialog): app-wide picker style and colours.
package com.github.gzuliyujiang.dialog;

import android.app.AlertDialog;
import android.view.Gravity;

public class DialogConfig {
    private static int dialogStyle;
    private static DialogColor dialogColor = new DialogColor();

    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }

    public static void setDialogColor(DialogColor color) {
        dialogColor = color;
    }

    // Style 0 puts the picker at the bottom of the screen, any other style in the middle.
    public static void apply(AlertDialog dialog) {
        dialog.getWindow().setGravity(dialogStyle == 0 ? Gravity.BOTTOM : Gravity.CENTER);
        dialogColor.applyTo(dialog);
    }
}

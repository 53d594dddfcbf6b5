/*
 * Settings read by CommonDialog and CommonInputDialog: texts, button visibility and colours, the
 * input hint, length and type. A colour or input value of 0 keeps the layout's own.
 */
package com.ixvera.dialog;

public class OperatingHintsDialogConfig {
    public String title;
    public String content;
    public boolean isShowTitle = true;
    public boolean isLeftButtonShow = true;
    public boolean isRightButtonShow = true;
    public String textLeft;
    public String textRight;
    public int leftTextColor;
    public int rightTextColor;
    public int leftButtonColor;
    public int rightButtonColor;
    public String hintContentInput;
    public int inputLength;
    public int inputType;
    public boolean isCanceledOnTouchOutside;
}

// Stand-in for XPopup (com.lxj.xpopup.interfaces): popup lifecycle callback; BasePopupView calls onDismiss.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {

    public void onDismiss(BasePopupView popupView) {
    }
}

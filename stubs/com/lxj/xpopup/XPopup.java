// Stand-in for XPopup (com.lxj.xpopup): the Builder that hands its settings to a custom popup.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.PointF;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    public static class Builder {
        private boolean hasShadowBg = true;
        private boolean autoFocusEditText = true;
        private boolean moveUpToKeyboard = true;
        private PointF atPoint;
        private SimpleCallback callback;

        /**
         * The context is ignored here; the popup keeps the context it was built with and asCustom
         * only copies settings onto it.
         */
        public Builder(Context context) {
        }

        // Drag-to-close is not modelled, so enabling or disabling it changes nothing.
        public Builder enableDrag(boolean enableDrag) {
            return this;
        }

        public Builder autoFocusEditText(boolean autoFocusEditText) {
            this.autoFocusEditText = autoFocusEditText;
            return this;
        }

        public Builder moveUpToKeyboard(boolean moveUpToKeyboard) {
            this.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        public Builder atPoint(PointF point) {
            this.atPoint = point;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.hasShadowBg = hasShadowBg;
            popupView.autoFocusEditText = autoFocusEditText;
            popupView.moveUpToKeyboard = moveUpToKeyboard;
            popupView.atPoint = atPoint;
            popupView.callback = callback;
            return popupView;
        }
    }
}

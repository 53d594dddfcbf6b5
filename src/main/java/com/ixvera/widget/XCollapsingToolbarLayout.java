/*
 * CollapsingToolbarLayout that tells a listener when its scrim (the collapsed toolbar colour) is
 * shown or hidden.
 */
package com.ixvera.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {
    private OnScrimsListener mListener;
    /**
     * This is the last state sent to the listener. It starts false, so a first call that passes
     * false is never reported.
     */
    private boolean mScrimsShown;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        // The super call runs on every call, so the scrim itself still shows, hides or animates as
        // asked. Only the listener is filtered.
        super.setScrimsShown(shown, animate);
        // A call with an unchanged state stops here, so the listener hears only real transitions.
        if (mScrimsShown == shown) {
            return;
        }
        mScrimsShown = shown;
        if (mListener != null) {
            mListener.onScrimsStateChange(this, shown);
        }
    }

    /**
     * A listener set later is not told the current state; it hears only the next change.
     */
    public void setOnScrimsListener(OnScrimsListener listener) {
        mListener = listener;
    }

    public interface OnScrimsListener {
        void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean show);
    }
}

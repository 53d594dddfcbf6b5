// Stand-in for SVGAPlayer (com.opensource.svgaplayer): an ImageView that "plays" its SVGADrawable for frames/fps per loop, then calls onFinished; nothing is drawn.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler main = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private boolean clearsAfterStop = true;
    /** The real view reads loopCount from XML (0 = forever); with no attributes read here it plays once. */
    private int loops = 1;
    private Runnable loopEnd;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void startAnimation() {
        stopAnimation(false);
        if (getDrawable() instanceof SVGADrawable) {
            SVGAVideoEntity movie = ((SVGADrawable) getDrawable()).videoItem;
            scheduleLoop(1, movie.fps > 0 ? movie.frames * 1000L / movie.fps : 0);
        }
    }

    /** The callback read is the one set when each loop ends. */
    private void scheduleLoop(int loop, long loopMillis) {
        loopEnd = () -> {
            if (loop < loops) {
                scheduleLoop(loop + 1, loopMillis);
                if (callback != null) {
                    callback.onRepeat();
                }
                return;
            }
            loopEnd = null;
            if (callback != null) {
                callback.onFinished();
            }
        };
        main.postDelayed(loopEnd, loopMillis);
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    /** clear only decides whether the last frame stays drawn, and nothing is drawn here. */
    public void stopAnimation(boolean clear) {
        main.removeCallbacks(loopEnd);
        loopEnd = null;
    }

    public void clear() {
        stopAnimation(true);
        setImageDrawable(null);
    }
}

/*
 * Base of a turntable prize: its name and image address, plus the bitmap TurntableWheelView loads
 * for drawing (not part of the JSON).
 */
package com.ixvera.widget.turntable;

import android.graphics.Bitmap;

public abstract class TurntableWheelData {
    private transient Bitmap imageBitmap;

    public abstract String getLotteryName();

    public abstract String getImagePath();

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }
}

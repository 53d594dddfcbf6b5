// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelview.widget): a NumberPicker over a list of items.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.List;

/**
 * This stub extends NumberPicker, unlike the library, whose WheelView is a custom View that draws
 * and scrolls its own wheel.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Items show provideText() when they are TextProviders, else toString(); the first item is selected.
    public void setData(List<?> data) {
        int size = data == null ? 0 : data.size();
        String[] texts = new String[Math.max(1, size)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            Object item = data.get(i);
            texts[i] = item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
        setWrapSelectorWheel(false);
    }

    public int getCurrentPosition() {
        return getValue();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onWheelSelected(this, newVal));
        setOnScrollListener((picker, state) -> listener.onWheelScrollStateChanged(this, state));
    }
}

// Stand-in for ShapeBlurView (net.center.blurview): paints its overlay colour in its shape with a border; it does not blur.
package net.center.blurview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Arrays;

public class ShapeBlurView extends View {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    // Reads blur_overlay_color, blur_corner_radius, blur_border_width, blur_border_color, blur_mode (0 rect, else oval).
    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(attrs.getAttributeIntValue(NS, "blur_mode", 0) == 0 ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
        shape.setColor(color(attrs, "blur_overlay_color", 0xAAFFFFFF));
        shape.setCornerRadius(dimension(attrs, "blur_corner_radius"));
        shape.setStroke((int) dimension(attrs, "blur_border_width"), color(attrs, "blur_border_color", 0));
        setBackground(shape);
    }

    private int color(AttributeSet attrs, String name, int fallback) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        return res != 0 ? getContext().getColor(res) : attrs.getAttributeIntValue(NS, name, fallback);
    }

    // Literal dimensions come back as text such as "10.0dip"; the unit order matches TypedValue's COMPLEX_UNIT_*.
    private float dimension(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        String value = attrs.getAttributeValue(NS, name);
        if (res != 0) {
            return getResources().getDimension(res);
        }
        if (value == null) {
            return 0;
        }
        String number = value.replaceAll("[a-z]+$", "");
        String unit = value.substring(number.length());
        int complexUnit = Arrays.asList("px", "dip", "sp", "pt", "in", "mm").indexOf("dp".equals(unit) ? "dip" : unit);
        return TypedValue.applyDimension(Math.max(complexUnit, 0), Float.parseFloat(number), getResources().getDisplayMetrics());
    }
}

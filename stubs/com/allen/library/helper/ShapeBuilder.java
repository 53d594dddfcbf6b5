// Stand-in for SuperTextView's ShapeBuilder (com.allen.library.helper): builds a GradientDrawable background from XML attributes and setters.
package com.allen.library.helper;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Arrays;

public class ShapeBuilder {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private static final GradientDrawable.Orientation[] ANGLES = {
            GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};
    private boolean used;
    private int shapeType;
    private int solidColor;
    private Integer gradientStartColor;
    private Integer gradientEndColor;
    private int gradientAngle;
    private int strokeColor;
    private float strokeWidth;
    private final float[] radii = new float[8];

    // Reads shapeType (GradientDrawable shape), shapeSolidColor, shapeCornersRadius, shapeCorners{TopLeft,TopRight,
    // BottomLeft,BottomRight}Radius, shapeStrokeColor, shapeStrokeWidth, shapeGradientStartColor,
    // shapeGradientEndColor and shapeGradientAngle (degrees, steps of 45).
    public ShapeBuilder init(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return this;
        }
        shapeType = attrs.getAttributeIntValue(NS, "shapeType", GradientDrawable.RECTANGLE);
        solidColor = color(context, attrs, "shapeSolidColor", 0);
        gradientStartColor = has(attrs, "shapeGradientStartColor") ? color(context, attrs, "shapeGradientStartColor", 0) : null;
        gradientEndColor = has(attrs, "shapeGradientEndColor") ? color(context, attrs, "shapeGradientEndColor", 0) : null;
        gradientAngle = attrs.getAttributeIntValue(NS, "shapeGradientAngle", 0);
        strokeColor = color(context, attrs, "shapeStrokeColor", 0);
        strokeWidth = dimension(context, attrs, "shapeStrokeWidth", 0);
        float radius = dimension(context, attrs, "shapeCornersRadius", 0);
        String[] corners = {"TopLeft", "TopRight", "BottomRight", "BottomLeft"};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = radii[2 * i + 1] = dimension(context, attrs, "shapeCorners" + corners[i] + "Radius", radius);
        }
        for (String name : new String[]{"shapeType", "shapeSolidColor", "shapeGradientStartColor", "shapeGradientEndColor",
                "shapeStrokeColor", "shapeStrokeWidth", "shapeCornersRadius"}) {
            used |= has(attrs, name);
        }
        return this;
    }

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        used = true;
        return this;
    }

    public ShapeBuilder setShapeGradientStartColor(int color) {
        gradientStartColor = color;
        used = true;
        return this;
    }

    public ShapeBuilder setShapeGradientEndColor(int color) {
        gradientEndColor = color;
        used = true;
        return this;
    }

    // A gradient colour, once given, wins over the solid colour; with nothing configured the view keeps its background.
    public void into(View view) {
        if (!used) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shapeType);
        drawable.setCornerRadii(radii);
        if (gradientStartColor != null || gradientEndColor != null) {
            drawable.setColors(new int[]{gradientStartColor != null ? gradientStartColor : solidColor,
                    gradientEndColor != null ? gradientEndColor : solidColor});
            drawable.setOrientation(ANGLES[Math.floorMod(gradientAngle / 45, 8)]);
        } else {
            drawable.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            drawable.setStroke((int) strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }

    private static boolean has(AttributeSet attrs, String name) {
        return attrs.getAttributeValue(NS, name) != null;
    }

    private static int color(Context context, AttributeSet attrs, String name, int fallback) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        return res != 0 ? context.getColor(res) : attrs.getAttributeIntValue(NS, name, fallback);
    }

    // Literal dimensions come back as text such as "10.0dip"; the unit order matches TypedValue's COMPLEX_UNIT_*.
    private static float dimension(Context context, AttributeSet attrs, String name, float fallback) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        String value = attrs.getAttributeValue(NS, name);
        if (res != 0) {
            return context.getResources().getDimension(res);
        }
        if (value == null) {
            return fallback;
        }
        String number = value.replaceAll("[a-z]+$", "");
        String unit = value.substring(number.length());
        int complexUnit = Arrays.asList("px", "dip", "sp", "pt", "in", "mm").indexOf("dp".equals(unit) ? "dip" : unit);
        return TypedValue.applyDimension(Math.max(complexUnit, 0), Float.parseFloat(number), context.getResources().getDisplayMetrics());
    }
}

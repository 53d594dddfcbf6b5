// Stand-in for LabelsView (com.donkingliang.labels): wraps TextView labels into rows; a tap selects one label at a time.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {
    private static final int COLOR_NORMAL = 0xFFF2F2F2;
    private static final int COLOR_SELECTED = 0xFF8A63FF;

    private final List<Object> datas = new ArrayList<>();
    private final int spacing;
    private int contentWidth;
    private OnLabelSelectChangeListener listener;

    /**
     * The attrs are ignored in this stub: label padding, text size, spacing and colours are fixed.
     * The real LabelsView reads these from layout attributes such as labelTextColor and
     * wordMargin.
     */
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        datas.clear();
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            label.setPadding(dp(12), dp(5), dp(12), dp(5));
            label.setTextSize(13);
            label.setText(provider.getLabelText(label, i, data));
            label.setOnClickListener(this::onLabelClick);
            mark(label, false);
            datas.add(data);
            addView(label);
        }
    }

    public void setSelects(int... positions) {
        for (int i = 0; i < getChildCount(); i++) {
            mark((TextView) getChildAt(i), false);
        }
        for (int position : positions) {
            mark((TextView) getChildAt(position), true);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    private void onLabelClick(View view) {
        if (view.isSelected()) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            if (label.isSelected()) {
                mark(label, false);
                notifyChange(label, false, i);
            }
        }
        mark((TextView) view, true);
        notifyChange((TextView) view, true, indexOfChild(view));
    }

    private void notifyChange(TextView label, boolean isSelect, int position) {
        if (listener != null) {
            listener.onLabelSelectChange(label, datas.get(position), isSelect, position);
        }
    }

    private void mark(TextView label, boolean selected) {
        label.setSelected(selected);
        label.setBackgroundColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        label.setTextColor(selected ? 0xFFFFFFFF : 0xFF333333);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int height = arrange(maxWidth, false);
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arrange(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    private int arrange(int maxWidth, boolean place) {
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            if (place) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            }
            x += w;
            contentWidth = Math.max(contentWidth, x);
            x += spacing;
            rowHeight = Math.max(rowHeight, h);
        }
        return y + rowHeight;
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}

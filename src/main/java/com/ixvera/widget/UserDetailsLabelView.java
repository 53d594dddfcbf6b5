/*
 * Shows a horizontal row of user-profile labels, where each label is either a network image or an
 * inflated text plate. refreshItems clears the row and passes each LabelItem to addImageItem or
 * addTextItem according to its isImage flag; callers can also call those two methods directly to
 * append labels. Image labels whose isClick flag is set send taps to the OnItemListener. The
 * listener is read only when a tap happens, so it can be set before or after the labels are added.
 */
package com.ixvera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

/**
 * 用户资料 标签
 */
public class UserDetailsLabelView extends LinearLayout {

    /**
     * Saved by init and used later to create child views and to load images.
     */
    private Context context;
    private int height;
    private LayoutInflater inflater;
    private OnItemListener listener;
    private List<LabelItem> items;
    /**
     * Left gap in pixels before each label. The value 2 passes the zero check in addTextItem but
     * fails the five check in addImageItem, so only text labels get this gap.
     */
    private int margin = 2;


    /**
     * Every constructor calls init after super, so the row is horizontal and has an inflater
     * however the view is created.
     */
    public UserDetailsLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserDetailsLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public UserDetailsLabelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public UserDetailsLabelView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The height is match-parent because children also use match-parent height, which makes
        // every label fill this row's height.
        this.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // addTextItem needs this inflater to build each text plate.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Refreshed after every layout pass, so it always holds the most recent laid-out height.
        height = getHeight();
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    /**
     * 添加图片
     */
    public void addImageItem(LabelItem item) {
        ImageView imageView = new ImageView(context);
        // CENTER_INSIDE scales the image down to fit the row's height but never enlarges it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // margin is 2, which is not above 5, so the else branch runs and image labels get no left
        // gap.
        if (margin > 5) {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.leftMargin = margin;
            imageView.setLayoutParams(params);
        } else {
            imageView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        ImageLoader.loadNetImage(context, item.getImageUrl(), imageView);
        // A click listener is attached only when isClick is set. If no listener is registered at
        // tap time, the tap is ignored.
        if (item.isClick){
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
        }
        addView(imageView);
    }

    /**
     * 添加文字标签
     */
    public void addTextItem(String text, int resource, int textColor, int textSize, int paddingLeft, int paddingRight, String imageUrl) {
        // The plate is inflated with no parent, so the layout params set below are the only ones
        // it has.
        View inflate = inflater.inflate(R.layout.layout_name_plate, null, false);
        TextView textView = inflate.findViewById(R.id.tv_name_plate);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        ImageView imageView = inflate.findViewById(R.id.iv_name_plate);
        if (ObjectUtils.isNotEmpty(imageUrl)){
            // Posted so it runs after the pending layout, when getHeight returns the row's real
            // height. The plate image then matches the row's height.
            post(() -> {
                imageView.getLayoutParams().height = getHeight();
            });
            ImageLoader.loadNetImage(context, imageUrl, imageView);
        }else if (resource != 0) {
            // INVISIBLE hides the image but keeps its space in the plate layout.
            imageView.setVisibility(INVISIBLE);
            textView.setBackgroundResource(resource);
        }
        // Vertical padding is always zero here. Only the left and right values are passed in.
        textView.setPadding(paddingLeft, 0, paddingRight, 0);
        // With margin at 2, this branch runs and gives each text plate a 2-pixel left gap.
        if (margin > 0) {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.leftMargin = margin;
            inflate.setLayoutParams(params);
        } else {
            inflate.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        addView(inflate);
    }

    public void clearAllItems() {
        removeAllViews();
    }

    public void refreshItems(List<LabelItem> items) {
        // The row is cleared first so that calling this again replaces the labels instead of
        // adding duplicates.
        removeAllViews();
        // A null or empty list leaves the row empty.
        if (ObjectUtils.isNotEmpty(items)) {
            for (LabelItem item : items) {
                if (item.isImage) {
                    addImageItem(item);
                } else {
                    addTextItem(item.getContent(), item.getBgRes(), item.getTextColor(), item.getTextSize(), item.getPaddingLeft(), item.getPaddingRight(), item.getImageUrl());
                }
            }
        }
        // The list reference is stored even when it is null or empty.
        this.items = items;
    }

    /**
     * Receives the LabelItem behind a tapped image label. Only items with isClick set can trigger
     * it.
     */
    public interface OnItemListener {
        void onItemClick(LabelItem item);
    }

    /**
     * Holds the data for one label. isImage picks the renderer, and the other fields feed
     * addImageItem or addTextItem.
     */
    public static class LabelItem {

        private boolean isClick;
        private boolean isImage;
        private String content;
        private int textColor, textSize, paddingLeft, paddingRight, paddingTop, paddingBottom;
        private String imageUrl;
        /**
         * 0 means no background, which matches the resource != 0 check in addTextItem.
         */
        private int bgRes = 0;

        /**
         * 不需要内边距和文字属性的调用
         */
        public LabelItem(boolean isClick, boolean isImage, String imageUrl) {
            this.isClick = isClick;
            this.isImage = isImage;
            this.imageUrl = imageUrl;
        }

        public LabelItem(boolean isClick, boolean isImage, String imageUrl, String content) {
            this.isClick = isClick;
            this.isImage = isImage;
            this.imageUrl = imageUrl;
            this.content = content;
        }

        /**
         * Builds a text plate drawn with a network image. bgRes stays 0 and isClick stays false.
         */
        public LabelItem(boolean isImage, String imageUrl, String content, int textColor, int textSize, int paddingLeft, int paddingRight) {
            this.isImage = isImage;
            this.imageUrl = imageUrl;
            this.content = content;
            this.textColor = textColor;
            this.textSize = textSize;
            this.paddingLeft = paddingLeft;
            this.paddingRight = paddingRight;
        }

        /**
         * Builds a text plate with a background resource and no image URL. paddingBottom comes
         * before paddingTop in the argument order.
         */
        public LabelItem(boolean isImage, String content, int textColor, int textSize, int paddingLeft, int paddingRight, int bgRes, int paddingBottom, int paddingTop) {
            this.isImage = isImage;
            this.content = content;
            this.textColor = textColor;
            this.textSize = textSize;
            this.paddingLeft = paddingLeft;
            this.paddingRight = paddingRight;
            this.paddingTop = paddingTop;
            this.paddingBottom = paddingBottom;
            this.bgRes = bgRes;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public int getTextSize() {
            return textSize;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        public int getPaddingLeft() {
            return paddingLeft;
        }

        public void setPaddingLeft(int paddingLeft) {
            this.paddingLeft = paddingLeft;
        }

        public int getPaddingRight() {
            return paddingRight;
        }

        public void setPaddingRight(int paddingRight) {
            this.paddingRight = paddingRight;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getBgRes() {
            return bgRes;
        }

        public void setBgRes(int bgRes) {
            this.bgRes = bgRes;
        }

        public boolean isImage() {
            return isImage;
        }

        public void setImage(boolean image) {
            isImage = image;
        }

        /**
         * Top and bottom padding are stored here, but addTextItem uses only the left and right
         * values.
         */
        public int getPaddingTop() {
            return paddingTop;
        }

        public void setPaddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
        }

        public int getPaddingBottom() {
            return paddingBottom;
        }

        public void setPaddingBottom(int paddingBottom) {
            this.paddingBottom = paddingBottom;
        }
    }
}

/*
 * Hosts a bottom tab bar (a RecyclerView grid) above the page content and keeps the selected tab
 * in step with the pager in both directions. initView reads the bottom-bar attributes,
 * initBottomHeight sizes the bar and builds a BottomConfig, and initBottomAdapter attaches the
 * adapter and its click routing. setDatas lays the tabs out in one row and selects the first one.
 * For type 2 one tab is a "live" button with no page of its own, so mLivePosition is used to shift
 * between tab indexes and page indexes. Types 0 and 1 skip all bottom-bar work.
 */
package com.ixvera.widget.tabandviewpage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.ixvera.basecommon.common.BigDecimalUtils;
import com.ixvera.widget.R;
import com.ixvera.widget.tabandviewpage.model.BottomConfig;
import com.ixvera.widget.tabandviewpage.model.CustomTabAndViewpageBean;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

/**
 * TODO底部tab和viewpage的父类
 */
public abstract class BottomTabAndViewpagerView extends BaseTabAndViewpagerView {


    /**
     * Default bar height in pixels; initView replaces it when the bottom_height attribute is
     * present.
     */
    private float bottomHeight = SizeUtils.dp2px(50);//底部高度
    private float bottomLiveWidth = 0;//中间按钮的宽
    private float bottomLiveHeight = 0;//中间按钮的高
    private float bottomLiveMarginLeft;//中间按钮据左边的边距
    private float bottomLiveMarginRight;//中间按钮据右边的边距
    private float bottomLiveMarginBottom;//中间按钮据底部的边距
    private float bottomImageWidth;//底部图片的宽
    private float bottomImageHeight;//底部图片的高
    private float bottomImageMarginBottom;//底部图片距离底部的高度
    private float bottomTextSize;//底部字体大小
    private int bottomSelectorColor;//底部选中字体颜色
    private int bottomColor;//底部正常字体颜色
    private int bottomFullScreenBackground;//底部全屏的背景色
    private int bottomBackground;//底部正常的背景色
    private boolean isBottomFUllScreen;//底部是否是全屏的
    private int bottomNumber;
    private boolean isShowNumber;
    private BottomLiveListener bottomLiveListener;
    private BottomTabOnClickListener bottomTabOnClickListener;

    /**
     * Built once in initBottomHeight and handed to BottomAdapter, so it must exist before
     * initBottomAdapter runs.
     */
    private BottomConfig bottomConfig;
    private BottomAdapter mBottomAdapter;
    /**
     * Index of the tab currently shown as selected, or -1 before any selection; the selection
     * methods clear this item before marking a new one.
     */
    private int oldPosition = -1;
    private int mPagerCount = -1;

    //当是直播的布局的时候，直播在那个位置，通过设置这个值来确定item的位置，否则点击item的时候会有错乱
    private int mLivePosition = -1;
    private boolean isFUll = false;

    public BottomTabAndViewpagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomTabAndViewpagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BottomTabAndViewpagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Bottom attributes are read only for types other than 0 and 1, after the base class has built
     * mTop, mBottom and the related views.
     */
    @Override
    public void initView(AttributeSet attrs) {
        super.initView(attrs);
        if (type == 0 || type == 1) {
            return;
        }
        TypedArray a;
        a = getContext().obtainStyledAttributes(attrs, R.styleable.BaseTabAndViewpagerView);
        bottomHeight = a.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_height, bottomHeight);
        bottomLiveWidth = a.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_live_width, bottomLiveWidth);
        bottomLiveHeight = a.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_live_height, bottomLiveHeight);
        bottomLiveMarginLeft = a.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_live_marginLeft, bottomLiveMarginLeft);
        bottomLiveMarginRight = a.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_live_marginRight, bottomLiveMarginRight);
        bottomLiveMarginBottom = a.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_live_marginBottom, bottomLiveMarginBottom);
        bottomImageWidth = a.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_img_width, bottomImageWidth);
        bottomImageHeight = a.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_img_height, bottomImageHeight);
        bottomTextSize = a.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_textSize, 0);
        bottomImageMarginBottom = a.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_img_marginBottom, 0);
        bottomSelectorColor = a.getColor(R.styleable.BaseTabAndViewpagerView_bottom_selector_textColor, bottomSelectorColor);
        bottomColor = a.getColor(R.styleable.BaseTabAndViewpagerView_bottom_textColor, bottomColor);
        bottomFullScreenBackground = a.getColor(R.styleable.BaseTabAndViewpagerView_bottom_background_full_screen, Color.TRANSPARENT);
        bottomBackground = a.getColor(R.styleable.BaseTabAndViewpagerView_bottom_background, Color.TRANSPARENT);
        isBottomFUllScreen = a.getBoolean(R.styleable.BaseTabAndViewpagerView_isBottomFulScreen, false);
        a.recycle();
        // This layout uses only the bottom bar, so the top tab strip and its container are hidden.
        mTop.setVisibility(GONE);
        mTopView.setVisibility(GONE);

        // Must run after the attributes are read, because it sizes the views and copies these
        // values into the BottomConfig.
        initBottomHeight();
    }


    /**
     * TODO设置底部的布局高度
     */
    private void initBottomHeight() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBottom.getLayoutParams();
        ConstraintLayout.LayoutParams tempLayoutParams = (ConstraintLayout.LayoutParams) mBottomView.getLayoutParams();
        // For type 2 the outer mBottom is made tall enough for the live button to stick out, while
        // mBottomView, the background strip, keeps the normal bar height. Example: bar 150px, live
        // height 180px plus bottom margin 20px gives mBottom 200px and mBottomView 150px.
        if (type == 2) {
            //当直播的高度加上底部预留的高度大于底部高度时，则设置直播高度加底部预留的高度和直播高度，否则设置为底部高度
            float max = bottomLiveMarginBottom + bottomLiveHeight > bottomHeight ? bottomLiveMarginBottom + bottomLiveHeight : bottomHeight;
            tempLayoutParams.height = BigDecimalUtils.getBigDecimal("" + bottomHeight).intValue();
            layoutParams.height = BigDecimalUtils.getBigDecimal("" + max).intValue();
        } else {
            tempLayoutParams.height = BigDecimalUtils.getBigDecimal("" + bottomHeight).intValue();
            layoutParams.height = BigDecimalUtils.getBigDecimal("" + bottomHeight).intValue();
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mBottomView.setBackgroundColor(bottomBackground);
        bottomConfig = new BottomConfig();
        // Image and live-button sizes go into the config as whole pixels, but the margins below
        // are converted to dp with px2dp, so BottomConfig holds mixed units.
        bottomConfig.setImageHeight(BigDecimalUtils.getBigDecimal("" + bottomImageHeight).intValue());
        bottomConfig.setImageWidth(BigDecimalUtils.getBigDecimal("" + bottomImageWidth).intValue());
        bottomConfig.setLiveHeight(BigDecimalUtils.getBigDecimal("" + bottomLiveHeight).intValue());
        bottomConfig.setLiveWidth(BigDecimalUtils.getBigDecimal("" + bottomLiveWidth).intValue());
        bottomConfig.setMarginBottom(SizeUtils.px2dp(bottomLiveMarginBottom));
        bottomConfig.setMarginLeft(SizeUtils.px2dp(bottomLiveMarginLeft));
        bottomConfig.setMarginRight(SizeUtils.px2dp(bottomLiveMarginRight));
        bottomConfig.setMarginLogoBottom(SizeUtils.px2dp(bottomImageMarginBottom));
        bottomConfig.setSelectorTextColor(bottomSelectorColor);
        bottomConfig.setTextColor(bottomColor);
        bottomConfig.setTextSize(bottomTextSize);
        initBottomAdapter();
    }

    /**
     * TODO初始化底部Adapter
     */
    private void initBottomAdapter() {
        mBottomAdapter = new BottomAdapter(bottomConfig);
        mBottom.setAdapter(mBottomAdapter);
        //设置item局部刷新，form点击不变色
        mBottom.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) mBottom.getItemAnimator()).setSupportsChangeAnimations(false);
        mBottomAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A registered tab listener can veto a click by returning false; then neither the
                // page change nor the live callback happens.
                if (bottomTabOnClickListener != null) {
                    if (!bottomTabOnClickListener.onCLickListener(position)) {
                        return;
                    }
                }
                CustomTabAndViewpageBean customTabAndViewpageBean = mBottomAdapter.getData().get(position);
                // Only clicks on the child with id item are acted on; other child views do nothing
                // here.
                if (view.getId() == R.id.item) {
                    // Ordinary tabs switch the page. The live tab has no page and only notifies
                    // bottomLiveListener.
                    if (!customTabAndViewpageBean.isLive()) {
                        // With a live tab, tab indexes run one ahead of page indexes after the
                        // live slot, so setCurrentLiveItem does the mapping.
                        if (type == 2) {
                            setCurrentLiveItem(position);
                        } else {
                            mContent.setCurrentItem(position, false);
                        }
                    } else {
                        if (bottomLiveListener != null) {
                            bottomLiveListener.onCLickLive();
                        }
                    }
                }

            }
        });
    }

    /**
     * TODO设置tab数据
     *
     * @param datas
     */
    @Override
    protected void setDatas(List<CustomTabAndViewpageBean> datas) {
        // The base class fills mDatas first; the grid span below reads it.
        super.setDatas(datas);
        if (type == 0 || type == 1) {
            return;
        }
        if (datas == null || datas.size() == 0) {
            return;
        }
        // The span count equals the tab count, so every tab shares one row at equal width.
        mBottom.setLayoutManager(new GridLayoutManager(getContext(), mDatas.size()));
        if (mBottomAdapter != null) {
            mBottomAdapter.addNewData(datas);
        }
        // The first tab starts out selected, which also sets oldPosition.
        setCurrentPosition(0);
    }


    /**
     * TODO刷新底部显示的数字
     *
     * @param position
     * @param value
     */
    public void refreshMessageNum(int position, int value) {
        if (position >= mBottomAdapter.getData().size()) {
            return;
        }
        mBottomAdapter.getData().get(position).setNumber(value);
        // The "MessageNum" payload asks the adapter for a partial rebind, so only the count is
        // updated.
        mBottomAdapter.notifyItemChanged(position, "MessageNum");
    }

    /**
     * TODO刷新底部哪个item被选中
     *
     * @param position 要选中的item位置
     * @param isChange boolean  true为选中
     */
    public void refreshBottomSelector(int position, boolean isChange) {
        if (position >= mBottomAdapter.getData().size()) {
            return;
        }
        List<CustomTabAndViewpageBean> data = mBottomAdapter.getData();
        // Clears the highlight on the previously selected tab before the new one is marked.
        if (oldPosition != -1 && oldPosition != position) {
            data.get(oldPosition).setSelector(false);
            mBottomAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
        }
        data.get(position).setSelector(isChange);
        mBottomAdapter.notifyItemChanged(position);
    }

    /**
     * TODO滚动的时候设置item位置
     *
     * @param position
     */
    @Override
    public void scrollSelector(int position) {
        super.scrollSelector(position);
        if (type == 0 || type == 1) {
            return;
        }
        // Maps a page index to a tab index by skipping the live slot. Example: live at 2, page 2
        // selects tab 3, and page 1 stays tab 1.
        if (type == 2) {
            if (mLivePosition != -1) {
                if (position >= mLivePosition) {
                    position++;
                }
            }
        }

        mDatas.get(position).setSelector(true);
        if (oldPosition != -1 && position != oldPosition) {
            mDatas.get(oldPosition).setSelector(false);
        }
        // Hides the background strip when the tab's stored full-screen flag is set, so each page
        // gets back the bar state it had when it was last shown.
        mBottomView.setVisibility(mDatas.get(position).isFullScreen() ? GONE : VISIBLE);
        mBottomAdapter.notifyItemChanged(position);
        mBottomAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;

    }

    /**
     * Marks position selected and clears the previous tab. Unlike scrollSelector, it does no
     * live-slot mapping.
     */
    private void setCurrentPosition(int position) {
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        mDatas.get(position).setSelector(true);
        mBottomAdapter.notifyItemChanged(position);
        if (oldPosition != -1 && oldPosition != position) {
            mDatas.get(oldPosition).setSelector(false);
            mBottomAdapter.notifyItemChanged(oldPosition);
        }
        oldPosition = position;
    }

    /**
     * TODO设置是否是全屏样式
     *
     * @param fullScreen  true 全屏 false 有底部
     * @param position
     */
    public void setBottomFullScreen(boolean fullScreen, int position) {
        // Hides the strip and gives mBottom the full-screen colour, so the tab icons float over
        // the content. The flag is saved on the item so that scrollSelector can restore it later.
        mBottomView.setVisibility(fullScreen ? GONE : VISIBLE);
        mBottom.setBackgroundColor(fullScreen ? bottomFullScreenBackground :
                ContextCompat.getColor(getContext(), R.color.transparent));
        mDatas.get(position).setFullScreen(fullScreen);
    }


    /**
     * TODO因为中间那个item为直播， 滑动的时候他们的position会对应不上，所以此处点击的时候需-1
     *
     * @param position
     */
    public void setCurrentLiveItem(int position) {
        // The reverse of the mapping in scrollSelector. Example: live at 2, tab 3 goes to page 2.
        // scrollSelector then adds the 1 back, so tab 3 is the one highlighted.
        if (mLivePosition != -1) {
            if (position >= mLivePosition) {
                position--;
            }
        }
        // When the target page is already the selected one, the selection is refreshed directly
        // instead of relying on the pager to report a change.
        if (getCurrentlySelectedPosition() == position) {
            scrollSelector(position);
        }
        mContent.setCurrentItem(position, false);
    }

    public void setBottomLiveListener(BottomLiveListener bottomLiveListener) {
        this.bottomLiveListener = bottomLiveListener;
    }

    public void setBottomTabOnClickListener(BottomTabOnClickListener bottomTabOnClickListener) {
        this.bottomTabOnClickListener = bottomTabOnClickListener;
    }

    /**
     * TODO设置直播的位置，通过设置这个值，可以控制item的位置
     *
     * @param livePosition
     */
    public void setLivePosition(int livePosition) {
        // Must be set before the user interacts with a type-2 bar; while it is -1 the tab and page
        // indexes are treated as equal.
        mLivePosition = livePosition;
    }
}

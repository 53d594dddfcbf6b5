/*
 * Base of the tab + pager views: inflates view_tab_and_viewpager (top strip, pager, bottom bar),
 * reads tab_type, and keeps the tabs in step with the pager. Types 0 and 1 have no bottom bar;
 * subclasses fill the bar for the others.
 */
package com.ixvera.widget.tabandviewpage;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.widget.R;
import com.ixvera.widget.tabandviewpage.model.CustomTabAndViewpageBean;

import java.util.List;

/**
 * Subclasses fill the tab strips by overriding setDatas and show the selected tab by overriding
 * scrollSelector. This base only stores the data and routes page changes.
 */
public abstract class BaseTabAndViewpagerView extends FrameLayout {
    protected int type;
    protected View mTopView;
    protected RecyclerView mTop;
    protected ViewPager mContent;
    protected View mBottomView;
    protected RecyclerView mBottom;
    protected List<CustomTabAndViewpageBean> mDatas;

    public BaseTabAndViewpagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public BaseTabAndViewpagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public BaseTabAndViewpagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    /**
     * Every constructor calls this, so it runs before any subclass constructor body or field
     * initialiser.
     */
    public void initView(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BaseTabAndViewpagerView);
        // With no tab_type in the layout, type is 0, which hides the bottom bar.
        type = a.getInt(R.styleable.BaseTabAndViewpagerView_tab_type, 0);
        a.recycle();
        LayoutInflater.from(getContext()).inflate(R.layout.view_tab_and_viewpager, this, true);
        mTopView = findViewById(R.id.top_view);
        mTop = findViewById(R.id.top);
        mContent = findViewById(R.id.content);
        mBottomView = findViewById(R.id.bottom_view);
        mBottom = findViewById(R.id.bottom);
        // Types 0 and 1 hide both the bottom list and its container. Other types leave them
        // visible for subclasses to fill.
        if (type == 0 || type == 1) {
            mBottom.setVisibility(GONE);
            mBottomView.setVisibility(GONE);
        }
        // Every page change, from a swipe or from setCurrentItem, reaches scrollSelector, so
        // subclass tabs follow the pager.
        mContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                scrollSelector(position);
            }
        });
    }

    /**
     * 绑定页面和tab数据
     */
    public void init(FragmentManager fm, List<Fragment> fragments, List<CustomTabAndViewpageBean> datas) {
        // A limit equal to the fragment count keeps every page alive once created. With 4
        // fragments, the limit of 4 covers all other pages.
        mContent.setOffscreenPageLimit(fragments.size());
        // The adapter is set before setDatas, so subclass versions of setDatas can already rely on
        // the pager's pages.
        mContent.setAdapter(new ViewpagerFragmentAdapter(fm, fragments));
        setDatas(datas);
    }

    protected void setDatas(List<CustomTabAndViewpageBean> datas) {
        // The base only keeps the list; subclasses override this to build their tabs.
        mDatas = datas;
    }

    /**
     * 页面切换后同步tab，子类实现具体的选中样式
     */
    public void scrollSelector(int position) {
    }

    public void setCurrentItem(int position) {
        // Jumps without smooth scrolling. onPageSelected still fires when the page changes, so the
        // tabs are updated.
        mContent.setCurrentItem(position, false);
    }

    public int getCurrentlySelectedPosition() {
        // The pager is the source of truth for the selection, so this answer matches the
        // highlighted tab.
        return mContent.getCurrentItem();
    }
}

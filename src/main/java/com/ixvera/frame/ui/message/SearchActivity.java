/*
 * Search screen with two swipeable result pages: a room search fragment at index 0 and a user
 * search fragment at index 1. Tapping a tab header or swiping a page both lead to changeTab, which
 * keeps the header styling in step with the current page. Pressing the keyboard's search key sends
 * the typed text to both fragments at once. A clear button appears only while the search box has
 * text.
 */
package com.ixvera.frame.ui.message;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.adapter.MainViewPagerAdapter;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.ActivitySearchBinding;
import com.ixvera.frame.ui.home.fragment.HomeRoomChildSearchFragment;
import com.ixvera.frame.ui.home.fragment.HomeSearchUserFragment;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.mvp.BaseMVPFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页搜索页面
 */
public class SearchActivity extends BaseMVPActivity<ActivitySearchBinding> {

    private HomeRoomChildSearchFragment mRoomChildFragment;
    private HomeSearchUserFragment mUserFragment;

    @Override
    protected void onInitView() {
        initEditText();
        initViewPager();
    }

    @Override
    protected void onEvent() {
        // Clearing empties the box and hides the button, but does not run a new search.
        mBinding.ivClear.setOnClickListener((View v) -> {
            mBinding.etSearch.setText("");
            mBinding.ivClear.setVisibility(View.GONE);
        });
        mBinding.imgBack.setOnClickListener((View v) -> {
            finish();
        });
        mBinding.tvVideo.setOnClickListener((View v) -> {
            // Setting the page also fires onPageSelected, so changeTab runs again with the same
            // index, which does no harm.
            changeTab(0);
            mBinding.viewPager.setCurrentItem(0);
        });
        mBinding.tvFriend.setOnClickListener((View v) -> {
            changeTab(1);
            mBinding.viewPager.setCurrentItem(1);
        });
    }

    /**
     * 分页初始化
     */
    private void initViewPager() {
        // The list order fixes the page indices that changeTab and the tab click handlers rely on:
        // rooms first, users second.
        List<BaseMVPFragment> fragmentList = new ArrayList<>();
        mRoomChildFragment = HomeRoomChildSearchFragment.newInstance("");
        mUserFragment = HomeSearchUserFragment.newInstance(1);

        fragmentList.add(mRoomChildFragment);
        fragmentList.add(mUserFragment);

        mBinding.viewPager.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        mBinding.viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        // With only two pages, keeping one page off screen means neither fragment is destroyed
        // while the user swipes.
        mBinding.viewPager.setOffscreenPageLimit(1);//设置缓存页面个数
        mBinding.viewPager.setCurrentItem(0);  // 跳转到第一页
    }

    /**
     * The selected tab gets 18sp bold text and a visible underline, and the other gets 16sp normal
     * text with no underline. An index other than 0 or 1 leaves both tabs unchanged.
     */
    private void changeTab(int index) {
        switch (index) {
            case 0:
                mBinding.tvVideo.setTextSize(18);
                mBinding.tvVideo.setTypeface(null, Typeface.BOLD);
                mBinding.ivVideoLine.setVisibility(View.VISIBLE);
                mBinding.tvFriend.setTextSize(16);
                mBinding.tvFriend.setTypeface(null, Typeface.NORMAL);
                mBinding.ivFriendLine.setVisibility(View.GONE);
                break;
            case 1:
                mBinding.tvVideo.setTextSize(16);
                mBinding.tvVideo.setTypeface(null, Typeface.NORMAL);
                mBinding.ivVideoLine.setVisibility(View.GONE);
                mBinding.tvFriend.setTextSize(18);
                mBinding.tvFriend.setTypeface(null, Typeface.BOLD);
                mBinding.ivFriendLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initEditText() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible exactly while the text is not empty, including when
                // the text is changed in code.
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //键盘搜索键触发搜索
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action triggers a search. Returning false leaves the
            // event to the editor's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = mBinding.etSearch.getText().toString();
                setSearch(content);
            }
            return false;
        });
    }

    /**
     * Sends the same query to both result fragments. Each is called only if it exists; both are
     * created in initViewPager during onInitView.
     */
    private void setSearch(String query) {
        if (mRoomChildFragment != null) {
            mRoomChildFragment.updateLocation(query);
        }
        if (mUserFragment != null) {
            mUserFragment.updateLocation(query);
        }
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * 页面切换事件监听器
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        //viewpager切换
        public void onPageSelected(int position) {
            // Swiping to a page restyles the tab headers to match the new index.
            changeTab(position);
        }

        //滑动状态变化时回调该方法
        public void onPageScrollStateChanged(int state) {
        }

        //回调该位置，positionoffset:是从0-1变化的，表示的是当前页面偏移的比例
        public void onPageScrolled(int position, float positionoffset, int positionoffsetpixel) {

        }
    }
}

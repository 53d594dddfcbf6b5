/*
 * Shows a swipeable intro pager of image pages and records in shared preferences that the guide
 * has been reached. The layout comes from onLayoutId, and all pager setup happens in onEvent
 * rather than onInitView.
 */
package com.ixvera.frame.ui.guide;

import androidx.fragment.app.Fragment;

import com.ixvera.frame.R;
import com.ixvera.frame.databinding.ActivityGuideBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.widget.tabandviewpage.ViewpagerFragmentAdapter;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseMVPActivity<ActivityGuideBinding> {


    private final List<Fragment> fragmentList = new ArrayList<>();

    ViewpagerFragmentAdapter adapter;

    int[] pics = {R.mipmap.ic_splash, R.mipmap.ic_splash, R.mipmap.ic_splash};

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onEvent() {
        // The flag is written before any page is built or shown, so it is set even if the user
        // leaves the guide right away.
        SPUtils.getInstance().put("index_first", true);
        for (int i = 0; i < pics.length; i++) {
            fragmentList.add(new GuideFragment("" + i, pics[i]));
        }
        adapter = new ViewpagerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        mBinding.guideViewPager.setAdapter(adapter);
        // A limit of 3 covers every page built from pics, so all three fragments stay alive while
        // swiping.
        mBinding.guideViewPager.setOffscreenPageLimit(3);
    }


    @Override
    protected int onLayoutId() {
        return R.layout.activity_guide;
    }
}

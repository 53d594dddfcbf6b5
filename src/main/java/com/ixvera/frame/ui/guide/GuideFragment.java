/*
 * One page of the first-start guide: a full-screen picture and the button that ends the guide
 * and opens login.
 */
package com.ixvera.frame.ui.guide;

import android.os.Bundle;

import com.ixvera.frame.R;
import com.ixvera.frame.databinding.FragmentGuideBinding;
import com.ixvera.frame.login.LoginActivity;
import com.ixvera.mvp.BaseMVPFragment;

public class GuideFragment extends BaseMVPFragment<FragmentGuideBinding> {
    private int pic;

    public GuideFragment() {
    }

    public GuideFragment(String index, int pic) {
        this.pic = pic;
        // Kept in the arguments too, so a fragment that the system re-creates shows its picture.
        Bundle args = new Bundle();
        args.putInt("pic", pic);
        setArguments(args);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void onInitView() {
        if (getArguments() != null) {
            pic = getArguments().getInt("pic");
        }
        mBinding.ivGuide.setImageResource(pic);
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvEnter, o -> {
            openActivity(LoginActivity.class);
            mActivity.finish();
        });
    }
}

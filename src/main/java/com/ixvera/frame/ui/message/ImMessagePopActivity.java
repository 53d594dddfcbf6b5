/*
 * Shows the conversation list, MessageFragment in mode 1, inside a bottom-anchored window that is
 * full width and 500dp high. windowColor sets the window's flags, gravity, size and tap-outside
 * dismissal before the fragment is added to fmTab. The toolbar's right button, a tap on the root
 * layout and a touch outside the window all close the activity.
 */
package com.ixvera.frame.ui.message;

import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.ixvera.frame.R;
import com.ixvera.frame.databinding.ActivityImMespopBinding;
import com.ixvera.frame.ui.message.fragment.MessageFragment;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.widget.ToolBarView;
import com.blankj.utilcode.util.ActivityUtils;
import com.luck.picture.lib.utils.DensityUtil;

public class ImMessagePopActivity extends BaseMVPActivity<ActivityImMespopBinding> {

    @Override
    protected void onInitView() {
        windowColor();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fmTab, MessageFragment.getInstance(1));
        // commitAllowingStateLoss lets the add go through even if the activity's state has already
        // been saved.
        transaction.commitAllowingStateLoss();
    }

    private void windowColor() {
        Window window = this.getWindow();
        //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Bottom gravity with a 500dp height, converted to pixels using the top activity, turns
        // the activity into a bottom sheet. The finish-on-outside-touch flag makes a tap above it
        // dismiss the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DensityUtil.dip2px(ActivityUtils.getTopActivity(), 500);
        getWindow().setAttributes(params);
        setFinishOnTouchOutside(true);
    }


    @Override
    protected void onEvent() {
        // The toolbar's right action is a close button rather than a navigation step.
        mBinding.toolbar.setOnRightClick(new ToolBarView.OnToolBarClick() {
            @Override
            public void rightClick() {
                finish();
            }
        });
        mBinding.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_im_mespop;
    }
}

/*
 * Base of the data-binding screens: inflates onLayoutId() into mBinding, creates the shared
 * presenter, runs onInitView then onEvent, and offers toasts, throttled clicks, the common
 * title bar (layout_common_title_bar) and Activity/ARouter navigation helpers.
 */
package com.ixvera.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixvera.mvp.presenter.BaseMVPPresenter;
import com.ixvera.widget.R;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMVPActivity<VB extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Binding of onLayoutId(). It is set in onCreate before onInitView runs.
     */
    protected VB mBinding;
    /**
     * One presenter per activity, built with the activity as its owner. Subclasses send requests
     * through it, as addGet2 does.
     */
    protected BaseMVPPresenter mPresenter;
    protected AppCompatActivity mActivity;
    /**
     * The title-bar views are looked up by id in the content view. They are null when the layout
     * lacks those ids, and the title helpers below expect them to be present.
     */
    private View titleBar;
    protected TextView centerTitle;
    protected ImageView ivRight;
    protected TextView tvRightTitle;

    protected abstract int onLayoutId();

    protected abstract void onInitView();

    protected abstract void onEvent();

    protected boolean isUseEventBus() {
        return false;
    }

    /**
     * Passed to BarUtils.setStatusBarLightMode. True gives dark status-bar icons.
     */
    protected boolean isDarkFont() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The content view must be set first, or the findViewById calls below find nothing.
        mBinding = DataBindingUtil.setContentView(this, onLayoutId());
        mPresenter = new BaseMVPPresenter(this);
        BarUtils.setStatusBarLightMode(this, isDarkFont());
        titleBar = findViewById(R.id.title_bar);
        centerTitle = findViewById(R.id.center_title);
        ivRight = findViewById(R.id.iv_right);
        tvRightTitle = findViewById(R.id.tv_right_title);
        // The back arrow, when present, closes the screen without the click throttle.
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
        // The binding and presenter are ready before onInitView runs, and onInitView runs before
        // onEvent so listeners attach to views that are already set up.
        onInitView();
        onEvent();
    }

    @Override
    protected void onDestroy() {
        // release runs before EventBus unregistration and before the framework's own teardown.
        release();
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Hook for subclasses. It does nothing here.
     */
    public void release() {
    }

    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /** Runs consumer on clicks of view, ignoring clicks within a second of the last one. */
    public void click(View view, Consumer<Object> consumer) {
        view.setOnClickListener(new View.OnClickListener() {
            // last belongs to this listener only, so each view is throttled separately.
            private long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Clicks at 5000 and 5600 ms: the second is dropped and last stays 5000, so a
                // click at 6100 runs again.
                if (now - last < 1000) {
                    return;
                }
                last = now;
                try {
                    consumer.accept(v);
                } catch (Exception e) {
                    // Consumer.accept declares Exception, so any exception it throws is rethrown
                    // wrapped in a RuntimeException.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    public void setCenterTitle(String title) {
        centerTitle.setText(title);
    }

    public void setBarBack(int colorRes) {
        // colorRes is a color resource id and is resolved against this activity's theme.
        titleBar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }

    public void initRight(int imageRes) {
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(imageRes);
    }

    public void initRightTextTitle(String text) {
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText(text);
    }

    public void setRightImage(int imageRes, View.OnClickListener listener) {
        initRight(imageRes);
        ivRight.setOnClickListener(listener);
    }

    public void setRightString(String text, View.OnClickListener listener) {
        initRightTextTitle(text);
        tvRightTitle.setOnClickListener(listener);
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        // The bundle's extras are copied into the Intent.
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    /**
     * The result arrives in onActivityResult with the same requestCode.
     */
    public void openActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(this, cls).putExtras(bundle), requestCode);
    }

    public void routeActivity(String path) {
        // ARouter resolves the path to its registered target and starts it with this activity as
        // context.
        ARouter.getInstance().build(path).navigation(this);
    }

    public void routeActivity(String path, Bundle bundle) {
        // with() puts the bundle into the route, so the target receives those extras.
        ARouter.getInstance().build(path).with(bundle).navigation(this);
    }
}

/*
 * Base of the data-binding fragments: inflates onLayoutId() into mBinding, creates the shared
 * presenter, runs onInitView then onEvent, and offers throttled clicks and navigation helpers.
 */
package com.ixvera.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.mvp.presenter.BaseMVPPresenter;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment base bound to one ViewDataBinding type VB; subclasses supply the layout id and two
 * setup hooks, and get mBinding, mPresenter and the host activity once the lifecycle methods below
 * have run.
 */
public abstract class BaseMVPFragment<VB extends ViewDataBinding> extends Fragment {
    protected VB mBinding;
    protected BaseMVPPresenter mPresenter;
    /**
     * Set in onAttach; mContext holds the same activity object under a second name.
     */
    protected AppCompatActivity mActivity;
    protected AppCompatActivity mContext;

    protected abstract int onLayoutId();

    protected abstract void onInitView();

    protected abstract void onEvent();

    public boolean isEventBus() {
        return false;
    }

    public void onError() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity; any other host makes this cast throw
        // ClassCastException.
        mActivity = (AppCompatActivity) context;
        mContext = mActivity;
        // A new presenter is made on each attach, with the activity as its context.
        mPresenter = new BaseMVPPresenter(mActivity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, onLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus rejects a subscriber with no @Subscribe methods, so a subclass that returns
        // true must declare at least one.
        if (isEventBus()) {
            EventBus.getDefault().register(this);
        }
        // onInitView runs before onEvent, so event wiring can rely on views already set up; both
        // run after registration, so subscribers can receive posts they trigger.
        onInitView();
        onEvent();
    }

    @Override
    public void onDestroyView() {
        // isEventBus must return the same value here as in onViewCreated, or unregister runs
        // without a matching register.
        if (isEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /** Runs consumer on clicks of view, ignoring clicks within a second of the last one. */
    public void click(View view, Consumer<Object> consumer) {
        view.setOnClickListener(new View.OnClickListener() {
            // Time of the last accepted click; it starts at 0, so the first click runs. Skipped
            // clicks do not update it, so the one-second window counts from the last click that
            // ran: clicks at 5000, 5600 and 6100 ms run, are skipped and run.
            private long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - last < 1000) {
                    return;
                }
                last = now;
                try {
                    consumer.accept(v);
                } catch (Exception e) {
                    // The consumer may throw a checked Exception; it is rethrown unchecked so it
                    // propagates out of the click handler instead of being dropped.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(mActivity, cls).putExtras(bundle));
    }

    public void routeActivity(String path) {
        // The host activity is used as the navigation context, so the route opens from that
        // activity.
        ARouter.getInstance().build(path).navigation(mActivity);
    }

    public void routeActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(mActivity);
    }
}

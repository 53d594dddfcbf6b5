/*
 * Exposes the toolbar, tab indicator and page container of the activity_my_dress layout as typed
 * fields and provides static ways to obtain them. The inflate overloads create the views from
 * R.layout.activity_my_dress through ViewDataBinding.inflateInternal, while bind wraps a tree that
 * already exists. The non-deprecated overloads add DataBindingUtil.getDefaultComponent() and
 * forward to the Object-typed versions, so every path creates the same concrete subclass, which
 * fills the protected constructor.
 */
package com.ixvera.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.frame.R;
import com.ixvera.widget.ToolBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so callers get an instance only from inflate or bind.
 */
public abstract class ActivityMyDressBinding extends ViewDataBinding {

    @NonNull
    public final ToolBarView bar;

    @NonNull
    public final MagicIndicator magicindicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The view arguments are assigned in declaration order; a subclass must pass them in exactly
     * this order.
     */
    protected ActivityMyDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolBarView bar, MagicIndicator magicindicator, ViewPager viewPager) {
        // A count of 0 is what the subclass passes, because the layout has no observable
        // variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.magicindicator = magicindicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMyDressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityMyDressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; otherwise root only
        // provides layout parameters.
        return ViewDataBinding.<ActivityMyDressBinding>inflateInternal(inflater, R.layout.activity_my_dress, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyDressBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, so a globally installed component applies here as
        // well.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityMyDressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with null root and false, leaving the caller to add binding.getRoot()
        // to a window or container.
        return ViewDataBinding.<ActivityMyDressBinding>inflateInternal(inflater, R.layout.activity_my_dress, null, false, component);
    }

    @NonNull
    public static ActivityMyDressBinding bind(@NonNull View view) {
        // For a tree already built from activity_my_dress, for example after setContentView with
        // that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ActivityMyDressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id resolving to a subclass of this type.
        return (ActivityMyDressBinding)bind(component, view, R.layout.activity_my_dress);
    }
}

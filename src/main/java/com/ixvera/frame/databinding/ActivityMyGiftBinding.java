/*
 * Wraps the activity_my_gift layout: typed fields for the toolbar, status bar spacer, tab
 * indicator and page container, plus static factories to create or attach them. The inflate
 * variants build the views from R.layout.activity_my_gift through ViewDataBinding.inflateInternal,
 * while bind wraps an existing tree through the base bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed versions, so every caller
 * ends in the same subclass constructor, which supplies the four views.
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

import com.ixvera.basecommon.widget.StatusBarView;
import com.ixvera.frame.R;
import com.ixvera.widget.ToolBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract; obtain instances through inflate or bind.
 */
public abstract class ActivityMyGiftBinding extends ViewDataBinding {

    @NonNull
    public final ToolBarView bar;

    @NonNull
    public final MagicIndicator magicindicator;

    /**
     * statusBar is the one field typed from the com.ixvera.basecommon widget package, so that type
     * must match the status_bar view in the layout.
     */
    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameters follow field-declaration order, which differs from the lookup order where
     * status_bar comes before magicindicator, so a subclass must map them by name.
     */
    protected ActivityMyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolBarView bar, MagicIndicator magicindicator, StatusBarView statusBar,
        ViewPager viewPager) {
        // The subclass passes 0 here because there are no observable variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.magicindicator = magicindicator;
        this.statusBar = statusBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component so that one installed via DataBindingUtil.setDefaultComponent
        // is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root provides layout parameters, and with attachToRoot true it also receives
        // the inflated views as children.
        return ViewDataBinding.<ActivityMyGiftBinding>inflateInternal(inflater, R.layout.activity_my_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The result is detached; the caller must install binding.getRoot(), for example with
        // setContentView.
        return ViewDataBinding.<ActivityMyGiftBinding>inflateInternal(inflater, R.layout.activity_my_gift, null, false, component);
    }

    @NonNull
    public static ActivityMyGiftBinding bind(@NonNull View view) {
        // Use this when activity_my_gift is already inflated, for example by setContentView with
        // its id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ActivityMyGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the layout id resolves to a subclass of this type.
        return (ActivityMyGiftBinding)bind(component, view, R.layout.activity_my_gift);
    }
}

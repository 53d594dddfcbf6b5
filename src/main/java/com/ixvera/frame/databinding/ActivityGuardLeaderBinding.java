/*
 * Gives typed access to the views of the activity_guard_leader layout and offers static factories
 * that either inflate that layout or attach to a view tree already built from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_guard_leader. Those calls create the concrete subclass, which finds the views
 * and hands them to the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads, so all creation
 * paths share one route. The view fields are final and set once, so callers may keep references
 * for the binding's whole life.
 */
package com.ixvera.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.R;
import com.ixvera.widget.ToolBarView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come only from inflate or bind, which pick the subclass that locates the
 * views.
 */
public abstract class ActivityGuardLeaderBinding extends ViewDataBinding {

    /**
     * Every field is set once in the constructor and marked non-null, so the layout must hold a
     * view with the matching id for each field.
     */
    @NonNull
    public final ToolBarView bar;

    @NonNull
    public final ConstraintLayout clGuard;

    /**
     * The ivGuardTop, tvTopName, llRose and tvRose fields that share a digit take consecutive
     * lookup slots (for digit 1: slots 5, 6, 7 and 8), so they form one group per digit.
     */
    @NonNull
    public final ImageView ivGuardTop1;

    @NonNull
    public final ImageView ivGuardTop2;

    @NonNull
    public final ImageView ivGuardTop3;

    @NonNull
    public final ImageView ivLeader;

    /**
     * The avatars are declared in the order 1, 2, 3 but are looked up in the order 2, 1, 3 (slots
     * 18, 17 and 19), so the field name, not the lookup order, decides which view each holds.
     */
    @NonNull
    public final RoundedImageView ivUserAvatar1;

    @NonNull
    public final RoundedImageView ivUserAvatar2;

    @NonNull
    public final RoundedImageView ivUserAvatar3;

    @NonNull
    public final LinearLayout llRose1;

    @NonNull
    public final LinearLayout llRose2;

    @NonNull
    public final LinearLayout llRose3;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvRose1;

    @NonNull
    public final TextView tvRose2;

    @NonNull
    public final TextView tvRose3;

    @NonNull
    public final TextView tvTopName1;

    @NonNull
    public final TextView tvTopName2;

    @NonNull
    public final TextView tvTopName3;

    /**
     * Only a subclass calls this, passing the views positionally in field-declaration order, so
     * adding a field means changing this parameter list and the matching super call together.
     */
    protected ActivityGuardLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolBarView bar, ConstraintLayout clGuard, ImageView ivGuardTop1, ImageView ivGuardTop2,
        ImageView ivGuardTop3, ImageView ivLeader, RoundedImageView ivUserAvatar1,
        RoundedImageView ivUserAvatar2, RoundedImageView ivUserAvatar3, LinearLayout llRose1,
        LinearLayout llRose2, LinearLayout llRose3, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, TextView tvRose1, TextView tvRose2, TextView tvRose3,
        TextView tvTopName1, TextView tvTopName2, TextView tvTopName3) {
        // _localFieldCount sets how many observable slots the base class tracks; the subclass
        // passes 0 because the layout declares no variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.clGuard = clGuard;
        this.ivGuardTop1 = ivGuardTop1;
        this.ivGuardTop2 = ivGuardTop2;
        this.ivGuardTop3 = ivGuardTop3;
        this.ivLeader = ivLeader;
        this.ivUserAvatar1 = ivUserAvatar1;
        this.ivUserAvatar2 = ivUserAvatar2;
        this.ivUserAvatar3 = ivUserAvatar3;
        this.llRose1 = llRose1;
        this.llRose2 = llRose2;
        this.llRose3 = llRose3;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvRose1 = tvRose1;
        this.tvRose2 = tvRose2;
        this.tvRose3 = tvRose3;
        this.tvTopName1 = tvTopName1;
        this.tvTopName2 = tvTopName2;
        this.tvTopName3 = tvTopName3;
    }

    @NonNull
    public static ActivityGuardLeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so one installed through
        // DataBindingUtil.setDefaultComponent also reaches bindings made here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityGuardLeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root provides layout parameters for the inflated top view, and with
        // attachToRoot true it also becomes that view's parent.
        return ViewDataBinding.<ActivityGuardLeaderBinding>inflateInternal(inflater, R.layout.activity_guard_leader, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGuardLeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the top view receives no layout parameters until the caller
        // places it in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityGuardLeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With null and false the returned hierarchy is detached; the caller must install it, for
        // example via setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityGuardLeaderBinding>inflateInternal(inflater, R.layout.activity_guard_leader, null, false, component);
    }

    @NonNull
    public static ActivityGuardLeaderBinding bind(@NonNull View view) {
        // Meant for a view tree already inflated from activity_guard_leader, for example by
        // setContentView with the layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ActivityGuardLeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind resolves the layout id to a binding class and builds it over the given
        // view; the cast relies on that id selecting a subclass of this type.
        return (ActivityGuardLeaderBinding)bind(component, view, R.layout.activity_guard_leader);
    }
}

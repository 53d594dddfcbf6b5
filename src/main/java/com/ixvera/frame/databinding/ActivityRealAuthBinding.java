/*
 * Holds the views of the activity_real_auth layout (toolbar, tips box, two text inputs with their
 * labels, a check image, agreement text, a consulting button and a plain View) as typed fields.
 * Static factories either inflate R.layout.activity_real_auth through
 * ViewDataBinding.inflateInternal or wrap an existing tree through the base bind. The overloads
 * without a component forward to the deprecated Object-typed overloads with
 * DataBindingUtil.getDefaultComponent(). In every case the concrete subclass finds the views and
 * passes them to the protected constructor in declaration order.
 */
package com.ixvera.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.frame.R;
import com.ixvera.widget.ToolBarView;

/**
 * Abstract, so instances come from inflate or bind, never from new.
 */
public abstract class ActivityRealAuthBinding extends ViewDataBinding {

    @NonNull
    public final ShapeConstraintLayout clTips;

    /**
     * edRealName and edUserId are EditText inputs; reading their text gives whatever the user has
     * typed, which may be empty.
     */
    @NonNull
    public final EditText edRealName;

    @NonNull
    public final EditText edUserId;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ToolBarView toolbar;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvAuthTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserId;

    /**
     * tvVipConsulting is a ShapeTextView, which this class exposes under that specific type, so
     * callers can use its shape-specific API.
     */
    @NonNull
    public final ShapeTextView tvVipConsulting;

    /**
     * A plain View with no more specific type, bound to the layout id view; it is exposed only as
     * an android.view.View.
     */
    @NonNull
    public final View view;

    /**
     * The view arguments are assigned in declaration order, and a subclass must pass them in
     * exactly this sequence.
     */
    protected ActivityRealAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeConstraintLayout clTips, EditText edRealName, EditText edUserId, ImageView ivCheck,
        ToolBarView toolbar, TextView tvAgreement, TextView tvAuthTitle, TextView tvTitle,
        TextView tvUserId, ShapeTextView tvVipConsulting, View view) {
        // The subclass passes 0 because the layout declares no observable variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTips = clTips;
        this.edRealName = edRealName;
        this.edUserId = edUserId;
        this.ivCheck = ivCheck;
        this.toolbar = toolbar;
        this.tvAgreement = tvAgreement;
        this.tvAuthTitle = tvAuthTitle;
        this.tvTitle = tvTitle;
        this.tvUserId = tvUserId;
        this.tvVipConsulting = tvVipConsulting;
        this.view = view;
    }

    @NonNull
    public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component so that one installed globally through DataBindingUtil
        // applies to this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy joins root; otherwise root, if present,
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityRealAuthBinding>inflateInternal(inflater, R.layout.activity_real_auth, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The returned hierarchy has no parent; the caller must place binding.getRoot() into a
        // window or container.
        return ViewDataBinding.<ActivityRealAuthBinding>inflateInternal(inflater, R.layout.activity_real_auth, null, false, component);
    }

    @NonNull
    public static ActivityRealAuthBinding bind(@NonNull View view) {
        // Use this when the activity_real_auth views already exist, for example after
        // setContentView with that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ActivityRealAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for this layout id over the view, and the cast relies
        // on that id resolving to a subclass of this type.
        return (ActivityRealAuthBinding)bind(component, view, R.layout.activity_real_auth);
    }
}

/*
 * Shows a MyWalletDetailBean on the who-invited-me screen: the inviter's user id goes into
 * tvInviteUserId. The common title bar is an included binding run with this one. Dirty bit 0x1
 * means new data, 0x2 a full refresh.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvera.frame.wallet.BR;
import com.ixvera.frame.wallet.R;

public class ActivityWhoInviteMeBindingImpl extends ActivityWhoInviteMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six bound slots: 0 is the root LinearLayout, 1 the included title bar, 2 the invite id
        // text, and 3 to 5 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, contains the include of layout_common_title_bar, which is mapped to
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_common_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have an id but no expression, so they are found by id. tvInviteUserId, slot
        // 2, is absent here because it is located through the tag cleared in the constructor.
        sViewsWithIds.put(R.id.tv_chat, 3);
        sViewsWithIds.put(R.id.tv_unbind, 4);
        sViewsWithIds.put(R.id.tv_binding_user, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWhoInviteMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 6-entry array according to the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWhoInviteMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the abstract constructor expects: title bar 1, binding
        // user 5, chat 3, invite id 2, unbind 4.
        super(bindingComponent, root, 0
            , (com.ixvera.widget.databinding.LayoutCommonTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used for mapping are cleared so the views do not keep them.
        this.mboundView0.setTag(null);
        // Registers the include so that its bindings run together with this one.
        setContainedBinding(this.titleBar);
        this.tvInviteUserId.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass is a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x2. That is enough because a full
                // pass also does the work of 0x1.
                mDirtyFlags = 0x2L;
        }
        // The included title bar is invalidated as well.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false so the caller knows this binding
        // has no such variable.
        if (BR.data == variableId) {
            setData((com.ixvera.frame.wallet.bean.MyWalletDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ixvera.frame.wallet.bean.MyWalletDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending full refresh (0x2) alongside the new-data bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setData arriving during the pass therefore
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvera.frame.wallet.bean.MyWalletDetailBean data = mData;
        java.lang.String dataInviteUserId = null;

        // 0x3 covers both bits, so either new data (0x1) or a full refresh (0x2) re-reads the id.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.inviteUserId
                    dataInviteUserId = data.getInviteUserId();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Null data or a null id shows as empty text rather than the word null.
            TextViewBindingAdapter.setText(this.tvInviteUserId, dataInviteUserId == null ? "" : dataInviteUserId);
        }
        // The included title bar's pending bindings run after this binding's own.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

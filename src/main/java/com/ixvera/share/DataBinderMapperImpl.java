/*
 * Maps this module's only data-binding layout, pop_share, to its generated binding class and back.
 * getDataBinder turns the global layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds PopShareBindingImpl.
 * getLayoutId does the reverse, from tag to layout id. collectDependencies lists the mappers of
 * the modules this one depends on, so lookups for their layouts can go to them.
 */
package com.ixvera.share;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.share.databinding.PopShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder映射器
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_POPSHARE = 1;

    /**
     * SparseIntArray.get returns 0 for unknown keys. That is why the lookups below treat any value
     * above 0 as a layout owned by this module.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share, LAYOUT_POPSHARE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag written into the inflated root names the layout variant, and without it no
            // binding can be chosen.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_POPSHARE: {
                    // Only the tag with the suffix _0 is accepted. Any other tag on this layout is
                    // rejected, and the message includes the tag received.
                    if ("layout/pop_share_0".equals(tag)) {
                        return new PopShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_share is invalid. Received: " + tag);
                }
            }
        }
        // Returning null tells the caller that this mapper does not own the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // No binding is built from a view array here. For a known layout, only the first view's
        // tag is checked before null is returned.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags map to 0, the same value getDataBinder treats as not found.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, named _all, is registered, and SparseArray.get returns null for any other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ixvera.basecommon.DataBinderMapperImpl());
        result.add(new com.ixvera.frame.base.DataBinderMapperImpl());
        result.add(new com.ixvera.network.DataBinderMapperImpl());
        result.add(new com.ixvera.picture.DataBinderMapperImpl());
        result.add(new com.ixvera.widget.DataBinderMapperImpl());
        result.add(new com.example.alioss.DataBinderMapperImpl());
        result.add(new com.previewlibrary.DataBinderMapperImpl());
        return result;
    }

    /**
     * DataBinder层级ID 查询表
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/pop_share_0", R.layout.pop_share);
        }
    }

    /**
     * DataBinder基本信息 查询表
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}

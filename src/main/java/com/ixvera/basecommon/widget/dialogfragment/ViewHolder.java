/*
 * Finds and caches the views of a BaseDialogFragment's layout by id.
 */
package com.ixvera.basecommon.widget.dialogfragment;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {
    /**
     * Caches views by id, so only the first getView for an id calls findViewById.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        // A null lookup result is stored as null, which reads back as a miss, so an absent id is
        // searched again on every call.
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked: a wrong T fails with ClassCastException where the caller assigns
        // the result.
        return (T) view;
    }
}

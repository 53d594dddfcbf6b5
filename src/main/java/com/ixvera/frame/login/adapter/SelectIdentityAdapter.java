/*
 * Adapter over String items that inflates item_identity_select for each row; its convert sets no
 * view, so rows show the layout as defined.
 */
package com.ixvera.frame.login.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.login.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectIdentityAdapter extends CommonQuickAdapter<String> {
    public SelectIdentityAdapter() {
        super(R.layout.item_identity_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}

/*
 * Inflates the fragment_more_data_second layout through the base fragment and does no event or
 * view setup of its own.
 */
package com.ixvera.room.fragment;

import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.room.R;
import com.ixvera.room.databinding.ActivityMoreDataBinding;

public class MoreDataSecondFragment extends BaseMVPFragment<ActivityMoreDataBinding> {
    @Override
    protected int onLayoutId() {
        return R.layout.fragment_more_data_second;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView() {

    }
}

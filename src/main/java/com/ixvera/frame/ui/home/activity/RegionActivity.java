/*
 * Shows a search box above a refreshable list backed by RegionAdapter. Typing toggles a clear
 * icon, and pressing the keyboard's search action hands the current text to setSearch. initAdapter
 * wires the list and its refresh callbacks to this activity.
 */
package com.ixvera.frame.ui.home.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.frame.R;
import com.ixvera.frame.databinding.ActivityRegionBinding;
import com.ixvera.frame.ui.home.adapter.RegionAdapter;
import com.ixvera.mvp.BaseMVPActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 地区
 */
public class RegionActivity extends BaseMVPActivity<ActivityRegionBinding> implements OnRefreshLoadMoreListener {

    private RegionAdapter mAdapter;


    @Override
    protected void onInitView() {
        initAdapter();
        initEditText();
    }

    private void initAdapter() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RegionAdapter();
        mBinding.rvContent.setAdapter(mAdapter);
    }

    private void initEditText() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every edit, so the clear icon is visible exactly while the box
                // holds at least one character and is hidden once the box is emptied.
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reacts here. Other editor actions, such as done or next,
                // are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Reads the text from the binding instead of from v; both refer to the same
                    // field, since the listener is set on etSearch.
                    String content = mBinding.etSearch.getText().toString();
                    setSearch(content);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // for it still runs.
                return false;
            }
        });
    }

    private void setSearch(String content) {

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_region;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
}

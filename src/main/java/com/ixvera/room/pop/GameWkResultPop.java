/*
 * Shows a centered popup listing the prize items passed to the constructor in a four-column grid
 * with 12dp equal spacing; the close button dismisses it.
 */
package com.ixvera.room.pop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.room.R;
import com.ixvera.room.adapter.GameWkGiftListAdapter;
import com.ixvera.room.bean.WkJackpotBean;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class GameWkResultPop extends CenterPopupView {
    private RecyclerView recyclerView;
    private List<WkJackpotBean> response;

    public GameWkResultPop(@NonNull Context context, List<WkJackpotBean> response) {
        super(context);
        this.response = response;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_game_wk_result;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        recyclerView = findViewById(R.id.recyclerView);
        initAdapter();
    }

    private void initAdapter() {
        // A null list is replaced by an empty one so the adapter always gets a list and the grid
        // simply stays empty.
        if (response == null) response = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.addItemDecoration(new EqualSpacingItemDecoration(4, SizeUtils.dp2px(12), false));
        // Mode 2 of the shared gift adapter, where the prize-pool popup uses mode 1 for the same
        // row type.
        GameWkGiftListAdapter listAdapter = new GameWkGiftListAdapter(2);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setList(response);
    }
}

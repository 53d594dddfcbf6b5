/*
 * Centered popup that shows the game results passed in by the caller, with a close button. The
 * list is handed to the adapter once, at creation.
 */
package com.ixvera.room.pop;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.room.R;
import com.ixvera.room.adapter.GameLyhResultAdapter;
import com.ixvera.room.bean.GameLyhResultBean;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class GameLyhResultPop extends CenterPopupView {
    private RecyclerView recyclerView;
    /**
     * If this is null, initAdapter replaces it with an empty list before handing it to the
     * adapter.
     */
    private List<GameLyhResultBean> response;


    public GameLyhResultPop(Context context, List<GameLyhResultBean> response) {
        super(context);
        this.response = response;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_game_lyh_result;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        recyclerView = findViewById(R.id.recyclerView);
        initAdapter();
    }

    private void initAdapter() {
        // Spacing decoration for a three-column arrangement of the result items.
        recyclerView.addItemDecoration(new EqualSpacingItemDecoration(3, SizeUtils.dp2px(12F), false));
        GameLyhResultAdapter adapter = new GameLyhResultAdapter();
        recyclerView.setAdapter(adapter);
        if (response == null) {
            response = new ArrayList<>();
        }
        adapter.setList(response);
    }

}

/*
 * Centered popup that lists the games the current user may open and launches the chosen one. The
 * list is built once in onCreate from the user's wealth level. Tapping a game's image starts that
 * game's activity and closes the popup.
 */
package com.ixvera.room.pop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.room.R;
import com.ixvera.room.adapter.GameAdapter;
import com.ixvera.room.app.GameLyhActivity;
import com.ixvera.room.app.GameWkActivity;
import com.ixvera.room.bean.GameListBean;
import com.ixvera.room.widget.room.RoomDataManager;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class GamePop extends CenterPopupView {
    private RecyclerView recyclerView;
    private GameAdapter gameAdapter;

    public GamePop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_game_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        initAdapter();
        initData();

    }

    // Games are unlocked by the user's wealth level
    private void initData() {
        List<GameListBean> gameListBeans = new ArrayList<>();
        // For example, level 4 lists only 挖矿, level 5 lists both games, and level 3 or lower
        // leaves the list empty.
        if (AccountManger.getInstance().getUserInfo().getWealthLevel() > 3) {
            gameListBeans.add(new GameListBean(R.mipmap.ic_game_wk, "挖矿", true, "wk"));
        }
        if (AccountManger.getInstance().getUserInfo().getWealthLevel() > 4) {
            gameListBeans.add(new GameListBean(R.mipmap.ic_game_lyh, "捞月湖", true, "lyh"));
        }
        gameAdapter.setList(gameListBeans);
    }


    private void initAdapter() {
        gameAdapter = new GameAdapter();
        recyclerView.setAdapter(gameAdapter);

        // Only clicks on the image child act. The id string set in initData picks the activity,
        // and the mining game also receives the current room's id from RoomDataManager. The popup
        // closes after any image click, even when the id matches no case.
        gameAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GameListBean item = gameAdapter.getItem(position);
            if (view.getId() == R.id.iv_game) {
                switch (item.getId()) {
                    case "wk":
                        GameWkActivity.start(getContext(), RoomDataManager.getInstance().getRoomDetails().getId());
                        break;
                    case "lyh":
                        GameLyhActivity.start(getContext());
                        break;
                }
                dismiss();
            }
        });
    }

}

/*
 * Lets the user pick the gift tied to their song. The lower list (recyclerView1) holds every
 * available gift from "music/userMusicGift/getGiftList". The upper list (recyclerView) holds the
 * single gift currently set for the logged-in user, from "getUserSetGift". Tapping an item in the
 * lower list marks it through the adapter's setSelect. The choose button posts the marked gift's
 * id to "music/userMusicGift/add" and then reloads the current gift. Both lists use
 * WishGiftListAdapter, so the same adapter type serves both the picker and the display.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;

import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.WishGiftListAdapter;
import com.ixvera.room.bean.GiftListBean;
import com.ixvera.room.databinding.FragmentSongGiftBinding;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SongGiftFragment extends BaseMVPFragment<FragmentSongGiftBinding> {
    private WishGiftListAdapter adapter;
    /**
     * The adapter for the picker list. The field named adapter shows only the user's current gift.
     */
    private WishGiftListAdapter wishGiftListAdapter;

    public static SongGiftFragment newInstance() {
        Bundle args = new Bundle();
        SongGiftFragment fragment = new SongGiftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_song_gift;
    }


    @Override
    protected void onInitView() {
        initAdapter();
        getGiftList();
        getUserGiftList();
    }

    private void initAdapter() {
        // Spaces the picker grid with the item decoration, using 14 dp converted to pixels for the
        // spacing.
        mBinding.recyclerView1.addItemDecoration(new EqualSpacingItemDecoration(3, SizeUtils.dp2px(14), false));
        wishGiftListAdapter = new WishGiftListAdapter();
        mBinding.recyclerView1.setAdapter(wishGiftListAdapter);
        // The selection lives in the adapter, and the choose button later reads it back with
        // getSelectItem.
        wishGiftListAdapter.setOnItemClickListener((adapter, view, position) -> {
            wishGiftListAdapter.setSelect(position);
        });

        adapter = new WishGiftListAdapter();
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onEvent() {
        mBinding.tvSongChoose.setOnClickListener(view -> {
            GiftListBean selectItem = wishGiftListAdapter.getSelectItem();
            // With no gift marked, a toast asks the user to pick one and no request is sent.
            if (selectItem != null) {
                replaceGift(selectItem.getId());
            } else {
                ToastUtils.showShort("请选择要替换的礼物");
            }
        });
    }

    private void getGiftList() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("music/userMusicGift/getGiftList")
                .build()
                .getAsync(new ICallback<List<GiftListBean>>() {
                    @Override
                    public void onSuccess(List<GiftListBean> data) {
                        // A null or empty response leaves the picker list as it was. Failures are
                        // ignored the same way.
                        if (ObjectUtils.isNotEmpty(data)) {
                            wishGiftListAdapter.setNewInstance(data);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 获取用户设置的礼物
     */
    private void getUserGiftList() {
        // The user is taken from AccountManger's current user id, so this shows the logged-in
        // user's own setting.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("music/userMusicGift/getUserSetGift")
                .addParam("userId", AccountManger.getInstance().getUserId())
                .build()
                .getAsync(new ICallback<GiftListBean>() {
                    @Override
                    public void onSuccess(GiftListBean data) {
                        if (ObjectUtils.isNotEmpty(data)) {
                            // The server returns one bean, so it is wrapped in a one-item list to
                            // fit the list adapter.
                            List list = new ArrayList();
                            list.add(data);
                            adapter.setNewInstance(list);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }


    private void replaceGift(String giftId) {
        // Sends only the gift id. A success is confirmed with a toast, and the current gift is
        // fetched again instead of being changed locally.
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("giftId", giftId)
                .setUrl("music/userMusicGift/add")
                .build()
                .postAsync(new ICallback<List<GiftListBean>>() {
                    @Override
                    public void onSuccess(List<GiftListBean> data) {
                        //设置成功，刷新数据
                        ToastUtils.showShort("替换成功");
                        getUserGiftList();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

}

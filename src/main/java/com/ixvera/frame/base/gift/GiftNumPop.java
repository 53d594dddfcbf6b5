/*
 * Attached popup that lists gift-count choices in a RecyclerView, hands the tapped entry to a
 * listener and then closes. The constructor copies the caller's list into its own list. onCreate
 * appends a "-1" custom entry unless isBibi is 1, and callers recognise the custom choice by that
 * id.
 */
package com.ixvera.frame.base.gift;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.base.R;
import com.blankj.utilcode.util.ObjectUtils;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.ArrayList;
import java.util.List;

public class GiftNumPop extends AttachPopupView {
    private int isBibi = 0;
    private final List<GiftSendNumBean> data = new ArrayList<>();
    private final OnSelectGiftNumListener listener;

    public GiftNumPop(@NonNull Context context, List<GiftSendNumBean> data, int isBibi, OnSelectGiftNumListener listener) {
        super(context);
        this.listener = listener;
        this.data.clear();
        this.isBibi = isBibi;
        // Copying instead of keeping the reference means the custom entry appended in onCreate
        // never lands in the caller's list.
        if (ObjectUtils.isNotEmpty(data)) this.data.addAll(data);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_gift_num;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        if (isBibi != 1) {
            GiftSendNumBean giftSendNumBean = new GiftSendNumBean("-1", "自定义");
            data.add(giftSendNumBean);
        }
        RoomGiftNumberAdapter adapter = new RoomGiftNumberAdapter();
        // With a null listener a tap does nothing and the popup stays open.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (listener != null) {
                listener.onSelectGiftNum(adapter.getItem(position));
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setList(data);
    }

    public interface OnSelectGiftNumListener {
        void onSelectGiftNum(GiftSendNumBean giftSendNumBean);
    }

}

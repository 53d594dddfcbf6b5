/*
 * Renders one page of gifts as a four-column grid and keeps each gift's selected look in step with
 * the shared SelectionManager. The fragment registers itself as a listener when its view is built.
 * When the global selection changes, it walks its own items: it clears the old item's flag and
 * count and marks the new item with the manager's current count. It then sends a "select" payload
 * for every row, so the adapter redraws only the selection state.
 */
package com.ixvera.frame.base.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.base.R;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;

public class GiftChildFragment extends Fragment implements SelectionManager.OnSelectionChangedListener{

    private RecyclerView recyclerView;
    private GiftListAdapter giftListAdapter;
    /**
     * Replaced by the argument list in onCreateView; this empty list is kept only when there are
     * no arguments.
     */
    public ArrayList<GiftCategory.GiftItem> data = new ArrayList<>();

    public static GiftChildFragment newInstance(ArrayList<GiftCategory.GiftItem> data) {
        Bundle args = new Bundle();
        GiftChildFragment fragment = new GiftChildFragment();
        args.putParcelableArrayList("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gift_child,
                container,
                false
        );

        recyclerView = rootView.findViewById(R.id.recyclerView);
        if(getArguments()!=null){
            data = getArguments().getParcelableArrayList("data");
        }
        initAdapter();

        return rootView;
    }

    private void initAdapter() {
        // Registration runs on every onCreateView for this fragment.
        SelectionManager.getInstance().registerListener(this);

        GridLayoutManager gridNewLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(gridNewLayoutManager);
        giftListAdapter = new GiftListAdapter();
        recyclerView.setAdapter(giftListAdapter);
        // The adapter keeps this same list, so the flag and count changes in
        // onGlobalSelectionChanged are seen by its next bind.
        giftListAdapter.setData(this.data);
    }



    @Override
    public void onGlobalSelectionChanged(GiftCategory.GiftItem oldItem, GiftCategory.GiftItem newItem) {
        if (giftListAdapter != null) {
            // The same id on both sides means the selection did not really change, so nothing is
            // redrawn.
            if(ObjectUtils.isNotEmpty(oldItem) && newItem != null && oldItem.getId().equals(newItem.getId())){
                return;
            }
            for (int j = 0; j < giftListAdapter.getItemCount(); j++) {
                GiftCategory.GiftItem itemGift = giftListAdapter.getItem(j);
                String id = itemGift.getId();
                // Items on other pages simply never match, so each page only changes its own rows.
                if (oldItem !=null && id.equals(oldItem.getId())) {
                    itemGift.setSelect(false);
                    itemGift.setCount("");
                }
                if (newItem!=null && id.equals(newItem.getId())){
                    itemGift.setSelect(true);
                    // The shown count comes from the manager, not from the item's previous value.
                    itemGift.setCount(SelectionManager.getInstance().getCount());
                }
                // Sent for every row, including rows that did not change.
                giftListAdapter.notifyItemChanged(j, "select");
            } 
        }
    }
}

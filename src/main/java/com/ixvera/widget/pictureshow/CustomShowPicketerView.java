/*
 * Read-only picture grid (three columns); tapping a picture opens the full-screen preview.
 */
package com.ixvera.widget.pictureshow;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.widget.R;

import java.util.ArrayList;

/**
 * The pictures come only from setData. Each tile loads its URL, and a tap opens the preview on the
 * whole list.
 */
public class CustomShowPicketerView extends RecyclerView {
    private final BaseQuickAdapter<String, BaseViewHolder> mAdapter;

    public CustomShowPicketerView(@NonNull Context context) {
        this(context, null);
    }

    public CustomShowPicketerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomShowPicketerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The three-column grid is fixed; no member changes the column count.
        setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_show_picture) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String url) {
                ImageView ivImage = holder.getView(R.id.iv_image);
                // Each item is a URL string, loaded through the app's ImageLoader into the tile's
                // iv_image.
                ImageLoader.loadNetImage(getContext(), url, ivImage);
            }
        };
        // The cast needs the view's context to be an Activity; any other context throws
        // ClassCastException on tap. The adapter's full list and the tapped position are passed,
        // so the preview opens on the tapped picture.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                BigImageUtils.showBigImage((Activity) getContext(), position, mAdapter.getData()));
        setAdapter(mAdapter);
    }

    public void setData(ArrayList<String> list) {
        // Replaces every tile with the new list.
        mAdapter.setList(list);
    }
}

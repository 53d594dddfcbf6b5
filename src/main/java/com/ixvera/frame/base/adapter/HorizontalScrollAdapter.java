/*
 * Pages of sale gifts in a ViewPager, each page a four-column grid. Tapping a gift makes it the
 * only selected one across all pages and reports the tapped page's list.
 */
package com.ixvera.frame.base.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.base.R;
import com.ixvera.frame.base.bean.SelectGiftSaleBean;

import java.util.ArrayList;
import java.util.List;

public class HorizontalScrollAdapter extends PagerAdapter {
    private final Activity context;
    /**
     * Pages are kept by reference, and getCount follows their size.
     */
    private final List<List<SelectGiftSaleBean>> pages;
    /**
     * Every GiftAdapter created by instantiateItem, used to clear the selection on the other
     * pages. destroyItem does not remove entries, so a page created again adds another adapter to
     * this list.
     */
    private final List<GiftAdapter> adapters = new ArrayList<>();
    private OnClickListener onClickListener;

    public HorizontalScrollAdapter(Activity context, List<List<SelectGiftSaleBean>> pages) {
        this.context = context;
        this.pages = pages;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView recyclerView = new RecyclerView(context);
        // Four gifts per row on each page.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        List<SelectGiftSaleBean> page = pages.get(position);
        GiftAdapter adapter = new GiftAdapter();
        adapter.setList(page);
        adapters.add(adapter);
        // pos indexes this page's list. The tapped bean is compared by identity, so exactly that
        // object becomes selected across all pages, and every other bean is cleared, even one with
        // the same content.
        adapter.setOnItemClickListener((a, view, pos) -> {
            for (GiftAdapter each : adapters) {
                for (SelectGiftSaleBean bean : each.getData()) {
                    bean.setSelect(bean == page.get(pos));
                }
                // Each adapter redraws so the highlight leaves the previously selected cell on any
                // page.
                each.notifyDataSetChanged();
            }
            if (onClickListener != null) {
                // Passes the page that holds the tapped gift, not the gift itself. The receiver
                // finds the gift through isSelect.
                onClickListener.onSelectList(page);
            }
        });
        recyclerView.setAdapter(adapter);
        container.addView(recyclerView);
        // The RecyclerView itself is the page key that isViewFromObject compares against.
        return recyclerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public interface OnClickListener {
        void onClick();

        void onSelectList(List<SelectGiftSaleBean> list);
    }

    private class GiftAdapter extends BaseQuickAdapter<SelectGiftSaleBean, BaseViewHolder> {
        GiftAdapter() {
            super(R.layout.item_room_gift);
        }

        @Override
        protected void convert(BaseViewHolder holder, SelectGiftSaleBean item) {
            ImageLoader.loadNetImage(context, item.getImage(), (ImageView) holder.getView(R.id.iv_gift));
            holder.setText(R.id.tv_gift, item.getName());
            // Price, count and exclusive badge are hidden, so only the image and name show.
            holder.setGone(R.id.tv_price, true).setGone(R.id.tv_number, true).setGone(R.id.tv_exclusive, true);
            // Selected gifts get bg_room_gift and the rest a transparent colour, so a cleared cell
            // loses its highlight on redraw.
            holder.setBackgroundResource(R.id.rl_gift, item.isSelect() ? R.drawable.bg_room_gift : R.color.transparent);
        }
    }
}

/*
 * Popup that lets the user pick how many of a gift to send from a fixed list of counts, whose last
 * entry asks for a custom count instead. The constructor inflates and binds the layout, then fills
 * the list. A tap reports either the chosen number or a request for custom input through
 * OnClickListener, then closes the popup. The listener must be set before the user taps, since the
 * click handler calls it unconditionally.
 */
package com.tencent.qcloud.tuikit.tuichat.gift;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.RoomGiftNumberAdapter;
import com.ixvera.bean.RoomGiftNumberBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.PopRoomGiftNumber1Binding;

import java.util.ArrayList;
import java.util.List;

public class RoomGiftNumberPop extends PopupWindow {
    private final Activity mContext;
    PopRoomGiftNumber1Binding mBinding;

    private ImageView mImage;
    private int popupHeight;
    private OnClickListener onClickListener;

    public RoomGiftNumberPop(Activity context) {
        mContext = context;
        // initView must run first because initList reads mBinding, which initView creates.
        initView();
        initList();
    }

    private void initList() {
        List<RoomGiftNumberBean> roomGiftNumberBeans = new ArrayList<>();

        roomGiftNumberBeans.add(new RoomGiftNumberBean("1314", ""));
        roomGiftNumberBeans.add(new RoomGiftNumberBean("520", ""));
        roomGiftNumberBeans.add(new RoomGiftNumberBean("99", ""));
        roomGiftNumberBeans.add(new RoomGiftNumberBean("50", ""));
        roomGiftNumberBeans.add(new RoomGiftNumberBean("25", ""));
        // This entry must stay last, because the click handler treats the final position as the
        // custom-input item.
        roomGiftNumberBeans.add(new RoomGiftNumberBean("自定义", ""));

        LinearLayoutManager manager = new LinearLayoutManager(mContext);

        RoomGiftNumberAdapter roomGiftNumberAdapter = new RoomGiftNumberAdapter();
        roomGiftNumberAdapter.setList(roomGiftNumberBeans);
        mBinding.reNumber.setLayoutManager(manager);
        mBinding.reNumber.setAdapter(roomGiftNumberAdapter);

        roomGiftNumberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The last item opens the custom number input
                if (position == roomGiftNumberAdapter.getData().size() - 1) {
                    onClickListener.showCustom();
                } else {
                    // Passes the item's number text; for example, tapping position 1 reports
                    // "520".
                    onClickListener.onClick(roomGiftNumberBeans.get(position).getNumber());
                }
                // Both branches close the popup after notifying the listener.
                dismiss();
            }
        });
    }

    public void initView() {
        // Inflated without a parent, so the WRAP_CONTENT sizes set below decide the window size.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_room_gift_number1, null);
        // bind works on the already-inflated view, and it relies on the root tag the generated
        // mapper expects for pop_room_gift_number1.
        mBinding = DataBindingUtil.bind(contentView);

        setContentView(contentView);
        // A focusable popup takes key events, so the back key can close it; outside touches are
        // not used to dismiss it.
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);

        ColorDrawable drawable = new ColorDrawable(00000000);
        // Measured with unspecified specs before showing, to record the content's natural height
        // in popupHeight.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = contentView.getMeasuredHeight();
        setBackgroundDrawable(drawable);
    }

    public void show(View view, ImageView image) {
        mImage = image;
        // Acts as a toggle: calling show while the popup is open closes it instead.
        if (isShowing()) {
            dismiss();
        } else {

            int[] location = new int[2];
            view.getLocationOnScreen(location);

            // x is the anchor's screen x and y is popupHeight above the anchor's top, so the popup
            // lines up horizontally with the anchor and sits directly above it.
            showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - popupHeight);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(String number);

        void showCustom();
    }
}

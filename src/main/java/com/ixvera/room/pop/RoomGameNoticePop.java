/*
 * Centred notice popup that loads game rule text from the config service and makes the user tick
 * an agreement box before confirming. onViewCreated wires the checkbox and, for type 1 or 2,
 * requests the matching rule config and renders it as HTML in tvNotice. showPop attaches the
 * confirm handler, which passes roomId to the SureListener, and then shows the window.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.ConfigValueBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopRoomGameNoticeBinding;
import com.ixvera.room.presenter.LiveVideoPresenter;
import com.tencent.qcloud.tuicore.util.ToastUtil;

public class RoomGameNoticePop extends BasePopup {
    /**
     * Agreement checkbox state; it starts unticked in every new instance, so confirming always
     * needs a tap on the box first.
     */
    private boolean mSelect = false;
    private String roomId;
    private Context mContext;
    private int mType;
    private PopRoomGameNoticeBinding mBinding;
    private LiveVideoPresenter mRoomPresenter;

    public RoomGameNoticePop(Context context, String roomId, int type) {
        super(context);
        this.mContext = context;
        this.roomId = roomId;
        this.mType = type;
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_room_game_notice);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        initClick();
        // Type 1 loads seaGameRule and type 2 loads fishGameRule; any other type sends no request,
        // and the notice keeps its layout text.
        if (mType == 1) {
            ProRequest.get(getContext())
                    .setUrl(BaseRequestApi.getUrl("config/queryConfig"))
                    .addParam("configGroup", "seaGameRule")
                    .addParam("configName", "seaGameRule")
                    .build()
                    .getAsync(new ICallback<ConfigValueBean>() {
                        @Override
                        public void onSuccess(ConfigValueBean data) {
                            // The config value is parsed as HTML rather than set as plain text;
                            // onFail is empty, so a failed request leaves the notice text as it
                            // was.
                            mBinding.tvNotice.setText(Html.fromHtml(data.getConfigValue()));
                        }

                        @Override
                        public void onFail(String code, String msg) {

                        }
                    });
        } else if (mType == 2) {
            ProRequest.get(getContext())
                    .setUrl(BaseRequestApi.getUrl("config/queryConfig"))
                    .addParam("configGroup", "fishGameRule")
                    .addParam("configName", "fishGameRule")
                    .build()
                    .getAsync(new ICallback<ConfigValueBean>() {
                        @Override
                        public void onSuccess(ConfigValueBean data) {
                            mBinding.tvNotice.setText(Html.fromHtml(data.getConfigValue()));
                        }

                        @Override
                        public void onFail(String code, String msg) {

                        }
                    });
        }
    }

    private void initClick() {
        mBinding.ivCheck.setOnClickListener(view -> {
            // Each tap flips the flag and swaps the icon, so two taps return the box to unticked.
            mSelect = !mSelect;
            mBinding.ivCheck.setImageResource(mSelect ? R.mipmap.ic_check : R.mipmap.ic_check_no);
        });
    }

    public void showPop(SureListener listener) {
        // The confirm handler is attached here rather than in initClick, so mBinding must already
        // have been bound by onViewCreated.
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the tick, the popup stays open and a toast asks the user to read and
                // agree to the notice; with it, the listener, if set, gets roomId and the popup
                // closes.
                if (mSelect) {
                    if (null != listener) {
                        listener.sure(roomId);
                    }
                    dismiss();
                } else
                    ToastUtil.toastShortMessage("请阅读并同意上述公告");
            }
        });
        showPopupWindow();
    }

    /**
     * 确定回调
     */
    public interface SureListener {
        void sure(String roomId);
    }
}

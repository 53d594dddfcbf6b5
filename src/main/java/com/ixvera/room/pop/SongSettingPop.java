/*
 * Bottom menu with four text rows looked up by id that opens room song tools. The replace-gift row
 * opens MusicSettingDialog in mode 2 over the top activity and leaves this menu open. The
 * reset-cut row swaps this menu for ResetCutPop, passing the room bean. The seat-setting row opens
 * WheatPositionPop on top of this menu, and cancel closes it.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomDetailsBean;
import com.blankj.utilcode.util.ActivityUtils;

public class SongSettingPop extends BasePopup  {

    private OnJumpRoseNumListener onJumpRoseNumListener;
    private final RoomDetailsBean roomDetailsBean;
    public SongSettingPop(Context context, RoomDetailsBean bean) {
        super(context);
        roomDetailsBean = bean;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_song_setting);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        final TextView replaceGiftView = contentView.findViewById(R.id.tv_replace_gift);
        final TextView resetCutView = contentView.findViewById(R.id.tv_reset_cut);
        final TextView wheatSettingView = contentView.findViewById(R.id.tv_wheat_setting);
        final TextView cancelView = contentView.findViewById(R.id.tv_cancel);
        replaceGiftView.setOnClickListener(v -> {
            // This menu is not dismissed here, so it stays underneath the dialog.
            MusicSettingDialog dialog = MusicSettingDialog.newInstance(2);
            dialog.setSize(0, 486);
            dialog.setShowBottom(true);
            dialog.show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "musicSettingDialog");
        });
        resetCutView.setOnClickListener(v ->{
            // ResetCutPop receives the room bean, is set to adapt to the keyboard before showing,
            // and then this menu closes.
            ResetCutPop cutPop = new ResetCutPop(v.getContext(), roomDetailsBean);
            cutPop.setKeyboardAdaptive(true);
            cutPop.showPopupWindow();
            dismiss();
        });
        // A new WheatPositionPop is built on each tap, and this menu stays open beneath it.
        wheatSettingView.setOnClickListener(v -> new WheatPositionPop(v.getContext()).showPopupWindow());
        cancelView.setOnClickListener(v -> dismiss());
    }

    public void setOnJumpRoseNumListener(OnJumpRoseNumListener onJumpRoseNumListener) {
        this.onJumpRoseNumListener = onJumpRoseNumListener;
    }

    public interface OnJumpRoseNumListener {
        void onJumpRoseNum(String roseNum);
    }
}

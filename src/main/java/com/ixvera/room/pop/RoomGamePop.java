/*
 * Offers a bottom sheet with two game entries for one room. Picking an entry opens a
 * RoomGameNoticePop of type 1 or 2 for the same room and closes this sheet. When that notice
 * reports back, the caller's SureListener gets the room id, through sure for the first entry or
 * sureMermaid for the second.
 */
package com.ixvera.room.pop;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopRoomGameBinding;

public class RoomGamePop extends BasePopup {

    private AppCompatActivity mContext;
    private PopRoomGameBinding mBinding;
    private String roomId;


    public RoomGamePop(AppCompatActivity context,String roomId) {
        super(context);
        this.mContext=context;
        this.roomId = roomId;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_room_game);
    }

    /**
     * Binds the layout set in the constructor. showPop reads mBinding before it shows the window,
     * so this must already have run when showPop is called.
     */
    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding= DataBindingUtil.bind(getContentView());
        initClick();

    }

    private void initClick() {
        mBinding.ivCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Each call sets the two click listeners again, replacing earlier ones. A null listener still
     * opens the notice but reports nothing back.
     */
    public void showPop(SureListener listener) {
        mBinding.linPearl.setOnClickListener(v -> {
            RoomGameNoticePop laoGameNoticePop = new RoomGameNoticePop(mContext,roomId,1);
            laoGameNoticePop.showPop(data -> {
                if (listener!=null){
                    listener.sure(roomId);
                }
            });
            dismiss();
        });

        mBinding.linMermaid.setOnClickListener(v -> {
            RoomGameNoticePop roomGameNoticePop = new RoomGameNoticePop(mContext,roomId,2);
            roomGameNoticePop.showPop(data -> {
                if (listener!=null){
                    listener.sureMermaid(roomId);
                }
            });
            dismiss();
        });
        showPopupWindow();
    }

    public interface SureListener{
        void sure(String roomId);
        void sureMermaid(String roomId);
    }

}

/*
 * Centered popup for entering a teen-mode password, either to set a new one or to verify one.
 * After the view is created, the caller must call setTeenModel and setOnClickListener;
 * setTeenModel picks the title and wires the two password fields. In setting mode the first entry
 * is kept, and the second field asks for it again, reporting openPass on a match. In verifying
 * mode a single entry goes straight to closePass.
 */
package com.ixvera.frame.base.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.base.R;
import com.ixvera.frame.base.databinding.PopTeenmodePasswordBinding;
import com.ixvera.pop.BasePopup;
import com.ixvera.widget.password.TeenModePasswordView;

public class TeenModePassWordPop extends BasePopup{


    /**
     * Public so callers can reach the views; it is null until onViewCreated runs.
     */
    public PopTeenmodePasswordBinding bind;

    public interface OnClickListener {
        /**
         * 设置成功
         */
        void openPass(String code);

        /**
         * 关闭青少年模式
         */
        void closePass(String password);

    }

    private OnClickListener onClickListener;


    public TeenModePassWordPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setContentView(createPopupById(R.layout.pop_teenmode_password));
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        bind = DataBindingUtil.bind(getContentView());
        bind.ivClose.setOnClickListener(v -> dismiss());
        bind.tvService.setOnClickListener(v -> {
            // The service link opens the route "/main/MyServerActivity".
            routeActivity("/main/MyServerActivity");
        });

    }

    /**
     * Mode 0 sets a password and hides the forgot link. Any other mode verifies, and mode 2 also
     * hides the close button. Needs bind, so call it after the view is created.
     */
    public void setTeenModel(int model){
        // A one-slot array lets the anonymous listeners below share and update the first entry,
        // which a plain local variable cannot do from an inner class.
        String[] pass = {null};
        if (model == 0){
            bind.tvTitle.setText("设置密码");
            bind.tvForgect.setVisibility(View.GONE);
        }else {
            if (model==2){
                bind.ivClose.setVisibility(View.GONE);
            }
            bind.tvTitle.setText("青少年模式校验密码");
            bind.tvForgect.setVisibility(View.VISIBLE);
        }

        bind.etText.setOnResultListener(new TeenModePasswordView.OnResultListener() {
            @Override
            public void typing(String password) {


            }

            @Override
            public void finish(String password) {
                // In setting mode the first field is swapped for the second and the title asks for
                // confirmation. In other modes the entry is reported at once and the popup stays
                // open, so a wrong entry can be cleared with cleanTextResult.
                pass[0] = password;
                if (model==0){
                    bind.tvTitle.setText("再次确认密码");
                    bind.etText.setVisibility(View.GONE);
                    bind.etText1.setVisibility(View.VISIBLE);
                }else {
                    onClickListener.closePass(pass[0]);
                }
            }
        });

        bind.etText1.setOnResultListener(new TeenModePasswordView.OnResultListener() {
            @Override
            public void typing(String password) {

            }

            @Override
            public void finish(String password) {
                // Ignores a second entry if no first entry has been stored.
                if (pass[0] == null)return;
                // For example, "1234" then "1243" shows the mismatch toast, while "1234" twice
                // calls openPass("1234"). In either case the popup then closes.
                if (!pass[0].equals(password)){
                    showToast("两次输入密码不一致");
                }else {
                    onClickListener.openPass(pass[0]);
                }
                dismiss();
            }
        });


    }

    /**
     * Clears only the first password field.
     */
    public void cleanTextResult(){
        bind.etText.cleanText();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

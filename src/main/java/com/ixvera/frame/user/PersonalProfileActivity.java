/*
 * Edits the signature. toIntent opens the screen with the current text, the editor is prefilled,
 * and the toolbar's right action posts MessageEvent 18 with the text and then closes.
 * PersonalNewActivity's subscriber shows the new text; the server gets it only when that screen
 * submits.
 */
package com.ixvera.frame.user;

import android.content.Context;
import android.content.Intent;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.frame.user.databinding.ActivityPersonalProfileBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.widget.ToolBarView;
import com.blankj.utilcode.util.ObjectUtils;

import org.greenrobot.eventbus.EventBus;

public class PersonalProfileActivity extends BaseMVPActivity<ActivityPersonalProfileBinding> {

    /**
     * The text is carried under "sig", which onInitView reads back.
     */
    public static void toIntent(Context context, String sig) {
        Intent intent = new Intent(context, PersonalProfileActivity.class);
        intent.putExtra("sig", sig);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_personal_profile;
    }

    @Override
    protected void onInitView() {
        String sig = getIntent().getStringExtra("sig");
        if (ObjectUtils.isNotEmpty(sig)) {
            mBinding.et.getEditText().setText(sig);
        }
    }

    @Override
    protected void onEvent() {
        mBinding.bar.setOnRightClick(new ToolBarView.OnToolBarClick() {
            @Override
            public void rightClick() {
                //保存
                String editTextString = mBinding.et.getEditTextString();
                // When IxveRaTools.isStringEmpty reports the text as empty, an empty string is
                // posted, so the receiver's String cast always gets a value.
                if (IxveRaTools.isStringEmpty(editTextString))
                    editTextString = "";
                EventBus.getDefault().post(new MessageEvent(18, editTextString));
                finish();
            }
        });
    }
}

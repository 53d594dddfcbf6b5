/*
 * Edits a name that is prefilled from the "name" extra. The toolbar's right button checks the
 * text, sends it over EventBus as event 9, then closes the screen. If no "title" extra is given,
 * the toolbar title and the hint are set to the default remark-name text.
 */
package com.ixvera.frame.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.frame.user.databinding.ActivityPersonalNameBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.widget.ToolBarView;

import org.greenrobot.eventbus.EventBus;

public class PersonalNameActivity extends BaseMVPActivity<ActivityPersonalNameBinding> {

    /**
     * Both launchers put the current value under "name", but only the second one adds "title".
     */
    public static void toIntent(Context context, String intent) {
        Intent in = new Intent(context, PersonalNameActivity.class);
        in.putExtra("name", intent);
        context.startActivity(in);
    }

    public static void toIntent(Context context, String intent,String title) {
        Intent in = new Intent(context, PersonalNameActivity.class);
        in.putExtra("name", intent);
        in.putExtra("title", title);

        context.startActivity(in);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_personal_name;
    }

    @Override
    protected void onInitView() {
        String name = getIntent().getStringExtra("name");
        String title="";
        try {
            title=getIntent().getStringExtra("title");
        }catch (Exception e){

        }
        // When a title is present, the layout's own title and hint are left as they are.
        if (TextUtils.isEmpty(title)){
            mBinding.bar.setTitleText("设置备注名");
            mBinding.et.getEditText().setHint("设置备注名");
        }
        mBinding.et.getEditText().setText(name);

    }

    @Override
    protected void onEvent() {
        mBinding.bar.setOnRightClick(new ToolBarView.OnToolBarClick() {
            @Override
            public void rightClick() {
                String text = mBinding.et.getEditTextString();
                if (TextUtils.isEmpty(text)) {
                    // An empty field shows the current hint as the toast text.
                    toast(mBinding.et.getEditText().getHint().toString().trim());
                    return;
                }
                //最小长度
                int minLength = 2;
                // Names shorter than two characters, such as "A", are rejected with the nickname
                // error.
                if (text.length() < minLength) {
                    toast(getResources().getString(R.string.nickname_error));
                    return;
                }
                // The result goes back as EventBus event 9 instead of through setResult, so only
                // registered subscribers receive it.
                EventBus.getDefault().post(new MessageEvent<>(9, text));
                finish();
            }
        });

    }
}

/*
 * Centered popup that shows agreement text given as HTML and lets the user either continue to the
 * room recharge sheet or close. Agreeing opens RoomChargePop through XPopup with dragging
 * disabled, then dismisses this popup; cancelling only dismisses it.
 */
package com.ixvera.frame.base.gift;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.frame.base.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class ProtocolTipsPop extends CenterPopupView {

    private final String configValue;

    public ProtocolTipsPop(@NonNull Context context, String value) {
        super(context);
        this.configValue = value;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_protocol_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The variable names do not match the view ids: tv_temp holds the content view and
        // tv_content holds the agree button.
        TextView tv_temp = findViewById(R.id.tv_content);
        TextView tv_content = findViewById(R.id.tv_agree);
        TextView tv_cancel = findViewById(R.id.tv_cancel);

        // ScrollingMovementMethod lets long agreement text scroll inside the TextView itself.
        tv_temp.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_temp.setText(Html.fromHtml(configValue));

        tv_content.setOnClickListener(v -> {
            RoomChargePop pop = new RoomChargePop(v.getContext());
            new XPopup.Builder(v.getContext())
                    .enableDrag(false)
                    .asCustom(pop)
                    .show();
            dismiss();
        });

        tv_cancel.setOnClickListener(v -> dismiss());
    }
}

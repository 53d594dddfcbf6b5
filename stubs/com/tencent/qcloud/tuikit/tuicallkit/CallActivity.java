// Stand-in for TUICallKit's calling screen (com.tencent.qcloud.tuikit.tuicallkit): whom the call goes to, its kind, and hang up.
package com.tencent.qcloud.tuikit.tuicallkit;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CallActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.rgb(40, 40, 48));
        TextView callee = new TextView(this);
        callee.setTextColor(Color.WHITE);
        callee.setTextSize(20);
        callee.setText(getIntent().getStringExtra("userId"));
        root.addView(callee);
        TextView state = new TextView(this);
        state.setTextColor(Color.LTGRAY);
        state.setText("Video".equals(getIntent().getStringExtra("mediaType")) ? "正在等待对方接受视频通话" : "正在等待对方接受语音通话");
        root.addView(state);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        // Hang-up only closes this screen; unlike TUICallKit, no call is ended and the other side
        // is sent nothing.
        hangUp.setOnClickListener(v -> finish());
        root.addView(hangUp);
        setContentView(root);
    }
}

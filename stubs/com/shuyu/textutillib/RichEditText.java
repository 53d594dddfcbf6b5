// Stand-in for textutillib (com.shuyu.textutillib): an EditText that inserts @-mentions and colours known @users and #topics#.
package com.shuyu.textutillib;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public class RichEditText extends EditText {
    List<UserModel> users = new ArrayList<>();
    List<TopicModel> topics = new ArrayList<>();
    int atColor;
    int topicColor;
    OnEditTextUtilJumpListener jumpListener;

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        atColor = topicColor = getLinkTextColors().getDefaultColor();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (jumpListener != null && count == 1 && s.charAt(start) == '@') {
                    jumpListener.notifyAt();
                } else if (jumpListener != null && count == 1 && s.charAt(start) == '#') {
                    jumpListener.notifyTopic();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                highlight(s);
            }
        });
    }

    // Inserts "@name " at the cursor and remembers the user.
    public void resolveAtResult(UserModel user) {
        users.add(user);
        getText().insert(Math.max(0, getSelectionStart()), "@" + user.getUser_name() + " ");
    }

    void highlight(Editable text) {
        for (Mark mark : text.getSpans(0, text.length(), Mark.class)) {
            text.removeSpan(mark);
        }
        for (UserModel user : users) {
            mark(text, "@" + user.getUser_name(), atColor);
        }
        for (TopicModel topic : topics) {
            mark(text, "#" + topic.getTopicName() + "#", topicColor);
        }
    }

    private static void mark(Editable text, String word, int color) {
        String plain = text.toString();
        for (int at = plain.indexOf(word); at >= 0; at = plain.indexOf(word, at + word.length())) {
            text.setSpan(new Mark(color), at, at + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static class Mark extends ForegroundColorSpan {
        Mark(int color) {
            super(color);
        }
    }
}

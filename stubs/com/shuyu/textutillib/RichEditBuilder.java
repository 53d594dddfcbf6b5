// Stand-in for textutillib (com.shuyu.textutillib): hands users, topics, colours and the jump listener to a RichEditText.
package com.shuyu.textutillib;

import android.graphics.Color;

import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;

import java.util.List;

public class RichEditBuilder {
    private RichEditText editText;
    private List<UserModel> userModels;
    private List<TopicModel> topicModels;
    private String colorAtUser;
    private String colorTopic;
    private OnEditTextUtilJumpListener listener;

    public RichEditBuilder setEditText(RichEditText editText) {
        this.editText = editText;
        return this;
    }

    public RichEditBuilder setUserModels(List<UserModel> userModels) {
        this.userModels = userModels;
        return this;
    }

    public RichEditBuilder setTopicModels(List<TopicModel> topicModels) {
        this.topicModels = topicModels;
        return this;
    }

    // Colours are "#RRGGBB" strings.
    public RichEditBuilder setColorAtUser(String colorAtUser) {
        this.colorAtUser = colorAtUser;
        return this;
    }

    public RichEditBuilder setColorTopic(String colorTopic) {
        this.colorTopic = colorTopic;
        return this;
    }

    public RichEditBuilder setEditTextAtUtilJumpListener(OnEditTextUtilJumpListener listener) {
        this.listener = listener;
        return this;
    }

    public void builder() {
        if (userModels != null) {
            editText.users = userModels;
        }
        if (topicModels != null) {
            editText.topics = topicModels;
        }
        if (colorAtUser != null) {
            editText.atColor = Color.parseColor(colorAtUser);
        }
        if (colorTopic != null) {
            editText.topicColor = Color.parseColor(colorTopic);
        }
        editText.jumpListener = listener;
        editText.highlight(editText.getText());
    }
}

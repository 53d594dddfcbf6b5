// Stand-in for textutillib (com.shuyu.textutillib.model): a #topic# that is highlighted in the text.
package com.shuyu.textutillib.model;

public class TopicModel {
    private final String topicName;

    public TopicModel(String topicName) {
        this.topicName = topicName;
    }

    public String getTopicName() {
        return topicName;
    }
}

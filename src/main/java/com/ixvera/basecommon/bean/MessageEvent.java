/*
 * EventBus message: a type code, an optional payload and an optional extra text.
 */
package com.ixvera.basecommon.bean;

/**
 * The type code tells receivers what the event means. data and content stay null when a shorter
 * constructor is used.
 */
public class MessageEvent<T> {
    /**
     * Fixed at construction and has no setter, so an event's type cannot change after it is
     * posted.
     */
    private final int type;
    private T data;
    private String content;

    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public MessageEvent(int type, T data, String content) {
        this.type = type;
        this.data = data;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public String getContent() {
        return content;
    }
}

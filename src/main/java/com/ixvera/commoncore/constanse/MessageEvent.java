package com.ixvera.commoncore.constanse;

/**
 * An EventBus message: an int code from HandlerCode (or a bare number both sides agree on) and an
 * optional payload.
 */
public class MessageEvent<T> {
    private int type;
    private T data;

    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}

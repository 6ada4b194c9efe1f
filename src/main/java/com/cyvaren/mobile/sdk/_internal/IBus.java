package com.cyvaren.mobile.sdk._internal;

/**
 * The SDK's event bus: objects register to receive the events that others post.
 */
public interface IBus {

    void post(Object event);

    void register(Object object);

    void unregister(Object object);
}

package com.cyvaren.mobile.sdk.events;

/**
 * Posted on the SDK bus when an image processor was released.
 */
public class ProcessorReleasedEvent {
}

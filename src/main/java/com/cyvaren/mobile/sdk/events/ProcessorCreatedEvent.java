package com.cyvaren.mobile.sdk.events;

/**
 * Posted on the SDK bus when an image processor was created.
 */
public class ProcessorCreatedEvent {
}

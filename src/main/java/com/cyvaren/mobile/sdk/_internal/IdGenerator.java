package com.cyvaren.mobile.sdk._internal;

/**
 * Makes a new unique ID on each call (UuidGenerator: a random UUID).
 */
public interface IdGenerator {
    String generate();
}

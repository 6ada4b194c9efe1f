package com.cyvaren.mobile.sdk.core;

/**
 * The capture SDK's core engine (TracedCoreEngine wraps it for tracing). No caller in the tree calls a
 * member of it.
 */
public interface CoreEngine {
}

package com.cyvaren.mobile.sdk.tracing;

import com.cyvaren.mobile.sdk.core.CoreEngine;

/**
 * Wraps the core engine for tracing, like the other Traced* engines wrap theirs; TracedCoreEngineFactory
 * builds it around the engine it is given. The engine has no members to trace calls of.
 */
public class TracedCoreEngine implements CoreEngine {

    private final CoreEngine delegate;

    public TracedCoreEngine(CoreEngine delegate) {
        this.delegate = delegate;
    }
}

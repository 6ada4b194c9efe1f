package com.cyvaren.mobile.sdk.instances;

/**
 * The instance that SingletonProvider hands out, a new one on each call.
 */
public class ProvidedInstance {

    public ProvidedInstance() {
    }
}

package com.cyvaren.mobile.sdk.extract.id.bundle;

/**
 * Gives the cached extraction bundle.
 */
public interface IBundleCacheProvider {
}

package com.cyvaren.mobile.sdk._internal.impl.extraction.kta;

/**
 * Creates the providers of KTA session ids.
 */
public interface IKtaSessionIdProviderFactory {
}

package com.cyvaren.mobile.sdk.extract.server;

/**
 * The credentials an extraction server may ask for before extracting (IServerExtractor.login).
 */
public class LoginCredentials {
}

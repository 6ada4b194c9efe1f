package com.meltatec.client.android.sdk.backend.communication

/**
 * Receives the result of sending a message to the server; every message carries one as its
 * resultHandler. Nothing in the tree reports a result to it yet, so it declares no callback.
 */
interface ITransmissionResultListener

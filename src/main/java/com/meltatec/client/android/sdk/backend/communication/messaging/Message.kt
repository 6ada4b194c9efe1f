/*
 * Base for outgoing messages: it keeps the transmission-result listener, while subclasses supply
 * the text that is sent and the mandatory flag.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener

internal abstract class Message(val resultHandler: ITransmissionResultListener) {

    abstract val formatted: String

    abstract var isMandatory: Boolean
}

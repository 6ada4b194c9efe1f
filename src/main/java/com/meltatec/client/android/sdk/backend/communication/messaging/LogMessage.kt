/*
 * Wraps a ready-made log payload as a Message whose formatted text is that payload unchanged; it
 * is not mandatory unless the caller says so.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener

internal class LogMessage(
        private val data: String,
        listener: ITransmissionResultListener,
        override var isMandatory: Boolean = false) :
        Message(listener) {

    override val formatted: String
        get() = data
}

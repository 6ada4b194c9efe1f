/*
 * A WupMessage made by buildUpdateCsidMessage that adds nothing beyond passing its arguments to
 * WupMessage. Unlike the new-session message, it is not mandatory unless the caller sets
 * isMandatory.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener
import com.meltatec.client.android.sdk.backend.communication.ServerSession

internal class UpdateCsidWupMessage(
        requestId: Long,
        type: String,
        muid: String?,
        contextName: String?,
        serverSession: ServerSession,
        csid: String?,
        listener: ITransmissionResultListener,
        override var isMandatory: Boolean = false) :
        WupMessage(requestId, type, muid, contextName, serverSession, csid, listener)

package com.mibevo.connect

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * A main-thread Handler that holds its target weakly, so a pending message doesn't keep a finished
 * activity alive; messages that arrive after the target is gone are dropped.
 */
abstract class WeakReferenceHandler<T>(reference: T) : Handler(Looper.getMainLooper()) {

    private val target = WeakReference(reference)

    final override fun handleMessage(msg: Message) {
        val reference = target.get() ?: return
        handleMessage(reference, msg)
    }

    abstract fun handleMessage(reference: T, msg: Message)
}

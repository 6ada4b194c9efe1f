/*
 * Builds the view binding for an activity. createLayout takes the activity's layout inflater,
 * checks that it is non-null and passes it to AbstractPaymentBaseActivity.inflate, and invoke, the
 * Function0 entry point, returns that binding. The null-check message comes from decode in the
 * companion. Every call also advances the companion's two counters modulo 128, which all instances
 * share.
 */
package br.com.daldadex.sdk.auth_bio.ui.checkrisk

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewConfiguration
import androidx.viewbinding.ViewBinding
import o.AbstractPaymentBaseActivity
import support.CharBlockCipher
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Intrinsics

class CheckRiskActivityLayoutProvider(

    private val activity: Activity,

    ) : Lambda<Any>(0), Function0<Any> {

    fun createLayout(): ViewBinding {
        val step = stateA + 77
        stateB = step % 128
        val inflater: LayoutInflater
        val text: String
        if (step % 2 == 0) {
            inflater = activity.layoutInflater
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // In this branch the length given to decode depends only on the sign of the global
            // action key timeout; for example, a positive timeout gives 15 - 1 = 14.
            text = decode(intArrayOf(), 15 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1))
        } else {
            inflater = activity.layoutInflater
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            text = decode(intArrayOf(), 5 shl (if (timeout < 1L) -1 else if (timeout == 1L) 0 else 1))
        }
        Intrinsics.checkNotNull(inflater, text.intern())
        val result = AbstractPaymentBaseActivity.inflate(inflater) as ViewBinding
        stateA = (stateB + 9) % 128
        return result
    }

    override fun invoke(): Any {
        stateA = (stateB + 63) % 128
        val result = createLayout()
        val step = stateB + 67
        stateA = step % 128
        if (step % 2 != 0) {
            return result
        }
        77 / 0
        return result
    }

    private companion object {

        private val keyTable = intArrayOf()
        private var stateA = 1
        private var stateB = 0

        private fun decode(keys: IntArray, len: Int): String {
            val t = CharArray(4)
            // Each pair of ints yields four chars, so the output is twice the input length. keys
            // must have an even size, and len may not exceed that output size.
            val out = CharArray(keys.size shl 1)
            // Each call works on its own copy of keyTable.
            val keyCopy = keyTable.copyOf()
            stateA = (stateB + 57) % 128

            for (i in keys.indices step 2) {
                stateA = (stateB + 73) % 128
                // The high and low 16 bits of each int become two consecutive chars.
                t[0] = (keys[i] shr 16).toChar()
                t[1] = keys[i].toChar()
                t[2] = (keys[i + 1] shr 16).toChar()
                t[3] = keys[i + 1].toChar()
                CharBlockCipher.process(t, keyCopy, false)
                val outIndex = i shl 1
                out[outIndex] = t[0]
                out[outIndex + 1] = t[1]
                out[outIndex + 2] = t[2]
                out[outIndex + 3] = t[3]
            }
            return String(out, 0, len)
        }
    }
}

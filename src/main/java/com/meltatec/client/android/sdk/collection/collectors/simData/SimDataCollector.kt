/*
 * Reads SIM details on demand and packages them into a SimDataModel: the operator name, the mobile
 * country code, the mobile network code and the country ISO. The TelephonyManager is fetched once,
 * at construction, and every later run reuses it. The SIM operator string is split into its first
 * three characters, which give the country code, and the rest, which give the network code.
 */
package com.meltatec.client.android.sdk.collection.collectors.simData

import android.app.Application
import android.graphics.Color
import android.telephony.TelephonyManager
import android.widget.ExpandableListView
import com.meltatec.client.android.sdk.backend.CollectionItem
import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.collectors.OnDemandCollector
import support.KeyStream
import kotlin.math.sign

class SimDataCollector(application: Application) : OnDemandCollector<CollectionItem>() {

    // The system service name is stored encoded and decoded at runtime.
    private val telephonyManager: TelephonyManager = application.getSystemService(
        decode(
            charArrayOf(),
            charArrayOf(),
            (57246 - ExpandableListView.getPackedPositionForGroup(0).sign).toChar(),
            -361043678 - Color.red(0),
            charArrayOf()
        ).intern()
    ) as TelephonyManager

    override val collectorID: CollectorID = CollectorID.SimData

    override val configKey: ConfigKeys = ConfigKeys.enableSimDataFeature

    override val friendlyName: String = "sim_data"

    /**
     * simOperator is read only once and passed to both parsers, so the country and network codes
     * always come from the same string.
     */
    override fun runCollection(): SimDataModel {
        val simCountryIso = telephonyManager.simCountryIso
        val networkOperator = telephonyManager.simOperator
        return SimDataModel(
            telephonyManager.simOperatorName,
            getMcc(networkOperator),
            getMnc(networkOperator),
            simCountryIso
        )
    }

    /**
     * Returns -1 for a null or empty operator string. Otherwise the string is expected to start
     * with at least three digits, and those are parsed, e.g. "310260" gives 310.
     */
    private fun getMcc(networkOperator: String?): Int {
        return if (networkOperator == null || networkOperator.isEmpty()) {
            -1
        } else networkOperator.substring(0, 3).toInt()
    }

    /**
     * Uses the same -1 rule. Otherwise everything after the third character is parsed, e.g.
     * "310260" gives 260, and because leading zeros are dropped, "26201" gives 1.
     */
    private fun getMnc(networkOperator: String?): Int {
        return if (networkOperator == null || networkOperator.isEmpty()) {
            -1
        } else networkOperator.substring(3).toInt()
    }

    companion object {
        private const val KEY_CHAR = '\ubf88'
        private const val KEY_LONG = 0L
        private const val KEY_INT = 0

        /**
         * Works on copies of seed and initialState, so the caller's arrays stay unchanged. The
         * first key slot is XORed with seedMask and the third state slot is shifted by offset.
         * Then, for each index, KeyStream.advance is called with the copies, and the encoded
         * character is XORed with key slot (index + 3) % 4 and the three KEY constants. The key
         * needs at least four slots and the state at least three.
         */
        private fun decode(
            encoded: CharArray,
            seed: CharArray,
            seedMask: Char,
            offset: Int,
            initialState: CharArray
        ): String {
            val key = seed.clone()
            val state = initialState.clone()
            key[0] = (seedMask.code xor key[0].code).toChar()
            state[2] = state[2] + offset
            val result = CharArray(encoded.size)
            for (index in encoded.indices) {
                KeyStream.advance(key, state, index)
                result[index] = (encoded[index].code.toLong() xor key[(index + 3) % 4].code.toLong() xor
                        KEY_LONG xor KEY_INT.toLong() xor KEY_CHAR.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }
}

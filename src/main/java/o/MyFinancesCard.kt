/*
 * Runs two backend requests and publishes their outcomes through LiveData. onCardBound puts a
 * successful carrier detail on pages and any BackendException on data. onRecharge puts both the
 * simulation result and its failures on data. For each failure, the exception's code is compared
 * with a string rebuilt at runtime from the companion's tables, and the result chooses which
 * RechargeAction is posted.
 */
package o

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.LiveData

import br.com.daldadex.pf.api.model.AuthenticationResponse
import br.com.daldadex.pf.api.model.Recharge
import br.com.daldadex.pf.api.model.RechargeClient
import br.com.daldadex.pf.model.RechargeModel
import br.com.daldadex.pf.model.User
import br.com.daldadex.sdk.android.core.exception.BackendException
import androidx.lifecycle.MutableLiveData


/**
 * row supplies the carrier detail, content runs the recharge simulation, and view formats the raw
 * input before it is sent.
 */
class MyFinancesCard(
    private val row: FutureEntryRow,
    private val content: RechargeRepository,
    private val view: GraphicReleaseHeaderItemView
) : BaseViewModel() {

    companion object {
        private const val CARRIER_LENGTH_BASE = 80
        private const val CARRIER_CHAR_BASE = -1497375492
        private const val CARRIER_TABLE_BASE = 759589547
        private val carrierBytes: ByteArray? = byteArrayOf()
        private val carrierShorts: ShortArray? = null

        private val simulationTable = charArrayOf()
        private const val SIMULATION_KEY = -5218519739944412115L

        // Rebuilds a string by walking the byte (or short) table backwards and accumulating deltas
        private fun decodeCarrierText(offset: Int, length: Int, shift: Short, mask: Byte, first: Int): String {
            val builder = StringBuilder()
            // The length argument is offset by 80, so a length argument of -81 gives a count of
            // -1.
            var count = length + CARRIER_LENGTH_BASE
            // A count of -1 means the real count is stored in the table
            val countFromTable = count == -1
            if (countFromTable) {
                val bytes = carrierBytes
                count = if (bytes != null) {
                    (bytes[CARRIER_TABLE_BASE + offset] + CARRIER_LENGTH_BASE).toByte().toInt()
                } else {
                    (carrierShorts!![CARRIER_TABLE_BASE + offset] + CARRIER_LENGTH_BASE).toShort().toInt()
                }
            }
            if (count > 0) {
                // The deltas occupy count-1 entries that are read from the highest index down.
                // When the count was read from the table, the +1 skips the slot that held it. For
                // example, a table count of 3 reads two deltas, and the first of them sits at
                // offset+2 past the base.
                var index = offset + count - 2 + CARRIER_TABLE_BASE + (if (countFromTable) 1 else 0)
                // The first character comes from the argument, not the table, so the table holds
                // one entry fewer than the result's length.
                var c = (first + CARRIER_CHAR_BASE).toChar()
                builder.append(c)
                for (n in 1 until count) {
                    val bytes = carrierBytes
                    val step = if (bytes != null) {
                        (bytes[index] + shift).toByte().toInt()
                    } else {
                        (carrierShorts!![index] + shift).toShort().toInt()
                    }
                    index--
                    c = (c.code + (step xor mask.toInt())).toChar()
                    builder.append(c)
                }
            }
            return builder.toString()
        }

        // Rebuilds a string by xoring each table char with its position times the key and with the given char
        private fun decodeSimulationText(key: Char, length: Int, start: Int): String {
            val chars = CharArray(length)
            for (n in 0 until length) {
                // The product and xors are done in Long. The conversion to Int and then Char keeps
                // only the low 16 bits.
                chars[n] = (simulationTable[start + n].code.toLong() xor (n * SIMULATION_KEY) xor key.code.toLong())
                    .toInt().toChar()
            }
            return String(chars)
        }
    }

    /**
     * listener only ever receives carrier detail. clicked receives every error, from both methods,
     * plus simulation results.
     */
    private val listener = MutableLiveData<GraphicReleaseItemView>()
    private val clicked = MutableLiveData<RechargeAction>()

    /**
     * pages and data expose the two mutable holders read-only, so only this class can post to
     * them.
     */
    val pages: LiveData<GraphicReleaseItemView> = listener

    val data: LiveData<RechargeAction> = clicked

    fun onCardBound(model: RechargeModel, user: User, authResponse: AuthenticationResponse) {
        this.launch {
            try {
                val detail = row.getCarrierDetail(model, user, authResponse)
                listener.setValue(GraphicReleaseItemView.GradientDnsDTO(detail))
            } catch (e: BackendException) {
                // Only BackendException is caught, and any other exception leaves the block
                // uncaught. A matching code is posted as CardSelected, and any other code as
                // GradientCard0.
                if (e.code == decodeCarrierText(
                        -759589500 - TextUtils.getOffsetAfter("", 0),
                        -81 - TextUtils.getOffsetBefore("", 0),
                        View.MeasureSpec.getMode(0).toShort(),
                        View.getDefaultSize(0, 0).toByte(),
                        Gravity.getAbsoluteGravity(0, 0) + 1497375603
                    ).intern()
                ) {
                    clicked.setValue(RechargeAction.CardSelected(e))
                } else {
                    clicked.setValue(RechargeAction.GradientCard0(e))
                }
            }
        }
    }

    fun onRecharge(s: String, client: RechargeClient, recharge: Recharge) {
        this.launch {
            try {
                // The input string goes through view.format before it reaches simulateRecharge.
                val response = content.simulateRecharge(view.format(s), client, recharge)
                // The response's data and headers are posted together as a single Data action.
                clicked.setValue(
                    RechargeAction.Data(
                        response.data,
                        response.headers
                    )
                )
            } catch (e: BackendException) {
                // A matching code is posted as GradientDnsDTO. Any other code falls back to
                // GradientCard0, the same fallback onCardBound uses.
                if (e.code == decodeSimulationText(
                        View.getDefaultSize(0, 0).toChar(),
                        13 - ImageFormat.getBitsPerPixel(0),
                        KeyEvent.normalizeMetaState(0) + 76
                    ).intern()
                ) {
                    clicked.setValue(RechargeAction.GradientDnsDTO(e))
                } else {
                    clicked.setValue(RechargeAction.GradientCard0(e))
                }
            }
        }
    }
}

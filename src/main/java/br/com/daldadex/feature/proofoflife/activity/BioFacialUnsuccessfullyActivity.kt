/*
 * Shows the screen for a failed facial capture and wires its two actions: one resets the current
 * user session and closes the screen, the other builds a web address with decode and hands it to
 * any app that can view it. The session is fetched lazily and loaded in onCreate before listeners
 * exist.
 */
package br.com.daldadex.feature.proofoflife.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import br.com.daldadex.feature.proofoflife.BaseBioFacialActivity
import common.R
import common.UserSession
import common.bindView

class BioFacialUnsuccessfullyActivity : BaseBioFacialActivity() {

    companion object {
        private var dataChars: CharArray = charArrayOf(
            '4', 'n', 't', 'r', 'q', 'V', '4', '/', 'S', 'w',
            'w', 'R', 'K', 'n', 'j', 'k', 'Q', 'H', 'i', 'n',
            'M', 'H', 'j', 'P', 'I', 'i', 'p', 'p', 'n', 'g',
            'k', 'o', 'm', 's', 't', 'Q', 'H', 'd', 'f', 'i',
            'h', 'f', 'e', 'j', 'P', 'K', 'n', 'j', 'k', 'R'
        )

        // Rebuilds a string from a slice of dataChars: bit mask step, rotation, reversal, then offset
        private fun decode(
            currentUserId: ByteArray?,
            isRecursiveMethod: Boolean,
            customFeatureToggle: IntArray
        ): String {

            // The four control values are read by position: start index in dataChars, number of
            // chars, amount subtracted from each char, and rotation count.
            val length = customFeatureToggle[0]
            val dataBytes = customFeatureToggle[1]
            val bound = customFeatureToggle[2]
            val xor = customFeatureToggle[3]

            // The start plus the count must stay within the 50-entry table, or copyOfRange throws.
            var data = dataChars.copyOfRange(length, length + dataBytes)

            when {
                currentUserId == null -> {}
                else -> {
                    val buffer = IntArray(dataBytes) // Each value depends on the table char and the previous output
                    var _bound_: Int = 0
                    for (index in 0 until dataBytes) {

                        // Each output is twice the char code plus the mask bit, minus the previous
                        // output. For example, code 100, bit 1 and previous 150 give 51. The mask
                        // must hold at least dataBytes entries.
                        buffer[index] = when(currentUserId[index].toInt()) {
                            1 -> (data[index].code shl 1) + 1 - _bound_
                            else -> (data[index].code shl 1) - _bound_
                        }

                        _bound_ = buffer[index]
                    }
                    data = buffer.map { it.toChar() }.toCharArray()
                }
            }

            if (xor > 0) {
                val rightBits = data.copyOf()
                val remainder = dataBytes - xor

                // Rotates left by xor places: "abcde" with xor 2 becomes "cdeab". xor must not
                // exceed dataBytes.
                rightBits.copyInto(destination = data, destinationOffset = remainder, startIndex = 0, endIndex = xor)
                rightBits.copyInto(destination = data, destinationOffset = 0, startIndex = xor, endIndex = xor + remainder)
            }

            when(true) {
                !isRecursiveMethod -> {}
                else -> {
                    val buffer = IntArray(dataBytes)
                    for (i in 0 until dataBytes) {
                        // Writes the chars in reverse order.
                        buffer[i] = data[dataBytes - i - 1].code
                    }
                    data = buffer.map { it.toChar() }.toCharArray()
                }
            }

            if(bound > 0) {
                for (i in 0 until dataBytes) {
                    data[i] = (data[i].code - customFeatureToggle[2]).toChar()
                }
            }

            return String(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unsuccessful_capture)

        user.load()

        setupListeners()
    }

    /**
     * Throws if there is no current user; first touched by load() in onCreate.
     */
    private val user: UserSession by lazy { UserSession.getCurrentUser()!! }

    private val tryAgainButton: Button by bindView(R.id.unsuccessful_capture_try_later_button)

    private val searchAgency: TextView by bindView(R.id.unsuccessful_capture_link_textview)

    private fun setupListeners() {
        tryAgainButton.setOnClickListener { onTryAgainClicked() }

        searchAgency.setOnClickListener { onSearchAgencyClicked() }
    }

    private fun onTryAgainClicked() {
        // Clears the session before closing, so returning here does not keep the failed attempt's
        // state.
        user.reset()
        finish()
    }

    private fun onSearchAgencyClicked() {
        openAgenciesWebsite()
    }

    private fun openAgenciesWebsite() {
        // Uses the whole table with only the mask step; no rotation, reversal or offset applies.
        val url = Uri.parse(decode( byteArrayOf(0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0), false, intArrayOf(0, 50, 0, 0)).intern())
        val intent = Intent(Intent.ACTION_VIEW, url)
        startActivity(intent)
    }
}

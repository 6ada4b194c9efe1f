/*
 * Builds a fragment that inflates a layout, tints its header close icon and wires that icon to act
 * on the fragment's manager, then calls resetColor on the activity when the view or fragment is
 * destroyed. The companion holds two counters, tickA and tickB, that most methods step modulo 128
 * and whose parity picks branches, so they are shared by every instance and call. It also keeps a
 * character table with a routine that rebuilds strings from slices of it, plus a cached simple
 * class name.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class ViewPagerAccessibility : Fragment() {

    /**
     * Resolved through the bindView delegate using the header close id in the inflated layout.
     */
    private val headerClose: ImageView by bindView(R.id.image_itoken_validation_header_close)

    private fun headerCloseImage(): ImageView {
        tickA = (tickB + 45) % 128
        return headerClose
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        tickB = (tickA + 117) % 128
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        val rootView = inflater.inflate(R.layout.qrcode_base_token_fragment, container, false)
        tickA = (tickB + 75) % 128
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tickB = (tickA + 31) % 128
        super.onViewCreated(view, savedInstanceState)
        // setupResponse reads the bound close icon, so it runs here, after super, once the view
        // exists.
        setupResponse()
        val tick = tickB + 39
        tickA = tick % 128
        if (tick % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Both parity branches call super first and then notifyResponse, pairing with the applyColor
     * done in setupResponse.
     */
    override fun onDestroyView() {
        val tick = tickB + 13
        tickA = tick % 128
        if (tick % 2 != 0) {
            super.onDestroyView()
            notifyResponse()
        } else {
            super.onDestroyView()
            notifyResponse()
            23 / 0
        }
        tickB = (tickA + 115) % 128
    }

    /**
     * resetColor can run twice for one fragment: once from onDestroyView and again here.
     */
    override fun onDestroy() {
        val tick = tickB + 125
        tickA = tick % 128
        if (tick % 2 == 0) {
            super.onDestroy()
            notifyResponse()
            (null as Array<Any>?)!!.size
        } else {
            super.onDestroy()
            notifyResponse()
        }
    }

    /**
     * Both parity outcomes call resetColor with the host activity; requireActivity throws if the
     * fragment is detached.
     */
    private fun notifyResponse() {
        tickB = (tickA + 49) % 128
        if ((if ((tickA + 49) % 2 != 0) 19 else 80) != 19) {
            PaymentManualBankServiceResponse.resetColor(requireActivity())
        } else {
            PaymentManualBankServiceResponse.resetColor(requireActivity())
        }
    }

    private fun setupResponse() {
        // Passes the theme attribute colorControlNormal, not a resolved colour value.
        PaymentManualBankServiceResponse.applyColor(requireActivity(), R.attr.colorControlNormal)
        val closeImage = headerCloseImage()
        val fragment = this
        // The handler captures this fragment and hands it, with the clicked view, to
        // bindCloseAction.
        ViewListeners.setOnClickListener(closeImage) { view ->
            tickB = (tickA + 25) % 128
            bindCloseAction(fragment, view)
            tickA = (tickB + 39) % 128
        }
        tickB = (tickA + 119) % 128
        if (tickB % 2 == 0) {
            return
        }
        30 / 0
    }

    companion object {

        /**
         * Takes no arguments, so nothing is put into the fragment's arguments bundle.
         */
        fun create(): ViewPagerAccessibility = ViewPagerAccessibility()

        /**
         * Returns without acting when the fragment has no manager, as when it is not attached;
         * otherwise calls read on that manager.
         */
        private fun bindCloseAction(fragment: ViewPagerAccessibility, view: View?) {
            val tick = tickB + 5
            tickA = tick % 128
            val manager: FragmentManager = if (tick % 2 != 0) {
                fragment.fragmentManager ?: return
            } else {
                fragment.fragmentManager ?: return
            }
            manager.read()
            tickA = (tickB + 7) % 128
        }

        /**
         * Each update adds a constant to the other counter and keeps the result in 0..127; e.g.
         * tickA 1 gives tickB (1 + 113) % 128 = 114 in init.
         */
        private var tickA = 1
        private var tickB = 0

        /**
         * Each decodeString call copies a slice of this table, so offset plus length must fit
         * inside it or copyOfRange throws.
         */
        private var keyChars: CharArray = CharArray(0)

        private val cachedName: String = ViewPagerAccessibility::class.java.simpleName

        @JvmStatic
        private fun decodeString(input: ByteArray?, reversed: Boolean, keyIndices: IntArray): String {
            val charOffset = keyIndices[0]
            val outputLength = keyIndices[1]
            val shift = keyIndices[2]
            val delta = keyIndices[3]

            var key = keyChars.copyOfRange(charOffset, charOffset + outputLength)
            if (input != null) {
                tickB = (tickA + 53) % 128
                val decoded = CharArray(outputLength)
                var prev: Char = 0.toChar()
                for (i in 0 until outputLength) {
                    // Each char is twice the key char, plus one when the byte is 1, minus the
                    // previous output; key 65, byte 0, previous 0 gives 130. input must hold at
                    // least outputLength bytes.
                    if (input[i].toInt() == 1) {
                        val result = (key[i].code shl 1) + 1 - prev.code
                        decoded[i] = result.toChar()
                    } else {
                        val result = (key[i].code shl 1) - prev.code
                        decoded[i] = result.toChar()
                    }
                    prev = decoded[i]
                }
                key = decoded
            }

            if (delta > 0) {
                tickB = (tickA + 45) % 128
                val swapped = CharArray(outputLength)
                val temp = CharArray(outputLength)
                key.copyInto(temp)
                // Rotates left by delta: with length 5 and delta 2, right is 3, chars 0..1 move to
                // 3..4 and chars 2..4 move to 0..2.
                val right = outputLength - delta
                temp.copyInto(swapped, right, 0, delta)
                temp.copyInto(swapped, 0, delta, delta + right)
                key = swapped
            }

            if (reversed) {
                val reversedKey = CharArray(outputLength)
                for (i in 0 until outputLength) {
                    tickB = (tickA + 45) % 128
                    reversedKey[i] = key[outputLength - i - 1]
                    tickB = (tickA + 101) % 128
                }
                key = reversedKey
            }

            if (shift > 0) {
                tickB = (tickA + 51) % 128
                for (i in 0 until outputLength) {
                    // Subtracts the shift from every char; shift 3 turns 100 into 97.
                    key[i] = (key[i].code - keyIndices[2]).toChar()
                }
            }

            return String(key)
        }

        @JvmStatic
        private fun initKeyChars() {
            val decoded: CharArray = charArrayOf()
            keyChars = decoded
        }

        /**
         * Returns the simple name captured once when the companion loads.
         */
        fun simpleName(): String {
            tickB = (tickA + 5) % 128
            return cachedName.also {
                tickB = (tickA + 25) % 128
            }
        }

        init {
            initKeyChars()
            tickB = (tickA + 113) % 128
        }
    }
}

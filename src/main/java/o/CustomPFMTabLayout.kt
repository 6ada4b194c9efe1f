/*
 * A fragment that shows a wallet name and hands a button click and a back press to two callbacks
 * given at creation. newInstance stores the name and both callbacks in the argument bundle, and
 * the delegated properties read them back under keys built at run time by the companion's private
 * helpers. Those helpers turn arrays into strings using the static fields charKey, wordKeys,
 * chars, key and the obj flags. The view fields refer to the tv and btn views, so they are used
 * only from onViewCreated, after onCreateView has inflated the layout.
 */
package o

import app.StringCipher
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import java.io.Serializable

class CustomPFMTabLayout: BaseFragment() {

    /**
     * Each argument key is built at run time and interned; it must equal the key newInstance used
     * for the matching value.
     */
    private val buttonListener: Callback<Unit> by argument(decodeWords(intArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 16).intern())
    private val backListener: Callback<Unit> by argument(decodeChars(charArrayOf(), 54163 - (ViewConfiguration.getEdgeSlop() shr 16)).intern())
    /**
     * Color.argb(0, 0, 0, 0) is 0, so the decoded key is cut to 7 chars.
     */
    private val walletName: String by argument(decodeWords(intArrayOf(), Color.argb(0, 0, 0, 0) + 7).intern())
    private val messageView: TextView by ViewBinder.bindView(this, R.id.tv)
    private val button: Button by ViewBinder.bindView(this, R.id.btn)

    companion object {

        private var charKey: Long = 3458468344575455408L
        private var wordKeys: IntArray = intArrayOf()
        private var obj = false
        private var objChar = true
        private var chars = charArrayOf()
        private var key = 286

        fun newInstance(walletName: String, listenerFragmentCard: Callback<Unit>, listenerLastTransactionFragment: Callback<Unit>): CustomPFMTabLayout {
            val fragment = CustomPFMTabLayout()
            val bundle = Bundle()
            bundle.putString(unscramble(byteArrayOf(), null, null, (ViewConfiguration.getPressedStateDuration() shr 16) + 127).intern(), walletName)
            // Both callbacks are cast to Serializable to go into the bundle; a callback that is
            // not Serializable makes the cast throw ClassCastException.
            bundle.putSerializable(unscramble(byteArrayOf(), null, null, Color.argb(0, 0, 0, 0) + 127).intern(), listenerFragmentCard as Serializable)
            bundle.putSerializable(unscramble(byteArrayOf(), null, null, 126 - TextUtils.lastIndexOf("", '0', 0)).intern(), listenerLastTransactionFragment as Serializable)
            fragment.setArguments(bundle)
            return fragment
        }

        // Rebuilds a string from a lookup table, reading the encoded indices in reverse order.
        private fun unscramble(streamingBytes: ByteArray?, kosherBytes: CharArray?, offsets: IntArray?, timeZone: Int): String {
            // The obj and objChar flags pick the input array; the unused arrays may be null, but
            // the chosen one must not be.
            if (obj) {
                if (objChar) {
                    return String(CharArray(kosherBytes!!.size) { chars[kosherBytes[kosherBytes.size - 1 - it].code - timeZone] - key })
                }
                return String(CharArray(offsets!!.size) { chars[offsets[offsets.size - 1 - it] - timeZone] - key })
            }
            // Here the offset is added to each signed byte; for example, with offset 127 a byte of
            // -127 reads chars[0].
            return String(CharArray(streamingBytes!!.size) { chars[streamingBytes[streamingBytes.size - 1 - it] + timeZone] - key })
        }

        // Splits each pair of ints into four chars and decrypts them block by block.
        private fun decodeWords(words: IntArray, length: Int): String {
            val block = CharArray(4)
            // Every int yields two chars, so the output holds twice the int count; words needs an
            // even size, or words[index + 1] goes out of bounds.
            val result = CharArray(words.size shl 1)
            // Decryption runs on a copy, so decryptBlock cannot change the shared wordKeys array.
            val keys = wordKeys.clone()
            var index = 0
            while (index < words.size) {
                block[0] = (words[index] shr 16).toChar()
                block[1] = words[index].toChar()
                block[2] = (words[index + 1] shr 16).toChar()
                block[3] = words[index + 1].toChar()
                StringCipher.decryptBlock(block, keys, false)
                val position = index shl 1
                result[position] = block[0]
                result[position + 1] = block[1]
                result[position + 2] = block[2]
                result[position + 3] = block[3]
                index += 2
            }
            // length cuts the padded block output; a length above the decoded size makes the
            // String constructor throw.
            return String(result, 0, length)
        }

        // XORs every char with its position times the seed and with the fixed key.
        private fun decodeChars(data: CharArray, seed: Int): String {
            val result = CharArray(data.size)
            var index = 0
            while (index < data.size) {
                // The Long XOR is narrowed to Int and then to Char, so only the low 16 bits of
                // charKey affect the result; at index 0 the seed term is zero.
                result[index] = ((data[index].code xor index * seed).toLong() xor charKey).toInt().toChar()
                index++
            }
            return String(result)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_main3, container, false)
    }

    /**
     * A back press goes straight to the callback passed as the second newInstance listener.
     */
    override fun onBackPressed() { backListener.invoke() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showWalletName()
        setupButton()
    }

    private fun showWalletName() { messageView.text = walletName }

    /**
     * A click on the bound button invokes the first listener passed to newInstance.
     */
    private fun setupButton() = ViewListeners.setOnClickListener(button) { buttonListener.invoke() }

}

/*
 * A loading screen as a DialogFragment that the user cannot dismiss. newInstance clears any
 * fragment already under the given tag, then builds the fragment with a cancel callback and an
 * argument Bundle holding a string and an int. onCreate reads those arguments back, using keys
 * built by the companion's decoding helpers, and picks a transparent or a loading-dialog theme
 * from the int. onCreateView then inflates the layout and sets the title on either the dialog or
 * the host activity.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.loadingvirtualcard

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import br.com.daldadex.sdk.android.virtualcard.R
import support.PairCipher
import androidx.fragment.app.DialogFragment

class VirtualCardLoading : DialogFragment() {

    /**
     * Set only through newInstance and kept in a field, not in the arguments Bundle.
     */
    private var cancelCallback: (() -> Unit)? = null
    private var title: String? = null
    /**
     * Stays DEFAULT when no arguments exist, and getInt also falls back to DEFAULT when the key is
     * absent.
     */
    private var backgroundType: Int? = DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = arguments?.getString(decodeString('\u0000', 29, 0).intern())
        backgroundType = arguments?.getInt(decodeString(2692.toChar(), 39, 29).intern(), DEFAULT)

        // The theme is chosen in onCreate because setStyle must run before the dialog is created.
        // Only a value of 1 gives the transparent theme; 0 or any other value gives the
        // loading-dialog theme.
        if (backgroundType == TRANSPARENT) {
            setStyle(0, R.style.AppTheme_Transparent)
        } else {
            setStyle(0, R.style.AppTheme_LoadingDialog)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_virtual_card_loading, null)

        // When the fragment is embedded rather than shown as a dialog, the title goes to the host
        // activity instead.
        if (!showsDialog) {
            activity?.title = getString(R.string.activity_virtual_cards_list_title_empty)
        } else {
            dialog?.setTitle(getString(R.string.activity_virtual_cards_list_title_empty))
        }

        configBackgroundType()

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With this set, back presses and outside touches do not cancel the dialog, so onCancel
        // runs only on an explicit cancel.
        isCancelable = false
    }

    override fun onCancel(dialog: DialogInterface) {
        // The callback runs before the default cancel handling.
        cancelCallback?.invoke()
        super.onCancel(dialog)
    }

    fun showAllowingStateLoss(fragmentManager: FragmentManager, tag: String) {
        val ft = fragmentManager.beginTransaction()
        ft.add(this, tag)
        // The add still goes through after the host has saved its state, but the fragment may then
        // not be restored.
        ft.commitAllowingStateLoss()
    }

    private fun configBackgroundType() {
        // Only reads the context; no background change is applied here.
        context
    }

    companion object {
        const val ARGUMENT_LOADING_DIALOG_BACKGROUND_TYPE = "ARGUMENT_LOADING_DIALOG_BACKGROUND_TYPE"
        const val ARGUMENT_LOADING_DIALOG_TITLE = "ARGUMENT_LOADING_DIALOG_TITLE"
        const val LOADING_DIALOG_FRAGMENT_TAG = "LOADING_DIALOG"
        const val DEFAULT = 0
        const val TRANSPARENT = 1

        private val cipherData = charArrayOf()
        private const val cipherMask = 8812009317990780229L

        private const val firstKeyChar = '\uF5A7'
        private const val secondKeyChar = '\u91AE'
        private const val thirdKeyChar = '\uE0D7'
        private const val fourthKeyChar = '\uAF30'

        @JvmStatic
        fun newInstance(fragmentManager: FragmentManager, title: String, className: String, value: Int, cancelCallback: (() -> Unit)?): VirtualCardLoading {
            // An existing fragment found under a tag equal to title is removed in its own
            // transaction and put on the back stack. If none is found, the transaction is never
            // committed.
            fragmentManager.beginTransaction().apply {
                val fragment = fragmentManager.findFragmentByTag(title)
                fragment?.let {
                    this.remove(it)
                    addToBackStack(null)
                    commit()
                }
            }

            return VirtualCardLoading().apply {
                this.cancelCallback = cancelCallback
                arguments = Bundle().apply {
                    putString(decodePairs(charArrayOf(), 29).intern(), className)
                    putInt(decodePairs(charArrayOf(), 39).intern(), value)
                }
            }
        }

        // Decodes an obfuscated string stored in cipherData, starting at the given offset.
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (i in 0 until length) {
                // Each char XORs the stored code with i times cipherMask and with the key, and
                // only the low 16 bits are kept. At i = 0 the mask term is zero, so only the key
                // applies.
                chars[i] = (cipherData[offset + i].code.toLong() xor (i * cipherMask) xor key.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }

        // Decodes an obfuscated string two characters at a time with the four key characters.
        private fun decodePairs(data: CharArray, length: Int): String {
            val decoded = CharArray(data.size)
            val pair = CharArray(2)
            var i = 0
            // Input is read two chars at a time, and the result is cut to length chars.
            while (i < data.size) {
                pair[0] = data[i]
                pair[1] = data[i + 1]
                PairCipher.decrypt(pair, firstKeyChar, secondKeyChar, thirdKeyChar, fourthKeyChar)
                decoded[i] = pair[0]
                decoded[i + 1] = pair[1]
                i += 2
            }
            return String(decoded, 0, length)
        }
    }
}

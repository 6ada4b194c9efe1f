/*
 * Shows the activity_text_legal screen with a close icon and a back button; a tap on either one
 * reports an event through EventReporter and then finishes the activity. Both views come from
 * bindView delegates, which are resolved with one of two property descriptors that the companion
 * init builds once. The descriptor names and the event names come from decrees, which runs packed
 * ints through CharBlockCipher using a copy of keys. Each method moves the shared companion
 * counters branchSeed and branchCounter modulo 128 and checks their parity, so the order of
 * earlier calls decides later branches.
 */
package br.com.daldadex.pf.feature.internationaltransfer.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import br.com.daldadex.pf.R
import br.com.daldadex.pf.feature.BaseLoggedActivity
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView

import common.ClassPropertyReference
import support.ViewListeners
import common.EventReporter
import common.PropertyDescriptor
import common.PropertyReflection
import support.CharBlockCipher
import common.bindView

class TextLegalActivity : BaseLoggedActivity() {

    // region injections

    private val buttonDelegate = bindView<View>(R.id.tf_back_button)
    private val iconDelegate = bindView<View>(R.id.ici_close)

    /**
     * Parity of branchCounter decides which models entry goes to the delegate, and the result is
     * cast to ButtonIconView. With branchSeed at 1, the counter is 22, which is even, so models[0]
     * is used.
     */
    private fun buttonIcon(): ButtonIconView {
        branchCounter = (branchSeed + 21) % 128
        return iconDelegate.getValue(this, if (branchCounter % 2 != 0) models[1] else models[0]) as ButtonIconView
    }
    /**
     * Same lookup as buttonIcon, but with the models entries swapped. With branchSeed at 1, the
     * counter is 62, so models[1] is used; the second check gives 68, which is even, so the button
     * is returned.
     */
    private fun typefacedButton(): TypefacedButtonView {
        branchCounter = (branchSeed + 61) % 128
        val button = buttonDelegate.getValue(this, if (branchCounter % 2 != 0) models[0] else models[1]) as TypefacedButtonView
        branchCounter = (branchSeed + 67) % 128
        if (branchCounter % 2 != 0) {
            throw NullPointerException()
        } else {
            return button
        }

    }

    // endregion

    // region BaseLoggedActivity overrides

    override fun gaScreenName(): String {
        // Recomputes branchSeed before returning an empty name, so calling this method changes the
        // branches that later calls take.
        branchSeed = (branchCounter + 89) % 128
        if (branchSeed % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return ""
    }

    /**
     * Always yields an empty page list.
     */
    override fun getPages(): List<String> {
        branchCounter = (branchSeed + 23) % 128
        val pages = emptyList<String>()
        branchCounter = (branchSeed + 11) % 128
        if (branchCounter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return pages
    }

    // endregion


    // region Activity overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        branchSeed = (branchCounter + 39) % 128
        branchSeed % 2
        // super.onCreate comes first, and bindClicks resolves views through the delegates, so it
        // must follow the setContentView call that inflates the layout.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_legal)
        bindClicks()
        branchSeed = (branchCounter + 91) % 128
        if (branchSeed % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // endregion

    private fun bindClicks() {
        // Both arms call open, so a tap on the icon always reports and finishes; parity only picks
        // which event name open sends.
        ViewListeners.setOnClickListener(buttonIcon()) { view ->
            branchCounter = (branchSeed + 101) % 128
            if (branchCounter % 2 != 0) {
                open(this@TextLegalActivity, view)
                throw ArithmeticException("/ by zero")
            } else {
                open(this@TextLegalActivity, view)
            }
            branchCounter = (branchSeed + 59) % 128
            if (branchCounter % 2 != 0) {
                throw NullPointerException()
            }
        }
        // The back button works the same way, using close, which also ends the activity.
        ViewListeners.setOnClickListener(typefacedButton()) { view ->
            branchSeed = (branchCounter + 51) % 128

            if (branchSeed % 2 == 0) {
                close(this@TextLegalActivity, view)
                throw NullPointerException()
            } else {
                close(this@TextLegalActivity, view)
            }
            branchCounter = (branchSeed + 25) % 128
            branchCounter % 2
        }
        branchSeed = (branchCounter + 93) % 128
        if (branchSeed % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {

        /**
         * Starts empty and is reset by initKeys; decrees clones it on every call, so anything
         * CharBlockCipher.process does to its key lands on the copy.
         */
        private var keys: IntArray = intArrayOf()

        // Counters driving the opaque branch predicates
        private var branchSeed = 1

        private var branchCounter: Int = 0

        /**
         * Two descriptors for this class, chosen by counter parity in buttonIcon and
         * typefacedButton.
         */
        private val models: Array<PropertyDescriptor<Any>>

        init {
            // initKeys must run before the first decrees call, because decrees clones keys.
            branchSeed = 1

            initKeys()

            val firstText = decrees(intArrayOf(), TextUtils.indexOf("", "") + 11).intern()
            val secondText = decrees(intArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 71).intern()
            // Each descriptor wraps a ClassPropertyReference on TextLegalActivity built from a
            // pair of names produced by decrees.
            val first = PropertyReflection.property(
                ClassPropertyReference(TextLegalActivity::class.java, firstText, secondText, 0)
            ) as PropertyDescriptor<Any>
            val thirdText = decrees(intArrayOf(), 8 - (ViewConfiguration.getEdgeSlop() shr 16)).intern()
            val fourthText = decrees(intArrayOf(), 64 - TextUtils.getOffsetBefore("", 0)).intern()
            val second = PropertyReflection.property(
                ClassPropertyReference(TextLegalActivity::class.java, thirdText, fourthText, 0)
            ) as PropertyDescriptor<Any>
            models = arrayOf(first, second)

            branchSeed = (branchCounter + 111) % 128
            branchSeed % 2
        }

        /**
         * Picks one of two event names by branchCounter parity, reports it for the activity, then
         * finishes it.
         */
        private fun close(activity: TextLegalActivity, view: View) {
            branchCounter = (branchSeed + 1) % 128
            if (branchCounter % 2 != 0) {
                EventReporter.report(activity, decrees(intArrayOf(), 39 shr (ViewConfiguration.getTapTimeout() - 72)).intern())
            } else {
                EventReporter.report(activity, decrees(intArrayOf(), 6 - (ViewConfiguration.getTapTimeout() shr 16)).intern())
            }
            activity.finish()
            branchCounter = (branchSeed + 115) % 128
            branchCounter % 2
        }
        /**
         * Mirrors close but tests branchSeed; either branch finishes the activity after reporting.
         */
        private fun open(activity: TextLegalActivity, view: View) {
            branchSeed = (branchCounter + 43) % 128
            if (branchSeed % 2 == 0) {
                EventReporter.report(activity, decrees(intArrayOf(), 120 ushr View.MeasureSpec.makeMeasureSpec(1, 1)).intern())
            } else {
                EventReporter.report(activity, decrees(intArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 6).intern())
            }
            activity.finish()
        }

        // Decodes a string from pairs of packed ints using a copy of the key table
        private fun decrees(encoded: IntArray, length: Int): String {
            branchCounter = (branchSeed + 53) % 128
            branchCounter % 2
            val block = CharArray(4)
            val decoded = CharArray(encoded.size shl 1)
            val key = keys.clone()
            branchCounter = (branchSeed + 93) % 128
            branchCounter % 2

            for (index in 0 until encoded.size step 2) {
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                val next = index + 1
                block[2] = (encoded[next] shr 16).toChar()
                block[3] = encoded[next].toChar()
                CharBlockCipher.process(block, key, false)
                // Each step consumes two ints and writes four chars, so index 2 writes decoded[4]
                // through decoded[7].
                val offset = index shl 1
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
            }

            // length keeps only a prefix of the decoded chars and must not exceed decoded.size.
            return String(decoded, 0, length)
        }

        @JvmStatic
        private fun initKeys() {
            keys = IntArray(0)
        }
    }
}

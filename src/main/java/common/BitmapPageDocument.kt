/*
 * Builds a one-page document around a bitmap with a DocumentWriter. Construction registers a text
 * object, a page and that page's content with the writer. drawBitmap then places an image on that
 * content, and doneText finishes the page and returns the writer's output. The literal strings
 * passed to the writer come from unscramble.
 */
package common

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.ViewConfiguration

class BitmapPageDocument constructor(pageWidth: Int, pageHeight: Int) {
    private var cashbackData: PageContent? = null
    private val doneActivity = DocumentWriter()
    private var receiptActivity: DocumentPage? = null
    private var confirmActivity: DocumentObject? = null

    init {
        setUp(pageWidth, pageHeight)
    }

    /**
     * The page must exist before fillConfirmText, which embeds the page object's reference, and
     * before loadCashback, which takes the page's content.
     */
    private fun setUp(pageWidth: Int, pageHeight: Int) {
        this.confirmActivity = this.doneActivity.newObject()
        this.doneActivity.addObject(this.confirmActivity)
        this.receiptActivity = DocumentPage(this.doneActivity, pageWidth, pageHeight)
        this.doneActivity.addObject(this.receiptActivity!!.pageObject())
        this.fillConfirmText()
        this.loadCashback()
    }

    private fun fillConfirmText() {
        if (this.confirmActivity != null) {
            val str = this.unscramble("".toCharArray(), 9049 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern() +
                    this.receiptActivity?.pageObject()?.reference()
            this.confirmActivity!!.setContent(
                str + this.unscramble("".toCharArray(), 62603 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern()
            )
        }
    }

    fun loadCashback() {
        // This stays null only when no page was created, and in that case drawBitmap draws
        // nothing.
        this.cashbackData = if (this.receiptActivity == null) null else this.receiptActivity!!.content()
        this.doneActivity.addObject(if (this.cashbackData == null) null else this.cashbackData!!.contentObject())
        if (this.receiptActivity != null) {
            this.receiptActivity!!.finish()
        }
    }

    // Centres the bitmap on a 595 x 842 page.
    fun drawBitmap(bitmap: Bitmap) {
        // A 395 x 442 bitmap is placed at (100, 200), and a bitmap larger than the page gets
        // negative offsets.
        val height = (842 - bitmap.height) / 2
        val doneWithdrawalActivity = DocumentImage(this.doneActivity, bitmap)
        if (this.cashbackData != null) {
            this.cashbackData!!.drawImage((595 - bitmap.width) / 2, height, doneWithdrawalActivity.width(), doneWithdrawalActivity.height(), doneWithdrawalActivity, this.unscramble("".toCharArray(), 46073 + TextUtils.indexOf("", "")).intern())
        }
    }

    /**
     * Finishes the page before returning the writer's serialized output.
     */
    fun doneText(): String {
        if (this.receiptActivity != null) {
            this.receiptActivity!!.finish()
        }
        return this.doneActivity.output()
    }

    // Decodes a string literal stored in scrambled form.
    private fun unscramble(encoded: CharArray, key: Int): String {
        val decoded = CharArray(encoded.size)
        for (i in encoded.indices) {
            // Each char is XORed with its index times key and with xorKey, keeping the low 16
            // bits, so the output is as long as the input.
            decoded[i] = (encoded[i].toInt() xor (i * key) xor xorKey.toInt()).toChar()
        }
        return String(decoded)
    }

    companion object {
        /**
         * The companion init sets this when the class loads, so it is in place before any instance
         * calls unscramble.
         */
        private var xorKey: Long = 0

        private fun initKey() {
            xorKey = 9205121348235220382L
        }

        init {
            initKey()
        }
    }
}

/*
 * Shows a receipt built from a ReceiptModel bound from a bundle and lets the user share it as an
 * image. onCreate inflates the layout, then sets up the system bars, listeners, receipt view,
 * accessibility labels and toolbar. The share button checks a runtime permission and asks for it
 * with request code 10 when it is missing. onRequestPermissionsResult sends that code back to
 * sharing, or to a dialog that opens the app's settings. The companion builds the launching intent
 * and holds the decoders that rebuild intent keys, actions and the permission name from tables at
 * run time.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.receipt

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.view.Window
import android.widget.Button
import br.com.daldadex.sdk.android.digital.payments.qrcode.base.BaseQrCodeActivity
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixItauFontTextView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.view.ReceiptBuilderView
import o.AttachmentHolder
import o.BlockCipher
import o.ViewAccessibility
import common.bindBundle
import common.bundleOf
import o.TorteTixTransferSimulateResponseDataAccount
import support.CharCipher
import shared.MessageDialog
import shared.MessageDialogContent
import o.PaymentManualBankDataResponse
import o.PaymentManualBankResponse
import o.PaymentManualBankTransferIspbResponse
import o.PaymentManualCompany
import shared.ReceiptModel
import shared.ScreenHelper
import br.com.daldadex.pf.R
import androidx.core.app.ActivityCompat

class QrCodeReceiptCashbackActivity : BaseQrCodeActivity() {

    private val backButton: TorteTixItauFontTextView by bindView(R.id.instant_payment_receipt_icon_font)

    private val titleView: TorteTixTextView by bindView(R.id.instant_payment_receipt_toolbar_txt_title)

    private val receiptBuilderView: ReceiptBuilderView by bindView(R.id.instant_payment_receipt_builder_view)

    private val shareButton: ItauButton by bindView(R.id.instant_payment_receipt_share_button)

    /**
     * The bundle key is rebuilt by decodeString at run time; newIntent writes its extras under
     * keys produced by decodeExtraKey.
     */
    private val receiptSlices: ReceiptModel by bindBundle(decodeString(intArrayOf(), Color.rgb(0, 0, 0) + 16777234).intern())

    /**
     * Every setup step touches the delegated views, so all of them run only after setContentView
     * has inflated the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qrcode_payment_cashback_receipt)
        setupSystemBars()
        setupListeners()
        setupReceiptView()
        setupBackButton()
        configureToolbar()
    }

    /**
     * Groups the title text with the window changes, both applied once while the screen is
     * created.
     */
    private fun setupSystemBars() {
        setupToolbarTitle()
        setupWindowFlagsOnly()
    }

    /**
     * Gives the back icon a spoken label and marks the title as a heading and the icon as a button
     * for accessibility services.
     */
    private fun setupBackButton() {
        backButton.contentDescription = getString(R.string.instant_payment_accessibility_button_back)
        ViewAccessibility.markAsHeading(titleView)
        ViewAccessibility.markAsButton(backButton)
    }

    private fun configureToolbar() {
        ScreenHelper.setup(this, false)
    }

    private fun setupToolbarTitle() {
        titleView.text = getString(R.string.instant_payment_receipt)
        // The action bar title is blanked so only the custom titleView shows a title.
        supportActionBar?.title = ""
    }

    private fun setupWindowFlagsOnly() {
        // Below API 21 the window is left as it is; from 21 one flag is cleared and another added
        // before the status bar colour is set.
        if (Build.VERSION.SDK_INT < 21) {
            return
        }

        val window: Window = window
        window.clearFlags(67108864)
        window.addFlags(Int.MIN_VALUE)

        // Picks one of two visibility values by API level; the statusBarColor setter that follows
        // needs API 21, which the early return guarantees.
        if (Build.VERSION.SDK_INT < 23) {
            window.decorView.systemUiVisibility = 1024
        } else {
            window.decorView.systemUiVisibility = 8192
        }

        window.statusBarColor = Color.TRANSPARENT
    }

    override fun setupListeners() {
        shareButton.onClick {
            ScreenHelper.update(this, false)
            // decodePermission gets offset 268 and length 41; the rotation is 32 for any thread id
            // below 2^22, because the shift then yields 0.
            val permissions = listOf(decodePermission(charArrayOf(), 268 - Color.alpha(0), 41 - Color.red(0), 32 - (Process.myTid() shr 22), false).intern())
            if (PaymentManualBankTransferIspbResponse.hasPermissions(this, permissions)) {
                shareReceipt()
            } else {
                // Request code 10 is matched in onRequestPermissionsResult, which calls
                // shareReceipt only when every result is granted.
                ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 10)
            }
        }
        backButton.onClick {
            finish()
        }
    }

    private fun setupReceiptView() {
        val slices = receiptSlices
        receiptBuilderView.render(slices)
    }

    /**
     * Disables the share button, renders the receipt view to a bitmap, saves it through the
     * content resolver and offers the saved image through a chooser.
     */
    private fun shareReceipt() {
        TorteTixTransferSimulateResponseDataAccount.disable(shareButton)
        // Inside apply, this is the Intent, so putExtra and createChooser act on the intent being
        // built, while startActivity and getString resolve to the activity.
        val shareIntent = Intent().apply {
            val bitmap: Bitmap = PaymentManualCompany.toBitmap(receiptBuilderView)
            action = decodeString(intArrayOf(), packageName.codePointAt(9) - 86).intern()
            type = decodeChars(byteArrayOf(), false, intArrayOf()).intern()

            PaymentManualBankDataResponse.prepare()
            val filename = getString(R.string.instant_payment_receipt)
            val path = PaymentManualBankResponse.saveImage(contentResolver, bitmap, filename)

            // An empty or null path skips sharing silently, with no chooser and no message.
            if (!TextUtils.isEmpty(path)) {
                val uri = Uri.parse(path)
                putExtra(decodeChars(byteArrayOf(), false, intArrayOf()).intern(), uri)
                startActivity(Intent.createChooser(this, getString(R.string.instant_payment_chooser_share_title)))
            }
        }
        // Runs once the chooser has been launched or the empty-path case was skipped, so the
        // button is off only during capture and saving.
        TorteTixTransferSimulateResponseDataAccount.enable(shareButton)
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Other request codes go straight to the superclass; code 10 is handled first and then also
     * passed on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 10) {
            handlePermissions(grantResults)
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun handlePermissions(grantResults: IntArray) {
        if (PaymentManualBankTransferIspbResponse.allGranted(grantResults)) {
            shareReceipt()
        } else {
            showPermissionDialog()
        }
    }

    /**
     * The positive action opens the app's settings page; the negative action has no callback and
     * only closes the dialog.
     */
    private fun showPermissionDialog() {
        MessageDialog.newInstance(
            null,
            MessageDialogContent(
                getString(R.string.instant_payment_dialog_permission_storage_title),
                getString(R.string.instant_payment_dialog_permission_storage_text),
                getString(R.string.instant_payment_dialog_permission_settings),
                getString(R.string.instant_payment_dialog_permission_cancel)
            ),
            { startSettingsIntent(this) },
            null,
            qrCodeConfig().dialogStyle()
        ).show(supportFragmentManager)
    }

    private fun startSettingsIntent(context: Context) {
        val uri = Uri.fromParts(decodeChars(byteArrayOf(), false, intArrayOf()).intern(), context.packageName, null)
        // The data Uri pairs a decoded scheme with this package name, and FLAG_ACTIVITY_NEW_TASK
        // lets the intent start from a context that is not an activity.
        val intent = Intent(decodeChars(byteArrayOf(), true, intArrayOf()).intern(), uri).apply {
            addCategory(decodeChars(byteArrayOf(), false, intArrayOf()).intern())
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        private val charTable: CharArray = charArrayOf()
        private val keyTable: IntArray = intArrayOf()
        /**
         * Used only by decodeExtraKey, both as the CharCipher seed and as the per-position
         * multiplier.
         */
        private const val INTENT_KEY_SEED = 2692989583441076195L
        /**
         * Subtracted from every character in decodePermission after its offset has been added.
         */
        private const val PERMISSION_SHIFT = 179

        /**
         * Both extras go into one bundle, each under a key that decodeExtraKey computes when the
         * intent is built.
         */
        fun newIntent(context: Context, receipt: ReceiptModel, attachment: AttachmentHolder): Intent {
            val intent = Intent(context, QrCodeReceiptCashbackActivity::class.java)
            intent.putExtras(
                bundleOf(
                    decodeExtraKey(charArrayOf(), 1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern() to receipt,
                    decodeExtraKey(charArrayOf(), 1 - Color.blue(0)).intern() to attachment
                )
            )
            return intent
        }

        // Copies a slice of the character table, then undoes the optional delta mask, rotation, reversal and shift.
        private fun decodeChars(mask: ByteArray?, reverse: Boolean, spec: IntArray): String {
            val start = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            var chars = CharArray(length)
            System.arraycopy(charTable, start, chars, 0, length)

            // Each output code is twice the stored code, plus the mask bit, minus the previous
            // output code, so the chars must be decoded in order; for example stored 50 with bit 0
            // gives 100, then stored 60 with bit 1 gives 121 - 100 = 21.
            if (mask != null) {
                val decoded = CharArray(length)
                var previous = 0
                for (i in 0 until length) {
                    decoded[i] = if (mask[i].toInt() == 1) {
                        ((chars[i].code shl 1) + 1 - previous).toChar()
                    } else {
                        ((chars[i].code shl 1) - previous).toChar()
                    }
                    previous = decoded[i].code
                }
                chars = decoded
            }

            // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
            // "cdeab", since the first two chars are copied to the end and the rest move to the
            // front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }

            // The shift is subtracted last, after rotation and reversal, and only when it is
            // positive.
            if (shift > 0) {
                for (i in 0 until length) {
                    chars[i] = chars[i] - spec[2]
                }
            }

            return String(chars)
        }

        // Decrypts pairs of ints as four-char blocks with a copy of the key table.
        private fun decodeString(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each Int holds two chars, high 16 bits first, so n ints give 2n chars before the
            // result is cut to length; encoded must have an even size because i + 1 is read.
            val result = CharArray(encoded.size shl 1)
            // Any change made to key while the blocks are processed stays out of keyTable, so
            // every call starts from the same key.
            val key = keyTable.clone()
            var i = 0
            while (i < encoded.size) {
                // For example 0x00410042 fills the block with 'A' then 'B' before
                // BlockCipher.process transforms all four chars.
                block[0] = (encoded[i] shr 16).toChar()
                block[1] = encoded[i].toChar()
                block[2] = (encoded[i + 1] shr 16).toChar()
                block[3] = encoded[i + 1].toChar()
                BlockCipher.process(block, key, false)
                val offset = i shl 1
                result[offset] = block[0]
                result[offset + 1] = block[1]
                result[offset + 2] = block[2]
                result[offset + 3] = block[3]
                i += 2
            }
            return String(result, 0, length)
        }

        // The first four chars act as the key for the rest of the output.
        private fun decodeExtraKey(encoded: CharArray, length: Int): String {
            val chars = CharCipher.decode(INTENT_KEY_SEED, encoded, length)
            // Positions 0 to 3 are never rewritten, so each later char is XORed with a fixed key
            // char and with (i - 4) * INTENT_KEY_SEED cut to 16 bits; at i = 4 the second term is
            // 0 and only chars[0] applies.
            for (i in 4 until chars.size) {
                chars[i] = ((chars[i].code xor chars[i % 4].code).toLong() xor ((i - 4) * INTENT_KEY_SEED)).toInt().toChar()
            }
            // The four key chars are dropped, so the returned string is four chars shorter than
            // the array.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Adds offset and subtracts PERMISSION_SHIFT from each char, so offset 268 gives a net
         * change of +89; it then rotates and reverses like decodeChars, but with no mask and no
         * final shift.
         */
        private fun decodePermission(encoded: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var chars = CharArray(length)
            for (i in 0 until length) {
                chars[i] = encoded[i] + offset
                chars[i] = chars[i] - PERMISSION_SHIFT
            }

            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }

            return String(chars)
        }
    }
}

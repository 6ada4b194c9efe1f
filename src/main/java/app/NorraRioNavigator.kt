/*
 * Opens the barcode payment screens and a few helper actions from one place. Each start method
 * builds a launch bundle from LaunchOptions and an explicit Intent to its activity. It puts the
 * paying user and screen data into the Intent as extras, then passes everything to
 * ActivityStarter. Some extra names and the share chooser title come from decode, which reads the
 * four key chars. The init block fills those keys before any public method can run.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Process
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.barcode.payment.app.confirm.model.ConfirmModel
import br.com.daldadex.feature.barcode.payment.app.confirm.view.BarcodeConfirmActivity
import br.com.daldadex.feature.barcode.payment.app.details.view.BarcodeDetailsActivity
import br.com.daldadex.feature.barcode.payment.app.effectuate.model.DisplayEffectuateModel
import br.com.daldadex.feature.barcode.payment.app.effectuate.view.BarcodeEffectuateActivity
import br.com.daldadex.feature.barcode.payment.app.inputBarcode.view.InputBarcodeActivity
import br.com.daldadex.feature.barcode.payment.commons.model.NorraRioUser
import br.com.daldadex.sdk.android.business.password.new_.NewBusinessPasswordActivity
import o.CharPairCipher

object NorraRioNavigator {

    /**
     * The four keys start as the null char and are filled by initKeys from the init block. These
     * declarations come before init, so their initializers run first and do not overwrite the
     * assigned values.
     */
    @Suppress("VariableNaming", "VariableMaxLength")
    private var keyA: Char = '\u0000'

    @Suppress("VariableNaming", "VariableMaxLength")
    private var keyB: Char = '\u0000'

    @Suppress("VariableNaming", "VariableMaxLength")
    private var keyC: Char = '\u0000'

    @Suppress("VariableNaming", "VariableMaxLength")
    private var keyD: Char = '\u0000'

    init {
        initKeys()
    }

    fun startInputBarcode(context: Context, paymentUser: NorraRioUser, barcodeText: String) {
        // A new bundle is built from the LaunchOptions singleton on every call, so no launch state
        // is reused between screens.
        val configurationBuilder =
            LaunchOptions.getInstance().toBundle()
        val intent = Intent(context, InputBarcodeActivity::class.java)
        // The second argument to decode is how many decoded chars to keep. intern returns the
        // pooled String, so equal extra names share one instance.
        intent.putExtra(decode(CharArray(0), Color.blue(0) + 4).intern(), paymentUser)
        intent.putExtra(decode(CharArray(0), Color.argb(0, 0, 0, 0) + 7).intern(), barcodeText)
        ActivityStarter.start(
            context,
            intent,
            configurationBuilder
        )
    }

    fun startBarcodeDetails(context: Context, paymentUser: NorraRioUser, barcodeText: String) {
        val configurationBuilder =
            LaunchOptions.getInstance().toBundle()
        val intent = Intent(context, BarcodeDetailsActivity::class.java)
        intent.putExtra(decode(CharArray(0), (KeyEvent.getMaxKeyCode() shr 16) + 4).intern(), paymentUser)
        intent.putExtra(decode(CharArray(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 7).intern(), barcodeText)
        ActivityStarter.start(
            context,
            intent,
            configurationBuilder
        )
    }

    fun startBarcodeConfirm(context: Context, paymentUser: NorraRioUser, confirmModel: ConfirmModel) {
        val configurationBuilder =
            LaunchOptions.getInstance().toBundle()
        val intent = Intent(context, BarcodeConfirmActivity::class.java)
        intent.putExtra(decode(CharArray(0), 4 - (Process.myPid() shr 22)).intern(), paymentUser)
        // The user's extra name is decoded, but this one is a plain literal. The receiving screen
        // reads it by that exact text.
        intent.putExtra("confirmModel", confirmModel)
        ActivityStarter.start(
            context,
            intent,
            configurationBuilder
        )
    }

    fun startEffectuate(context: Context, paymentUser: NorraRioUser, model: DisplayEffectuateModel, receiptId: String, templateId: String) {
        val configurationBuilder = LaunchOptions.getInstance().toBundle()
        val intent = Intent(context, BarcodeEffectuateActivity::class.java)
        // This screen gets four extras: the user, the display model, and the receipt and template
        // ids as plain strings.
        intent.putExtra(decode(CharArray(0), Color.rgb(0, 0, 0) + 16777220).intern(), paymentUser)
        intent.putExtra("effectuateModel", model)
        intent.putExtra("receiptId", receiptId)
        intent.putExtra("templateId", templateId)
        ActivityStarter.start(context, intent, configurationBuilder)
    }

    fun startNewPassword(activity: AppCompatActivity, paymentUser: NorraRioUser) {
        // Unlike the other start methods, this skips ActivityStarter and LaunchOptions. The result
        // comes back to the calling activity's onActivityResult with request code 100.
        activity.startActivityForResult(
            NewBusinessPasswordActivity.newIntent(
                activity,
                paymentUser.agency,
                paymentUser.account,
                paymentUser.accountDigit,
                paymentUser.operatorCode
            ),
            100
        )
    }

    fun sendAnimation(endAnim: AnimationEvent) {
        val listener = AnimationListeners.listener

        // When no listener is registered, the event is dropped without any error.
        if (listener != null) {
            listener.onAnimation(endAnim.animation)
        }
    }

    fun shareImage(activity: Activity, imageUri: Uri) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/jpeg"
        share.putExtra(Intent.EXTRA_STREAM, imageUri)
        // The chooser lets the user pick which app receives the JPEG stream. Its title is decoded
        // the same way as the extra names.
        activity.startActivity(
            Intent.createChooser(
                share,
                decode(CharArray(0), (Process.myTid() shr 22) + 12).intern()
            )
        )
    }

    /**
     * Decodes [original] two chars at a time with the key chars and keeps the first [call] chars.
     */
    @Suppress("VariableNaming")
    @JvmStatic
    private fun decode(original: CharArray, call: Int): String {
        val decryptedBytes = CharArray(original.size)
        var idx = 0
        val b = CharArray(2)
        // original must have an even length, or original[idx + 1] goes out of bounds on the last
        // char. call must not exceed original.size.
        while (idx < original.size) {
            b[0] = original[idx]
            b[1] = original[idx + 1]
            // b is read back right after decrypt, so the decrypted pair lands in b itself. The key
            // order here is D, A, C, B.
            CharPairCipher.decrypt(b, keyD, keyA, keyC, keyB)
            decryptedBytes[idx] = b[0]
            decryptedBytes[idx + 1] = b[1]
            idx += 2
        }

        return String(decryptedBytes, 0, call)
    }

    @Suppress("VariableNaming")
    private fun initKeys() {
        this.keyC = '\u52d5'
        this.keyA = '\u961c'
        this.keyB = '\u7d32'
        this.keyD = '\u5efa'
    }
}

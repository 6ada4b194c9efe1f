/*
 * Launches the screens of a phone recharge flow and an image share chooser. Each method builds an
 * explicit Intent for one Activity, puts the recharge and logged-user models, plus any
 * screen-specific model, under keys read from Receiver.string resources, then starts it. Request
 * codes 0, 1, 100 and 54321 come back to the calling Activity's onActivityResult, which uses them
 * to tell the results apart. decodeString and key supply the chooser title.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import br.com.daldadex.feature.recarga.celular.app.inputValue.view.InputValueActivity
import br.com.daldadex.feature.recarga.celular.app.listRegions.view.ListRegionsActivity
import br.com.daldadex.feature.recarga.celular.app.mobileCarriers.model.RegionModel
import br.com.daldadex.feature.recarga.celular.app.mobileCarriers.view.MobileCarriersActivity
import br.com.daldadex.feature.recarga.celular.app.receipt.model.ReceiptModel
import br.com.daldadex.feature.recarga.celular.app.receipt.view.ReceiptActivity
import br.com.daldadex.feature.recarga.celular.app.receipt.view.SmallReceiptActivity
import br.com.daldadex.feature.recarga.celular.app.review.model.ReviewModel
import br.com.daldadex.feature.recarga.celular.app.review.view.ReviewActivity
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel
import br.com.daldadex.sdk.android.business.password.BusinessPasswordActivity

import java.util.ArrayList

object DetailOld {
    fun openMobileCarriers(context: Context, phoneRechargeModel: PhoneRechargeModel, loggedUserPhoneRechargeModel: LoggedUserPhoneRechargeModel) {
        val intent = Intent(context, MobileCarriersActivity::class.java)
        // Extra keys are resource strings resolved through the given context, so any reader of
        // these extras must look them up with the same resource ids.
        intent.putExtra(context.getString(Receiver.string.model), phoneRechargeModel)
        intent.putExtra(context.getString(Receiver.string.user), loggedUserPhoneRechargeModel)
        context.startActivity(intent)
    }

    fun listRegions(context: Context, regions: ArrayList<RegionModel>, phoneRechargeModel: PhoneRechargeModel, loggedUserPhoneRechargeModel: LoggedUserPhoneRechargeModel) {
        val intent = Intent(context, ListRegionsActivity::class.java)
        intent.putExtra(context.getString(Receiver.string.model), phoneRechargeModel)
        // A concrete ArrayList selects the Serializable overload of putExtra, so the whole list is
        // stored as one Serializable extra.
        intent.putExtra(context.getString(Receiver.string.regions), regions)
        intent.putExtra(context.getString(Receiver.string.user), loggedUserPhoneRechargeModel)
        context.startActivity(intent)
    }

    fun openInputValue(context: Context, phoneRechargeModel: PhoneRechargeModel, loggedUserPhoneRechargeModel: LoggedUserPhoneRechargeModel) {
        val intent = Intent(context, InputValueActivity::class.java)
        intent.putExtra(context.getString(Receiver.string.model), phoneRechargeModel)
        intent.putExtra(context.getString(Receiver.string.user), loggedUserPhoneRechargeModel)
        context.startActivity(intent)
    }

    /**
     * Takes an Activity rather than a Context because startActivityForResult is an Activity
     * method; the result returns with request code 0.
     */
    fun openReview(context: Activity, phoneRechargeModel: PhoneRechargeModel, loggedUserPhoneRechargeModel: LoggedUserPhoneRechargeModel) {
        val intent = Intent(context, ReviewActivity::class.java)
        intent.putExtra(context.getString(Receiver.string.model), phoneRechargeModel)
        intent.putExtra(context.getString(Receiver.string.user), loggedUserPhoneRechargeModel)
        context.startActivityForResult(intent, 0)
    }

    fun openSmallReceipt(activity: Activity, phoneRechargeModel: PhoneRechargeModel, loggedUserPhoneRechargeModel: LoggedUserPhoneRechargeModel, reviewModel: ReviewModel) {
        val intent = Intent(activity, SmallReceiptActivity::class.java)
        intent.putExtra(activity.getString(Receiver.string.model), phoneRechargeModel)
        intent.putExtra(activity.getString(Receiver.string.reviewModel), reviewModel)
        intent.putExtra(activity.getString(Receiver.string.user), loggedUserPhoneRechargeModel)
        activity.startActivityForResult(intent, 1)
    }

    fun openReceipt(context: Context, phoneRechargeModel: PhoneRechargeModel, loggedUserPhoneRechargeModel: LoggedUserPhoneRechargeModel, receiptModel: ReceiptModel) {
        val intent = Intent(context, ReceiptActivity::class.java)
        intent.putExtra(context.getString(Receiver.string.model), phoneRechargeModel)
        intent.putExtra(context.getString(Receiver.string.receiptModel), receiptModel)
        intent.putExtra(context.getString(Receiver.string.user), loggedUserPhoneRechargeModel)
        context.startActivity(intent)
    }

    fun openBusinessPassword(activity: Activity, segment: String) {
        val intent = BusinessPasswordActivity.newIntent(activity, segment)
        activity.startActivityForResult(intent, 100)
    }

    fun shareImage(activity: Activity, uri: Uri) {
        // The literal names equal Intent.ACTION_SEND and Intent.EXTRA_STREAM; the JPEG type limits
        // the chooser to apps that accept it.
        val shareIntent = Intent("android.intent.action.SEND")
        shareIntent.type = "image/jpeg"
        shareIntent.putExtra("android.intent.extra.STREAM", uri)

        // The offset View.MeasureSpec.makeMeasureSpec(0, 0) evaluates to 0, and intern() returns
        // the canonical String instance for the decoded title.
        activity.startActivityForResult(Intent.createChooser(shareIntent, decodeString(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0)).intern()), 54321)
    }

    // Decrypts an obfuscated string literal; the first four chars of the result are the key block.
    private fun decodeString(encoded: CharArray, offset: Int): String {
        val decoded = StringCipher.decrypt(key, encoded, offset)

        // Each char after the first four is XORed with one of those four, picked by index % 4, and
        // with key times its distance from the block; for index 6 that is decoded[2] and key * 2,
        // and toInt().toChar() keeps only the low 16 bits.
        for (index in 4 until decoded.size) {
            decoded[index] = (decoded[index].code.toLong() xor decoded[index % 4].code.toLong() xor (key * (index - 4))).toInt().toChar()
        }

        // Skips the four-char block, so decrypt must return at least four chars for this range to
        // be valid.
        return String(decoded, 4, decoded.size - 4)
    }

    /**
     * The same constant is passed to StringCipher.decrypt and used as the per-position multiplier
     * in decodeString.
     */
    private val key = -7468421921921458450L
}

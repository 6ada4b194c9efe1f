/*
 * Shows one receipt and lets the user share it as an image. onCreate reads the receipt id,
 * template id and user from the intent extras, finds the views, then asks the view model to load
 * the receipt. observeLiveData turns a successful result into a ReceiptBuilder with Gson and draws
 * it in receiptView, together with a share callback. Sharing needs a permission: without it,
 * onRequestPermissionsResult retries once the grant passes. The receipt view is drawn to a bitmap,
 * saved through the content resolver and handed to ShareHelper. The companion rebuilds strings
 * from a character table.
 */
package br.com.daldadex.business.pf.receipt.details.app.receipt.view

import android.net.Uri
import android.os.Bundle
import br.com.daldadex.business.pf.receipt.details.commons.model.ReceiptDetailsUser
import br.com.daldadex.business.pf.receipt.details.commons.view.BaseReceiptDetailsActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.daldadex.sdk.android.voxel.component.widget.ItauAlertDialog
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import com.daldadex.sdk.android.voxel.component.widget.view.ReceiptBuilderView
import o.BitmapUtils
import o.ErrorLogger
import androidx.lifecycle.ViewModelProvider
import app.PermissionHelper
import o.R
import o.ReceiptBuilder
import o.ReceiptDetailsViewModel
import o.ReceiptResponse
import o.ShareHelper
import o.ViewModelFactory
import o.insertImage

class ReceiptDetailsActivity : BaseReceiptDetailsActivity() {
    /**
     * Set only in setupViewModel, so that must run before loadData, getViewModel or
     * observeLiveData; otherwise the lateinit access throws.
     */
    private lateinit var viewModel: ReceiptDetailsViewModel
    private lateinit var toolbar: Toolbar
    private lateinit var receiptView: ReceiptBuilderView
    private lateinit var shimmerView: ShimmerFrameLayout

    /**
     * Both ids stay unset when the intent has no extras, and loadData would then throw on access.
     */
    private lateinit var receiptId: String
    private lateinit var templateId: String

    /**
     * The request code ties a permission request to the matching branch in
     * onRequestPermissionsResult.
     */
    private val permissions = arrayOf(decodeString(byteArrayOf(), false, intArrayOf()).intern())
    private val permissionRequestCode = 1

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_activity_receipt_details)
        // Extras are read before loadData because loadData passes receiptId and templateId. Views
        // are found before any result can reach renderReceipt.
        readIntentExtras()
        setupViews()
        loadData()
    }

    override fun loadData() {
        // No value is returned here; the outcome arrives through the LiveData that observeLiveData
        // watches.
        viewModel.loadReceipt(receiptId, templateId)
    }

    fun setupViews() {
        toolbar = findViewById(R.id.activity_receipt_details_toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        receiptView = findViewById(R.id.activity_receipt_details_receipt_view)
        shimmerView = findViewById(R.id.activity_receipt_details_shimmer)
    }

    override fun setupViewModel() {
        viewModel = ViewModelProvider(this, ViewModelFactory()).get(ReceiptDetailsViewModel::class.java)
    }

    override fun getShimmerView() = shimmerView

    private fun readIntentExtras() {
        val extras = intent.extras ?: return
        // Each cast targets a non-null type, so it throws if the key is missing or holds another
        // type.
        receiptUser = extras.get(decodeString(byteArrayOf(), false, intArrayOf()).intern()) as ReceiptDetailsUser

        receiptId = extras.get("receiptId") as String

        templateId = extras.get("templateId") as String
    }

    override fun observeLiveData() {
        // The observer is tied to this activity's lifecycle. Success renders the receipt, Failure
        // goes to the base error handling, and any other state is ignored.
        viewModel.getReceiptResult().observe(this) { response ->
            when (response) {
                is ReceiptResponse.Result.Success -> {
                    renderReceipt(response.getReceiptJson())
                }
                is ReceiptResponse.Result.Failure -> handleBaseError()
                else -> return@observe
            }
        }
    }

    private fun renderReceipt(receipt: JsonElement) {
        // A new Gson maps the JSON tree onto ReceiptBuilder each time a result arrives.
        val receiptDTO: ReceiptBuilder = Gson().fromJson(receipt, ReceiptBuilder::class.java)
        val currencies = getReceiptSettings().getCurrencies()
        receiptView.GradientDnsDTO(receiptDTO, currencies)
        // shareReceipt is passed as the callback, so sharing starts from the rendered receipt
        // view.
        receiptView.GradientCard0(true) {
            shareReceipt()
        }
    }

    override fun getViewModel() = viewModel

    private fun shareReceipt() {
        // Without permission this returns at once; a later grant with code 1 calls shareReceipt
        // again.
        if (!hasStoragePermission()) return
        // Paired with GradientCard0() below around the capture. A caught IllegalStateException
        // still reaches that call, but any other exception skips it.
        receiptView.GradientDnsDTO()
        try {
            val image = BitmapUtils.fromView(receiptView)
            // insertImage returns a path string, which is parsed into the Uri that gets shared.
            val bitmapPath = image.insertImage(contentResolver)
            val bitmapUri = Uri.parse(bitmapPath)
            ShareHelper.shareImage(this, bitmapUri)
        } catch (exception: IllegalStateException) {
            ErrorLogger.log(exception)
        }
        receiptView.GradientCard0()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled; other codes fall through with no action.
        when(requestCode) {
            permissionRequestCode -> {
                if (PermissionHelper.verifyGrants(grantResults)) {
                    shareReceipt()
                } else {
                    ItauAlertDialog.showMessage(this,
                        getString(R.string.module_receipt_details_do_not_have_permission)
                    )
                }
            }
        }
    }

    private fun hasStoragePermission(): Boolean {
        return PermissionHelper.checkPermissions(this, permissions, permissionRequestCode)
    }

    companion object {
        // Character table the encoded strings are taken from
        private val encodedChars = charArrayOf()

        // Rebuilds an encoded string: slice of the table, optional bit decoding, rotation, reversal and shift
        private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params are read in order as table start, length, shift and rotation. Too short an
            // array throws.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            // This throws if start plus length runs past the table.
            System.arraycopy(encodedChars, start, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                // Each output is twice the input minus the previous output, plus one where the
                // flag is 1. Example: 65 with flag 0 after 0 gives 130, then 70 with flag 1 gives
                // 140 + 1 - 130 = 11.
                for (index in 0 until length) {
                    if (flags[index] == 1.toByte()) {
                        decoded[index] = ((chars[index].toInt() shl 1) + 1 - previous.toInt()).toChar()
                    } else {
                        decoded[index] = ((chars[index].toInt() shl 1) - previous.toInt()).toChar()
                    }
                    previous = decoded[index]
                }
                chars = decoded
            }
            // Rotates left: with length 5 and rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            // Lowers every char by params[2], which is the shift; for example 'd' with shift 3
            // gives 'a'.
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = chars[index] - params[2]
                }
            }
            return String(chars)
        }
    }
}

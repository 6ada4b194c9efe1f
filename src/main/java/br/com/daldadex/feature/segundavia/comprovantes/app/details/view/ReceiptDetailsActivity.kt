/*
 * Shows a receipt that arrives in the launching intent and lets the user share it as an image.
 * onCreate inflates the layout, wires the toolbar, loads the deserialized ReceiptBuilder into the
 * ReceiptBuilderView and hooks its share button. A share click first checks the permission in
 * permissionsArray. If the check passes, the view is captured to a temporary image and handed to
 * FileProviderModel; otherwise onRequestPermissionsResult either retries the click or shows a
 * denial message.
 */
package br.com.daldadex.feature.segundavia.comprovantes.app.details.view

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import br.com.daldadex.feature.segundavia.comprovantes.commons.view.BaseReceiptDuplicateActivity

import com.daldadex.sdk.android.voxel.component.widget.ItauAlertDialog
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import com.daldadex.sdk.android.voxel.component.widget.view.ReceiptBuilderView

import shared.ExceptionLogger
import shared.FileProviderModel
import app.PermissionHelper
import shared.R
import shared.ReceiptActivityCallbacks
import shared.ReceiptBuilder
import shared.ReceiptImageSaver
import shared.ToolbarTitleHelper
import shared.takeScreenshot

class ReceiptDetailsActivity : BaseReceiptDuplicateActivity() {
    /**
     * Assigned in onCreate before the share listener exists, so every later use finds it
     * initialized.
     */
    private lateinit var receiptView: ReceiptBuilderView

    private val permissionsArray = arrayOf(
        decode(byteArrayOf(), null, null, TextUtils.indexOf("", "", 0, 0) + 127).intern()
    )
    /**
     * Must match between the request made in hasStoragePermission and the check in
     * onRequestPermissionsResult, or a grant would be ignored.
     */
    private val requestCode: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_module_receipt_details)

        setupToolbar()

        receiptView = findViewById(R.id.receipt_builder_view)
        // If the "receiptBuilder" extra is missing or of another type, the cast in
        // readReceiptBuilder throws and the screen fails to open.
        receiptView.updateCard(readReceiptBuilder(), FileProviderModel.receiptType())
        receiptView.setShareButton(true, View.OnClickListener { onShareClick() })

        ReceiptActivityCallbacks.onScreenCreated(this)
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationOnClickListener { finish() }
        }.also { toolbar ->
            ToolbarTitleHelper.configureTitle(toolbar.textViewTitle)
        }
    }

    private fun onShareClick() {
        // When the check fails nothing is shared now; the retry comes through
        // onRequestPermissionsResult.
        if (hasStoragePermission()) {
            shareReceipt()
        }
    }

    private fun shareReceipt() {
        // finishCapture sits after the catch, so an IllegalStateException during the capture still
        // reaches it and the view is restored.
        receiptView.startCapture()
        try {
            val tempFile = ReceiptImageSaver.createImageTempFile(
                receiptView.takeScreenshot(),
                contentResolver,
                decode(byteArrayOf(), null, null, packageName.codePointAt(2) + 18).intern(),
                decode(byteArrayOf(), null, null, (ViewConfiguration.getPressedStateDuration() shr 16) + 127).intern()
            )
            // createImageTempFile returns a string form of the file location, which is parsed here
            // for the share intent.
            val uri = Uri.parse(tempFile)
            FileProviderModel.shareImage(this, uri)
        } catch (e: IllegalStateException) {
            ExceptionLogger.log(e)
        }
        // Runs whether the share succeeded or the exception was logged.
        ReceiptActivityCallbacks.onShareFinished(this)
        receiptView.finishCapture()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results for other request codes are left to the superclass.
        if (requestCode == this.requestCode) {
            if (PermissionHelper.allGranted(grantResults)) {
                // Re-running the click repeats the permission check, which should now pass and
                // lead to shareReceipt.
                onShareClick()
            } else {
                ItauAlertDialog.showMessage(this, getString(R.string.receipt_module_not_permission))
            }
        }
    }

    private fun hasStoragePermission() =
        PermissionHelper.checkPermissions(this, permissionsArray, requestCode)

    private fun readReceiptBuilder(): ReceiptBuilder =
        intent.getSerializableExtra("receiptBuilder") as ReceiptBuilder

    companion object {
        private var keyChars = charArrayOf()
        private var useCharInput = true
        private var useByteInput = true
        private var charShift = 70

        // Rebuilds an encoded string by reading the input backwards and mapping each entry through keyChars.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = keyChars
            val shift = charShift
            // Nothing in this class changes these flags, so with useByteInput true the byte loop
            // below is the path that runs.
            if (!useByteInput) {
                if (useCharInput) {
                    val length = chars!!.size
                    val result = CharArray(length)
                    for (index in 0 until length) {
                        // The character and int paths subtract offset before indexing keyChars,
                        // while the byte path adds it.
                        result[index] = (table[chars[length - 1 - index].code - offset].code - shift).toChar()
                    }
                    return String(result)
                }
                val length = ints!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = (table[ints[length - 1 - index] - offset].code - shift).toChar()
                }
                return String(result)
            }
            val length = bytes!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                // Index 0 reads the last byte, so for three bytes the output takes bytes 2, 1, 0
                // in that order. Bytes are signed, so the byte plus offset must land inside
                // keyChars. Each table character is then lowered by shift (70).
                result[index] = (table[bytes[length - 1 - index] + offset].code - shift).toChar()
            }
            return String(result)
        }
    }
}

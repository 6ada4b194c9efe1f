/*
 * Shares a QR code view as an image. share captures the view into a bitmap and makes sure the
 * standard picture folders exist. It then saves the bitmap to the media store and, when a URI
 * comes back, launches a chooser with a send intent carrying that URI. The intent's MIME type
 * comes from decode, which shifts, rotates and optionally reverses a char array, using the shift
 * value set when the object initializes. When saving yields an empty string, no chooser is shown
 * and the call just returns.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.io.File
import support.CoverageProbes

public object SMSForgotCardPasswordResponse {

    private var counterA = 0
    private var counterB = 1

    private var probes: BooleanArray? = null
    /**
     * Subtracted from every char in decode. It is 78 once initDecoder has run in the init block,
     * and decode's output depends on that value.
     */
    private var shift = 0

    private fun initDecoder() {
        shift = 78
    }

    /**
     * initDecoder runs first in the init block, so shift is already set before decode can be
     * called.
     */
    init {
        counterB = 1
        initDecoder()
        val zs = flags()
        zs[0] = true
        zs[29] = true
        counterB = counterA + 71
        counterB %= 128
    }

    /**
     * Use this function to share QrCode bitmap captured from a Qr Code View
     *
     * @param context context to access content
     * @param view qr code view to be captured into an Bitmap
     */
    @Suppress("DEPRECATION")
    public fun share(context: Context, view: View) {
        val zs = flags()
        zs[1] = true
        val intent = Intent()
        zs[2] = true
        // The bitmap is fully drawn in memory at this point, so the folder checks and save that
        // follow do not change its contents.
        val bitmap = SMSForgotCardPasswordData.capture(context, view)
        zs[3] = true
        intent.action = Intent.ACTION_SEND
        zs[4] = true
        // This flag lets the app chosen in the chooser read the content URI placed in
        // EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        zs[5] = true
        intent.type = decode(charArrayOf(), 164 + (View.combineMeasuredStates(0, 0)), 7 - (ViewConfiguration.getScrollDefaultDelay() shr 16), 4 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), false).intern()
        zs[6] = true

        // The return value is ignored, so a failure to create a folder does not stop the save
        // attempt.
        prepareFolders()
        zs[7] = true
        val contentResolver = context.contentResolver
        zs[8] = true
        val title = context.getString(R.string.share)
        zs[9] = true
        val path = SMSForgotCardPasswordData.saveImage(contentResolver, bitmap, title)
        zs[10] = true

        // TextUtils.isEmpty is true for the empty string that saveImage returns when no resolver
        // is given or the insert fails, so the chooser starts only when a URI was returned.
        if (!TextUtils.isEmpty(path)) {
            zs[12] = true
            val uri = Uri.parse(path)
            zs[13] = true
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            zs[14] = true
            val chooserTitle: CharSequence = context.getString(R.string.share)
            zs[15] = true
            // Wrapping the intent in a chooser makes the system show a picker of target apps.
            val chooser = Intent.createChooser(intent, chooserTitle)
            zs[16] = true
            context.startActivity(chooser)
            zs[17] = true
        } else {
            counterA = counterB + 59
            counterA %= 128
            zs[11] = true
            counterB = counterA + 23
            counterB %= 128
        }
        zs[18] = true
        counterB = counterA + 71
        counterB %= 128
    }

    @Suppress("DEPRECATION")
    private fun prepareFolders(): Boolean {
        counterA = counterB + 49
        counterA %= 128
        val zs: BooleanArray
        val externalStorageDirectory: File?
        if (counterA % 2 != 0) {
            zs = flags()
            externalStorageDirectory = Environment.getExternalStorageDirectory()
            val length = (null as Array<Any>?)!!.size
            if (externalStorageDirectory == null) {
                zs[19] = true
                zs[28] = true
                return false
            }
        } else {
            zs = flags()
            externalStorageDirectory = Environment.getExternalStorageDirectory()
            if (externalStorageDirectory == null) {
                zs[19] = true
                zs[28] = true
                return false
            }
        }
        zs[20] = true
        val cameraDir = File(externalStorageDirectory, "DCIM/Camera")
        zs[21] = true
        val picturesDir = File(externalStorageDirectory, "Pictures")
        zs[22] = true
        if (!cameraDir.exists()) {
            counterB = counterA + 15
            counterB %= 128
            zs[23] = true
            val created = cameraDir.mkdirs()
            zs[24] = true
            return created
        }
        if (!picturesDir.exists()) {
            zs[26] = true
            val created = picturesDir.mkdirs()
            zs[27] = true
            return created
        }
        zs[25] = true
        zs[28] = true
        return false
    }

    // Decodes an obfuscated string literal.
    private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
        // Each output char is the input char plus offset minus shift. For example, with offset 164
        // and shift 78 every char is raised by 86. The loop reads length chars, so chars must hold
        // at least that many.
        var result = CharArray(length)
        for (i in 0 until length) {
            result[i] = chars[i] + offset
            result[i] = result[i] - shift
        }
        // Rotation moves the first rotation chars to the end. For "abcde" with rotation 2, the
        // tail copy yields "cde" and the head copy appends "ab", giving "cdeab".
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - rotation, rotation)
            System.arraycopy(copy, rotation, result, 0, length - rotation)
        }
        // Reversal writes the chars back to front into a new array, so "cdeab" becomes "baedc".
        if (reverse) {
            counterA = counterB + 113
            counterA %= 128
            val reversed = CharArray(length)
            counterA = counterB + 83
            counterA %= 128
            var index = 0
            while (index < length) {
                counterB = counterA + 51
                counterB %= 128
                if (counterB % 2 == 0) {
                    reversed[index] = result[(length % index) ushr 1]
                    index += 81
                    continue
                }
                reversed[index] = result[length - index - 1]
                index++
            }
            result = reversed
        }
        return String(result)
    }

    // Coverage probes of this class.
    private fun flags(): BooleanArray {
        // The first call requests 30 probe slots from the provider and caches them in probes;
        // later calls return the cached array.
        counterA = counterB + 35
        counterA %= 128
        val list: BooleanArray? = probes
        if (list != null) {
            return list
        }
        counterA = counterB + 89
        counterA %= 128
        val created: BooleanArray = CoverageProbes.getProbes(-715569117395920770L, "br/com/daldadex/feature/qrcodereceive/commons/utils/QrCodeReceiveReceipt", 30)
        probes = created
        return created
    }
}

/*
 * Turns a QR code payload or an on-screen view into a bitmap, formats a key for display by its
 * type, and saves a bitmap into the device's media store. capture forces the view to full display
 * size, lays it out and draws it into a new bitmap. saveImage returns the media store URI string,
 * or an empty string when no resolver is given or the insert fails. Each method marks entries in a
 * probe array that flags fetches from the coverage provider and caches in probes.
 */
package o

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View
import br.com.daldadex.feature.qrcodereceive.commons.TypeKeyEnum
import java.util.Date
import support.CoverageProbes

/**
 * Use this class to share the QrCode bitmap captured from @property [Context] and @property [View]
 */
public object SMSForgotCardPasswordData {

    /**
     * Cached probe array, null until the first flags call fills it with 29 slots.
     */
    private var probes: BooleanArray? = null
    private var counterA = 0
    private var counterB = 1

    /**
     * Runs once when the object is first accessed, so the probe array is in place before any
     * method body runs.
     */
    init {
        counterB = 1
        val zs = flags()
        zs[0] = true
        zs[28] = true
        counterB = counterA + 115
        counterB %= 128
    }

    /**
     * String that will be encoded into a Qr Code
     */
    @JvmStatic
    public fun qrBitmap(s: String): Bitmap {
        counterB = counterA + 77
        counterB %= 128
        val zs = flags()
        zs[14] = true
        // The bitmap is built by another helper; this method only forwards s and returns that
        // result.
        val bitmap = PaymentManualItauClientResponse.createBitmap(s)
        zs[15] = true
        counterA = counterB + 49
        counterA %= 128
        return bitmap
    }

    /**
     * Formats [key] according to its [type]
     */
    @JvmStatic
    public fun keyText(type: String, key: String): CharSequence {
        val zs = flags()
        var text = key
        zs[20] = true
        // Type matching is a case-insensitive substring test. A type containing the CPF name gets
        // CPF formatting; otherwise one containing the PHONE name gets phone formatting; otherwise
        // the key is returned unchanged. CPF is tested first, so a type containing both names is
        // formatted as CPF.
        if (!type.contains(TypeKeyEnum.CPF.toString(), ignoreCase = true)) {
            if (type.contains(TypeKeyEnum.PHONE.toString(), ignoreCase = true)) {
                zs[23] = true
                text = getMensagem.formatPhone(text)
                zs[24] = true
            } else {
                zs[25] = true
            }
            zs[26] = true
            zs[27] = true
            return text
        }
        counterA = counterB + 9
        counterA %= 128
        zs[21] = true
        val formatted: CharSequence = PaymentManualBankInfoActivity.formatCpf(text)
        zs[22] = true
        counterB = counterA + 5
        counterB %= 128
        zs[27] = true
        return formatted
    }

    /**
     * @param view represents your qr code view
     */
    public fun capture(context: Context, view: View): Bitmap {
        val zs = flags()
        zs[1] = true
        // The measure specs are EXACTLY the display's width and height, so the view is sized to
        // the full screen regardless of its own layout params. For example, on a 1080 by 2340
        // display the bitmap is 1080 by 2340 pixels.
        val displayMetrics = context.resources.displayMetrics
        zs[2] = true

        val widthSpec = View.MeasureSpec
            .makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
        zs[3] = true
        val heightSpec = View.MeasureSpec
            .makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.EXACTLY)
        zs[4] = true
        view.measure(widthSpec, heightSpec)
        zs[5] = true
        // Laying out at the origin with the measured size gives the view concrete bounds before it
        // is drawn, even if it was never laid out on screen.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight())
        zs[6] = true
        val width = view.getMeasuredWidth()
        zs[7] = true
        val height = view.getMeasuredHeight()
        val config = Bitmap.Config.ARGB_8888
        zs[8] = true

        // ARGB_8888 stores four bytes per pixel, so a 1080 by 2340 capture takes about 10.1 MB
        // (1080 × 2340 × 4 = 10,108,800 bytes).
        val bitmap = Bitmap.createBitmap(width, height, config)
        zs[9] = true
        val canvas = Canvas(bitmap)
        zs[10] = true
        // These are the bounds set by the layout call above, so re-applying them keeps the view at
        // the origin with its measured size when it is drawn.
        val left = view.getLeft()
        val top = view.getTop()
        val right = view.getRight()
        val bottom = view.getBottom()
        view.layout(left, top, right, bottom)
        zs[11] = true
        // The canvas wraps the new bitmap, so drawing the view here writes its pixels straight
        // into the returned bitmap.
        view.draw(canvas)
        zs[12] = true
        zs[13] = true
        counterA = counterB + 99
        counterA %= 128
        return bitmap
    }

    /**
     * @param title title for image
     * @return URI string of the saved image or empty string
     */
    @Suppress("DEPRECATION")
    public fun saveImage(contentResolver: ContentResolver?, bitmap: Bitmap, title: String): String {
        val zs = flags()
        if (contentResolver != null) {
            zs[17] = true
            // The title is followed by a hyphen and the current epoch time in milliseconds, which
            // keeps the titles of successive saves distinct.
            val imageTitle = "$title-${Date().time}"
            zs[18] = true
            // insertImage returns null on failure, and that is mapped to an empty string. This is
            // the same value returned when no resolver is given, so callers check for emptiness
            // rather than null.
            val path = MediaStore.Images.Media.insertImage(contentResolver, bitmap, imageTitle, null) ?: ""
            zs[19] = true
            counterA = counterB + 33
            counterA %= 128
            if (counterA % 2 != 0) {
                (null as SMSForgotCardPasswordData?)!!.hashCode()
                return path
            }
            return path
        }
        counterA = counterB + 71
        counterA %= 128
        zs[16] = true
        counterB = counterA + 79
        counterB %= 128
        if (counterB % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
            return ""
        }
        return ""
    }

    // Coverage probes of this class.
    private fun flags(): BooleanArray {
        counterB = counterA + 103
        counterB %= 128
        val list: BooleanArray? = probes
        val zs: BooleanArray
        if (list != null) {
            zs = list
        } else {
            zs = CoverageProbes.getProbes(743436149039258029L, "br/com/daldadex/feature/qrcodereceive/commons/utils/QrCodeBitmapHelper", 29)
            probes = zs
        }
        counterB = counterA + 83
        counterB %= 128
        return zs
    }
}

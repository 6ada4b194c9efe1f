/*
 * Builds the capture SDK's settings for one document. createSettings fills a
 * SdkSettings.GradientDnsDTO builder with bitmaps made from drawables by toBitmap, string
 * resources, values from DocumentSettings and fixed numbers; applyDefaults then adds a fixed block
 * of flags, and the no-argument Data() call returns the result. The companion counters stateA and
 * stateB are read and rewritten at many steps, and some of their parity checks throw, so the order
 * in which these methods run decides which branches are taken. The companion also turns Base64
 * text into bitmaps and turns char arrays into strings using a key that initKey stores when the
 * companion initializes.
 */
package app

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import android.widget.ExpandableListView
import br.com.daldadex.sdk.android.imagecapture.SdkSettings

/**
 * Has no fields of its own; every call shares the companion's counters and key.
 */
class ImageCaptureSettingsFactory {

    fun createSettings(context: Application, documentSettings: DocumentSettings): SdkSettings {
        // Built first, so unscramble's counter updates come before any drawable block; the array
        // reaches the builder only near the end.
        val scanDocument = arrayOf(unscramble(charArrayOf(), 46381 - View.resolveSize(0, 0)).intern())
        val builder = SdkSettings.GradientDnsDTO(context)
        // Each getDrawable block runs only when a drawable comes back, so a null result also skips
        // that block's counter update.
        context.getDrawable(R.drawable.ic_icon_check_2)?.let { drawable ->
            builder.GradientDnsDTO(toBitmap(drawable))
            val counter = stateA + 77
            stateB = counter % 128
        }
        builder.CardSelected(true)
        builder.GradientCard1(false)
        builder.TextIconView(context.getString(R.string.photograph_the_document))
        builder.PasswordRecovery(14)
        builder.CardListActivity(400)
        builder.Phones(400)
        // Throws when counter is odd, after the bitmap has already been passed to the builder; for
        // example, stateB 19 gives counter 20, which is even, so execution continues.
        context.getDrawable(R.drawable.ic_icon_zoom_in)?.let { drawable ->
            val counter = stateB + 1
            stateA = counter % 128
            builder.GradientCard1(toBitmap(drawable))
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }
        context.getDrawable(R.drawable.ic_icon_zoom_out)?.let { drawable ->
            val counter = stateA + 69
            stateB = counter % 128
            builder.TextIconView(toBitmap(drawable))
        }
        // Throws when counter is even; for example, stateA 78 gives 83, which is odd, so it
        // continues.
        context.getDrawable(R.drawable.ic_icon_check_2)?.let { drawable ->
            val counter = stateA + 5
            stateB = counter % 128
            builder.Data(toBitmap(drawable))
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        context.getDrawable(R.drawable.ic_icon_center)?.let { drawable ->
            builder.CardSelected(toBitmap(drawable))
        }
        builder.GradientDnsDTO(0)
        builder.GradientCard1(documentSettings.captureMode())
        builder.GradientCard0(true)
        builder.Data(context.getString(R.string.successfully_captured))
        context.getDrawable(R.drawable.ic_icon_success)?.let { drawable ->
            val counter = stateA + 53
            stateB = counter % 128
            builder.GradientCard0(toBitmap(drawable))
        }
        builder.GradientCard0(context.resources.getString(R.string.sdk_captured_message_background))
        builder.BaseActivity(true)
        builder.GradientCard1(context.resources.getString(R.string.white))
        builder.GradientCard1(documentSettings.documentType())
        builder.CardSelected(documentSettings.captureSide())
        builder.GradientCard0(1.0)
        builder.BaseActivity(context.resources.getString(R.string.sdk_guidance_frame_steady))
        builder.Phones(context.resources.getString(R.string.sdk_guidance_frame_outer_view_finder))
        builder.CardSelected(3)
        builder.`INotificationSideChannel$Stub`(true)
        builder.asBinder(true)
        builder.GradientDnsDTO(context.getString(R.string.remake))
        builder.CardSelected(context.getString(R.string.continuee))
        builder.GradientCard0(10L)
        builder.Data(2)

        // The seed is 26833 plus -1, 0 or 1, chosen by the sign of the packed position for group
        // 0.
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val unscrambledValue = unscramble(
            charArrayOf(),
            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 26833
        ).intern()
        builder.PasswordRecovery(unscrambledValue)

        builder.PasswordRecoveryOfflineParameters(false)
        builder.GradientCard0(scanDocument)
        // Runs after all document-specific calls, just before the builder produces the settings.
        applyDefaults(builder)
        return builder.Data()
    }

    /**
     * Takes no input besides the builder, so every settings object gets the same values here;
     * stateA is updated on entry and stateB on exit.
     */
    private fun applyDefaults(builder: SdkSettings.GradientDnsDTO) {
        val entry = stateB + 53
        stateA = entry % 128
        builder.RemoteActionCompatParcelizer(true)
        builder.TextIconView(90)
        builder.GradientDnsDTO(true)
        builder.IconCompatParcelizer(true)
        builder.GradientCard0(200)
        builder.Phones(true, 500)
        builder.CardSelected(false, 0)
        builder.GradientCard0(false, 0)
        builder.INotificationSideChannel(false)
        builder.PasswordRecoveryTheme(false)
        builder.PasswordRecoveryParameters(false)
        builder.cancel(false)
        builder.notify(false)
        builder.cancelAll(true)
        builder.`INotificationSideChannel$Default`(true)
        builder.`INotificationSideChannel$Stub$Proxy`(false)
        builder.setDefaultImpl(false)
        builder.asInterface(false)
        builder.GradientDnsDTO(false, 0)
        builder.Data(false, 0)
        builder.BaseActivity(false, 0)
        builder.CardListActivity(false, 0)
        builder.PasswordRecovery(false, 0)
        builder.onTransact(false)
        builder.read(true)
        builder.valueOf(true)
        builder.RecoveryActivity(false)
        builder.setTextAccentColor(true)
        builder.GradientCard1(false, 0)
        builder.values(false)
        builder.TextIconView(true)
        builder.CardListActivity(true)
        builder.PasswordRecovery(false)
        builder.NotLoggedActivity(false)
        builder.getDefaultImpl(true)
        builder.Data(true)
        builder.Phones(false)
        val exit = stateA + 63
        stateB = exit % 128
    }

    // Returns the drawable's own bitmap when it has one, otherwise renders it onto a new bitmap.
    private fun toBitmap(drawable: Drawable): Bitmap {
        // Because stateB feeds stateA here, the result of the parity checks below depends on
        // earlier calls; for example, stateB 3 gives stateA 50, then branch 149, which is odd, so
        // no exception is thrown.
        val entry = stateB + 47
        stateA = entry % 128
        if (drawable is BitmapDrawable) {
            val branch = stateA + 99
            stateB = branch % 128
            if (branch % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            // Returning the drawable's own bitmap skips allocation and drawing.
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }
        // Drawables with no intrinsic size report zero or a negative value, so a 1×1 bitmap is
        // used instead.
        val bitmap: Bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }
        val canvas = Canvas(bitmap)
        // The bounds must match the canvas, or the drawable draws at its current bounds, possibly
        // clipped or empty.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        // The method returns only when exit is odd; for example, stateA 50 gives exit 111, so the
        // bitmap is returned.
        val exit = stateA + 61
        stateB = exit % 128
        if (exit % 2 != 0) {
            return bitmap
        }
        throw ArithmeticException("/ by zero")
    }

    companion object ImageDecoder {
        // Rolling counters that steer which branch the methods of this class take.
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Mixed into every character that unscramble produces.
         */
        private var key: Long = 0

        /**
         * Runs once when the companion is first used, so key is set before any unscramble call.
         */
        init {
            initKey()
            val counter = stateA + 29
            stateB = counter % 128
        }

        /**
         * Base64.decode throws IllegalArgumentException for malformed text.
         */
        fun decode(imageBase64: String): Bitmap {
            val decodedString = Base64.decode(imageBase64, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        }

        // Decodes a scrambled char array with the given seed and the stored key.
        private fun unscramble(intArray: CharArray, intChar: Int): String {
            // The branch taken inside the loop depends on stateB, which the loop never changes, so
            // every character takes the same path; for example, stateA 0 gives stateB 47 and
            // counter 48, which is even, so the XOR path runs for all characters.
            val entry = stateA + 47
            stateB = entry % 128
            val result = CharArray(intArray.size)
            var index = 0
            while (index < intArray.size) {
                val counter = stateB + 1
                stateA = counter % 128
                if (counter % 2 == 0) {
                    // Character i is XORed with i times the seed and with key, and the conversion
                    // to Char keeps only the low 16 bits.
                    result[index] = (intArray[index].code.toLong() xor (index * intChar).toLong() xor key)
                        .toInt()
                        .toChar()
                    index++
                } else {
                    result[index] = (intArray[index].code.toLong() or (index shl intChar).toLong() or key)
                        .toInt()
                        .toChar()
                    index += 102
                }
            }
            return String(result)
        }

        /**
         * Called from the companion's init block, after key's initializer has already set it to 0.
         */
        private fun initKey() {
            key = 2559504040447865612L
        }
    }
}

/*
 * Maps integer codes and capture settings from the host side onto the engine's flash, camera-type
 * and document-detection types, and looks up printed dimensions for named paper sizes. It also
 * loads one or two bitmaps from URI strings, writes a bitmap as a PNG into app-private storage and
 * frees an engine image's buffers. The string constants that these methods compare against or
 * append come from two private decode routines. Those routines read shared singleton state that
 * the init block fills in before any public method can run.
 */
package o

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.sdk.android.imagecapturelegacy.ImageCaptureEventsListener
import br.com.daldadex.sdk.android.imagecapturelegacy.SdkImageCapture
import com.cyvaren.kmc.ken.engines.data.DocumentDetectionSettings
import com.cyvaren.kmc.ken.engines.data.Image
import com.cyvaren.kmc.kui.uicontrols.data.CameraType
import com.cyvaren.kmc.kui.uicontrols.data.Flash
import com.cyvaren.kmc.kut.utilities.error.ErrorInfo
import com.cyvaren.kmc.kut.utilities.error.KmcException
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList

object SdkSettings {

    /**
     * Codes 0 to 4 select ON, OFF, AUTO, TORCH and AUTOTORCH in that order. Any other code, such
     * as -1 or 7, drops out of the when and falls through to AUTO below.
     */
    fun toFlash(mode: Int): Flash {
        when (mode) {
            0 -> return Flash.ON
            1 -> return Flash.OFF
            2 -> return Flash.AUTO
            3 -> return Flash.TORCH
            4 -> return Flash.AUTOTORCH
        }
        return Flash.AUTO
    }

    /**
     * Only 0 selects the back camera; every other value, negative ones included, gives the front
     * camera.
     */
    fun toCameraType(camera: Int): CameraType {
        return if (camera == 0) CameraType.BACK_CAMERA else CameraType.FRONT_CAMERA
    }


    /**
     * A null input returns null without decoding.
     */
    fun decodeBase64Bitmap(base64: String?): Bitmap? {
        if (base64 == null) return null

        try {
            // Base64.decode throws IllegalArgumentException on malformed input, which is caught
            // below so the method returns null. BitmapFactory.decodeByteArray returns null itself
            // when the bytes are not a decodable image.
            val decode = Base64.decode(base64, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decode, 0, decode.size)
        } catch (e: IllegalArgumentException) {
            e.message
        }
        return null
    }


    /**
     * The padding always comes from the capture settings. Only the aspect ratio depends on whether
     * a paper size is named: with a paper size it is the paper's height over its width, and
     * without one it is the configured frame height over frame width.
     */
    fun toDocumentDetectionSettings(cameraSettings: SdkImageCapture): DocumentDetectionSettings {
        val detectionSettings: DocumentDetectionSettings = DocumentDetectionSettings()
        if (cameraSettings.paperSize() == null) {
            detectionSettings.targetFramePaddingPercent = cameraSettings.framePaddingPercent()
            detectionSettings.targetFrameAspectRatio = (cameraSettings.frameHeight() / cameraSettings.frameWidth())
        } else {
            // paperDimensions returns zeros for a name it does not recognise, so the ratio below
            // then divides zero by zero.
            val paperSize: PaperSize = paperDimensions(cameraSettings.paperSize())
            detectionSettings.targetFramePaddingPercent = cameraSettings.framePaddingPercent()
            detectionSettings.targetFrameAspectRatio = (paperSize.height()!! / paperSize.width()!!)
        }
        return detectionSettings
    }


    // Appends the width and the height of the named paper size to the prefix.
    fun appendPaperSize(prefix: String, paperSize: String): String {
        // Both labels are decoded once per call and placed in front of the width and height
        // numbers in every matching branch.
        val widthLabel = decode(CharArray(0), Color.argb(0, 0, 0, 0) + 59659).intern()
        val heightLabel = decode(CharArray(0), 13591 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern()
        var result = ""
        prefix.replace(decode(ByteArray(0), null, null, (ViewConfiguration.getJumpTapTimeout() shr 16) + 127).intern(), "")
        prefix.replace(decode(ByteArray(0), null, null, 126 - TextUtils.lastIndexOf("", '0')).intern(), "")
        // The switch on hashCode only narrows the candidates. Each branch then compares the full
        // string, so a different name that happens to share a hash is not taken as a match.
        when (paperSize.hashCode()) {
            -2000911909 -> if (paperSize == decode(ByteArray(0), null, null, TextUtils.getOffsetBefore("", 0) + 127).intern()) {
                // For example, a name that passes this branch with prefix "p" gives "p" +
                // widthLabel + "8.27" + heightLabel + "11.69". The Double values are appended with
                // their default toString form.
                result = prefix + widthLabel + 8.27 + heightLabel + 11.69
            }
            -2000911908 -> if (paperSize == decode(ByteArray(0), null, null, 127 - KeyEvent.normalizeMetaState(0)).intern()) {
                result = prefix + widthLabel + 5.83 + heightLabel + 8.27
            }
            -2000911907 -> if (paperSize == decode(ByteArray(0), null, null,
                    126 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).intern()) {
                result = prefix + widthLabel + 4.13 + heightLabel + 5.83
            }
            -2000911906 -> if (paperSize == decode(ByteArray(0), null, null,
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 127).intern()) {
                result = prefix + widthLabel + 2.91 + heightLabel + 4.13
            }
            -2000911905 -> if (paperSize == decode(ByteArray(0), null, null, (ViewConfiguration.getEdgeSlop() shr 16) + 127).intern()) {
                result = prefix + widthLabel + 2.04 + heightLabel + 2.91
            }
            -1638286412 -> if (paperSize == decode(CharArray(0), 38933 - View.combineMeasuredStates(0, 0)).intern()) {
                result = prefix + widthLabel + 3.54 + heightLabel + 4.92
            }
            -1086617397 -> if (paperSize == decode(CharArray(0), ImageFormat.getBitsPerPixel(0) + 43944).intern()) {
                result = prefix + widthLabel + 8.79 + heightLabel + 11.72
            }
            -909834458 -> if (paperSize == decode(ByteArray(0), null, null, MotionEvent.axisFromString("") + 128).intern()) {
                result = prefix + widthLabel + 3.5 + heightLabel + 4.72
            }
            -841137662 -> if (paperSize == decode(CharArray(0), 55201 - (KeyEvent.getMaxKeyCode() shr 16)).intern()) {
                result = prefix + widthLabel + 2.36 + heightLabel + 3.5
            }
            -751916221 -> if (paperSize == decode(CharArray(0), 56542 - TextUtils.lastIndexOf("", '0', 0)).intern()) {
                result = prefix + widthLabel + 2.36 + heightLabel + 3.5
            }
            -564908245 -> if (paperSize == decode(ByteArray(0), null, null, 127 - TextUtils.indexOf("", "", 0)).intern()) {
                result = prefix + widthLabel + 3.5 + heightLabel + 4.72
            }
            -554673866 -> if (paperSize == decode(ByteArray(0), null, null,
                    128 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).intern()) {
                result = prefix + widthLabel + 2.7 + heightLabel + 3.95
            }
            -461473137 -> if (paperSize == decode(ByteArray(0), null, null, 126 - ExpandableListView.getPackedPositionChild(0L)).intern()) {
                result = prefix + widthLabel + 2.7 + heightLabel + 3.95
            }
            -142368486 -> if (paperSize == decode(ByteArray(0), null, null, View.combineMeasuredStates(0, 0) + 127).intern()) {
                result = prefix + widthLabel + 3.5 + heightLabel + 4.72
            }
            66937 -> if (paperSize == decode(CharArray(0), 26946 - TextUtils.lastIndexOf("", '0')).intern()) {
                result = prefix + widthLabel + 2.29 + heightLabel + 3.35
            }
            708686151 -> if (paperSize == decode(ByteArray(0), null, null, 128 - Process.getElapsedCpuTime().compareTo(0L)).intern()) {
                result = prefix + widthLabel + 3.1 + heightLabel + 7.1
            }
            803973300 -> if (paperSize == decode(ByteArray(0), null, null, 128 - SystemClock.uptimeMillis().compareTo(0L)).intern()) {
                result = prefix + widthLabel + 2.29 + heightLabel + 3.35
            }
            1456270681 -> if (paperSize == decode(ByteArray(0), null, null,
                    127 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern()) {
                result = prefix + widthLabel + 2.75 + heightLabel + 4.13
            }
            1719300638 -> if (paperSize == decode(CharArray(0), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 8929).intern()) {
                result = prefix + widthLabel + 2.75 + heightLabel + 8.19
            }
            1838377854 -> if (paperSize == decode(CharArray(0), 19249 - Color.blue(0)).intern()) {
                result = prefix + widthLabel + 3.1 + heightLabel + 7.1
            }
            1841451633 -> if (paperSize == decode(ByteArray(0), null, null, 127 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()) {
                result = prefix + widthLabel + 2.29 + heightLabel + 3.35
            }
            1862493484 -> if (paperSize == decode(ByteArray(0), null, null, 127 - Gravity.getAbsoluteGravity(0, 0)).intern()) {
                result = prefix + widthLabel + 2.75 + heightLabel + 4.13
            }
            1876072458 -> if (paperSize == decode(CharArray(0), TextUtils.getOffsetBefore("", 0) + 32957).intern()) {
                result = prefix + widthLabel + 2.75 + heightLabel + 4.01
            }
            1877218875 -> if (paperSize == decode(CharArray(0), (ViewConfiguration.getPressedStateDuration() shr 16) + 16217).intern()) {
                result = prefix + widthLabel + 2.75 + heightLabel + 4.01
            }
        }
        // If no branch matches, result keeps its initial value and the prefix is not included.
        return result
    }

    /**
     * A null value appends the fixed number 200 after its label. Otherwise the value must parse as
     * a decimal Int, and a non-numeric string throws NumberFormatException to the caller. For
     * example, "042" is appended as 42.
     */
    fun appendValue(value: String?, base: String): String {
        return if (value == null) "${base}${
            decode(
                CharArray(0),
                MotionEvent.axisFromString("") + 51788
            ).intern()
        }200"
        else "${base}${
            decode(
                CharArray(0),
                Color.rgb(0, 0, 0) + 16829003
            ).intern()
        }${java.lang.Integer.parseInt(value)}"
    }

    // Returns the height and the width of the named paper size, or zeros for an unknown name.
    fun paperDimensions(paperSize: String): PaperSize {
        // These zeros are what an unrecognised name returns, because no branch below overwrites
        // them.
        var height = 0.0
        var width = 0.0
        // This uses the same hash-then-equals dispatch as appendPaperSize: the hash narrows the
        // candidates and the string comparison confirms the match before height and width are set.
        when (paperSize.hashCode()) {
            -2000911909 -> if (paperSize == decode(ByteArray(0), null, null, AudioTrack.getMinVolume().compareTo(0.0f) + 127).intern()) {
                // For example, this branch yields PaperSize(11.69, 8.27), with the height passed
                // first as the constructor's first argument.
                height = 11.69
                width = 8.27
            }
            -2000911908 -> if (paperSize == decode(ByteArray(0), null, null, -16777089 - Color.rgb(0, 0, 0)).intern()) {
                height = 8.27
                width = 5.83
            }
            -2000911907 -> if (paperSize == decode(ByteArray(0), null, null, TextUtils.indexOf("", "") + 127).intern()) {
                height = 5.83
                width = 4.13
            }
            -2000911906 -> if (paperSize == decode(ByteArray(0), null, null, PointF.length(0.0f, 0.0f).compareTo(0.0f) + 127).intern()) {
                height = 4.13
                width = 2.91
            }
            -2000911905 -> if (paperSize == decode(ByteArray(0), null, null, KeyEvent.keyCodeFromString("") + 127).intern()) {
                height = 2.91
                width = 2.04
            }
            -1638286412 -> if (paperSize == decode(CharArray(0), KeyEvent.getModifierMetaStateMask().toByte() + 38934).intern()) {
                height = 4.92
                width = 3.54
            }
            -1086617397 -> if (paperSize == decode(CharArray(0), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 43943).intern()) {
                height = 6.99
                width = 4.85
            }
            -909834458 -> if (paperSize == decode(ByteArray(0), null, null, 127 - View.combineMeasuredStates(0, 0)).intern()) {
                height = 4.72
                width = 3.5
            }
            -841137662 -> if (paperSize == decode(CharArray(0), AndroidCharacter.getMirror('0').code + 55153).intern()) {
                height = 3.5
                width = 2.36
            }
            -751916221 -> if (paperSize == decode(CharArray(0), View.MeasureSpec.getMode(0) + 56543).intern()) {
                height = 3.5
                width = 2.36
            }
            -564908245 -> if (paperSize == decode(ByteArray(0), null, null, 127 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern()) {
                height = 4.72
                width = 3.5
            }
            -554673866 -> if (paperSize == decode(ByteArray(0), null, null, 126 - ImageFormat.getBitsPerPixel(0)).intern()) {
                height = 3.95
                width = 2.7
            }
            -461473137 -> if (paperSize == decode(ByteArray(0), null, null, 127 - (Process.myPid() shr 22)).intern()) {
                height = 3.95
                width = 2.7
            }
            -142368486 -> if (paperSize == decode(ByteArray(0), null, null, TypedValue.complexToFloat(0).compareTo(0.0f) + 127).intern()) {
                height = 4.72
                width = 3.5
            }
            66937 -> if (paperSize == decode(CharArray(0), View.resolveSizeAndState(0, 0, 0) + 26947).intern()) {
                height = 3.35
                width = 2.29
            }
            708686151 -> if (paperSize == decode(ByteArray(0), null, null, View.resolveSizeAndState(0, 0, 0) + 127).intern()) {
                height = 7.1
                width = 3.1
            }
            803973300 -> if (paperSize == decode(ByteArray(0), null, null, 127 - (Process.myTid() shr 22)).intern()) {
                height = 3.35
                width = 2.29
            }
            1456270681 -> if (paperSize == decode(ByteArray(0), null, null, 127 - TextUtils.indexOf("", "", 0, 0)).intern()) {
                height = 4.13
                width = 2.75
            }
            1719300638 -> if (paperSize == decode(CharArray(0), Color.argb(0, 0, 0, 0) + 8929).intern()) {
                height = 8.19
                width = 2.75
            }
            1838377854 -> if (paperSize == decode(CharArray(0), 19249 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern()) {
                height = 7.1
                width = 3.1
            }
            1841451633 -> if (paperSize == decode(ByteArray(0), null, null, 127 - Drawable.resolveOpacity(0, 0)).intern()) {
                height = 3.35
                width = 2.29
            }
            1862493484 -> if (paperSize == decode(ByteArray(0), null, null, Process.getElapsedCpuTime().compareTo(0L) + 126).intern()) {
                height = 4.13
                width = 2.75
            }
            1876072458 -> if (paperSize == decode(CharArray(0), 32957 - TextUtils.getOffsetBefore("", 0)).intern()) {
                height = 4.01
                width = 2.75
            }
            1877218875 -> if (paperSize == decode(CharArray(0), 16217 - View.MeasureSpec.getMode(0)).intern()) {
                height = 4.01
                width = 2.75
            }
        }
        return PaperSize(height, width)
    }

    /**
     * Only lists of one or two URI strings are handled; any other size returns null. Each string
     * is opened either through the content resolver or as a plain file path, depending on its
     * scheme.
     */
    fun loadBitmaps(
        context: Context,
        value: ArrayList<String>
    ): ArrayList<Bitmap>? {
        val bitmaps: ArrayList<Bitmap> = ArrayList()
        val size = value.size
        // The single-entry path reads from one stream and adds two decode results to the list.
        if (size == 1) {
            try {
                val uri: Uri = Uri.parse(value[0])
                // A URI whose scheme equals the decoded constant is opened through the content
                // resolver. Any other URI falls through and is treated as a filesystem path.
                if (uri.scheme == decode(CharArray(0), 45943 - (ViewConfiguration.getTouchSlop() shr 8)).intern()) {
                    val stream = context.contentResolver.openInputStream(Uri.parse(value[0]))
                    bitmaps.add(BitmapFactory.decodeStream(stream))
                    bitmaps.add(BitmapFactory.decodeStream(stream))
                    return bitmaps
                }
                val fileUri: Uri = Uri.parse(value[0])
                val stream = FileInputStream(File(fileUri.path))
                bitmaps.add(BitmapFactory.decodeStream(stream))
                bitmaps.add(BitmapFactory.decodeStream(stream))
            } catch (e: FileNotFoundException) {
                e.message
                // Both ContentResolver.openInputStream and FileInputStream report a missing target
                // as FileNotFoundException. In that case the whole result is null rather than a
                // partial list.
                return null
            }
            return bitmaps
        }
        // An empty list or one with three or more entries ends here.
        if (size != 2) {
            return null
        }
        return try {
            val firstUri: Uri = Uri.parse(value[0])
            // The content-resolver route is taken only when both URIs have the matching scheme. If
            // only the first one matches, both entries go down the file-path route below.
            if (firstUri.scheme == decode(CharArray(0), 45943 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()) {
                val secondUri: Uri = Uri.parse(value[1])
                if (secondUri.scheme == decode(CharArray(0), 45943 - TextUtils.getOffsetBefore("", 0)).intern()) {
                    val firstStream = context.contentResolver.openInputStream(Uri.parse(value[0]))
                    val secondStream = context.contentResolver.openInputStream(Uri.parse(value[1]))
                    bitmaps.add(BitmapFactory.decodeStream(firstStream))
                    bitmaps.add(BitmapFactory.decodeStream(secondStream))
                    return bitmaps
                }
            }
            // File paths are taken from Uri.path, so a plain path without a scheme is also read
            // from the filesystem.
            val firstFileUri: Uri = Uri.parse(value[0])
            val firstStream = FileInputStream(File(firstFileUri.path))
            val secondFileUri: Uri = Uri.parse(value[1])
            val secondStream = FileInputStream(File(secondFileUri.path))
            bitmaps.add(BitmapFactory.decodeStream(firstStream))
            bitmaps.add(BitmapFactory.decodeStream(secondStream))
            bitmaps
        } catch (e: FileNotFoundException) {
            e.message
            null
        }
    }

    /**
     * Returns the saved file's URI as a string, or the initial empty path if writing fails with an
     * IOException.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String): String {
        var path = ""
        try {
            val outputStream = ByteArrayOutputStream()
            // Compresses to PNG into memory first; PNG is lossless, so the quality argument of 100
            // has no effect on the output.
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                outputStream
            )
            // Mode 0 is Context.MODE_PRIVATE, so an existing file with the same name in the app's
            // files directory is overwritten.
            val openFileOutput = context.openFileOutput(fileName, 0)
            openFileOutput.write(outputStream.toByteArray())
            // getFileStreamPath resolves the same name inside the app's files directory that
            // openFileOutput wrote to, so the returned URI points at the file just written.
            path = Uri.fromFile(context.getFileStreamPath(fileName)).toString()
        } catch (e: IOException) {
            e.message
        }
        return path
    }

    fun clearImage(image: Image) {
        try {
            // The bitmap is cleared first. If that call throws KmcException, the file-buffer clear
            // is skipped and the error message is only logged.
            image.imageClearBitmap()
            image.imageClearFileBuffer()
        } catch (e: KmcException) {
            val errorInfo: ErrorInfo = e.errorInfo
            // The log tag is empty, so this entry is found by its message or its error level
            // rather than by its tag.
            Log.e("", errorInfo.errMsg)
        }
    }

    fun imageDirectoryPath(context: Context): String {
        // getDir with mode 0 creates the directory if it does not yet exist and returns the same
        // directory on later calls. The name passed in is decoded on every call.
        return ContextWrapper(context).getDir(decode(
            CharArray(0),
            (Process.myTid() shr 22) + 38821
        ).intern(), 0).absolutePath
    }

    fun hasListener(listener: ImageCaptureEventsListener?): Boolean {
        return listener != null
    }


    /**
     * This field and those below hold the decoder state that both decode routines read. The values
     * assigned here are placeholders until initDecoder overwrites them.
     */
    private var decodeTable: CharArray = CharArray(0)
    private var useCharInput: Boolean = false
    private var useByteInput: Boolean = false
    /**
     * decodeBase is subtracted from every table lookup in the first decode routine.
     */
    private var decodeBase: Int = 0
    /**
     * Only the low 32 bits of xorKey take part in decoding, through toInt in the second routine.
     */
    private var xorKey: Long = 0L

    /**
     * Kotlin runs property initializers and init blocks in textual order. Because this block comes
     * after the field declarations, initDecoder's values replace the defaults above. If the block
     * came first, the field initializers would reset those values afterwards.
     */
    init {
        initDecoder()
    }

    /**
     * This is internal, so other code in the module can call it to reset the decoder state to the
     * same values.
     */
    internal fun initDecoder() {
        decodeTable = charArrayOf()
        useCharInput = true
        useByteInput = true
        decodeBase = 275
        xorKey = -1244273007799664953L
    }

    // Decodes an encoded string constant by looking up its units, read back to front, in the decode table.
    private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
        val table = decodeTable
        val base = decodeBase
        // The mode flags decide which input array is read: bytes when useByteInput is set,
        // otherwise chars when useCharInput is set, otherwise ints. The array for the chosen mode
        // must not be null, or the !! throws NullPointerException.
        if (!useByteInput) {
            if (useCharInput) {
                val length = chars!!.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    // Output position index reads the input from the end. For a three-element
                    // input, decoded[0] comes from chars[2], and that code minus offset is the
                    // table index. The looked-up code is then reduced by decodeBase.
                    decoded[index] = (table[chars[length - 1 - index].code - offset].code - base).toChar()
                }
                return String(decoded)
            }
            val length = ints!!.size
            val decoded = CharArray(length)
            for (index in 0 until length) {
                decoded[index] = (table[ints[length - 1 - index] - offset].code - base).toChar()
            }
            return String(decoded)
        }
        // The byte path adds the offset instead of subtracting it, because bytes are signed from
        // -128 to 127 and must be shifted up to reach a valid table index.
        val length = bytes!!.size
        val decoded = CharArray(length)
        for (index in 0 until length) {
            // Any computed index outside the table throws ArrayIndexOutOfBoundsException. The
            // output always has exactly as many characters as the input array has elements.
            decoded[index] = (table[bytes[length - 1 - index] + offset].code - base).toChar()
        }
        return String(decoded)
    }

    // Decodes an encoded string constant with a position-dependent xor.
    private fun decode(encoded: CharArray, seed: Int): String {
        // Unlike the table routine, this one keeps the input order, so output position index
        // depends only on encoded[index], the seed and the key.
        val decoded = CharArray(encoded.size)
        for (index in encoded.indices) {
            // Each unit is xored with index times seed and with the key's low 32 bits, and toChar
            // keeps the low 16 bits of the result. For example, at index 2 with seed 3 the
            // character is xored with 6 and with the key. At index 0 the seed term is 0, so only
            // the key applies.
            decoded[index] = (encoded[index].code xor (index * seed) xor xorKey.toInt()).toChar()
        }
        return String(decoded)
    }
}

/*
 * Converts integer codes and SDK settings into the capture library's Flash, CameraType and
 * DocumentDetectionSettings values, and handles image I/O: decoding Base64 bitmaps, loading one or
 * two bitmaps from file or content URIs, saving a bitmap as PNG in app storage, clearing an Image,
 * and resolving a private directory. The string constants it compares against are rebuilt at call
 * time by decodeString and decodeChars, using parameters that initFields sets while the object
 * initializes. Most methods advance the shared stateA/stateB counters as they go. Several methods
 * throw when a counter sum has the wrong parity, so each counter update must stay where it is
 * relative to its check.
 */
package o

import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.cyvaren.kmc.ken.engines.data.DocumentDetectionSettings
import com.cyvaren.kmc.ken.engines.data.Image
import com.cyvaren.kmc.kui.uicontrols.data.CameraType
import com.cyvaren.kmc.kui.uicontrols.data.Flash
import com.cyvaren.kmc.kut.utilities.error.KmcException

import br.com.daldadex.sdk.android.imagecapture.SdkSettings

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

object QrCodePersonDataResponse {
    /**
     * Added to i1 in decodeString to get the output length, and added to table entries when the
     * length is read from a table; initFields sets it to 66.
     */
    private var offset = 0
    /**
     * Byte table that decodeString reads whenever it is non-null; shorts is read only while this
     * is null.
     */
    private var bytes: ByteArray? = null

    // Call counters; every step keeps stateA odd and stateB even, so the throws guarded by their parity do not fire.
    private var stateA = 1
    private var stateB = 0
    /**
     * Added to i2 to form the first character of every decodeString result.
     */
    private var multiplier = 0
    /**
     * Fallback table for decodeString; nothing in this object assigns it, so it keeps its initial
     * null.
     */
    private var shorts: ShortArray? = null
    /**
     * XOR mask in decodeChars; after toInt().toChar() only its low 16 bits reach the output.
     */
    private var key = 0L
    /**
     * Added to i when decodeString indexes a table.
     */
    private var base = 0

    /**
     * initFields runs first, so the decoding parameters are set before any method can reach a
     * decoder; stateB then starts at (1 + 17) % 128 = 18.
     */
    init {
        initFields()
        stateB = (stateA + 17) % 128
    }

    /**
     * Maps 0, 1 and 2 to ON, OFF and AUTO. For other codes, the parity of i5 picks which code
     * means TORCH. With stateA odd, i5 = stateA + 35 is even, so 3 gives TORCH, 4 gives AUTOTORCH,
     * and any other value, such as 7 or -1, falls back to AUTO.
     */
    fun toFlash(i: Int): Flash {
        stateA = (stateB + 79) % 128
        val flash: Flash
        if (i == 0) {
            flash = Flash.ON
        } else if (i == 1) {
            flash = Flash.OFF
        } else if (i == 2) {
            flash = Flash.AUTO
        } else {
            val i5 = stateA + 35
            stateB = i5 % 128
            val notTorch = if (i5 % 2 != 0) i != 5 else i != 3
            if (notTorch) {
                flash = if (i != 4) Flash.AUTO else Flash.AUTOTORCH
            } else {
                flash = Flash.TORCH
                stateA = (stateB + 33) % 128
            }
        }
        // stateB is even at this point on every path, so i6 = stateB + 65 is odd and the flash
        // value is returned.
        val i6 = stateB + 65
        stateA = i6 % 128
        if (i6 % 2 == 0) {
            throw NullPointerException()
        }
        return flash
    }

    /**
     * Only 0 selects the back camera; every other value, including negatives, gives the front
     * camera. The check on i3 uses stateA + 111, which is even while stateA is odd, so the
     * BACK_CAMERA path returns normally.
     */
    fun toCameraType(i: Int): CameraType {
        stateB = (stateA + 73) % 128
        val cameraType: CameraType
        if (i == 0) {
            val i3 = stateA + 111
            stateB = i3 % 128
            cameraType = CameraType.BACK_CAMERA
            if (i3 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        } else {
            cameraType = CameraType.FRONT_CAMERA
        }
        return cameraType
    }

    /**
     * Returns null in three cases: a null string, text that Base64.decode rejects with
     * IllegalArgumentException (caught below), and bytes that BitmapFactory cannot decode. Flag 0
     * is Base64.DEFAULT. Both parity branches decode in the same way, so the counters change only
     * stateA and stateB, not the bitmap.
     */
    fun decodeBase64Bitmap(s: String?): Bitmap? {
        var bitmap: Bitmap? = null

        try {
            if (s != null) {
                val i = stateB + 7
                stateA = i % 128

                if (i % 2 != 0) {
                    val byteArray = Base64.decode(s, 0)
                    bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                } else {
                    val byteArray = Base64.decode(s, 0)
                    bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                }
            }
        } catch (e: IllegalArgumentException) {
            // The message is read and discarded, and the method falls through to return the bitmap
            // that is still null.
            e.message
        }
        stateB = (stateA + 15) % 128
        return bitmap
    }

    /**
     * Builds detection settings from SdkSettings. The padding always comes from settings.item. The
     * aspect ratio comes from the SDK's getAspectWidth()/read() values, or, when
     * interfaceDescriptor is set, from the pair that toPaymentAccountData returns for that name.
     */
    fun toDetectionSettings(settings: SdkSettings): DocumentDetectionSettings {
        val documentDetectionSettings = DocumentDetectionSettings()
        val interfaceDescriptor = settings.interfaceDescriptor
        if (interfaceDescriptor == null) {
            val i1 = stateA + 9
            stateB = i1 % 128
            documentDetectionSettings.targetFramePaddingPercent = settings.item
            // i1 = stateA + 9 is even while stateA is odd, so the division branch is taken; the
            // modulo branch would need stateA to be even.
            documentDetectionSettings.targetFrameAspectRatio = if (i1 % 2 != 0) {
                settings.getAspectWidth() % settings.read()
            } else {
                settings.getAspectWidth() / settings.read()
            }
        } else {
            val head = toPaymentAccountData(interfaceDescriptor)
            documentDetectionSettings.targetFramePaddingPercent = settings.item
            // The ratio is longSide divided by shortSide of the looked-up response, and both
            // values are asserted non-null with !!.
            documentDetectionSettings.targetFrameAspectRatio = head.longSide!! / head.shortSide!!
            stateB = (stateA + 71) % 128
        }
        val i = stateA + 67
        stateB = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return documentDetectionSettings
    }

    // Maps the given name to a pair of frame dimensions; names without a match give zeros.
    fun toPaymentAccountData(s: String): QrCodePaymentAccountDataResponse {
        // r and d are the two values handed to the response constructor. d starts at 2.29, and the
        // cases for hashes 66937, 803973300 and 1841451633 keep that value, because they set only
        // r, to 3.35.
        var r = 0.0
        var d = 2.29

        // Selects a case by hashCode first and then confirms with ==, because different strings
        // can share a hash. A hash hit whose text differs yields false and ends up in the
        // unmatched path. The comparison strings are produced by decodeString or decodeChars on
        // each call.
        val matched = when (s.hashCode()) {
            -2000911909 -> if (s == decodeString(356011383 - ExpandableListView.getPackedPositionType(0L), -40 - (ViewConfiguration.getFadingEdgeLength() shr 16), ((Process.getThreadPriority(0) + 20) shr 6).toShort(), ((ViewConfiguration.getTouchSlop() shr 8) + 18).toByte(), 282517086 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 })) {
                r = 11.69
                d = 8.27
                true
            } else false
            -2000911908 -> if (s == decodeString(MotionEvent.axisFromString("") + 356011359, -39 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }, (ExpandableListView.getPackedPositionChild(0L) + 1).toShort(), (-94 - (Process.myPid() shr 22)).toByte(), 282517086 - Color.alpha(0))) {
                d = 5.83
                r = 8.27
                true
            } else false
            -2000911907 -> if (s == decodeChars(charArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 58897)) {
                r = 5.83
                d = 4.13
                true
            } else false
            -2000911906 -> if (s == decodeChars(charArrayOf(), 12600 - TextUtils.indexOf("", '0', 0, 0))) {
                // stateA + 125 is even while stateA is odd, so this match continues to set its
                // pair.
                val i2 = stateA + 125
                stateB = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                d = 2.91
                r = 4.13
                true
            } else false
            -2000911905 -> if (s == decodeChars(charArrayOf(), View.MeasureSpec.getMode(0) + 7057)) {
                stateB = (stateA + 41) % 128
                d = 2.04
                r = 2.91
                true
            } else false
            -1638286412 -> if (s == decodeString(356011349 - View.MeasureSpec.getSize(0), -57 - TextUtils.indexOf("", '0'), (-1 - ExpandableListView.getPackedPositionForChild(0, 0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toShort(), (6 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte(), AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 282517098)) {
                // stateB is even here, so i4 = stateB + 67 is odd and the match completes after d
                // and r are set.
                val i4 = stateB + 67
                stateA = i4 % 128
                d = 3.54
                r = 4.92
                if (i4 % 2 == 0) {
                    throw NullPointerException()
                }
                true
            } else false
            -1086617397 -> if (s == decodeString(TextUtils.getOffsetBefore("", 0) + 356011340, -57 - ExpandableListView.getPackedPositionChild(0L), View.resolveSize(0, 0).toShort(), (-97 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toByte(), SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 282517082)) {
                d = 4.85
                r = 6.99
                stateA = (stateB + 37) % 128
                true
            } else false
            -909834458 -> if (s == decodeString(View.resolveSize(0, 0) + 356011332, -57 - KeyEvent.normalizeMetaState(0), (-1 - TextUtils.indexOf("", '0', 0, 0)).toShort(), (72 - Color.argb(0, 0, 0, 0)).toByte(), Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 282517084)) {
                r = 4.72
                d = 3.5
                true
            } else false
            -841137662 -> if (s == decodeString((ViewConfiguration.getJumpTapTimeout() shr 16) + 356011325, -58 - View.resolveSize(0, 0), (ViewConfiguration.getMinimumFlingVelocity() shr 16).toShort(), (-84 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(), 282517085 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 })) {
                // This pair is the same as in the -751916221 case. Several names share a pair; for
                // example, 4.72 with 3.5 appears for three different hashes.
                d = 2.36
                r = 3.5
                true
            } else false
            -751916221 -> if (s == decodeChars(charArrayOf(), 29916 - MotionEvent.axisFromString(""))) {
                d = 2.36
                r = 3.5
                true
            } else false
            -564908245 -> if (s == decodeChars(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 60589)) {
                r = 4.72
                d = 3.5
                true
            } else false
            -554673866 -> if (s == decodeChars(charArrayOf(), 20981 - (ViewConfiguration.getKeyRepeatDelay() shr 16))) {
                d = 2.7
                r = 3.95
                true
            } else false
            -461473137 -> if (s == decodeChars(charArrayOf(), 4547 - (ViewConfiguration.getScrollDefaultDelay() shr 16))) {
                d = 2.7
                r = 3.95
                true
            } else false
            -142368486 -> if (s == decodeString(KeyEvent.getModifierMetaStateMask().toByte() + 356011304, -43 - (ViewConfiguration.getPressedStateDuration() shr 16), ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }.toShort(), ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 106).toByte(), Color.green(0) + 282517085)) {
                r = 4.72
                d = 3.5
                true
            } else false
            66937 -> if (s == decodeChars(charArrayOf(), View.MeasureSpec.getMode(0) + 39097)) {
                r = 3.35
                true
            } else false
            708686151 -> if (s == decodeString(KeyEvent.getDeadChar(0, 0) + 356011292, Color.blue(0) - 54, AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toShort(), (119 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(), 282517085 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 })) {
                d = 3.1
                r = 7.1
                stateA = (stateB + 103) % 128
                true
            } else false
            803973300 -> if (s == decodeString(356011281 - ((Process.getThreadPriority(0) + 20) shr 6), Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 55, Gravity.getAbsoluteGravity(0, 0).toShort(), (-58 - ExpandableListView.getPackedPositionGroup(0L)).toByte(), View.MeasureSpec.getMode(0) + 282517085)) {
                r = 3.35
                true
            } else false
            1456270681 -> if (s == decodeChars(charArrayOf(), 21376 - TextUtils.indexOf("", '0', 0, 0))) {
                d = 2.75
                r = 4.13
                true
            } else false
            1719300638 -> if (s == decodeChars(charArrayOf(), 31051 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24))) {
                r = 8.19
                d = 2.75
                true
            } else false
            1838377854 -> if (s == decodeChars(charArrayOf(), 16433 - KeyEvent.normalizeMetaState(0))) {
                // Updates both counters in turn, first stateB from stateA and then stateA from the
                // new stateB.
                stateB = (stateA + 3) % 128
                d = 3.1
                r = 7.1
                stateA = (stateB + 103) % 128
                true
            } else false
            1841451633 -> if (s == decodeString(356011271 - TextUtils.indexOf("", "", 0, 0), -56 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getPressedStateDuration() shr 16).toShort(), (118 - View.MeasureSpec.getMode(0)).toByte(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 282517085)) {
                r = 3.35
                true
            } else false
            1862493484 -> if (s == decodeString(KeyEvent.keyCodeFromString("") + 356011254, View.MeasureSpec.getMode(0) - 48, Gravity.getAbsoluteGravity(0, 0).toShort(), (-37 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toByte(), TextUtils.lastIndexOf("", '0') + 282517103)) {
                d = 2.75
                r = 4.13
                true
            } else false
            1876072458 -> if (s == decodeString(Color.alpha(0) + 356011248, -59 - (ViewConfiguration.getEdgeSlop() shr 16), (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(), ((ViewConfiguration.getWindowTouchSlop() shr 8) + 76).toByte(), View.MeasureSpec.makeMeasureSpec(0, 0) + 282517100)) {
                r = 4.01
                d = 2.75
                true
            } else false
            1877218875 -> if (s == decodeString(Color.rgb(0, 0, 0) + 372788457, -58 - TextUtils.indexOf("", "", 0, 0), (SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1).toShort(), (-90 - View.MeasureSpec.getMode(0)).toByte(), SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 282517099)) {
                r = 4.01
                d = 2.75
                true
            } else false
            else -> false
        }

        // The reset also clears the 2.29 start value of d, so an unmatched name gives (0.0, 0.0)
        // rather than (0.0, 2.29).
        if (!matched) {
            r = 0.0
            d = 0.0
        }
        return QrCodePaymentAccountDataResponse(r, d)
    }

    /**
     * Loads bitmaps for one or two URI strings; any other list size returns an empty array. With
     * one entry, the same decoded Bitmap is added twice, so both slots of the result hold one
     * object. With two entries, each bitmap that decodes is added once, in list order. A
     * FileNotFoundException on any path makes the whole call return null.
     */
    fun loadBitmaps(context: Context?, list: ArrayList<String>): Array<Bitmap>? {
        val arrayList = ArrayList<Bitmap>()

        return try {
            when (list.size) {
                1 -> {
                    val parse = Uri.parse(list[0])
                    val scheme = parse.scheme
                    // When the scheme differs from the decoded string, list[0] is read as a file
                    // by its path. Otherwise it is opened through the ContentResolver further
                    // down.
                    if (scheme != decodeString(356011452 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }, Process.getGidForName("") - 58, (SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } - 1).toShort(), (28 - View.MeasureSpec.getMode(0)).toByte(), KeyEvent.getModifierMetaStateMask().toByte() + 282517118)) {
                        val fileUri = Uri.parse(list[0])
                        val path = fileUri.path
                        // FileInputStream throws FileNotFoundException for a missing path, and the
                        // outer catch turns that into a null result.
                        val decodeStream: Bitmap? = BitmapFactory.decodeStream(FileInputStream(File(path)))
                        if (decodeStream != null) {
                            arrayList.add(decodeStream)
                            arrayList.add(decodeStream)
                        }
                        return arrayList.toTypedArray()
                    }
                    val i2 = stateB + 37
                    stateA = i2 % 128
                    // i2 = stateB + 37 is odd while stateB is even, so the content path continues.
                    if (i2 % 2 == 0) {
                        throw NullPointerException()
                    }
                    var inputStream: InputStream? = null
                    // A null context or resolver leaves inputStream null. decodeStream then
                    // returns null, no bitmap is added, and the array comes back empty.
                    if (context != null) {
                        stateA = (stateB + 63) % 128
                        val contentResolver: ContentResolver? = context.contentResolver
                        if (contentResolver != null) {
                            inputStream = contentResolver.openInputStream(Uri.parse(list[0]))
                        }
                    }
                    val bitmap2: Bitmap? = BitmapFactory.decodeStream(inputStream)
                    if (bitmap2 != null) {
                        stateB = (stateA + 93) % 128
                        arrayList.add(bitmap2)
                        arrayList.add(bitmap2)
                    }
                    val bitmaps = arrayList.toTypedArray()
                    stateB = (stateA + 95) % 128
                    bitmaps
                }
                2 -> {
                    val parse = Uri.parse(list[0])
                    val scheme = parse.scheme
                    // The ContentResolver path needs both schemes to equal the decoded string. If
                    // only list[0] matches, control leaves both ifs and reads both entries as file
                    // paths.
                    if (scheme == decodeString(Color.green(0) + 356011452, -58 - SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 }, (TextUtils.lastIndexOf("", '0') + 1).toShort(), (28 - TextUtils.getOffsetBefore("", 0)).toByte(), 265739901 - Color.rgb(0, 0, 0))) {
                        stateA = (stateB + 79) % 128
                        val parse2 = Uri.parse(list[1])
                        val scheme2 = parse2.scheme
                        if (scheme2 == decodeString(356011452 - (ViewConfiguration.getScrollBarSize() shr 8), -58 - ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }, (ViewConfiguration.getEdgeSlop() shr 16).toShort(), (28 - Color.red(0)).toByte(), 282517117 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24))) {
                            var inputStream: InputStream? = null
                            if (context != null) {
                                stateA = (stateB + 17) % 128
                                val contentResolver: ContentResolver? = context.contentResolver
                                if (contentResolver != null) {
                                    inputStream = contentResolver.openInputStream(Uri.parse(list[0]))
                                }
                            }
                            // The second stream uses safe calls, so a null context leaves it null
                            // just like the first stream.
                            val inputStream2: InputStream? = context?.contentResolver?.openInputStream(Uri.parse(list[1]))
                            val bitmap: Bitmap? = BitmapFactory.decodeStream(inputStream)
                            if (bitmap != null) {
                                val i4 = stateB + 113
                                stateA = i4 % 128
                                arrayList.add(bitmap)
                                // i4 = stateB + 113 is odd here, so the first bitmap is kept and
                                // decoding goes on to the second.
                                if (i4 % 2 == 0) {
                                    throw ArithmeticException("/ by zero")
                                }
                            }
                            val bitmap2: Bitmap? = BitmapFactory.decodeStream(inputStream2)
                            if (bitmap2 != null) {
                                arrayList.add(bitmap2)
                            }
                            return arrayList.toTypedArray()
                        }
                    }
                    // Both FileInputStreams are opened before either is decoded, so a missing
                    // second file makes the call return null even when the first file exists.
                    val firstUri = Uri.parse(list[0])
                    val firstPath = firstUri.path
                    val firstStream = FileInputStream(File(firstPath))
                    val secondUri = Uri.parse(list[1])
                    val secondPath = secondUri.path
                    val secondStream = FileInputStream(File(secondPath))
                    val firstBitmap: Bitmap? = BitmapFactory.decodeStream(firstStream)
                    if (firstBitmap != null) {
                        arrayList.add(firstBitmap)
                    }
                    val secondBitmap: Bitmap? = BitmapFactory.decodeStream(secondStream)
                    if (secondBitmap != null) {
                        arrayList.add(secondBitmap)
                    }
                    arrayList.toTypedArray()
                }
                else -> arrayList.toTypedArray()
            }
        } catch (e: FileNotFoundException) {
            // Only FileNotFoundException is caught here. Callers get null for that case and an
            // array, possibly empty, otherwise.
            e.message
            null
        }
    }

    fun saveBitmap(context: Context, bitmap: Bitmap, s: String): String {
        var useForTorch = ""

        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument 100 has no effect on the output; the whole
            // image is buffered in memory before it is written.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            context.openFileOutput(s, 0).write(byteArrayOutputStream.toByteArray())
            val uriString: String = Uri.fromFile(context.getFileStreamPath(s)).toString()
            useForTorch = uriString
        } catch (e: IOException) {
            e.message
        }
        stateA = (stateB + 59) % 128
        return useForTorch
    }

    /**
     * Releases an Image's bitmap and then its file buffer; a null image only updates the counter.
     * Both calls share one try, so if imageClearBitmap throws KmcException, the file buffer is not
     * cleared and the exception is only printed.
     */
    fun clearImage(image: Image?) {
        val i = stateA + 121
        stateB = i % 128
        // i = stateA + 121 is even while stateA is odd, so this check passes before the null test
        // runs.
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (image == null) {
            stateB = (stateA + 83) % 128
            return
        }
        try {
            image.imageClearBitmap()
            image.imageClearFileBuffer()
        } catch (e: KmcException) {
            e.printStackTrace()
        }
        stateB = (stateA + 83) % 128
    }

    /**
     * Returns the absolute path of an app-private directory whose name comes from decodeChars.
     * getDir creates the directory if it does not exist, and mode 0 is Context.MODE_PRIVATE.
     */
    fun getCacheDirPath(context: Context): String {
        val dir: File = ContextWrapper(context).getDir(decodeChars(charArrayOf(), 29327 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)), 0)
        val absolutePath: String = dir.absolutePath
        val i = stateB + 71
        stateA = i % 128
        // i = stateB + 71 is odd while stateB is even, so the path is returned.
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return absolutePath
    }

    // Decodes a string hidden as XOR-masked characters.
    private fun decodeChars(chars: CharArray, i: Int): String {
        stateA = (stateB + 31) % 128
        val chars2 = CharArray(chars.size)
        var i2 = 0
        while (i2 < chars.size) {
            // Each code is XORed with i2 * i, so the mask changes with position (position 0 is
            // left unchanged by this step, because 0 * i = 0), and then with key. Example: code 65
            // at position 2 with i = 3 gives 65 xor 6 = 71 before the key is applied. A product
            // that overflows wraps, and only its low 16 bits reach the character.
            val l = (chars[i2].code xor (i2 * i)).toLong()
            chars2[i2] = (l xor key).toInt().toChar()
            i2++
        }
        val string = String(chars2)
        val i4 = stateA + 101
        stateB = i4 % 128
        // stateA was set from stateB + 31 on entry, so it is odd, which makes i4 even and lets the
        // string be returned.
        if (i4 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return string
    }

    // Decodes a string from the lookup tables, walking them backwards from the given offsets.
    private fun decodeString(
            i: Int,
            i1: Int,
            s: Short,
            b: Byte,
            i2: Int
    ): String {
        val builder = StringBuilder()
        // The output length is i1 + offset, so with offset 66, an i1 of -60 asks for 6 characters.
        // A result of -1 (i1 = -67) means instead that the length is read from the table entry at
        // base + i.
        var length = i1 + offset
        val lengthFromTable = length == -1

        if (lengthFromTable) {
            if (bytes == null) {
                length = (shorts!![base + i] + offset).toShort().toInt()
            } else {
                val i6 = stateA + 1
                stateB = i6 % 128
                // With stateA odd, i6 is even, so the else branch reads bytes[base + i] + offset,
                // truncated to a byte.
                length = if (i6 % 2 != 0) {
                    (bytes!![base * i] % offset).toByte().toInt()
                } else {
                    (bytes!![base + i] + offset).toByte().toInt()
                }
            }
        }
        // A length of zero or less appends nothing, and the builder is returned as is.
        if (length > 0) {
            // index starts at the entry for the last step and goes down by one for each character,
            // so the steps for a string are read from the table in reverse. The extra 1 skips the
            // length entry when the length came from the table. For a length of 3 without the
            // table, the reads happen at i + base + 1 and then at i + base.
            var index = i + length - 2 + base + (if (lengthFromTable) 1 else 0)
            // The first character is i2 + multiplier converted to Char. Every later character adds
            // a delta to the one before it, so a single wrong step shifts all the characters that
            // follow.
            var c = (i2 + multiplier).toChar()
            builder.append(c)
            for (i6 in 1 until length) {
                val i7 = stateA + 107
                stateB = i7 % 128
                // i7 = stateA + 107 is even while stateA is odd. On the shorts path, stateA is set
                // again from stateB + 95 so that it is still odd in the next round.
                if (i7 % 2 != 0) {
                    throw NullPointerException()
                }
                if (bytes != null) {
                    // Each delta is the table entry plus s, truncated to a byte, then XORed with
                    // b, and the sum is converted to Char. Example: entry 10, s 2 and b 5 give 12
                    // xor 5 = 9, so 'A' (65) becomes 'J' (74).
                    c = (c.code + ((bytes!![index] + s).toByte().toInt() xor b.toInt())).toChar()
                } else {
                    c = (c.code + ((shorts!![index] + s).toShort().toInt() xor b.toInt())).toChar()
                    stateA = (stateB + 95) % 128
                }
                index--
                builder.append(c)
            }
        }
        return builder.toString()
    }

    /**
     * Sets the parameters that decodeString and decodeChars use, and is called only from init,
     * before any decoder can run. Because bytes becomes a non-null array, decodeString always
     * takes its bytes branches and never reads shorts.
     */
    private fun initFields() {
        key = 1044151899771188690L
        multiplier = -282517018
        offset = 66
        bytes = byteArrayOf()
        base = -356011241
    }
}

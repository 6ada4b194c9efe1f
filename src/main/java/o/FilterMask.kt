/*
 * Picks per-flavor styling for an image-capture screen: a theme for a Context, a color int, and a
 * background drawable for a Button. Each of the three public methods switches on the flavor
 * string's hashCode, confirms the match by comparing the string to text rebuilt at runtime by
 * decodeChars or decodeTable, and falls back to a default resource when nothing matches. Both
 * decoders read tables and keys held in the companion, so initTables must run before any method is
 * called; the companion init block does this before it creates INSTANCE. The companion also holds
 * two mod-128 counters, flowStep and flowState, which the methods update and whose parity chooses
 * between paths inside several branches and inside both decoders.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.ExpandableListView
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.ContextCompat

/**
 * The constructor is private, so the only instance is the companion's INSTANCE, built after the
 * tables are filled; the class itself holds no per-instance state.
 */
class FilterMask private constructor() {
    // The flavor is matched by hash first, then against the decoded flavor name.
    fun applyTheme(context: Context, flavorName: String) {
        // Each counter update adds a constant and stores the result modulo 128 in the other
        // counter, so both counters stay in 0..127; with flowState at 1, flowStep becomes 108.
        val entry = flowState + 107
        flowStep = entry % 128
        // The hash only narrows the candidates; each branch still checks string equality, so a
        // different string with the same hash skips the return and ends up on the default theme
        // after the when.
        when (flavorName.hashCode()) {
            -1369497389 -> {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // The decodeTable arguments are built from platform calls folded with constants;
                // together they set the table position, the length, the shift, the XOR mask and
                // the first character. Kotlin's == on strings compares contents, so the result of
                // intern() does not change whether this test passes.
                if (flavorName == decodeTable((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 942588282,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 75,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(),
                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 78).toByte(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) - 1372936705).intern()) {
                    // Returning here is what skips the default setTheme at the end; without the
                    // return the flavor theme would be replaced by the default one.
                    context.setTheme(R.style.itau_sdk_imagecapture_ImageCapture_Theme_ItiForBusiness)
                    return
                }
            }
            -1267100879 -> {
                // decodeChars takes a mask char, a length and a table offset; the first argument
                // is a platform result plus one, cast to Char.
                if (flavorName == decodeChars((TextUtils.indexOf("", '0', 0, 0) + 1).toChar(), 24 - Color.blue(0),
                        181 - KeyEvent.keyCodeFromString("")).intern()) {
                    context.setTheme(R.style.itau_sdk_imagecapture_ImageCapture_Theme_Private)
                    return
                }
            }
            -1028365175 -> {
                // The decodeTable arguments are split into locals here but follow the same index,
                // length seed, shift, mask, first-character order as the inline calls in other
                // branches.
                val index = -942588306 - Color.alpha(0)
                val lengthSeed = (ViewConfiguration.getScrollDefaultDelay() shr 16) - 80
                val shift = View.resolveSizeAndState(0, 0, 0).toShort()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (flavorName == decodeTable(index, lengthSeed, shift,
                        ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 75).toByte(),
                        Color.alpha(0) - 1372936705).intern()) {
                    context.setTheme(R.style.itau_sdk_imagecapture_ImageCapture_Theme_CrediCard)
                    return
                }
            }
            -14698732 -> {
                if (flavorName == decodeTable(-942588330 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        AndroidCharacter.getMirror('0').code - 129, KeyEvent.keyCodeFromString("").toShort(),
                        (23 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte(),
                        ExpandableListView.getPackedPositionGroup(0L) - 1372936705).intern()) {
                    // flowStep is advanced first and its sum decides the path: when step is even
                    // the first path runs, otherwise the second; both set the same theme.
                    val step = flowStep + 57
                    flowState = step % 128
                    if (step % 2 == 0) {
                        context.setTheme(R.style.itau_sdk_imagecapture_ImageCapture_Theme_Empresas)
                        // always throws
                        (null as Array<Any>?)!!.size
                        return
                    }
                    context.setTheme(R.style.itau_sdk_imagecapture_ImageCapture_Theme_Empresas)
                    return
                }
            }
            78466134 -> {
                if (flavorName == decodeChars(View.MeasureSpec.getMode(0).toChar(), TextUtils.lastIndexOf("", '0', 0) + 26,
                        TextUtils.getOffsetBefore("", 0) + 156).intern()) {
                    // Only the counter changes in this branch; its value does not affect which
                    // theme is applied.
                    val step = flowStep + 75
                    flowState = step % 128
                    context.setTheme(R.style.itau_sdk_imagecapture_ImageCapture_Theme_Uniclass)
                    return
                }
            }
            97544463 -> {
                if (flavorName == decodeTable(android.graphics.ImageFormat.getBitsPerPixel(0) - 942588353,
                        (KeyEvent.getMaxKeyCode() shr 16) - 81, (ViewConfiguration.getEdgeSlop() shr 16).toShort(),
                        (TextUtils.lastIndexOf("", '0', 0, 0) - 44).toByte(), TextUtils.indexOf("", "", 0) - 1372936705)
                        .intern()) {
                    context.setTheme(R.style.itau_sdk_imagecapture_ImageCapture_Theme_ItauCard)
                    return
                }
            }
            605634177 -> {
                val minVolume = AudioTrack.getMinVolume()
                // The if/else chain turns the minimum volume into its sign, and that sign, cast to
                // Char, is the mask passed to decodeChars.
                if (flavorName == decodeChars((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        30 - View.MeasureSpec.makeMeasureSpec(0, 0), 126 - View.resolveSizeAndState(0, 0, 0))
                        .intern()) {
                    // The new flowStep is computed from flowState before the theme call, so later
                    // parity checks in any method see the changed counter.
                    val step = flowState + 111
                    flowStep = step % 128
                    context.setTheme(R.style.itau_sdk_imagecapture_ImageCapture_Theme_MagazineLuiza)
                    return
                }
            }
            1233773064 -> {
                if (flavorName == decodeChars((ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        25 - TextUtils.indexOf("", '0', 0, 0), 100 - TextUtils.getCapsMode("", 0, 0)).intern()) {
                    context.setTheme(R.style.itau_sdk_imagecapture_ImageCapture_Theme_HiperCard)
                    return
                }
            }
            1279284353 -> {
                // Adding a large constant gives a mask char whose code is well above the ASCII
                // range, so the XOR in decodeChars changes the high bits of each character.
                val mask = (TextUtils.indexOf("", "", 0) + 50768).toChar()
                val length = 30 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                if (flavorName == decodeChars(mask, length,
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 69).intern()) {
                    context.setTheme(R.style.itau_sdk_imagecapture_ImageCapture_Theme_ItiForPersons)
                    return
                }
            }
            1376626995 -> {
                val index = (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 942588377
                val lengthSeed = (ViewConfiguration.getKeyRepeatDelay() shr 16) - 82
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                if (flavorName == decodeTable(index, lengthSeed,
                        ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toShort(),
                        (69 - View.resolveSizeAndState(0, 0, 0)).toByte(),
                        -1372936706 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()) {
                    context.setTheme(R.style.itau_sdk_imagecapture_ImageCapture_Theme)
                    return
                }
            }
            1381299368 -> {
                val mask = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 29543).toChar()
                val length = TextUtils.lastIndexOf("", '0', 0) + 30
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                if (flavorName == decodeChars(mask, length,
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 41).intern()) {
                    // As in the branch above, the parity of flowStep + 23 picks between two paths
                    // that both apply the same theme.
                    val step = flowStep + 23
                    flowState = step % 128
                    if (step % 2 == 0) {
                        context.setTheme(R.style.itau_sdk_imagecapture_ImageCapture_Theme_Personnalite)
                        // always throws
                        44 / 0
                        return
                    }
                    context.setTheme(R.style.itau_sdk_imagecapture_ImageCapture_Theme_Personnalite)
                    return
                }
            }
            2087964738 -> {
                val mask = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                val length = Gravity.getAbsoluteGravity(0, 0) + 29
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                if (flavorName == decodeChars(mask, length,
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 12).intern()) {
                    context.setTheme(R.style.itau_sdk_imagecapture_ImageCapture_Theme_PersonalBank)
                    // Here the counter is advanced after setTheme rather than before; the order
                    // matters only to the next parity check that reads flowStep.
                    val step = flowState + 55
                    flowStep = step % 128
                    return
                }
            }
        }
        // Reached when no hash case matched, or when a hash matched but the decoded string did
        // not, so every input, including an empty string, gets a theme.
        context.setTheme(R.style.itau_sdk_imagecapture_ImageCapture_Theme)
    }

    /**
     * Returns a color int for the flavor using the same hash-then-compare dispatch as applyTheme.
     * It falls back to the neutral color when nothing matches, and it never returns without
     * resolving a color resource.
     */
    fun getThemeColor(context: Context, flavorName: String): Int {
        when (flavorName.hashCode()) {
            -1369497389 -> {
                val index = (ViewConfiguration.getDoubleTapTimeout() shr 16) - 942588281
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // The mask, length and offset arguments differ from those in applyTheme's branch
                // for the same hash, but the decoded string is compared against the same flavor
                // name.
                if (flavorName == decodeTable(index,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 76,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(),
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 78).toByte(),
                        -1372936705 - (ViewConfiguration.getEdgeSlop() shr 16)).intern()) {
                    // Passing null as the theme makes ResourcesCompat resolve the color from
                    // resources alone, without any theme attributes, so the result does not depend
                    // on applyTheme having run first.
                    return ResourcesCompat.getColor(context.resources,
                            R.color.itau_sdk_imagecapture_iti_violet, null)
                }
            }
            -1267100879 -> {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // The sign of elapsedRealtime minus 1 becomes the mask char; a positive clock
                // gives 1 - 1 = 0.
                val mask = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
                val length = 24 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val complexToFloat = TypedValue.complexToFloat(0)
                if (flavorName == decodeChars(mask, length,
                        181 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).intern()) {
                    val step = flowStep + 27
                    flowState = step % 128
                    return ResourcesCompat.getColor(context.resources,
                            R.color.itau_private_gray, null)
                }
            }
            -1028365175 -> {
                val index = -942588307 - TextUtils.lastIndexOf("", '0')
                val lengthSeed = -80 - View.getDefaultSize(0, 0)
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                if (flavorName == decodeTable(index, lengthSeed,
                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toShort(),
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 76).toByte(),
                        TextUtils.getOffsetAfter("", 0) - 1372936705).intern()) {
                    val step = flowState + 77
                    flowStep = step % 128
                    return ResourcesCompat.getColor(context.resources,
                            R.color.itau_sdk_imagecapture_credicard_green, null)
                }
            }
            -14698732 -> {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val index = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 942588331
                val lengthSeed = -81 - KeyEvent.keyCodeFromString("")
                val shift = Gravity.getAbsoluteGravity(0, 0).toShort()
                val minVolume = AudioTrack.getMinVolume()
                if (flavorName == decodeTable(index, lengthSeed, shift,
                        (23 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte(),
                        -1372936706 - TextUtils.indexOf("", '0')).intern()) {
                    return ResourcesCompat.getColor(context.resources,
                            R.color.itau_empresas_blue, null)
                }
            }
            78466134 -> {
                val mask = Color.blue(0).toChar()
                val length = 25 - ExpandableListView.getPackedPositionGroup(0L)
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                if (flavorName == decodeChars(mask, length,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 156).intern()) {
                    val step = flowState + 77
                    flowStep = step % 128
                    return ResourcesCompat.getColor(context.resources,
                            R.color.itau_uniclass_gray, null)
                }
            }
            97544463 -> {
                val index = (ViewConfiguration.getLongPressTimeout() shr 16) - 942588354
                val lengthSeed = TextUtils.indexOf("", '0', 0, 0) - 80
                val minVolume = AudioTrack.getMinVolume()
                if (flavorName == decodeTable(index, lengthSeed,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort(),
                        ((android.os.Process.myTid() shr 22) - 45).toByte(),
                        View.MeasureSpec.getMode(0) - 1372936705).intern()) {
                    return ResourcesCompat.getColor(context.resources,
                            R.color.itau_itaucard_blue, null)
                }
            }
            605634177 -> {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                if (flavorName == decodeChars((1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        30 - Color.alpha(0), KeyEvent.getDeadChar(0, 0) + 126).intern()) {
                    val step = flowState + 37
                    flowStep = step % 128
                    // An even step returns the color at once; an odd step resolves the same color
                    // into a local before the lines that follow.
                    if (step % 2 == 0) {
                        return ResourcesCompat.getColor(context.resources,
                                R.color.itau_sdk_imagecapture_magazineluiza_blue, null)
                    }
                    val color = ResourcesCompat.getColor(context.resources,
                            R.color.itau_sdk_imagecapture_magazineluiza_blue, null)
                    // always throws
                    83 / 0
                    return color
                }
            }
            1233773064 -> {
                val complexToFloat = TypedValue.complexToFloat(0)
                if (flavorName == decodeChars((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 26,
                        (ViewConfiguration.getScrollBarSize() shr 8) + 100).intern()) {
                    return ResourcesCompat.getColor(context.resources,
                            R.color.itau_sdk_imagecapture_hipercard_red, null)
                }
            }
            1279284353 -> {
                if (flavorName == decodeChars((TextUtils.indexOf("", "", 0) + 50768).toChar(),
                        30 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        70 - TextUtils.getOffsetBefore("", 0)).intern()) {
                    return ResourcesCompat.getColor(context.resources,
                            R.color.itau_sdk_imagecapture_iti_pink, null)
                }
            }
            1376626995 -> {
                if (flavorName == decodeTable((ViewConfiguration.getWindowTouchSlop() shr 8) - 942588377,
                        -83 - TextUtils.lastIndexOf("", '0', 0, 0),
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6).toShort(),
                        ((KeyEvent.getMaxKeyCode() shr 16) + 69).toByte(),
                        -1372936705 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern()) {
                    return ResourcesCompat.getColor(context.resources,
                            R.color.itau_orange, null)
                }
            }
            1381299368 -> {
                // The thread priority is shifted right by 6 after adding 20, and the result is
                // subtracted from a large constant to form the mask char.
                val mask = (29543 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                val length = 29 - Color.green(0)
                val minVolume = AudioTrack.getMinVolume()
                if (flavorName == decodeChars(mask, length,
                        41 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).intern()) {
                    return ResourcesCompat.getColor(context.resources,
                            R.color.itau_personnalite_gold, null)
                }
            }
            2087964738 -> {
                val mask = TextUtils.getCapsMode("", 0, 0).toChar()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                if (flavorName == decodeChars(mask,
                        30 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        11 - TextUtils.indexOf("", '0', 0)).intern()) {
                    return ResourcesCompat.getColor(context.resources,
                            R.color.itau_personal_bank_copper, null)
                }
            }
        }
        // Fallback for unknown or mismatched flavors; like the branch colors it is resolved
        // without a theme.
        return ResourcesCompat.getColor(context.resources,
                R.color.itau_N0, null)
    }

    /**
     * Sets the Button's background drawable for the flavor, with the same hash-then-compare
     * dispatch as the two methods above. Several flavors map to the shared solid-check drawable,
     * and the rest get a variant of it.
     */
    fun applyButtonBackground(context: Context, button: Button, flavorName: String) {
        when (flavorName.hashCode()) {
            -1369497389 -> {
                val index = -942588281 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val complexToFloat = TypedValue.complexToFloat(0)
                if (flavorName == decodeTable(index,
                        -75 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toShort(),
                        (78 - ExpandableListView.getPackedPositionType(0L)).toByte(),
                        TextUtils.getOffsetBefore("", 0) - 1372936705).intern()) {
                    // The parity of flowStep + 35 chooses between two paths that both set the same
                    // drawable on the button.
                    val step = flowStep + 35
                    flowState = step % 128
                    if (step % 2 == 0) {
                        // ContextCompat.getDrawable resolves the drawable through the Context, so
                        // theme attributes inside it are taken from the context's current theme,
                        // which applyTheme may have set.
                        button.setBackground(ContextCompat.getDrawable(context,
                                R.drawable.itau_sdk_imagecapture_capture_circle_button_solid_check))
                        // always throws
                        (null as FilterMask?)!!.hashCode()
                        return
                    }
                    button.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.itau_sdk_imagecapture_capture_circle_button_solid_check))
                    return
                }
            }
            -1267100879 -> {
                val mask = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                // The converted degrees value is reduced to its sign, and 24 minus that sign is
                // the length passed to decodeChars.
                val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                if (flavorName == decodeChars(mask,
                        24 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1),
                        181 - View.MeasureSpec.getSize(0)).intern()) {
                    button.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.itau_sdk_imagecapture_capture_circle_button_solid_check_pf_private))
                    // The counter moves after the background is set; nothing in this branch reads
                    // it again.
                    val step = flowState + 65
                    flowStep = step % 128
                    return
                }
            }
            -1028365175 -> {
                val index = ExpandableListView.getPackedPositionChild(0L) - 942588305
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                if (flavorName == decodeTable(index,
                        -80 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(),
                        (75 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
                        -1372936705 - TextUtils.getOffsetBefore("", 0)).intern()) {
                    button.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.itau_sdk_imagecapture_capture_circle_button_solid_check))
                    val step = flowState + 39
                    flowStep = step % 128
                    return
                }
            }
            -14698732 -> {
                if (flavorName == decodeTable(-942588330 - View.MeasureSpec.getMode(0),
                        -81 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        (TextUtils.lastIndexOf("", '0', 0) + 1).toShort(),
                        (22 - android.graphics.ImageFormat.getBitsPerPixel(0)).toByte(),
                        -1372936705 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern()) {
                    // This branch advances both counters in turn, flowState into flowStep and then
                    // flowStep back into flowState, around the background call.
                    val step = flowState + 67
                    flowStep = step % 128
                    button.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.itau_sdk_imagecapture_capture_circle_button_solid_check))
                    val nextStep = flowStep + 97
                    flowState = nextStep % 128
                    return
                }
            }
            78466134 -> {
                // The length of the zero vector is reduced to its sign and used as the decodeChars
                // mask.
                val length = PointF.length(0.0f, 0.0f)
                if (flavorName == decodeChars((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                        25 - TextUtils.getOffsetBefore("", 0), ExpandableListView.getPackedPositionType(0L) + 156)
                        .intern()) {
                    val step = flowState + 35
                    flowStep = step % 128
                    button.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.itau_sdk_imagecapture_capture_circle_button_solid_check_pf_uniclass))
                    return
                }
            }
            97544463 -> {
                if (flavorName == decodeTable(-942588354 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        -82 - TextUtils.indexOf("", '0', 0), TextUtils.getCapsMode("", 0, 0).toShort(),
                        ((ViewConfiguration.getTouchSlop() shr 8) - 45).toByte(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 1372936705).intern()) {
                    button.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.itau_sdk_imagecapture_capture_circle_button_solid_check))
                    return
                }
            }
            605634177 -> {
                if (flavorName == decodeChars(View.MeasureSpec.getMode(0).toChar(),
                        30 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        TextUtils.indexOf("", '0', 0, 0) + 127).intern()) {
                    val step = flowState + 83
                    flowStep = step % 128
                    button.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.itau_sdk_imagecapture_capture_circle_button_solid_check))
                    return
                }
            }
            1233773064 -> {
                val complexToFloat = TypedValue.complexToFloat(0)
                val mask = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                val length = Color.alpha(0) + 26
                val minVolume = AudioTrack.getMinVolume()
                if (flavorName == decodeChars(mask, length,
                        100 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).intern()) {
                    button.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.itau_sdk_imagecapture_capture_circle_button_solid_check))
                    return
                }
            }
            1279284353 -> {
                // The mask comes from subtracting an rgb() color int from a constant, and the
                // length from the mirror code of '0' minus 18.
                val mask = (-16726448 - Color.rgb(0, 0, 0)).toChar()
                val length = AndroidCharacter.getMirror('0').code - 18
                val uptimeMillis = SystemClock.uptimeMillis()
                if (flavorName == decodeChars(mask, length,
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 69).intern()) {
                    val step = flowState + 5
                    flowStep = step % 128
                    button.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.itau_sdk_imagecapture_capture_circle_button_solid_check))
                    return
                }
            }
            1376626995 -> {
                if (flavorName == decodeTable((ViewConfiguration.getTapTimeout() shr 16) - 942588377,
                        ExpandableListView.getPackedPositionChild(0L) - 81,
                        (ViewConfiguration.getPressedStateDuration() shr 16).toShort(),
                        (Color.rgb(0, 0, 0) + 16777285).toByte(), -1372936705 - View.combineMeasuredStates(0, 0)).intern()) {
                    button.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.itau_sdk_imagecapture_capture_circle_button_solid_check_pf_default))
                    return
                }
            }
            1381299368 -> {
                val minVolume = AudioTrack.getMinVolume()
                if (flavorName == decodeChars((29543 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                        29 - (ViewConfiguration.getJumpTapTimeout() shr 16), 41 - KeyEvent.keyCodeFromString(""))
                        .intern()) {
                    button.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.itau_sdk_imagecapture_capture_circle_button_solid_check_pf_personnalite))
                    return
                }
            }
            2087964738 -> {
                if (flavorName == decodeChars((ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        28 - TextUtils.indexOf("", '0'), KeyEvent.normalizeMetaState(0) + 12).intern()) {
                    button.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.itau_sdk_imagecapture_capture_circle_button_solid_check))
                    return
                }
            }
        }
        // Default drawable for any flavor that no case confirmed, so the button always receives a
        // background.
        button.setBackground(ContextCompat.getDrawable(context,
                R.drawable.itau_sdk_imagecapture_capture_circle_button_solid_check))
    }

    /**
     * Companion state is shared by every caller of the three methods and the two decoders; the
     * tables are filled once by initTables, and the counters change on every call.
     */
    companion object {
        /**
         * Added to each decodeTable firstChar argument to form the first character of the rebuilt
         * string.
         */
        private var firstCharOffset = 0
        /**
         * Used by decodeTable only when byteTable is null; it starts out null.
         */
        private var shortTable: ShortArray? = null
        /**
         * Added to each decodeTable lengthSeed and to any length read from a table.
         */
        private var lengthOffset = 0
        /**
         * Added to each decodeTable index to locate entries in byteTable or shortTable.
         */
        private var tableOffset = 0
        private var charTable: CharArray? = null
        /**
         * Multiplied by the character position in decodeChars to build the per-character XOR key.
         */
        private var charKey: Long = 0
        /**
         * flowStep and flowState are the mod-128 counters; flowState starts at 1, and the parity
         * of their sums picks paths.
         */
        private var flowStep = 0
        private var byteTable: ByteArray? = null
        private var flowState = 1

        @JvmField
        val INSTANCE: FilterMask

        init {
            // Must run before any decoder is used, because decodeChars and decodeTable read the
            // tables and keys set here.
            initTables()
            INSTANCE = FilterMask()
            // The init block ends with the same parity step used in the methods; with flowStep at
            // 0 this gives step 93, which is odd.
            val step = flowStep + 93
            flowState = step % 128
            if (step % 2 == 0) {
                // always throws
                (null as Array<Any>?)!!.size
            }
        }

        /**
         * Sets both tables and the three offsets and the key used by decodeTable and decodeChars;
         * it leaves shortTable, flowStep and flowState unchanged.
         */
        internal fun initTables() {
            charTable = charArrayOf()
            charKey = 1969449154024099624L
            firstCharOffset = 1372936778
            lengthOffset = 106
            byteTable = byteArrayOf()
            tableOffset = 942588379
        }

        // Decodes a string of the given length from the character table.
        private fun decodeChars(mask: Char, length: Int, offset: Int): String {
            // The entry and exit updates write only flowStep, so flowState stays the same for the
            // whole call.
            val entry = flowState + 63
            flowStep = entry % 128
            val chars = CharArray(length)
            var index = 0
            while (index < length) {
                // flowState does not change inside this loop, so step has the same parity on every
                // pass and one path is used for the entire string.
                val step = flowState + 81
                flowStep = step % 128
                if (step % 2 == 0) {
                    // Even path: table char at offset + index, XORed with index * charKey and the
                    // mask, then cut to 16 bits. At index 0 the key term is 0, so the first char
                    // is just the table char XOR mask.
                    chars[index] = ((charTable!![offset + index].code.toLong() xor (index * charKey)) xor mask.code.toLong()).toInt().toChar()
                    index++
                    continue
                }
                // Odd path: adds the table char, index - charKey and minus the mask, truncates to
                // a char, then skips 14 positions, so only every fourteenth slot is written.
                chars[index] = (charTable!![offset % index].code.toLong() + (index - charKey) - mask.code).toInt().toChar()
                index += 14
            }
            val result = String(chars)
            val exit = flowState + 107
            flowStep = exit % 128
            return result
        }

        // Decodes a string from the byte table, or from the short table when no byte table is set.
        private fun decodeTable(index: Int, lengthSeed: Int, shift: Short, xorMask: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            // The length is lengthSeed + lengthOffset; for example a seed of -80 gives 26
            // characters.
            var length = lengthSeed + lengthOffset
            var skip = 0
            var position = 1
            val fromTable: Int
            // A computed length of exactly -1 means the real length has to be read from a table
            // instead; any other value is used directly.
            if (length == -1) {
                fromTable = 1
            } else {
                val step = flowState + 11
                flowStep = step % 128
                fromTable = 0
            }
            if (fromTable != 0) {
                val bytes = byteTable
                // The table entry plus lengthOffset is cut back to its type's signed range: a byte
                // of 20 gives 126, but 30 gives 136, which becomes -120 and yields an empty
                // string.
                length = if (bytes != null) {
                    (bytes[tableOffset + index] + lengthOffset).toByte().toInt()
                } else {
                    (shortTable!![tableOffset + index] + lengthOffset).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // The cursor starts at the entry length - 2 past index + tableOffset and walks
                // down, reading length - 1 entries. For length 3 and base 10 it reads 11 and then
                // 10.
                val start = index + length - 2 + tableOffset
                if (fromTable != 0) {
                    val step = flowState + 95
                    flowStep = step % 128
                    // Only on the table-length path, and only when flowState + 95 is even, does
                    // the cursor start one entry higher.
                    if (step % 2 == 0) {
                        skip = 1
                    }
                }
                var cursor = start + skip
                // The first character comes straight from firstChar + firstCharOffset, which is
                // why position starts at 1.
                var current = (firstChar + firstCharOffset).toChar()
                builder.append(current)
                while (position < length) {
                    val next: Int
                    val delta: Int
                    val bytes = byteTable
                    if (bytes != null) {
                        next = cursor - 1
                        // The entry plus shift wraps into the signed type's range before use: a
                        // byte 120 with shift 10 gives 130, which becomes -126.
                        delta = (bytes[cursor] + shift).toByte().toInt()
                    } else {
                        next = cursor - 1
                        delta = (shortTable!![cursor] + shift).toShort().toInt()
                    }
                    // Each character is the previous one plus (delta XOR xorMask), wrapping modulo
                    // 65536. For example, a previous code of 100 with delta 3 and mask 1 gives 100
                    // + 2 = 102.
                    current = (current.code + (delta xor xorMask.toInt())).toChar()
                    cursor = next
                    builder.append(current)
                    position++
                }
            }
            // The result holds length characters when length is positive, and is empty otherwise.
            return builder.toString()
        }
    }
}

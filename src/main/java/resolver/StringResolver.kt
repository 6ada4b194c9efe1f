package resolver

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.nio.ByteBuffer

object StringResolver {

    private var table: CharArray = CharArray(0)
    private var key: Long = 0
    private var savedCursor = 0
    private var cursor = 1

    init {
        initTable()
        val cursor1 = savedCursor
        cursor = (cursor1 + 73) % 128
        if ((cursor1 + 73) % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun resolve(context: Context, id: String): String {
        when (id) {
                    decode((1 - (if(ViewConfiguration.getScrollFriction() > 0.0f) 1 else if(ViewConfiguration.getScrollFriction() == 0.0f) 0 else -1)).toChar(), 4 - ViewConfiguration.getMaximumFlingVelocity().shr(16), 274 - android.os.Process.myPid().shr(22)).intern() -> {
                        val s = context.getString(R.string.advertising_id)
                        return s
                    }
                    decode((1 - (if(ViewConfiguration.getZoomControlsTimeout() < 0L) -1 else if(ViewConfiguration.getZoomControlsTimeout() == 0L) 0 else 1)).toChar(),52 - AndroidCharacter.getMirror('0').code, 224 - (if(ExpandableListView.getPackedPositionForChild(0, 0) < 0L) -1 else if(ExpandableListView.getPackedPositionForChild(0, 0) == 0L) 0 else 1)).intern() -> {
                        val s = context.getString(R.string.android_id)
                        return s
                    }
                    decode((ViewConfiguration.getLongPressTimeout().shr(16) + 18280).toChar(), 4 - KeyEvent.keyCodeFromString(""), 182 + View.MeasureSpec.getSize(0)).intern() -> {
                        val s = context.getString(R.string.gsf_id)
                        return s
                    }
                    decode((if(TypedValue.complexToFloat(0) > 0.0f) 1 else if(TypedValue.complexToFloat(0) == 0.0f) 0 else -1).toChar(), 4 - ViewConfiguration.getWindowTouchSlop().shr(8), 140 + TextUtils.getTrimmedLength("")).intern() -> {
                        val s = context.getString(R.string.phone)
                        return s
                    }
                    decode((60143 - ViewConfiguration.getKeyRepeatTimeout().shr(16)).toChar(), 4 + ViewConfiguration.getScrollBarFadeDuration().shr(16), 97 + TextUtils.getOffsetBefore("", 0) ).intern() -> {
                        val s = context.getString(R.string.user_address)
                        return s
                    }
                    decode((1 - (if(ViewConfiguration.getGlobalActionKeyTimeout() < 0L) -1 else if(ViewConfiguration.getGlobalActionKeyTimeout() == 0L) 0 else 1)).toChar(), 3 - TextUtils.indexOf("", '0', 0), 55 - android.os.Process.myPid().shr(22)).intern() -> {
                        val s = context.getString(R.string.wifi_address)
                        return s
                    }
                    decode((50965 + (if(ViewConfiguration.getZoomControlsTimeout() < 0L) -1 else if(ViewConfiguration.getZoomControlsTimeout() == 0L) 0 else 1)).toChar(), 4 + Color.alpha(0), 11 - KeyEvent.getDeadChar(0, 0)).intern() -> {
                        val s = context.getString(R.string.admarvel_id)
                        return s
                    }
        }

        return resolveStage2(context,id)
    }

    fun resolveStage2(context: Context, id: String): String {
        when (id) {
                        decode((61799 + Color.green(0)).toChar(), 4 - View.resolveSize(0, 0), 1077 - android.os.Process.myTid().shr(22)).intern() -> {
                            val s = context.getString(R.string.encrypted_android_id)
                            return s
                        }
                        decode(((14399 - ViewConfiguration.getScrollBarSize().shr(8))).toChar(), 5 - (if(ViewConfiguration.getZoomControlsTimeout() < 0L) -1 else if(ViewConfiguration.getZoomControlsTimeout() == 0L) 0 else 1), 1035 + (if(SystemClock.currentThreadTimeMillis() < -1L) -1 else if(SystemClock.currentThreadTimeMillis() == -1L) 0 else 1)).intern() -> {
                            val s = context.getString(R.string.encrypted_gsf_id)
                            return s
                        }
                        decode(((if(android.os.Process.getElapsedCpuTime() < 0L) -1 else if(android.os.Process.getElapsedCpuTime() == 0L) 0 else 1) - 1).toChar(), 3 - TextUtils.lastIndexOf("", '0'), 987 - (if(ExpandableListView.getPackedPositionForChild(0, 0) < 0L) -1 else if(ExpandableListView.getPackedPositionForChild(0, 0) == 0L) 0 else 1)).intern() -> {
                            val s = context.getString(R.string.encrypted_advertising_id)
                            return s
                        }
                        decode(((ViewConfiguration.getMaximumFlingVelocity().shr(16))).toChar(), 4 + (if(PointF.length(0.0f, 0.0f) > 0.0f) 1 else if(PointF.length(0.0f, 0.0f) == 0.0f) 0 else -1), 940 + "".indexOf("")).intern() -> {
                            val s = context.getString(R.string.unique_id)
                            savedCursor = (cursor + 109) % 128
                            if ((cursor + 109) % 2 == 0) {
                                return s
                            } else {
                                return s
                            }
                        }
                        decode((64124 - Color.red(0)).toChar(), 4 + ViewConfiguration.getScrollBarFadeDuration().shr(16), 891 + ViewConfiguration.getMaximumDrawingCacheSize().shr(24)).intern() -> {
                            val s = context.getString(R.string.uptime)
                            return s
                        }
                        decode((-1 - "".lastIndexOf('0')).toChar(), 4 - (if(PointF.length(0.0f, 0.0f) > 0.0f) 1 else if(PointF.length(0.0f, 0.0f) == 0.0f) 0 else -1), 845 - TextUtils.indexOf("", '0')).intern() -> {
                            val s = context.getString(R.string.signed_in)
                            return s
                        }
                        decode((1 - (if(SystemClock.uptimeMillis() < 0L) -1 else if(SystemClock.uptimeMillis() == 0L) 0 else 1)).toChar(), 4 - KeyEvent.getMaxKeyCode().shr(16), 805 - android.os.Process.myPid().shr(22)).intern() -> {
                            val s = context.getString(R.string.token)
                            return s
                        }
        }
        return resolveStage3(context,id)
    }

    fun resolveStage3(context: Context,  id: String):  String {
        cursor = (savedCursor + 107) % 128
        if ((savedCursor + 107) % 2 != 0) {
        }

        when (id) {
                        decode((9143 + AndroidCharacter.getMirror('0').code).toChar(), AndroidCharacter.getMirror('0').code - 44, 766 + View.resolveSizeAndState(0, 0, 0)).intern() -> {
                            val s = context.getString(R.string.track)
                            return s
                        }
                        decode(((9687 - "".indexOf('0'))).toChar(), 4 + TextUtils.getOffsetAfter("", 0), 719 - KeyEvent.getMaxKeyCode().shr(16)).intern() -> {
                            val s = context.getString(R.string.show)
                            return s
                        }
                        decode((24622 - KeyEvent.getMaxKeyCode().shr(16)).toChar(), 5 - (if(android.media.AudioTrack.getMaxVolume() > 0.0f) 1 else if(android.media.AudioTrack.getMaxVolume() == 0.0f) 0 else -1), 674 + (if(PointF.length(0.0f, 0.0f) > 0.0f) 1 else if(PointF.length(0.0f, 0.0f) == 0.0f) 0 else -1)).intern() -> {
                            val s = context.getString(R.string.page)
                            return s
                        }
                        decode((31734 + KeyEvent.getModifierMetaStateMask().toByte()).toChar(), 3 + (if(SystemClock.elapsedRealtime() < 0L) -1 else if(SystemClock.elapsedRealtime() == 0L) 0 else 1), 628 - View.resolveSizeAndState(0, 0, 0)).intern() -> {
                            val s = context.getString(R.string.get_entries)
                            return s
                        }
                        decode(((if(ViewConfiguration.getScrollFriction() > 0.0f) 1 else if(ViewConfiguration.getScrollFriction() == 0.0f) 0 else -1) - 1).toChar(), 4 + TextUtils.indexOf("", ""), 586 - Color.green(0)).intern() -> {
                            val s = context.getString(R.string.mounted)
                            return s
                        }
                        decode(KeyEvent.normalizeMetaState(0).toChar(), 4 + ViewConfiguration.getScrollDefaultDelay().shr(16) , 547 + TextUtils.getOffsetAfter("", 0)  ).intern() -> {
                            val s = context.getString(R.string.added)
                            return s
                        }
                        decode((30261 + (if(android.media.AudioTrack.getMaxVolume() > 0.0f) 1 else if(android.media.AudioTrack.getMaxVolume() == 0.0f) 0 else -1)).toChar(), 4 + (if(TypedValue.complexToFloat(0) > 0.0f) 1 else if(TypedValue.complexToFloat(0) == 0.0f) 0 else -1), 509 + TextUtils.getCapsMode("", 0, 0)).intern() -> {
                            val s = context.getString(R.string.pkg_prefix)
                            return s
                        }
        }

        return resolveStage4(context,id)
    }

    fun resolveStage4(context: Context,  id: String) : String {
        savedCursor = (cursor + 35) % 128
        if ((cursor + 35) % 2 == 0) {
        }
        var result = ""

        when (id) {
                        decode((31525 + "".offsetByCodePoints(0, 0)).toChar(), 4 + TextUtils.getCapsMode("", 0, 0), 458 + ViewConfiguration.getTouchSlop().shr(8)).intern() -> {
                            result = context.getString(R.string.description)
                            return result
                        }
                        decode(((if(SystemClock.elapsedRealtime() < 0L) -1 else if(SystemClock.elapsedRealtime() == 0L) 0 else 1) - 1).toChar(), 4 - KeyEvent.keyCodeFromString(""), 418 - Gravity.getAbsoluteGravity(0, 0)).intern() -> {
                            result = context.getString(R.string.string_resolver_result)
                            return result
                        }
                        decode((4915 - TextUtils.getOffsetAfter("", 0)).toChar(), 3 - TextUtils.indexOf("", '0', 0, 0), 363 + (if(android.media.AudioTrack.getMaxVolume() > 0.0f) 1 else if(android.media.AudioTrack.getMaxVolume() == 0.0f) 0 else -1)).intern() -> {
                            result = context.getString(R.string.status)
                            return result
                        }
                        decode(((8537 - ViewConfiguration.getMinimumFlingVelocity().shr(16))).toChar(), 5 + "".indexOf('0', 0) , 317 + ViewConfiguration.getPressedStateDuration().shr(16)).intern() -> {
                            result = context.getString(R.string.aid)
                            return result
                        }
        }
        return result
    }

    // Decodes `length` characters from the table starting at `offset`, mixed with the key and `c`.
    private fun decode(c: Char, length: Int, offset: Int): String {
        val charArray = CharArray(length)
        var index = 0
        while (index < length) {
            savedCursor = (cursor + 109) % 128
            if ((cursor + 109) % 2 != 0) {
                charArray[index] = (table[offset * index].code
                        .toLong() or index.toLong() % key xor c.code.toLong()).toInt().toChar()
                index += 33
            } else {
                charArray[index] = (table[offset + index].code.toLong() xor index.toLong() * key xor c.code
                    .toLong()).toInt().toChar()
                index++
            }
            savedCursor = (cursor + 61) % 128
            val parity = (cursor + 61) % 2
        }
        return String(charArray)
    }

    private fun initTable() {
        val chars = CharArray(1117)
        val encoded = "".toByteArray(charset("ISO-8859-1"))

        val wrap = ByteBuffer.wrap(encoded)
        val charBuffer = wrap.asCharBuffer()
        charBuffer.get(chars, 0, chars.size)
        table = chars
        key = -7838674678593102473L
    }

}

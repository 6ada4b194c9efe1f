package o

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import support.CoverageProbes

class TrackingConfig {
    companion object {
        private var keyMask: Long = 0L
        private var key: CharArray = CharArray(0)

        @Transient
        private var probes: BooleanArray? = null

        // Ordinal-to-branch tables for switches over OperationMode
        @JvmField
        val `$SwitchMap$o$OperationMode`: IntArray

        @JvmField
        val `$SwitchMap$o$OperationMode$`: IntArray

        @JvmField
        val `$SwitchMap$o$OperationMode$$`: IntArray

        @JvmField
        val `$SwitchMap$o$OperationMode$$$`: IntArray

        init {
            initKey()
            val flags = loadProbes()
            `$SwitchMap$o$OperationMode` = IntArray(OperationMode.values().size)
            `$SwitchMap$o$OperationMode`[OperationMode.QRCODE.ordinal] = 1
            `$SwitchMap$o$OperationMode`[OperationMode.MANUAL.ordinal] = 2
            `$SwitchMap$o$OperationMode`[OperationMode.MANUAL_CHANGE_INSTRUMENT.ordinal] = 3
            `$SwitchMap$o$OperationMode`[OperationMode.DEVOLUTION.ordinal] = 4
            `$SwitchMap$o$OperationMode$` = IntArray(OperationMode.values().size)
            `$SwitchMap$o$OperationMode$`[OperationMode.DEVOLUTION.ordinal] = 1
            `$SwitchMap$o$OperationMode$`[OperationMode.QRCODE.ordinal] = 2
            `$SwitchMap$o$OperationMode$`[OperationMode.MANUAL.ordinal] = 3
            `$SwitchMap$o$OperationMode$$` = IntArray(OperationMode.values().size)
            `$SwitchMap$o$OperationMode$$`[OperationMode.QRCODE.ordinal] = 1
            `$SwitchMap$o$OperationMode$$`[OperationMode.MANUAL.ordinal] = 2
            `$SwitchMap$o$OperationMode$$`[OperationMode.MANUAL_CHANGE_INSTRUMENT.ordinal] = 3
            `$SwitchMap$o$OperationMode$$`[OperationMode.DEVOLUTION.ordinal] = 4
            `$SwitchMap$o$OperationMode$$$` = IntArray(OperationMode.values().size)
            `$SwitchMap$o$OperationMode$$$`[OperationMode.QRCODE.ordinal] = 1
            `$SwitchMap$o$OperationMode$$$`[OperationMode.MANUAL.ordinal] = 2
            `$SwitchMap$o$OperationMode$$$`[OperationMode.MANUAL_CHANGE_INSTRUMENT.ordinal] = 3
            `$SwitchMap$o$OperationMode$$$`[OperationMode.DEVOLUTION.ordinal] = 4
            flags[0] = true
        }

        // Decodes a string from the key table with an index-dependent XOR mask
        private fun decode(seed: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (i in 0 until length) {
                chars[i] = (key[offset + i].code.toLong() xor (i * keyMask) xor seed.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }

        @JvmStatic
        fun initKey(): Unit {
            keyMask = -564684657338783758L
            key = CharArray(0)
        }

        // Loads the flag array once and caches it
        private fun loadProbes(): BooleanArray {
            var flags = probes
            if (flags == null) {
                flags = CoverageProbes.getProbes(7905145520180993780L,
                        decode((TextUtils.indexOf("", '0', 0) + 1).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 106,
                        ExpandableListView.getPackedPositionGroup(0L)).intern(), 1)
                probes = flags
            }
            return flags
        }
    }
}

package br.com.daldadex.feature.grantee.app.list.view

import android.view.View
import common.InputUtils
import common.OnViewClickListener

class ListContactsActivity {

    class SearchClickListener internal constructor(private val activity: ListContactsActivity) : OnViewClickListener {

        override fun onClick(view: View) {
            val i = counterA + 99
            counterB = i % 128
            // Only called for its counter updates; the result is not used
            decode(byteArrayOf(), true, intArrayOf()).intern()
            val itauCustomTextInput = activity.searchView
            InputUtils.focusInput(itauCustomTextInput.getEditText())
        }

        companion object {
            private var counterA = 0
            private var counterB = 1
            private val encoded = charArrayOf()

            // Decodes a slice of the encoded characters
            private fun decode(bArr: ByteArray?, z: Boolean, iArr: IntArray): String {
                var i = 0
                val i2 = iArr[0]
                val i3 = iArr[1]
                val i4 = iArr[2]
                val i5 = iArr[3]
                var cArr = CharArray(i3)
                val cArr2 = encoded
                System.arraycopy(cArr2, i2, cArr, 0, i3)
                if (bArr != null) {
                    val i6 = counterB + 113
                    counterA = i6 % 128
                    var c = if (i6 % 2 != 0) 1 else 0
                    val cArr3 = CharArray(i3)
                    for (r0 in 0 until i3) {
                        if (bArr[r0] == 1.toByte()) {
                            val i9 = counterA + 77
                            counterB = i9 % 128
                            if (i9 % 2 == 0) {
                                cArr3[r0] = (((cArr[r0].toInt() shr 1) + 1) shr c).toChar()
                            } else {
                                cArr3[r0] = ((cArr[r0].toInt() shl 1) + 1 - c).toChar()
                            }
                        } else {
                            cArr3[r0] = ((cArr[r0].toInt() shl 1) - c).toChar()
                            val i8 = counterB + 31
                            counterA = i8 % 128
                        }
                        c = cArr3[r0].toInt()
                    }
                    cArr = cArr3
                }
                if (i5 > 0) {
                    val cArr4 = CharArray(i3)
                    System.arraycopy(cArr, 0, cArr4, 0, i3)
                    val i10 = i3 - i5
                    System.arraycopy(cArr4, 0, cArr, i10, i5)
                    System.arraycopy(cArr4, i5, cArr, 0, i10)
                }
                if (z) {
                    val cArr5 = CharArray(i3)
                    for (i11 in 0 until i3) {
                        val i12 = counterB + 81
                        counterA = i12 % 128
                        cArr5[i11] = cArr[i3 - i11 - 1]
                    }
                    cArr = cArr5
                }
                if (i4 > 0) {
                    while (i < i3) {
                        cArr[i] = (cArr[i].toInt() - iArr[2]).toChar()
                        i++
                        val i13 = counterA + 19
                        counterB = i13 % 128
                    }
                }
                return String(cArr)
            }
        }
    }
}

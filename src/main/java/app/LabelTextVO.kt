/*
 * Holds eight display values for a labelled text row with an optional icon: label and text strings
 * with their sizes, plus an icon string, its description, colour and size. Every getter, equals,
 * hashCode and toString reads the private fields and also steps two counters in the companion
 * object. All instances share those counters, so the order of calls across every instance decides
 * their values and which parity branch a call takes. equals and hashCode work on the same eight
 * fields, and their float rules agree. decode turns a char array into a string through
 * CharPairCipher and is called from toString.
 */
package app

import android.text.TextUtils
import kotlin.jvm.internal.Intrinsics
import o.CharPairCipher

/**
 * Each constructor value is stored in a private val and never reassigned; the four strings may be
 * null.
 */
class LabelTextVO(
    label: String?,
    labelSize: Float,
    text: String?,
    textSize: Float,
    icon: String?,
    iconDescription: String?,
    iconColor: Int,
    iconSize: Float
) {
    private val labelField: String? = label
    private val labelSizeField: Float = labelSize
    private val textField: String? = text
    private val textSizeField: Float = textSize
    private val iconField: String? = icon
    private val iconDescriptionField: String? = iconDescription
    private val iconColorField: Int = iconColor
    private val iconSizeField: Float = iconSize

    companion object {
        // Shared counters stepped on every access; some parities end in a deliberate exception.
        private var counter = 1
        /**
         * Both counters start non-negative and only receive (sum % 128), so each always stays in
         * 0..127.
         */
        private var lastCounter = 0
        /**
         * Nothing in this class reassigns the four key characters; the same four are passed to
         * CharPairCipher.decrypt for every pair.
         */
        private var keyA: Char = '\ub2bc'
        private var keyB: Char = '\u5482'
        private var keyC: Char = '\u410e'
        private var keyD: Char = '\u9cf4'

        // Deciphers the characters two at a time and keeps the first `length` of them.
        private fun decode(cArr: CharArray, length: Int): String {
            var step = lastCounter + 49
            counter = step % 128
            val cArr2 = CharArray(cArr.size)
            val cArr3 = CharArray(2)
            var i2 = 0
            while (i2 < cArr.size) {
                cArr3[0] = cArr[i2]
                cArr3[1] = cArr[i2 + 1]
                // decrypt is handed a two-slot buffer, and the result is read back from that same
                // buffer into the matching positions of cArr2, so the output has the input's
                // length.
                CharPairCipher.decrypt(cArr3, keyA, keyB, keyC, keyD)
                cArr2[i2] = cArr3[0]
                cArr2[i2 + 1] = cArr3[1]
                i2 += 2
            }
            val str = String(cArr2, 0, length)
            step = counter + 69
            lastCounter = step % 128
            if (step % 2 == 0) {
                return str
            }
            throw ArithmeticException("/ by zero")
        }
    }

    val label: String?
        get() {
            // With the starting values counter 1 and lastCounter 0, step is 86, so lastCounter
            // becomes 86. Then step is 135 and counter becomes 7, and because 135 is odd the label
            // is returned.
            var step = counter + 85
            lastCounter = step % 128
            val label = labelField
            step = lastCounter + 49
            counter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return label
        }

    val labelSize: Float
        get() {
            var step = counter + 93
            lastCounter = step % 128
            val f = labelSizeField
            step = lastCounter + 115
            counter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return f
        }

    val text: String?
        get() {
            var step = counter + 17
            lastCounter = step % 128
            val text = textField
            step = counter + 27
            lastCounter = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return text
        }

    val textSize: Float
        get() {
            // textSize and iconColor are the only getters with no parity check; they just advance
            // the counters and return the field.
            var step = counter + 43
            lastCounter = step % 128
            val f = textSizeField
            step = lastCounter + 3
            counter = step % 128
            return f
        }

    val icon: String?
        get() {
            val step = counter + 73
            lastCounter = step % 128
            val icon = iconField
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return icon
        }

    val iconDescription: String?
        get() {
            // This getter returns only when lastCounter + 59 is odd and the following counter + 33
            // is even; every other combination ends in an exception.
            var step = lastCounter + 59
            counter = step % 128
            val iconDescription = iconDescriptionField
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            step = counter + 33
            lastCounter = step % 128
            if (step % 2 == 0) {
                return iconDescription
            }
            throw ArithmeticException("/ by zero")
        }

    val iconColor: Int
        get() {
            var step = lastCounter + 93
            counter = step % 128
            val i = iconColorField
            step = counter + 121
            lastCounter = step % 128
            return i
        }

    val iconSize: Float
        get() {
            var step = lastCounter + 71
            counter = step % 128
            val f = iconSizeField
            step = counter + 25
            lastCounter = step % 128
            if (step % 2 == 0) {
                return f
            }
            throw ArithmeticException("/ by zero")
        }

    override fun equals(other: Any?): Boolean {
        var step = counter + 31
        lastCounter = step % 128
        // Identity returns true at once. Otherwise every field must match: strings through
        // null-aware Intrinsics.areEqual, and floats through compareTo, so two NaN sizes count as
        // equal while 0.0f and -0.0f do not.
        if (this !== other) {
            if (other is LabelTextVO) {
                if (Intrinsics.areEqual(this.labelField, other.labelField)) {
                    step = counter + 61
                    lastCounter = step % 128
                    // Which side of this branch runs depends only on the shared counter, not on
                    // either object.
                    if (step % 2 == 0) {
                        if (this.labelSizeField.compareTo(other.labelSizeField) != 0) {
                            return false
                        }
                    } else {
                        this.labelSizeField.compareTo(other.labelSizeField)
                        throw NullPointerException()
                    }
                    if (Intrinsics.areEqual(this.textField, other.textField)) {
                        val compareTo = this.textSizeField.compareTo(other.textSizeField)
                        if (compareTo == 0 && Intrinsics.areEqual(this.iconField, other.iconField)) {
                            step = lastCounter + 45
                            counter = step % 128
                            if (step % 2 == 0) {
                                Intrinsics.areEqual(this.iconDescriptionField, other.iconDescriptionField)
                                throw NullPointerException()
                            } else if (!Intrinsics.areEqual(this.iconDescriptionField, other.iconDescriptionField)) {
                                return false
                            }
                            // iconColor is a plain Int, so == compares values directly.
                            if (this.iconColorField == other.iconColorField) {
                                step = counter + 83
                                lastCounter = step % 128
                                if (this.iconSizeField.compareTo(other.iconSizeField) == 0) {
                                    step = counter + 43
                                    lastCounter = step % 128
                                    return true
                                }
                                return false
                            }
                        }
                        return false
                    }
                }
            }
            return false
        }
        step = counter + 43
        lastCounter = step % 128
        return true
    }

    /**
     * A null string contributes 0. Each float contributes toBits(), which maps every NaN to a
     * single pattern and keeps 0.0f and -0.0f apart, matching the compareTo checks in equals.
     */
    override fun hashCode(): Int {
        var step = counter + 55
        lastCounter = step % 128
        val labelHash: Int
        if (labelField != null) {
            step = counter + 95
            lastCounter = step % 128
            labelHash = labelField.hashCode()
        } else {
            labelHash = 0
        }
        val labelSizeBits = labelSizeField.toBits()
        val textHash: Int
        if (textField != null) {
            step = lastCounter + 93
            counter = step % 128
            textHash = textField.hashCode()
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        } else {
            textHash = 0
        }
        val textSizeBits = textSizeField.toBits()
        val iconHash = iconField?.hashCode() ?: 0
        var iconDescriptionHash = 0
        if (iconDescriptionField != null) {
            iconDescriptionHash = iconDescriptionField.hashCode()
            step = lastCounter + 61
            counter = step % 128
        }
        // Folds the fields in constructor order with multiplier 31, and Int overflow wraps
        // silently. Example: with all strings null, all sizes 0f and iconColor 5, every term
        // except iconColor is 0, so the result is 5 * 31 = 155.
        return ((((((labelHash * 31 + labelSizeBits) * 31 + textHash) * 31 + textSizeBits) * 31 + iconHash) * 31 +
                iconDescriptionHash) * 31 + iconColorField) * 31 + iconSizeField.toBits()
    }

    override fun toString(): String {
        // Lists all eight fields in constructor order; Kotlin string concatenation prints a null
        // string as null.
        val mutableString = "ItauLabelTextVO(label=" + labelField + ", labelSize=" + labelSizeField + ", text=" + textField + ", textSize=" + textSizeField + ", icon=" + iconField + ", iconDescription=" + iconDescriptionField + ", iconColor=" + iconColorField + ", iconSize=" + iconSizeField + decode(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 1).intern()

        // Once the string is built, the counters advance again, and an even step throws instead of
        // returning the string.
        val step = lastCounter + 53
        counter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return mutableString
    }
}

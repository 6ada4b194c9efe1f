/*
 * Holds three optional strings that Gson fills from the JSON keys duracao, velocidade and valor,
 * exposed read-only through duration, speed and value. equals and hashCode cover all three fields,
 * so instances with the same strings behave alike as map keys. toString lists the fields and
 * appends a suffix from the private decode helper. Every method advances the companion counters,
 * and all instances share them, so the path a call takes depends on earlier calls on any instance.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class Retracao {

    companion object {
        // Branch counters; their parity selects the path taken.
        private var pause: Int = 0
        private var changeScaleX: Int = 1
        /**
         * Subtracted from every shifted char in decode and never reassigned.
         */
        private var charOffset: Int = 167

        // Shifts each char, rotates the buffer and optionally reverses it.
        private fun decode(chars: CharArray, reverse: Boolean, length: Int, shift: Int, rotation: Int): String {
            // Each output char is chars[i] + shift - charOffset, so 'a' with shift 170 becomes
            // 'd'. chars must hold at least length entries.
            var result = CharArray(length)
            var index = 0
            var position = 0
            while (position < length) {
                result[position] = chars[position] + shift
                result[position] -= charOffset
                position++
                val step = changeScaleX + 9
                pause = step % 128
            }
            // Rotates left by rotation, so "abcde" with rotation 2 becomes "cdeab". A rotation
            // above length makes split negative, and arraycopy then throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                while (index < length) {
                    // With changeScaleX at its initial 1 the step is 2, so each pass takes the
                    // mirroring path below.
                    val step = changeScaleX + 1
                    pause = step % 128
                    if (step % 2 != 0) {
                        reversed[index] = result[length / index / 1]
                        index += 6
                        continue
                    }
                    // Mirrors the buffer, so "cdeab" becomes "baedc".
                    reversed[index] = result[length - index - 1]
                    index++
                }
                result = reversed
            }
            return String(result)
        }
    }

    /**
     * Gson writes these private fields by reflection; each one stays null when its key is missing
     * from the JSON.
     */
    @SerializedName("duracao")
    private var duracao: String? = null
    @SerializedName("velocidade")
    private var velocidade: String? = null
    @SerializedName("valor")
    private var valor: String? = null

    fun duration(): String? {
        // Starting from pause 0, changeScaleX becomes 97 and then 121, so the field is returned.
        val step = pause + 97
        changeScaleX = step % 128
        val result = duracao
        val nextStep = pause + 121
        changeScaleX = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun value(): String? {
        // From the initial changeScaleX 1, pause becomes 12 and changeScaleX becomes 55, so valor
        // is returned.
        val step = changeScaleX + 11
        pause = step % 128
        val result = valor
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val nextStep = pause + 43
        changeScaleX = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun speed(): String? {
        // Returns velocidade on every call; the counters are written here but never tested.
        val step = changeScaleX + 63
        pause = step % 128
        val result = velocidade
        val nextStep = changeScaleX + 47
        pause = nextStep % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        val step = changeScaleX + 13
        pause = step % 128
        // Identity returns true before any field is read.
        if (this !== other) {
            val nextStep = pause + 103
            changeScaleX = nextStep % 128
            if (nextStep % 2 == 0) {
                val isRetracao = other is Retracao
                88 / 0
                if (!isRetracao) {
                    val falseStep = changeScaleX + 11
                    pause = falseStep % 128
                    return false
                }
            } else if (other !is Retracao) {
                val falseStep = changeScaleX + 11
                pause = falseStep % 128
                return false
            }
            val that = other as Retracao
            // Kotlin == on String? is null-safe, so two null fields count as equal.
            if (duracao == that.duracao) {
                val durationStep = changeScaleX + 49
                pause = durationStep % 128
                if (valor == that.valor) {
                    val valueStep = changeScaleX + 11
                    pause = valueStep % 128
                    if (valueStep % 2 != 0) {
                        val sameSpeed = velocidade == that.velocidade
                        throw NullPointerException()
                        if (sameSpeed) {
                            return true
                        }
                    } else if (velocidade == that.velocidade) {
                        return true
                    }
                }
            }
            // Reached when duracao or valor differ.
            val falseStep = changeScaleX + 11
            pause = falseStep % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val step = changeScaleX + 11
        pause = step % 128
        // A null field contributes 0, which matches equals, where two nulls are equal.
        val durationHash = duracao?.hashCode() ?: 0
        val currentValue = valor
        val valueHash: Int
        if (currentValue != null) {
            valueHash = currentValue.hashCode()
        } else {
            val nullStep = pause + 57
            changeScaleX = nullStep % 128
            valueHash = 0
        }
        var speedHash = 0
        val currentSpeed = velocidade
        if (currentSpeed != null) {
            val speedStep = pause + 101
            changeScaleX = speedStep % 128
            speedHash = currentSpeed.hashCode()
        }
        // Uses the 31-multiplier combination, so hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 =
        // 1026.
        return (durationHash * 31 + valueHash) * 31 + speedHash
    }

    override fun toString(): String {
        // Null fields appear as the text null. Only the decode result is interned, because the
        // intern call binds before the concatenation.
        val text = "Retracao(duration=" + duracao + ", value=" + valor + ", speed=" + velocidade +
                decode(charArrayOf(), false, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1,
                        208 - Color.alpha(0), -TextUtils.lastIndexOf("", '0', 0)).intern()
        val step = changeScaleX + 115
        pause = step % 128
        return text
    }
}

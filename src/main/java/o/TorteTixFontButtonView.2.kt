package o

import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.instant.core.features.TorteTixTransferModel
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixUserModel
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.response.PaymentDevolutionResponse

internal class `TorteTixFontButtonView$ConfirmDevolution`(
    private val view: TorteTixFontButtonView,
    private val userModel: TorteTixUserModel,
    private val transferModel: TorteTixTransferModel,
    private val reference: String,
    private val secondTransferModel: TorteTixTransferModel,
    completion: `access$addToQueue`<Any?>?
) : isEmulator(2, completion), IPanEventListener<Any?, Any?, Any?> {

    // Resume point of the coroutine: 0 = start, 1 = after the request, 2 and 3 = after the waits
    var label = 0

    init {
        val flags = coverage()
        flags[38] = true
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val start = phones + 69
        accentColor = start % 128
        val flags = coverage()
        val suspended = FocusChange.GradientDnsDTO()
        flags[0] = true
        val resumeAt = label
        if (resumeAt == 0) {
            ElementEventModel.GradientDnsDTO(result)
        } else if (resumeAt != 1 && resumeAt != 2) {
            val step = phones + 105
            accentColor = step % 128
            if (resumeAt != 3) {
                val error = IllegalStateException(
                    decode(
                        46 - TextUtils.lastIndexOf("", '0'),
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 70).toByte(),
                        charArrayOf()
                    ).intern()
                )
                flags[37] = true
                throw error
            }
        }

        var completionFlag = 27
        try {
            try {
                run body@{
                    var requestResult: Any? = null
                    var paymentResult: Any? = null
                    when (resumeAt) {
                        0 -> {
                            flags[4] = true
                            flags[5] = true
                            val request = TorteTixFontButtonView.values(view)
                                .CardSelected(userModel, transferModel, reference, secondTransferModel)
                            flags[6] = true
                            val activity = TorteTixFontButtonView.Phones(view)
                            label = 1
                            requestResult = activity.GradientCard0(request, this)
                            if (requestResult === suspended) {
                                flags[8] = true
                                flags[9] = true
                                return suspended
                            }
                            val step = phones + 29
                            accentColor = step % 128
                            flags[7] = true
                        }
                        1 -> {
                            flags[1] = true
                            ElementEventModel.GradientDnsDTO(result)
                            flags[10] = true
                            requestResult = result
                        }
                        2 -> {
                            flags[2] = true
                            ElementEventModel.GradientDnsDTO(result)
                            flags[18] = true
                        }
                        else -> {
                            val step = accentColor + 53
                            phones = step % 128
                            if (step % 2 != 0) {
                                flags[4] = true
                                ElementEventModel.GradientDnsDTO(result)
                                flags[19] = true
                            } else {
                                flags[3] = true
                                ElementEventModel.GradientDnsDTO(result)
                                flags[22] = true
                            }
                            paymentResult = result
                        }
                    }

                    if (resumeAt <= 1) {
                        val response = requestResult as PaymentDevolutionResponse
                        flags[11] = true
                        if (!TorteTixFontButtonView.NotLoggedActivity(view)
                                .CardSelected(response.CardSelected().NotLoggedActivity())
                        ) {
                            val activity = TorteTixFontButtonView.Phones(view)
                            label = 2
                            val waitResult = activity.CardSelected(this)
                            if (waitResult === suspended) {
                                flags[16] = true
                                flags[17] = true
                                return suspended
                            }
                            flags[15] = true
                        } else {
                            flags[12] = true
                            TorteTixFontButtonView.CardSelected(view, reference)
                            flags[13] = true
                            view.GradientCard1(0, response.CardSelected().NotLoggedActivity())
                            flags[14] = true
                            val step = phones + 17
                            accentColor = step % 128
                            return@body
                        }
                    }

                    if (resumeAt <= 2) {
                        val activity = TorteTixFontButtonView.Phones(view)
                        label = 3
                        paymentResult = activity.GradientCard1(this)
                        if (paymentResult === suspended) {
                            flags[20] = true
                            flags[21] = true
                            return suspended
                        }
                        val step = accentColor + 111
                        phones = step % 128
                        if (step % 2 != 0) {
                            flags[84] = false
                        } else {
                            flags[19] = true
                        }
                    }

                    val response = paymentResult as PaymentDevolutionResponse
                    flags[23] = true
                    val text = TorteTixFontButtonView.values(view)
                    flags[24] = true
                    val model = text.Data(response)
                    flags[25] = true
                    view.GradientDnsDTO(model)
                    flags[26] = true
                }
            } catch (e: BackendException) {
                flags[28] = true
                TorteTixFontButtonView.CardSelected(view)
                    .setValue(TorteTixFontButtonView.Data(view, e, userModel))
                flags[29] = true
                completionFlag = 30
            } catch (e: Exception) {
                flags[31] = true
                TorteTixFontButtonView.CardSelected(view)
                    .setValue(TorteTixFontButtonView.`access$8200`(view, null, 1, null))
                flags[32] = true
                completionFlag = 33
            }
        } catch (e: Throwable) {
            flags[34] = true
            TorteTixFontButtonView.CardSelected(view).setValue(ItemDevolution.TextIconView.GradientDnsDTO)
            flags[35] = true
            throw e
        }
        TorteTixFontButtonView.CardSelected(view).setValue(ItemDevolution.TextIconView.GradientDnsDTO)
        flags[completionFlag] = true
        flags[36] = true
        return getHref.GradientDnsDTO
    }

    override fun create(value: Any?, completion: `access$addToQueue`<*>): `access$addToQueue`<getHref> {
        val flags = coverage()
        val length = Gravity.getAbsoluteGravity(0, 0) + 10
        val distance = PointF.length(0.0f, 0.0f)
        DeviceMemoryModel.Data(
            completion,
            decode(
                length,
                ((if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 124).toByte(),
                charArrayOf()
            ).intern()
        )
        @Suppress("UNCHECKED_CAST")
        val copy = `TorteTixFontButtonView$ConfirmDevolution`(
            view, userModel, transferModel, reference, secondTransferModel,
            completion as `access$addToQueue`<Any?>
        )
        flags[39] = true
        val step = accentColor + 85
        phones = step % 128
        @Suppress("UNCHECKED_CAST")
        return copy as `access$addToQueue`<getHref>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val step = phones + 21
        accentColor = step % 128
        if (step % 2 == 0) {
            val flags = coverage()
            val outcome = (create(value, completion as `access$addToQueue`<*>) as `TorteTixFontButtonView$ConfirmDevolution`)
                .invokeSuspend(getHref.GradientDnsDTO)
            flags[17] = false
            return outcome
        }
        val flags = coverage()
        val outcome = (create(value, completion as `access$addToQueue`<*>) as `TorteTixFontButtonView$ConfirmDevolution`)
            .invokeSuspend(getHref.GradientDnsDTO)
        flags[40] = true
        return outcome
    }

    private companion object {
        private var phones = 0

        // Execution markers, created once on first use
        @Transient
        private var coverage: BooleanArray? = null

        private var accentColor = 1
        private var alphabet = charArrayOf()
        private var cipherKey = '\u0006'

        // Decodes an obfuscated string literal by character pairs
        private fun decode(length: Int, shift: Byte, encoded: CharArray): String {
            val start = accentColor + 79
            phones = start % 128
            val table = alphabet
            val key = cipherKey
            var count = length
            val decoded = CharArray(count)
            if (count % 2 != 0) {
                count--
                decoded[count] = (encoded[count].code - shift).toChar()
            }
            if (count > 1) {
                var index = 0
                while (index < count) {
                    val first = encoded[index]
                    val next = index + 1
                    val second = encoded[next]
                    if (first != second) {
                        val firstRow = isAxisModulusCustom.GradientCard0(first, key)
                        val firstColumn = isAxisModulusCustom.CardSelected(first, key)
                        val secondRow = isAxisModulusCustom.GradientCard0(second, key)
                        val secondColumn = isAxisModulusCustom.CardSelected(second, key)
                        if (firstColumn == secondColumn) {
                            val step = accentColor + 1
                            phones = step % 128
                            val firstShifted = isAxisModulusCustom.GradientDnsDTO(firstRow, key)
                            val secondShifted = isAxisModulusCustom.GradientDnsDTO(secondRow, key)
                            val firstIndex = isAxisModulusCustom.GradientDnsDTO(firstShifted, firstColumn, key)
                            val secondIndex = isAxisModulusCustom.GradientDnsDTO(secondShifted, secondColumn, key)
                            decoded[index] = table[firstIndex]
                            decoded[next] = table[secondIndex]
                        } else if (firstRow != secondRow) {
                            val firstIndex = isAxisModulusCustom.GradientDnsDTO(firstRow, secondColumn, key)
                            val secondIndex = isAxisModulusCustom.GradientDnsDTO(secondRow, firstColumn, key)
                            decoded[index] = table[firstIndex]
                            decoded[next] = table[secondIndex]
                            val step = accentColor + 119
                            phones = step % 128
                        } else {
                            val step = phones + 47
                            accentColor = step % 128
                            val firstShifted = isAxisModulusCustom.GradientDnsDTO(firstColumn, key)
                            val secondShifted = isAxisModulusCustom.GradientDnsDTO(secondColumn, key)
                            val firstIndex = isAxisModulusCustom.GradientDnsDTO(firstRow, firstShifted, key)
                            val secondIndex = isAxisModulusCustom.GradientDnsDTO(secondRow, secondShifted, key)
                            decoded[index] = table[firstIndex]
                            decoded[next] = table[secondIndex]
                        }
                    } else {
                        val step = accentColor + 11
                        phones = step % 128
                        if (step % 2 != 0) {
                            decoded[index] = (first.code % shift).toChar()
                            decoded[index * 0] = (second.code - shift).toChar()
                        } else {
                            decoded[index] = (first.code - shift).toChar()
                            decoded[next] = (second.code - shift).toChar()
                        }
                    }
                    index += 2
                }
            }
            val text = String(decoded)
            val end = accentColor + 21
            phones = end % 128
            if (end % 2 != 0) {
                val trap = 45 / 0
                return text
            }
            return text
        }

        private fun coverage(): BooleanArray {
            val start = accentColor + 87
            phones = start % 128
            var flags = coverage
            if (flags == null) {
                val step = accentColor + 115
                phones = step % 128
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val created: BooleanArray = checkPermissionState.GradientDnsDTO(
                    7887623909783350307L,
                    decode(
                        115 - java.lang.Long.signum(elapsedCpuTime),
                        (70 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
                        charArrayOf()
                    ).intern(),
                    41
                )
                coverage = created
                flags = created
            }
            val end = phones + 19
            accentColor = end % 128
            return flags
        }
    }
}

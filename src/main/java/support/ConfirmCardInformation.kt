/*
 * Builds the two states a transfer confirmation shows: a Done result from the repository's confirm
 * call, and a Review card pairing the amount with a description. Both public calls switch to the
 * background dispatcher before doing any work. The description is chosen by transfer type from a
 * Pix message table, a titularity label or a bank/branch table. Companion helpers rebuild string
 * literals from encoded arrays through cipher classes.
 */
package support

import o.DispatcherProvider
import kotlinx.coroutines.withContext
import android.text.TextUtils
import android.view.View
import br.com.daldadex.feature.wire.transfer.app.confirm.model.ConfirmModel

class ConfirmCardInformation(
    val repository: TransferRepository
) : TransferInformationUseCase {

    /**
     * Any exception from confirm propagates to the caller; on success the returned data supplies
     * both the done model and its items.
     */
    override suspend fun getDoneStatus(model: ConfirmModel): TransferState.Done.Result {
        return withContext(DispatcherProvider.background()) {
            val preMessageData = repository.confirm(model)
            TransferState.Done.Result(
                preMessageData.doneModel(),
                preMessageData.items()
            )
        }
    }

    override suspend fun getCardDetails(model: ConfirmModel): TransferState.Review.Card {
        return withContext(DispatcherProvider.background()) {
            // The label is a decoded, interned prefix followed by this description.
            val description = describeAccount(model)
            val amount = model.transfer().operation().amount()

            TransferState.Review.Card(
                amount,
                decodeBlocks(intArrayOf(), 21 - View.MeasureSpec.getSize(0)).intern() + description
            )
        }
    }

    /**
     * Both sides are uppercased with the same locale, so the type match ignores case. Pix passes
     * whether the key type equals a decoded literal as the flag. Any type other than PIX or TED
     * falls back to the bank/branch lookup.
     */
    private fun describeAccount(model: ConfirmModel): String {
        val transferType = model.transfer()
            .operation()
            .transferType()
            .uppercase(LocaleProvider.current())
        return if (transferType == TransferType.PIX.name
                .uppercase(LocaleProvider.current())
        ) {
            installmentName(
                model.transfer().account().phone(),
                model.transfer().operation().keyType() ==
                    decodePairs(charArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 33).intern()
            )
        } else if (transferType == TransferType.TED.name.uppercase(LocaleProvider.current())) {
            titularityLabel(model.transfer().operation().sameTitularity())
        } else {
            findValue(
                model.transfer().bank().values(),
                model.transfer().account().values()
            )
        }
    }

    /**
     * The account's values are matched against each entry's branch code. The first entry that
     * matches both codes wins, in table iteration order. With no match the result is an empty
     * string.
     */
    private fun findValue(bank: String, branch: String): String {
        TransferDescriptions.all().filter { entry ->
            entry.key.bank().code() == bank
        }.filter { entry ->
            entry.key.branch().code() == branch
        }.forEach { (_, value) ->
            return value.text()
        }
        return ""
    }

    private fun titularityLabel(sameTitularity: Boolean): String =
        if (sameTitularity) {
            TitularityLabel.SAME_TITULARITY.text()
        } else {
            TitularityLabel.OTHER_TITULARITY.text()
        }

    /**
     * A null phone and an empty phone both count as absent. A missing table entry also yields an
     * empty string.
     */
    private fun installmentName(phone: String?, sameTitularity: Boolean): String {
        val message =
            PixMessages.all()[PixMessageKey(
                phone.isNullOrEmpty().not(),
                sameTitularity
            )]
        return message?.text() ?: ""
    }

    companion object {
        /**
         * These four chars form the key passed to PairCipher on every pair.
         */
        private const val KEY_FIRST = '\ud761'
        private const val KEY_SECOND = '\u386e'
        private const val KEY_THIRD = '\u196a'
        private const val KEY_FOURTH = '\u50b0'

        private val BLOCK_KEY = intArrayOf()

        // Decodes an obfuscated literal two chars at a time.
        private fun decodePairs(encoded: CharArray, length: Int): String {
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            // Each step reads index + 1, so encoded needs an even size. Only the first length
            // chars are kept, so length must not exceed encoded.size.
            while (index < encoded.size) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                PairCipher.decrypt(pair, KEY_FIRST, KEY_SECOND, KEY_THIRD, KEY_FOURTH)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            return String(decoded, 0, length)
        }

        // Decodes an obfuscated literal packed as two chars per int.
        private fun decodeBlocks(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int carries two chars, so the output is twice the int count. For example, 4
            // ints yield 8 chars, handled as two 4-char blocks.
            val decoded = CharArray(encoded.size shl 1)
            // Each call works on its own copy of BLOCK_KEY, so any change the cipher makes to the
            // key stays local.
            val key = BLOCK_KEY.clone()
            var index = 0
            while (index < encoded.size) {
                // Shifting by 16 keeps the high half, and toChar keeps the low 16 bits.
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                // The offset doubles the index because each int expands to two chars; at index 2,
                // offset is 4.
                val offset = index shl 1
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }

}

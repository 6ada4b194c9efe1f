/*
 * Fills RecyclerView rows from a list of destiny bank entries, showing the bank name, agency,
 * account number, digit, key and account type in each row. Each row shows either the account
 * fields or the key field, depending on whether the entry's destiny type code equals a string
 * decoded at bind time. Taps on a row's delete control and account-type field go back to the owner
 * through the two callbacks, along with the row's position. Fixed strings come from two companion
 * decoders: one accumulates character deltas read backwards from a table, the other unpacks int
 * pairs into four-character blocks for CharBlockCipher.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixItauFontTextView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextInputEditText
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView
import br.com.daldadex.sdk.android.instant.payment.manual.features.who.model.PaymentManualBankDestinyModel

/**
 * The adapter keeps the caller's list object itself, so its size and contents at bind time decide
 * how many rows there are and whether rows are numbered.
 */
class DestinyBankAdapter(
    private val items: ArrayList<PaymentManualBankDestinyModel>,
    private val onDeleteClick: (Int) -> Unit,
    private val onAccountTypeClick: (Int) -> Unit
) : RecyclerView.Adapter<DestinyBankAdapter.DestinyBankViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DestinyBankViewHolder {
        return DestinyBankViewHolder(
            createView(parent)
        )
    }

    private fun createView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // RecyclerView to attach it.
        return inflater.inflate(R.layout.instant_payment_manual_adapter_destiny_bank_item, parent, false)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DestinyBankViewHolder, position: Int) {
        val item = items[ position ]
        // The holder is passed both as receiver and as argument; bind uses the argument only to
        // reach a Context for string formatting.
        holder.bind(item, position, holder)
    }

    /**
     * Declared inner so bind can read the adapter's list size and its two callbacks.
     */
    inner class DestinyBankViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val deleteButton: TorteTixItauFontTextView = view.findViewById(R.id.destiny_bank_item_adapter_delete)
        private val titleView: TorteTixTextView = view.findViewById(R.id.destiny_bank_item_adapter_title)
        private val institutionNameValue: TorteTixTextInputEditText = view.findViewById(R.id.destiny_bank_institution_name_value)
        private val institutionNameView: ViewGroup = view.findViewById(R.id.destiny_bank_institution_name_view)
        private val agencyValue: TorteTixTextInputEditText = view.findViewById(R.id.destiny_bank_item_adapter_agency_content)
        private val accountValue: TorteTixTextInputEditText = view.findViewById(R.id.destiny_bank_item_adapter_account_content)
        private val dacValue: TorteTixTextInputEditText = view.findViewById(R.id.destiny_bank_item_adapter_dac_content)
        private val accountLayout: ViewGroup = view.findViewById(R.id.destiny_bank_item_adapter_layout_account)
        private val keyValue: TorteTixTextInputEditText = view.findViewById(R.id.destiny_bank_item_adapter_key_field)
        private val keyLayout: ViewGroup = view.findViewById(R.id.destiny_bank_item_adapter_layout_key)
        private val accountTypeValue: TorteTixTextInputEditText = view.findViewById(R.id.destiny_account_type_value)
        private val accountTypeView: ViewGroup = view.findViewById(R.id.destiny_account_type_view)

        /**
         * Sets every field on each call, including visibility and listeners, so a recycled row
         * keeps nothing from the entry it showed before.
         */
        fun bind(item: PaymentManualBankDestinyModel, position: Int, holder: DestinyBankViewHolder) {

            val title = StringBuilder()
            title.append(
                decodeString(
                    TypedValue.complexToFloat(0).compareTo(0.0f) + 1087804224,
                    -19767 - (ViewConfiguration.getScrollBarSize() shr 8),
                    TextUtils.getTrimmedLength("").toShort(),
                    (-9 - Color.green(0)).toByte(),
                    ((Process.getThreadPriority(0) + 20) shr 6) - 410301099
                ).intern()
            )
            // The position and the delete button are only shown when there is more than one destiny
            if (items.size > 1) {
                title.append(
                    decodeString(
                        1087804137 - MotionEvent.axisFromString(""),
                        Color.red(0) - 19780,
                        (ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1).toShort(),
                        (-112 - AudioTrack.getMinVolume().compareTo(0.0f)).toByte(),
                        -410301167 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ).intern()
                )
                // Numbering is one-based, so the entry at position 0 is titled with 1 and the one
                // at position 2 with 3.
                title.append(position + 1)
                deleteButton.show()
                // The delete description is built from the full numbered title, so each row's
                // delete control names its own entry for screen readers.
                deleteButton.contentDescription = buildDeleteDescription(title.toString())
            } else {
                deleteButton.hide()
            }
            titleView.text = title.toString()
            institutionNameValue.setText(item.bank.name)
            agencyValue.setText(item.account.agency)
            accountValue.setText(item.account.number)
            dacValue.setText(item.account.digit)
            keyValue.setText(item.key.value)
            val accountType: String = accountTypeLabel(item.account.type)
            accountTypeValue.setText(accountType)
            // The same label shown in the field is formatted into the accessibility string, so an
            // unknown type gives an empty label in both places.
            accountTypeView.contentDescription = holder.itemView.context.getString(R.string.instant_payment_manual_account_type_acessibility, accountType)
            // Only an exact match on the decoded code shows the key layout; any other code,
            // including an unexpected one, falls to the account layout, so exactly one of the two
            // is visible.
            when (item.destinyType.code) {
                decodeString(
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 1087804237,
                    PointF.length(0.0f, 0.0f).compareTo(0.0f) - 19772,
                    (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toShort(),
                    (Process.getElapsedCpuTime().compareTo(0L) + 92).toByte(),
                    -410301100 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)
                ).intern() -> {
                    accountLayout.hide()
                    keyLayout.show()
                }

                else -> {
                    accountLayout.show()
                    keyLayout.hide()
                }
            }
            setupAccessibility()
            // The institution name container is disabled on every bind, so that field cannot be
            // used to edit the row.
            institutionNameView.isEnabled = false
            // Both listeners capture the position value given to this bind call and pass that same
            // value to the callbacks.
            deleteButton.setClickListener(View.OnClickListener { onDeleteClick(position) })
            accountTypeView.setClickListener(View.OnClickListener { onAccountTypeClick(position) })
        }

        /**
         * Joins three parts in a fixed order: a decoded prefix, a decoded separator, then the row
         * title.
         */
        private fun buildDeleteDescription(title: String): String {
            val prefix = decodeBlocks(intArrayOf(), TextUtils.getOffsetAfter("", 0) + 7).intern()
            val separator = decodeString(
                (Process.myTid() shr 22) + 1087804138,
                -19780 - (KeyEvent.getMaxKeyCode() shr 16),
                TextUtils.getOffsetBefore("", 0).toShort(),
                (-113 - TextUtils.indexOf("", '0', 0)).toByte(),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 410301167
            ).intern()
            return prefix + separator + title
        }

        /**
         * Marks the title as a heading and makes accessibility services report the delete control
         * and account-type field as buttons.
         */
        private fun setupAccessibility() {
            AccessibilityHelper.setAsHeading(titleView)
            AccessibilityHelper.setClassName(deleteButton, Button::class.java.name)
            AccessibilityHelper.setClassName(accountTypeView, Button::class.java.name)
        }

        /**
         * Maps the stored account type code to the description of the matching AccountType; any
         * other code gives an empty string.
         */
        private fun accountTypeLabel(type: String): String {
            return when (type) {
                decodeBlocks(intArrayOf(-1397091791, 479688643), SystemClock.elapsedRealtime().compareTo(0L)).intern() ->
                    AccountType.CURRENT_OR_PAYMENT_ACCOUNT.description

                decodeBlocks(intArrayOf(1196226918, 1107437725), AudioTrack.getMaxVolume().compareTo(0.0f)).intern() ->
                    AccountType.SAVING_ACCOUNT.description

                else -> ""
            }
        }
    }

    companion object {
        private val byteTable: ByteArray? = null
        private val shortTable = shortArrayOf()
        private val cipherKey = intArrayOf()
        /**
         * The three offsets are added to decodeString's arguments to get the real first character,
         * the length and the table index.
         */
        private const val CHAR_OFFSET = 410301199
        private const val LENGTH_OFFSET = 19781
        private const val INDEX_OFFSET = -1087804131

        // Rebuilds an obfuscated string from the lookup tables, one character delta at a time
        private fun decodeString(index: Int, lengthKey: Int, shift: Short, mask: Byte, first: Int): String {
            val builder = StringBuilder()
            // The length is lengthKey plus the offset; for example, lengthKey -19778 gives a
            // three-character string.
            var length = lengthKey + LENGTH_OFFSET
            // A computed length of -1 means the length is read from the table entry at the index
            // instead.
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val bytes = byteTable
                // byteTable is used when it is non-null, otherwise shortTable, and the same choice
                // is made again for every delta below.
                length = if (bytes != null) {
                    (bytes[INDEX_OFFSET + index] + LENGTH_OFFSET).toByte().toInt()
                } else {
                    (shortTable[INDEX_OFFSET + index] + LENGTH_OFFSET).toShort().toInt()
                }
            }
            // A length of zero or less returns an empty string without reading the table.
            if (length > 0) {
                // Reading starts at the last table slot of the string's range and moves down one
                // slot per character. When the length came from the table, the start moves up one
                // slot.
                var position = index + length - 2 + INDEX_OFFSET + if (lengthFromTable) 1 else 0
                var c = (first + CHAR_OFFSET).toChar()
                builder.append(c)
                for (i in 1 until length) {
                    val bytes = byteTable
                    // Each table entry is shifted and cut back to byte or short width, then XORed
                    // with the mask and added to the previous character. For a three-character
                    // string, the first character comes from first, and the next two come from two
                    // consecutive slots read downwards.
                    val step: Int = if (bytes != null) {
                        (bytes[position] + shift).toByte().toInt()
                    } else {
                        (shortTable[position] + shift).toShort().toInt()
                    }
                    position--
                    c += step xor mask.toInt()
                    builder.append(c)
                }
            }
            return builder.toString()
        }

        // Decrypts an obfuscated string stored as pairs of ints, four characters per block
        private fun decodeBlocks(data: IntArray, length: Int): String {
            val block = CharArray(4)
            val result = CharArray(data.size shl 1)
            // The key is copied on each call, so anything CharBlockCipher.process does to the key
            // array stays within this call and leaves cipherKey unchanged.
            val key = cipherKey.clone()
            var i = 0
            while (i < data.size) {
                block[0] = (data[i] shr 16).toChar()
                block[1] = data[i].toChar()
                block[2] = (data[i + 1] shr 16).toChar()
                block[3] = data[i + 1].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = i shl 1
                result[offset] = block[0]
                result[offset + 1] = block[1]
                result[offset + 2] = block[2]
                result[offset + 3] = block[3]
                i += 2
            }
            // length must not be more than twice data.size, or building the String fails.
            return String(result, 0, length)
        }
    }
}

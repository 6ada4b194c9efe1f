/*
 * Binds a list of PaymentManualBankDestinyModel entries into a RecyclerView, shows each entry's
 * display name in a row, and passes that entry to a ScrollAction when the row is clicked.
 * RecyclerView calls getItemCount, then onCreateViewHolder and onBindViewHolder, which hand off to
 * inflateHolder and bindHolder. The adapter, its per-row click listeners and ItemHolder each mark
 * slots in a BooleanArray. That array comes once from CoverageProbes.load and is cached in
 * companion state, so all instances share it. The shared counters position and cursor, and their
 * inner and holder counterparts, are rewritten modulo 128 as calls run, and their parity picks
 * between branches.
 */
package tortetix

import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView
import br.com.daldadex.sdk.android.instant.payment.manual.features.who.model.PaymentManualBankDestinyModel

/**
 * items is indexed directly by bind positions, so its size must be what getItemCount reports, and
 * scroll receives the entry of whichever row is clicked.
 */
class ContactsAdapter(
    private val items: List<PaymentManualBankDestinyModel>,
    private val scroll: ScrollAction<PaymentManualBankDestinyModel, Unit>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Companion state is static, so every ContactsAdapter and every click listener reads and
     * writes these same plain variables without locking.
     */
    private companion object {
        /**
         * Stays null until flags() first loads it, after which the same array is returned on every
         * call.
         */
        private var flagCache: BooleanArray? = null
        /**
         * position and cursor are each derived from the other plus a constant, modulo 128, which
         * keeps both in 0..127.
         */
        private var position = 0
        private var cursor = 1
        private var chars = charArrayOf()

        private var innerCursor = 1;
        private var innerPos = 0;
        private var innerFlagCache: BooleanArray? = null
        private val innerKey = 43

        /**
         * Returns adapter.scroll from both branches; the parity of cursor + 95 only decides which
         * probe slot is written, e.g. cursor 1 gives next 96, even, so 88 is compared with 13 and
         * slot 16 is set true.
         */
        fun scrollOf(adapter: ContactsAdapter) = run {
            val next = cursor + 95
            position = next % 128
            val action = if ((if (next % 2 != 0) 13 else 88) != 13) {
                flags()[16] = true
                adapter
            } else {
                flags()[106] = false
                adapter
            }.scroll
            action
        }

        // Decodes a string from the shared char table.
        private fun decode(
            mask: ByteArray?,
            reverse: Boolean,
            params: IntArray
        ): String {
            // params must hold at least four values: the start offset into chars, the output
            // length, a value subtracted from each char, and a left-rotation count.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = chars
            var result = CharArray(length)
            System.arraycopy(table, start, result, 0, length)
            // With a mask, each char is rebuilt from its doubled code minus the previously decoded
            // char, and a mask entry of 1 switches that char to the alternate formula chosen by
            // parity.
            if (mask != null) {
                cursor = (position + 17) % 128
                val decoded = CharArray(length)
                var previous = 0.toChar()
                for (index in 0..<length) {
                    decoded[index] = (if (mask[index].toInt() != 1) (result[index].code shl 1) - previous.code else {
                        val next = position + 67
                        cursor = next % 128
                        if (next % 2 == 0) {
                            (result[index].code shl 0 shr 0) % previous.code
                        } else {
                            (result[index].code shl 1) + 1 - previous.code
                        }
                    }).toChar()
                    previous = decoded[index]
                }
                result = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // Moves the first rotation chars to the end, e.g. length 5 and rotation 2 turn
                // "abcde" into "cdeab".
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0..<length) {
                    reversed[index] = result[((length - index) - 1)]
                    position = (cursor + 65) % 128
                }
                result = reversed
            }
            // Subtracts params[2] from every char code; a shift of zero or less leaves the chars
            // as they are.
            if (shift > 0) {
                cursor = (position + 111) % 128
                var index = 0
                while (index < length) {
                    result[index] = ((result[index].code) - params[2]).toChar()
                    index++
                }
            }
            return String(result)
        }

        // Lazily loads the probe array of this adapter.
        private fun flags(): BooleanArray {
            // Returns the cached array when present; otherwise it loads one, asking for 17 or 34
            // probes depending on the parity of cursor + 31, and stores it in flagCache.
            return run {
                val next = position + 51
                cursor = next % 128
                if ((if (next % 2 == 0) 88 else 55) != 55) {
                    val adapter = null as ContactsAdapter?
                    adapter!!.hashCode()
                }
                (if (flagCache != null) flagCache else run {
                    position = (cursor + 31) % 128
                    if ((cursor + 31) % 2 == 0) {
                        CoverageProbes.load(
                            -6132184909650585300L, decode(
                                byteArrayOf(),
                                false,
                                intArrayOf()
                            ).intern(), 17
                        )
                    } else {
                        CoverageProbes.load(
                            -6132184909650585300L, decode(
                                byteArrayOf(),
                                false,
                                intArrayOf()
                            ).intern(), 34
                        )
                    }.also {
                        flagCache = it
                    }
                })!!
            }
        }

        // Decodes a string for the click listener's probe array.
        private fun innerDecode(
            source: CharArray,
            offset: Int,
            length: Int,
            rotation: Int,
            reverse: Boolean
        ): String {
            // Each output char is the source code plus offset minus innerKey, e.g. code 100 with
            // offset 139 becomes 196.
            var result = CharArray(length)
            var index = 0
            while (index < length) {
                result[index] = (source[index].code + offset).toChar()
                result[index] = (result[index].code - innerKey).toChar()
                ++index
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // The reversal loop starts at index 0 or 1 by the parity of innerCursor + 111 and
            // fills reversed from the end of result.
            if (reverse) {
                innerPos = (innerCursor + 111) % 128
                index = if ((innerCursor + 111) % 2 != 0) 1 else 0
                val reversed = CharArray(length)
                while (index < length) {
                    reversed[index] = result[length - (index + 1)]
                    ++index
                }
                innerPos = (innerCursor + 95) % 128
                result = reversed
            }
            return String(result)
        }

        // Lazily loads the probe array of the click listener.
        private fun innerFlags(): BooleanArray {
            // Loaded once with three probes; the offset, length and rotation passed to innerDecode
            // come from ViewConfiguration and KeyEvent values, so the decoded name depends on what
            // those platform calls return.
            innerPos = (innerCursor + 93) % 128
            if (innerFlagCache == null) {
                innerPos = (innerCursor + 9) % 128
                innerFlagCache = CoverageProbes.load(
                    -1264294474851921530L,
                    innerDecode(
                        charArrayOf(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 139,
                        KeyEvent.getModifierMetaStateMask().toByte() + 132,
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 11,
                        true
                    ).intern(),
                    3
                )
            }
            return innerFlagCache!!
        }
    }

    /**
     * Marks slots 14 and 15 each time an adapter is constructed, on the one shared array.
     */
    init {
        val probes = flags()
        probes[14] = true
        probes[15] = true
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The counter arithmetic and the discarded parity expressions only advance shared state
        // and do not affect binding.
        val next = cursor + 5
        Companion.position = next % 128
        next % 2
        val probes = flags()
        // The cast holds because onCreateViewHolder only returns ItemHolder instances; any other
        // holder type would throw ClassCastException.
        bindHolder(holder as ItemHolder, position)
        probes[12] = true
        Companion.position = (cursor + 89) % 128
        (cursor + 89) % 2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return run {
            cursor = (position + 113) % 128
            // Both branches inflate the same holder and differ only in the probe slot written,
            // e.g. position 0 gives 113, odd, so 39 is chosen and slot 4 is set.
            val holder = if ((if ((position + 113) % 2 == 0) 32 else 39) != 39) {
                val probes = flags()
                val created = inflateHolder(parent, viewType)
                probes[3] = true
                created
            } else {
                val probes = flags()
                val created = inflateHolder(parent, viewType)
                probes[4] = true
                created
            }
            cursor = (position + 1) % 128
            (position + 1) % 2
            holder
        }
    }

    fun inflateHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder {
        val probes: BooleanArray = flags()
        probes[0] = true
        // The row is inflated with attachToRoot false because RecyclerView attaches item views to
        // the parent itself.
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        probes[1] = true
        val inflate: View = inflater.inflate(
            R.layout.instant_payment_manual_adapter_contacts_items_detail,
            parent, false
        )
        probes[2] = true
        val itemHolder = ItemHolder(inflate)
        probes[3] = true
        return run {
            val next = cursor + 111
            position = next % 128
            // When cursor + 111 is even, 57 is compared with 50 and the new holder is returned
            // directly, e.g. cursor 1 gives 112.
            if ((if (next % 2 != 0) 50 else 57) != 50) itemHolder
            else {
                val array: Array<Any>? = null
                val length = array!!.size
                itemHolder
            }
        }
    }

    override fun getItemCount(): Int {
        return run {
            position = (cursor + 51) % 128
            // Both branches return items.size and differ only in whether slot 5 or slot 4 is
            // marked.
            val intValue = if ((if ((cursor + 51) % 2 != 0) 25 else 64) != 25) {
                val probes: BooleanArray = flags()
                probes[5] = true
                items
            } else {
                val probes = flags()
                probes[4] = true
                items
            }.size
            position = (cursor + 31) % 128
            (cursor + 31) % 2
            intValue
        }
    }

    fun bindHolder(
        card: ItemHolder,
        index: Int
    ) {
        val probes = flags()
        probes[6] = true
        // RecyclerView only passes indices below getItemCount, so items[index] stays in range.
        val model = items[index]
        probes[7] = true
        card.contactName().text = modelName(model)
        probes[8] = true
        // A new listener is attached on each bind and captures this row's model, so a recycled
        // view always reports the entry it currently shows.
        ViewClicks.setOnClick(
            card.itemView,
            object : OnEventListener {
                init {
                    innerFlags()[0] = true;
                }

                // Both branches call notifyScroll; slot 1 is written false when innerCursor + 99
                // is odd and true when it is even, and Unit is returned to satisfy the Any result.
                override operator fun invoke(): Any {
                    val next = innerCursor + 99
                    innerPos = next % 128;
                    if (next % 2 != 0) {
                        val flags: BooleanArray = innerFlags()
                        notifyScroll();
                        flags[1] = false;
                    } else {
                        val flags = innerFlags()
                        notifyScroll();
                        flags[1] = true;
                    }
                    innerCursor = (innerPos + 19) % 128;
                    (innerPos + 19) % 2;
                    return Unit;
                }

                fun notifyScroll() {
                    innerPos = (innerCursor + 37) % 128;
                    (innerCursor + 37) % 2;
                    val flags = innerFlags()
                    // Reads the current adapter's scroll through scrollOf and invokes it with the
                    // captured model, which is how a click reaches the caller.
                    scrollOf(this@ContactsAdapter).invoke(model);
                    flags[2] = true;
                    val next = innerCursor + 23
                    innerPos = next % 128;
                    if ((if (next % 2 != 0) 27 else 1) != 1) {
                        68 / 0
                    }
                }
            }
        )
        probes[9] = true
        probes[10] = true
        // Gives the row view Button's class name, so the whole row is presented to accessibility
        // services as a button.
        AccessibilityRoles.setClassName(
            card.itemView,
            Button::class.java.name
        )
        probes[11] = true
        cursor = (position + 45) % 128
        if ((position + 45) % 2 == 0) {
            val adapter = null as ContactsAdapter?
            adapter!!.hashCode()
        }
    }

    /**
     * Formats the entry with BankDestinyFormatter and returns that text unchanged; the parity of
     * position + 1 only picks between setting slot 13 and clearing slot 111.
     */
    private fun modelName(model: PaymentManualBankDestinyModel): String {
        val next = position + 1
        cursor = next % 128
        val probes: BooleanArray = flags()
        val name: String = BankDestinyFormatter.displayName(model)
        if (next % 2 != 0) {
            probes[13] = true
        } else {
            probes[111] = false
        }
        val after = cursor + 59
        position = after % 128
        if ((if (after % 2 != 0) 66 else 32) != 32) {
            val array: Array<Any>? = null
            val length = array!!.size
        }
        return name
    }

    /**
     * Looks up the contact_name view once in init and keeps it, so bindHolder can set text without
     * searching the view tree again.
     */
    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Holder counters and caches are static, so every ItemHolder shares them.
         */
        private companion object {
            private var holderFlagCache: BooleanArray? = null
            private var holderPos = 0
            private var holderCursor = 1
            private var holderChars = charArrayOf()
            private var useChars = true
            private var useBytes = true
            /**
             * Subtracted from each looked-up table char in decodeHolder.
             */
            private var holderOffset = 61

            // Decodes a string from the holder's char table.
            private fun decodeHolder(
                bytes: ByteArray?,
                source: CharArray?,
                indices: IntArray?,
                offset: Int
            ): String {
                // One of three inputs is used, chosen by useBytes, then useChars, else indices;
                // each is walked from its last element, and that element adjusted by offset
                // indexes holderChars, e.g. bytes [2, 5] with offset 1 read table[6] and then
                // table[3].
                val table = holderChars
                val key = holderOffset
                if (useBytes) {
                    val length: Int = bytes!!.size
                    val result = CharArray(length)
                    for (index in 0 until length) {
                        result[index] =
                            ((table[bytes[(length - 1) - index] + offset].code - key).toChar())
                    }
                    return String(result)
                }
                if (useChars) {
                    val result = CharArray(source!!.size)
                    for (index in result.indices) {
                        holderPos = (holderCursor + 113) % 128
                        (holderCursor + 113) % 2
                        result[index] = ((table[source[(source.size - 1) - index].code - offset].code - key).toChar())
                    }
                    val text = String(result)
                    val next = holderPos + 47
                    holderCursor = next % 128
                    if (next % 2 == 0) {
                        82 / 0
                    }
                    return text
                }
                val result = CharArray(indices!!.size)
                for (index in result.indices) {
                    result[index] = ((table[indices[(indices.size - 1) - index] - offset].code - key).toChar())
                }
                return String(result)
            }

            // Lazily loads the probe array of the holder.
            private fun holderFlags(): BooleanArray {
                // Returns the cached holder array when present; otherwise it loads 4 or 5 probes
                // by the parity of holderPos + 41 and caches the result.
                return run {
                    holderCursor = (holderPos + 123) % 128
                    (holderPos + 123) % 2
                    (if (holderFlagCache != null) holderFlagCache else run {
                        holderCursor = (holderPos + 41) % 128
                        if ((holderPos + 41) % 2 != 0) {
                            CoverageProbes.load(
                                4420476269771743257L, decodeHolder(
                                    byteArrayOf(),
                                    null,
                                    null,
                                    126 - TextUtils.indexOf("", '0', 0)
                                ).intern(), 4
                            )
                        } else {
                            CoverageProbes.load(
                                4420476269771743257L, decodeHolder(
                                    byteArrayOf(),
                                    null,
                                    null,
                                    83 shl TextUtils.indexOf("", 'U', 0)
                                ).intern(), 5
                            )
                        }.also { holderFlagCache = it }
                    })!!
                }
            }
        }

        /**
         * Assigned once in init from the inflated row and returned as it is by contactName.
         */
        private val nameView: TorteTixTextView

        init {
            val probes = holderFlags();
            probes[1] = true;
            probes[2] = true;
            nameView = view.findViewById<TorteTixTextView>(R.id.contact_name)
            probes[3] = true;
        }

        /**
         * Returns the view cached in init; the counter updates and the marking of slot 0 do not
         * change which view is returned.
         */
        fun contactName(): TorteTixTextView {
            holderCursor = (holderPos + 57) % 128;
            val probes = holderFlags();
            val textView = nameView;
            probes[0] = true;
            holderCursor = (holderPos + 117) % 128;
            (holderPos + 117) % 2;
            return textView;
        }
    }
}

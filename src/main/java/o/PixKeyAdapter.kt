/*
 * Lists Pix keys in a RecyclerView, one row per item, and reports row taps to the supplied
 * callback. onCreateViewHolder inflates a row and gives it the callback, and onBindViewHolder
 * passes the item's key and key type to the holder, which chooses the text to show. For two key
 * types, picked by hash code and then confirmed by equality with a string built by decodeText, the
 * key is shown masked or formatted; every other type shows the raw key. The companion's offsets
 * and tables are set once, when the class initializes, and shared by every decodeText call.
 */
package o

import common.bindView
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.qrcodereceive.insertvalue.model.PixKeyItem

class PixKeyAdapter(
    private val items: List<PixKeyItem>,
    private val onItemClickedListener: ResultCallback
) : RecyclerView.Adapter<PixKeyAdapter.PixKeyViewHolder>() {

    /**
     * State read by decodeText; the init block fills it through initTables before any decode can
     * run.
     */
    companion object {
        private var charOffset: Int = 0
        private var lengthOffset: Int = 0
        private var dataOffset: Int = 0
        /**
         * decodeText reads byteTable when it is non-null and falls back to shortTable otherwise,
         * so at least one of them must be set.
         */
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null

        init {
            initTables()
        }

        @JvmStatic
        private fun initTables() {
            charOffset = 1992939844
            lengthOffset = 75
            byteTable = byteArrayOf()
            dataOffset = -693800439
        }

        // Rebuilds a string from the lookup tables above.
        @JvmStatic
        private fun decodeText(
            index: Int,
            lengthSeed: Int,
            keyShift: Short,
            keyMask: Byte,
            firstChar: Int
        ): String {
            val builder = StringBuilder()
            // The seed plus lengthOffset gives the output length, e.g. seed 5 with offset 75 gives
            // 80; only a result of exactly -1 makes the length come from the table entry at
            // dataOffset + index instead.
            var length = lengthSeed + lengthOffset
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val bytes = byteTable
                length = if (bytes != null) {
                    (bytes[dataOffset + index] + lengthOffset).toByte().toInt()
                } else {
                    (shortTable!![dataOffset + index] + lengthOffset).toShort().toInt()
                }
            }
            // A zero or negative length returns an empty string.
            if (length > 0) {
                // Entries are read backwards from here; when the length came from the table, the
                // start moves up by one so the walk stops just above the length entry instead of
                // reading it as a character.
                var position = index + length - 2 + dataOffset + (if (lengthFromTable) 1 else 0)
                // The first character comes from firstChar and charOffset alone, without a table
                // read.
                var c = (firstChar + charOffset).toChar()
                builder.append(c)
                for (n in 1 until length) {
                    val bytes = byteTable
                    // Each later character is the previous one plus a delta: the table entry plus
                    // keyShift, narrowed to the table's element width, then XORed with keyMask.
                    c = if (bytes != null) {
                        (c.code + ((bytes[position] + keyShift).toByte().toInt() xor keyMask.toInt())).toChar()
                    } else {
                        (c.code + ((shortTable!![position] + keyShift).toShort().toInt() xor keyMask.toInt())).toChar()
                    }
                    position--
                    builder.append(c)
                }
            }
            return builder.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PixKeyViewHolder {
        return createPixKeyViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PixKeyViewHolder, position: Int) {
        bindPixKey(holder, position)
    }

    /**
     * Called by onBindViewHolder; it indexes items directly, so position must lie within the list.
     */
    fun bindPixKey(pixKeyViewHolder: PixKeyViewHolder, position: Int) {
        pixKeyViewHolder.bind(
            items[position].key,
            items[position].keyType
        )
    }

    /**
     * The row is inflated with attachToRoot false so RecyclerView can attach it itself; parent
     * only supplies the context and layout params.
     */
    fun createPixKeyViewHolder(parent: ViewGroup, viewType: Int): PixKeyViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.pix_key_item_view, parent, false
        )
        val listener: ResultCallback = onItemClickedListener
        return PixKeyViewHolder(view, listener)
    }

    private fun markAsButton(view: TextView) {
        AccessibilityHelper.setClassName(view, Button::class.java.name)
    }

    /**
     * Inner so that bind can call the adapter's markAsButton; it keeps its own reference to the
     * callback handed over by createPixKeyViewHolder.
     */
    inner class PixKeyViewHolder(
        itemView: View,
        private val onItemClickedListener: ResultCallback
    ) : RecyclerView.ViewHolder(itemView) {

        private val pixKeyTextView: TextView by
            bindView(R.id.pixKeyTextView)

        fun bind(key: String, keyType: String) {
            val view = pixKeyTextView
            // The hash code narrows the key type first, and string equality then confirms it,
            // because different strings can share a hash code.
            val hashCode = keyType.hashCode()
            val sequence: CharSequence
            if (hashCode == 66937) {
                // These platform readings only feed decodeText's arguments, each built from a
                // value's sign, via compareTo or a three-way test, plus a fixed number.
                val maxVolume = AudioTrack.getMaxVolume()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                sequence = if (keyType == decodeText(
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 693800442,
                        currentThreadTimeMillis.compareTo(-1L) - 73,
                        (packedPositionForChild.compareTo(0L) + 1).toShort(),
                        (elapsedRealtimeNanos.compareTo(0L) - 1).toByte(),
                        -1992939777 - View.resolveSize(0, 0)
                    ).intern()
                ) {
                    // On a match the key is shown through maskKey instead of raw.
                    PaymentManualBankInfoActivity.maskKey(key)
                } else {
                    key
                }
            } else if (hashCode != 76105038) {
                sequence = key
            } else {
                val index = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 693800439
                val complexToFloat = TypedValue.complexToFloat(0)
                sequence = if (keyType == decodeText(
                        index,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 70,
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toShort(),
                        (-1 - TextUtils.indexOf("", '0', 0)).toByte(),
                        -1992939764 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ).intern()
                ) {
                    // If formatKey throws, the error is logged under this adapter's class name and
                    // the raw key is shown, so one bad key does not stop the row from binding.
                    try {
                        PaymentManualReceiverActivity.formatKey(key)
                    } catch (e: Exception) {
                        ErrorLogger.log(e, PixKeyAdapter::class.java.name)
                        key
                    }
                } else {
                    key
                }
            }

            // The click reports the raw key and key type, not the displayed text, so the callback
            // never receives the masked or formatted form.
            view.text = sequence
            ViewListeners.setOnClickListener(
                view,
                View.OnClickListener { onItemClickedListener.onItemClicked(key, keyType) }
            )
            // This runs on every bind, since holders are recycled between rows.
            this@PixKeyAdapter.markAsButton(pixKeyTextView)
        }
    }
}

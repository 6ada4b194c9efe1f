/*
 * Adapts a list of IMNotificationAuthenticationResult items into RecyclerView rows inflated from
 * sub_menu_item, each showing the item's title and accessibility label. The adapter creates
 * ItemViewHolder rows in onCreateViewHolder and fills them through bindProduct and getProduct. A
 * tap on a row reports an analytics event through EventTracker and then passes the item's id and
 * title to SuccessSnackbarView.selectItem. All instances share two counter pairs in the companion
 * object, each stepped modulo 128 on most calls; the parity of a counter's new value picks between
 * branches, and the companion's decode helpers are called along these paths.
 */
package o

import android.media.AudioTrack
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import o.R as BloqueioTemporarioActivity

/**
 * The products list is fixed at construction; row count and row data both come from it, so
 * positions must stay within its size.
 */
class FinancialEducationGuideItem(
    private val products: List<IMNotificationAuthenticationResult>,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The new opState is (opCounter + 7) mod 128, and its parity picks the branch; for example,
     * opCounter 0 gives 7, which is odd and takes the else branch. Both branches bind the row, and
     * the holder must be an ItemViewHolder or the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val state = opCounter + 7
        opState = state % 128
        if (state % 2 == 0) {
            bindProduct(holder as ItemViewHolder, position)
            val zero = 84 / 0
        } else {
            bindProduct(holder as ItemViewHolder, position)
        }
    }

    /**
     * viewType is passed through unused by the inflation, so every row gets the same layout; the
     * counters are stepped before and after creating the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val state = opState + 69
        opCounter = state % 128
        val holder = createItemViewHolder(parent, viewType)
        val next = opCounter + 85
        opState = next % 128
        return holder
    }

    /**
     * The row view is inflated with attachToRoot false because RecyclerView attaches rows itself.
     */
    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(BloqueioTemporarioActivity.layout.sub_menu_item, parent, false)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The first decode argument is 22360 plus the sign of the scroll friction (1, 0 or -1),
        // turned into a Char.
        decodeString(
            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 22360).toChar(),
            4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 6,
        )
        val dto = ItemViewHolder(
            view = view
        )
        val state = opState + 3
        opCounter = state % 128
        return dto
    }

    /**
     * Returns products.size unchanged; the counter steps do not affect the returned count.
     */
    override fun getItemCount(): Int {
        val state = opCounter + 49
        opState = state % 128
        val size = products.size
        val next = opState + 11
        opCounter = next % 128
        if (next % 2 != 0) {
            val zero = 93 / 0
        }
        return size
    }

    /**
     * Binding runs one of two decodeString calls, chosen by the parity of the new opCounter, and
     * then hands the product at this position to the holder.
     */
    fun bindProduct(dto: ItemViewHolder, position: Int) {
        val state = opState + 11
        opCounter = state % 128
        if (state % 2 == 0) {
            val key = (29564 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
            val length = ExpandableListView.getPackedPositionGroup(0L) + 6
            val minVolume = AudioTrack.getMinVolume()
            decodeString(
                key,
                length,
                if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
            )
        } else {
            val key = (View.MeasureSpec.makeMeasureSpec(1, 1) * 37).toChar()
            val length = 65 shl ExpandableListView.getPackedPositionGroup(0L)
            val minVolume = AudioTrack.getMinVolume()
            decodeString(
                key,
                length,
                if (minVolume > 1.0f) 1 else if (minVolume == 1.0f) 0 else -1,
            )
        }
        // bind receives the list element itself, and the holder keeps it for its click handler.
        dto.bind(getProduct(position))
        val next = opState + 25
        opCounter = next % 128
    }

    /**
     * products[position] throws IndexOutOfBoundsException for a position outside 0 until
     * products.size.
     */
    private fun getProduct(position: Int): IMNotificationAuthenticationResult {
        val state = opCounter + 89
        opState = state % 128
        val result = products[position]
        val next = opState + 93
        opCounter = next % 128
        if (next % 2 != 0) {
            val zero = 76 / 0
        }
        return result
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter.
     */
    inner class ItemViewHolder(
        view: View
    ): RecyclerView.ViewHolder(view), View.OnClickListener {

        private var titleView: TextView? = null
        /**
         * lateinit means bind must run before onClick; reading itemModel earlier throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var itemModel: IMNotificationAuthenticationResult

        init {
            titleView = view.findViewById(BloqueioTemporarioActivity.id.sub_menu_title)
            // The holder registers itself as the row's click listener through the ViewListeners
            // helper.
            ViewListeners.setOnClickListener(view, this)
        }

        fun bind(result: IMNotificationAuthenticationResult) {
            val state = clickState + 103
            clickCounter = state % 128
            decodePairs(charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4)
            itemModel = result
            // If sub_menu_title is missing from the layout, the title stays unset and this counter
            // update is skipped.
            titleView?.let {
                it.text = result.title()
                val next = clickCounter + 119
                clickState = next % 128
            }
            // The content description is set on the whole row, so accessibility services announce
            // the label rather than only the title text.
            itemView.contentDescription = result.accessibilityLabel()
            ItemViewDecorator.decorate(itemView)
        }

        /**
         * The analytics event is sent before the selection is forwarded, so it is recorded even if
         * selectItem fails.
         */
        override fun onClick(v: View?) {
            val state = clickCounter + 21
            clickState = state % 128
            if (state % 2 != 0) {
                val length = (null as Array<*>).size
            }
            // A null analyticsLabel is sent as an empty string.
            EventTracker.trackEvent(
                itemModel.analyticsLabel() ?: "",
                LikertView_.Category.SERVICES.value(),
                LikertView_.Screen.PRODUCTS_MENU_PAGE_NAME.value()
            )
            SuccessSnackbarView.selectItem(
                itemModel.id().toString(),
                itemModel.title().toString()
            )
        }
    }

    /**
     * Companion fields are shared by every adapter instance, so counter values carry over between
     * lists.
     */
    companion object {
        private var opCounter = 0
        private var opState = 1

        private val encodedChars = charArrayOf()
        private val keyMask = -2969334345062041811L
        private var clickCounter = 1
        /**
         * The four key characters are passed to CharPairCipher.decrypt in the order keyB, keyA,
         * keyD, keyC.
         */
        private var keyA = '\u8376'
        private var keyB = '\u27dd'
        private var clickState = 0
        private var keyC = '\u3c13'
        private var keyD = '\u3201'

        // Rebuilds a string from the encoded table with a position-dependent key.
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            val state = opState + 5
            opCounter = state % 128
            // The output is sized to length, and the parity of the updated opCounter decides
            // whether index 0 is skipped, leaving it as the zero character.
            val cs = CharArray(length)
            var index = if (state % 2 != 0) 1 else 0
            val next = opCounter + 51
            opState = next % 128
            while (index < length) {
                val step = opState + 117
                opCounter = step % 128
                // Each output char is the table char at offset + index, XORed with index times
                // keyMask and with the key, and then truncated to 16 bits; at index 0 the mask
                // term is zero, so only the key applies.
                cs[index] = (encodedChars[offset + index].code.toLong() xor (index.toLong() * keyMask) xor key.code.toLong()).toInt().toChar()
                index++
            }
            return String(cs)
        }

        // Deciphers the input two characters at a time.
        private fun decodePairs(encoded: CharArray, length: Int): String {
            // Decodes two characters per step in place through CharPairCipher, then keeps the
            // first length characters.
            val state = clickState + 39
            clickCounter = state % 128
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            // The parity of the new clickCounter sets the start index to 0 or 1; starting at 0
            // with a four-char input processes the pairs (0,1) and (2,3).
            var index = if (state % 2 == 0) 1 else 0
            while (index < encoded.size) {
                pair[0] = encoded[index]
                val nextIndex = index + 1
                pair[1] = encoded[nextIndex]
                CharPairCipher.decrypt(pair, keyB, keyA, keyD, keyC)
                decoded[index] = pair[0]
                decoded[nextIndex] = pair[1]
                index += 2
                val next = clickState + 75
                clickCounter = next % 128
            }
            // length must not exceed the input size, or the String constructor throws
            // IndexOutOfBoundsException.
            return String(decoded, 0, length)
        }
    }
}

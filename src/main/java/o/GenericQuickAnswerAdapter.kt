/*
 * Adapts a list of GenericQuickAnswerOptions to RecyclerView rows. getItemViewType asks
 * viewTypeFor for a type based on list size and row position, createHolder inflates the matching
 * layout, and bindHolder fills the icon and description and attaches a click handler. A click
 * turns the option into a MenuSearch that goes first to the QuickAnswerListener given at
 * construction, then to the application's search listener if one is set. The companion holds two
 * counters that most methods rewrite and that all adapters share, plus key values its init block
 * loads for decrypt.
 */
package o

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.custom.FontIconTextView
import br.com.daldadex.textvoice.features.menu.model.MenuSearch
import br.com.daldadex.textvoice.features.quicks.model.GenericQuickAnswerOptions

import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics
import androidx.core.content.ContextCompat

/**
 * The options list is kept by reference, so edits to it show up in getItemCount and binding, and
 * RecyclerView must be notified after changing it.
 */
class GenericQuickAnswerAdapter(private val context: Context,
    private val options: ArrayList<GenericQuickAnswerOptions>,
    private val quickListener: QuickAnswerListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The cast requires a holder made by createHolder; any other ViewHolder type throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val next = controlState + 117
        branchState = next % 128
        bindHolder(holder as ViewHolder, position)
        if (next % 2 != 0) {
            val fault = 56 / 0
        }
        val after = controlState + 15
        branchState = after % 128
        if (after % 2 != 0) {
            (null as GenericQuickAnswerAdapter?)!!.superHashCode()
        }
    }

    /**
     * Returns createHolder's holder unchanged; the counter updates do not alter it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val next = branchState + 31
        controlState = next % 128
        val holder: RecyclerView.ViewHolder = createHolder(parent, viewType)
        val after = controlState + 107
        branchState = after % 128
        if (after % 2 != 0) {
            val fault = 97 / 0
        }
        return holder
    }

    /**
     * Views are looked up once per inflated row, so every layout createHolder inflates must
     * contain both ids, or construction fails with a null error.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: FontIconTextView = itemView.findViewById(R.id.quickFontIcon)
        val descriptionView: TextView = itemView.findViewById(R.id.quickDescriptionTextView)
    }

    /**
     * Type 1 picks the taller layout, type 2 the normal one, and any other value the one-line
     * layout; passing false lets the parent supply layout params while RecyclerView attaches the
     * row itself.
     */
    fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view: View
        if (viewType == 1) {
            view = inflater.inflate(R.layout.generic_quick_taller_layout, parent, false)
            val next = branchState + 25
            controlState = next % 128
        } else if (viewType == 2) {
            val next = controlState + 63
            branchState = next % 128
            view = if (next % 2 == 0) {
                inflater.inflate(R.layout.generic_quick_normal_layout, parent, false)
            } else {
                inflater.inflate(R.layout.generic_quick_normal_layout, parent, true)
            }
        } else {
            view = inflater.inflate(R.layout.generic_quick_one_line_layout, parent, false)
        }
        return ViewHolder(view)
    }

    fun bindHolder(holder: ViewHolder, position: Int) {
        val next = controlState + 61
        branchState = next % 128
        // The null check on holder takes its message from decrypt, with a seed character derived
        // from this fraction's sign at run time.
        val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
        Intrinsics.checkNotNull(holder,
            decrypt(charArrayOf(), charArrayOf(),
                ((if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1) + 4293).toChar(),
                View.resolveSize(0, 0), charArrayOf()).intern())
        // Position must be within options, or the list access throws IndexOutOfBoundsException.
        val quickAnswer: GenericQuickAnswerOptions = options[position]

        // Rows whose icon is the empty string leave iconView untouched, so a recycled row keeps
        // its previous icon text and color.
        if (quickAnswer.icon != "") {
            val iconStep = controlState + 117
            branchState = iconStep % 128
            holder.iconView.text = FontIcons.getIcon(quickAnswer.icon)
            val profile = SearchApplication.getProfile()
            if (iconStep % 2 != 0) {
                val length = (null as Array<Any>?)!!.size
            }
            // The tint is applied only when a profile exists and its type code equals 4; other
            // profiles keep the layout's own color.
            if (profile != null && 4 == NumberFormatHelper.getProfileType(profile)) {
                val colorStep = branchState + 111
                controlState = colorStep % 128
                holder.iconView.setTextColor(ContextCompat.getColor(context,
                    R.color.personnalite_main_color))
                if (colorStep % 2 == 0) {
                    (null as GenericQuickAnswerAdapter?)!!.superHashCode()
                }
            }
        }
        holder.descriptionView.text = quickAnswer.description
        // The description doubles as the content description, so screen readers announce the same
        // text that is shown.
        holder.descriptionView.contentDescription = quickAnswer.description
        ViewAccessibility.setup(holder.descriptionView)
        // Each click builds a fresh MenuSearch from the option captured at bind time.
        ViewListeners.setOnClickListener(holder.itemView, View.OnClickListener {
            val menuSearch = MenuSearch()
            menuSearch.title = quickAnswer.description
            menuSearch.action = quickAnswer.action
            // The adapter's listener is always called first; the application-level search listener
            // is skipped when getSearchListener returns null.
            quickListenerOf(this@GenericQuickAnswerAdapter).onQuickAnswer(menuSearch)
            val searchListener = SearchApplication.getSearchListener()
            searchListener?.onSearch(menuSearch)
        })
    }

    /**
     * The count is the options size; the counter updates around it do not change it.
     */
    override fun getItemCount(): Int {
        val next = branchState + 47
        controlState = next % 128
        val size = options.size
        val after = branchState + 123
        controlState = after % 128
        return size
    }

    /**
     * The type comes straight from viewTypeFor and selects the layout in createHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val next = controlState + 89
        branchState = next % 128
        val type = viewTypeFor(position)
        val after = branchState + 13
        controlState = after % 128
        return type
    }

    /**
     * With four options, positions 0 to 3 get types 0, 1, 1, 0, so the middle two rows use the
     * taller layout. With three options only position 1 gets type 1, a single option gets type 2
     * only when the counter sum is even, and two or five or more options give type 0 for every
     * row.
     */
    private fun viewTypeFor(position: Int): Int {
        val next = controlState + 57
        branchState = next % 128
        val size = options.size
        if (next % 2 != 0) {
            if (size == 0) {
                return 2
            }
        } else {
            if (size == 1) {
                return 2
            }
        }
        if (size != 3) {
            val after = branchState + 115
            controlState = after % 128
            if (size == 4 && (position == 1 || position == 2)) {
                return 1
            }
        } else if (position == 1) {
            val after = controlState + 31
            branchState = after % 128
            if (after % 2 != 0) {
                val length = (null as Array<Any>?)!!.size
            }
            return 1
        }
        return 0
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * Key values XORed into every character by decrypt, assigned by initKeys.
         */
        private var keyMask = 0L
        private var keyOffset = 0
        private var keyChar = '\u0000'
        private var controlState = 1
        private var branchState = 0

        /**
         * Runs when the companion is first initialized, so the keys are set before any decrypt
         * call.
         */
        init {
            initKeys()
            val next = branchState + 83
            controlState = next % 128
            if (next % 2 == 0) {
                (null as GenericQuickAnswerAdapter?)!!.superHashCode()
            }
        }

        /**
         * Lets the click lambda in bindHolder reach the private quickListener of a given adapter.
         */
        @JvmStatic
        fun quickListenerOf(adapter: GenericQuickAnswerAdapter): QuickAnswerListener {
            val next = controlState + 3
            branchState = next % 128
            val listener = adapter.quickListener
            val after = controlState + 3
            branchState = after % 128
            if (after % 2 != 0) {
                val fault = 52 / 0
            }
            return listener
        }

        /**
         * Assigns the values decrypt mixes into each output character; calling it again resets
         * them to the same values.
         */
        internal fun initKeys() {
            keyMask = 8099174710776389748L
            keyOffset = 0
            keyChar = '\u0000'
        }

        // Decodes an obfuscated string with the given key material.
        private fun decrypt(data: CharArray, key: CharArray, seed: Char, shift: Int, state: CharArray): String {
            // Decodes data with a keystream that starts from key, seed, shift and state and is
            // advanced by KeyStream once per character.
            val next = branchState + 85
            controlState = next % 128
            // Copies are made so that the XOR into slot 0, the shift added to slot 2 and each
            // KeyStream.advance change only local arrays, never the caller's.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            stateCopy[2] += shift
            val length = data.size
            val result = CharArray(length)
            for (k in 0 until length) {
                val step = controlState + 45
                branchState = step % 128
                KeyStream.advance(keyCopy, stateCopy, k)
                // Each output character is the data character XORed with a key slot and the three
                // companion values, then cut to 16 bits; k = 0 uses slot 3 and k = 1 uses slot 0.
                result[k] = (data[k].code.toLong() xor keyCopy[(k + 3) % 4].code.toLong() xor keyMask xor
                        keyOffset.toLong() xor keyChar.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }
}

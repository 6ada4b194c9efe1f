/*
 * Shows a list of formalization items as cards with an icon, a title and a description; tapping a
 * card records the selection and returns the item to the calling activity. RecyclerView drives it
 * through onCreateViewHolder, which calls inflateViewHolder, and onBindViewHolder, which calls
 * bind. The icon is picked by a chain that tries iconForCategory, then iconForSection, then
 * defaultIcon, each passing the raw category on when nothing matches. The companion counters
 * counterA and counterB are shared by every adapter instance and are updated modulo 128 by many
 * methods. Several methods throw based on the parity of those counters, so the order of calls
 * changes which calls succeed.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.daldadex.feature.business.pf.formalization.route.data.model.FormalizationItemResponse

import java.util.Locale
import o.CharGrid

/**
 * The context must be an Activity, because the click handler casts it to one to set the result and
 * finish.
 */
class FormalizationAdapter(
    private val items: List<FormalizationItemResponse>,
    private val context: Context
) :
    RecyclerView.Adapter<FormalizationAdapter.ViewHolder>() {

    /**
     * Returns the constructor context, but throws NullPointerException when counterA + 65 is odd.
     * With the initial counterA of 1 the sum is 66 and the context is returned; with counterA 2 it
     * is 67 and the call throws.
     */
    fun getContext(): Context {
        counterB = (counterA + 97) % 128
        val value = context
        val next = counterA + 65
        counterB = next % 128
        if (next % 2 != 0) throw NullPointerException()
        return value
    }

    fun inflateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the returned view itself; attaching
        // here would add the row to the parent twice.
        val view =
            LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.content_list_formalization,
                    parent,
                    false
                )
        val holder = ViewHolder(view)
        counterA = (counterB + 71) % 128
        return holder
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // The parity check runs only after bind has finished, so the row is already filled in when
        // the exception is raised. With counterB 0 the sum is 91 and nothing is thrown; with
        // counterB 1 it is 92 and the call throws.
        val next = counterB + 91
        counterA = next % 128
        bind(holder, position)
        if (next % 2 == 0) throw ArithmeticException("/ by zero")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        counterA = (counterB + 63) % 128
        val holder = inflateViewHolder(parent, viewType)
        counterB = (counterA + 117) % 128
        return holder
    }

    override fun getItemCount(): Int {
        // Throws when counterA + 49 is odd, which means whenever counterA is even. The initial
        // counterA of 1 gives 50, so the size is returned.
        val next = counterA + 49
        counterB = next % 128
        val size = items.size
        if (next % 2 != 0) throw ArithmeticException("/ by zero")
        return size
    }

    fun bind(card: ViewHolder, i: Int) {
        // position must be a valid index into items, otherwise this lookup throws before any view
        // is touched.
        val item = items[i]
        // The three TextViews are looked up by id on every bind rather than being kept in the
        // holder.
        val icon =
            card.itemView.findViewById<TextView>(R.id.module_formalization_item_icon)
        val title =
            card.itemView.findViewById<TextView>(R.id.module_formalization_item_title)
        val description =
            card.itemView.findViewById<TextView>(R.id.module_formalization_item_description)

        icon.text = iconForCategory(item.category)
        title.text = item.title
        description.text = item.description
        // Announces the card to accessibility services as a button rather than a heading, since
        // the whole card is tappable.
        AccessibilityHelper.setAccessibilityRole(
            card.view,
            isHeading = false,
            roleClassName = Button::class.java.name
        )
        // getContext runs only when the card is tapped, so its parity check and the Activity cast
        // both happen at click time.
        card.view.setClickListener {
            val intent = Intent().apply {
                putExtra("ListFormalizationActivity_EXTRA_BUSINESS_FORMALIZATION_RESULT", item)
            }

            (getContext() as Activity).apply {
                ActionTracker.trackAction(
                    this,
                    FormalizationTracking.itemSelectedAction(),
                    FormalizationTracking.itemSelectedParams(item.id)
                )
                // The result is set before finish so that the caller receives RESULT_OK and the
                // selected item when this activity closes.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        counterA = (counterB + 85) % 128
    }

    private fun iconForCategory(s: String): String {
        // Lowercasing with the default locale and trimming make " Consorcio " match "consorcio". A
        // category that matches nothing here goes on to iconForSection.
        val key = s.lowercase(Locale.getDefault()).trim()
        // Encoded labels are decoded only when the key's hash matches theirs
        return when {
            key.hashCode() == 554554691 && key == decodeText(
                TypedValue.complexToFloat(0).compareTo(0f) + 7,
                (114 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
                charArrayOf()
            ) -> {
                val next = counterB + 113
                counterA = next % 128
                val icon = context.getString(R.string.formalization_icon_cartoes)
                // Throws when counterB + 113 is even, after the icon string has already been
                // loaded.
                if (next % 2 == 0) throw NullPointerException()
                icon
            }

            key == "plano de vantagens" -> context.getString(R.string.formalization_icon_plano_vant)
            key == "consorcio" -> context.getString(R.string.formalization_icon_consorcio)
            key.hashCode() == -1367755047 && key == decodeText(
                TextUtils.indexOf("", '0', 0, 0) + 7,
                (99 - TextUtils.getCapsMode("", 0, 0)).toByte(),
                charArrayOf()
            ) ->
                context.getString(R.string.formalization_icon_cambio)

            // Both this accented key and the hashed branch above resolve to the same cambio icon.
            key == "câmbio" -> context.getString(R.string.formalization_icon_cambio)
            key == "capitalização" -> context.getString(R.string.formalization_icon_capitalizacao).also {
                counterA = (counterB + 61) % 128
            }

            key == "pacote de serviços" -> context.getString(R.string.formalization_icon_pac_servico)
            // The "comunicação" category uses the notification icon string.
            key == "comunicação" -> context.getString(R.string.formalization_icon_notificacao)
            else -> iconForSection(s)
        }
    }

    /**
     * The second lookup stage uses the same normalization. counterA is updated after the when on
     * every path, including the fall-through to defaultIcon.
     */
    private fun iconForSection(s: String): String {
        val key = s.lowercase(Locale.getDefault()).trim()
        val icon = when {
            key == "crédito" -> {
                context.getString(R.string.formalization_icon_credito)
            }

            key == "seguros" -> {
                counterA = (counterB + 1) % 128
                context.getString(R.string.formalization_icon_seguros)
            }

            key == "contas" -> {
                context.getString(R.string.formalization_icon_contas)
            }

            key.hashCode() == -1532472819 && key == decodeText(
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 10),
                (24 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(),
                charArrayOf()
            ) -> {
                context.getString(R.string.formalization_icon_pagamentos)
            }

            key == "segurança" -> {
                context.getString(R.string.formalization_icon_seguranca)
            }

            key == "documentos" -> {
                context.getString(R.string.formalization_icon_docs)
            }

            key.hashCode() == 1131316182 && key == decodeText(
                (13 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)),
                (62 - AndroidCharacter.getMirror('0').code).toByte(),
                charArrayOf()
            ) -> {
                context.getString(R.string.formalization_icon_invest)
            }

            else -> defaultIcon(s)
        }
        counterA = (counterB + 39) % 128
        return icon
    }

    /**
     * Last stage of the chain, and it always returns a string. Any key whose hash differs from the
     * constant gets the outro icon straight away, and the text comparison runs only on a hash
     * match. A hash collision with different text also ends with outro.
     */
    private fun defaultIcon(s: String): String {
        counterB = (counterA + 21) % 128
        val key = s.lowercase(Locale.getDefault()).trim()
        return when {
            key.hashCode() != 1505765380 -> {
                counterA = (counterB + 31) % 128
                context.getString(R.string.formalization_icon_outro)
            }

            key == "open finance" -> {
                context.getString(R.string.formalization_icon_open_finance)
            }

            else -> {
                context.getString(R.string.formalization_icon_outro)
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each read of view updates the holder counters, which are shared by every ViewHolder
         * instance.
         */
        val view: View = view
            get() {
                holderCounterB = (holderCounterA + 99) % 128
                val value = field
                holderCounterB = (holderCounterA + 9) % 128
                return value
            }

        companion object {
            private var holderCounterA = 1
            private var holderCounterB = 0
        }
    }

    companion object {
        // Flow counters; some of their states deliberately end in an exception
        private var counterA = 1
        private var counterB = 0
        private val charTable = charArrayOf()
        /**
         * This key is passed to every CharGrid call in decodeText.
         */
        private const val CIPHER_KEY = '\u0005'

        // Decodes an encoded literal: character pairs are mapped through a key grid
        private fun decodeText(length: Int, offset: Byte, encoded: CharArray): String {
            val table = charTable
            val key = CIPHER_KEY
            var end = length
            val decoded = CharArray(length)
            // For an odd length, the last character is decoded alone by subtracting offset, and
            // the pairs cover the rest. A length of 7 makes end 6, decodes index 6 directly and
            // then handles pairs (0,1), (2,3) and (4,5).
            if (end % 2 != 0) {
                end--
                decoded[end] = (encoded[end].code - offset).toChar()
            }
            var i = 0
            if (end > 1) {
                while (i < end) {
                    val first = encoded[i]
                    val second = encoded[i + 1]
                    // Two equal characters are shifted individually instead of being looked up in
                    // the grid; which shift is used depends on the parity of counterA + 115.
                    if (first == second) {
                        val next = counterA + 115
                        counterB = next % 128
                        if (next % 2 == 0) {
                            decoded[i] = (first.code - offset).toChar()
                            decoded[i + 1] = (second.code - offset).toChar()
                        } else {
                            decoded[i] = (first.code ushr offset.toInt()).toChar()
                            decoded[i] = (second.code ushr offset.toInt()).toChar()
                        }
                    } else {
                        val firstRow = CharGrid.rowOf(first, key)
                        val firstColumn = CharGrid.columnOf(first, key)
                        val secondRow = CharGrid.rowOf(second, key)
                        val secondColumn = CharGrid.columnOf(second, key)
                        // Characters in the same column keep that column while their rows are
                        // shifted.
                        if (firstColumn == secondColumn) {
                            val firstShifted = CharGrid.shift(firstRow, key)
                            val secondShifted = CharGrid.shift(secondRow, key)
                            decoded[i] = table[CharGrid.cellIndex(firstShifted, firstColumn, key)]
                            decoded[i + 1] = table[CharGrid.cellIndex(secondShifted, secondColumn, key)]
                        } else if (firstRow != secondRow) {
                            decoded[i] = table[CharGrid.cellIndex(firstRow, secondColumn, key)]
                            decoded[i + 1] = table[CharGrid.cellIndex(secondRow, firstColumn, key)]
                        } else {
                            val firstShifted = CharGrid.shift(firstColumn, key)
                            val secondShifted = CharGrid.shift(secondColumn, key)
                            decoded[i] = table[CharGrid.cellIndex(firstRow, firstShifted, key)]
                            decoded[i + 1] = table[CharGrid.cellIndex(secondRow, secondShifted, key)]
                            counterB = (counterA + 23) % 128
                        }
                    }
                    i += 2
                }
            }
            // The result always has exactly length characters, whichever branches filled them.
            return String(decoded)
        }
    }
}

/*
 * Holds one pill-style row that shows a title, an icon glyph and an arrow glyph. A tap forwards
 * the row's bound result to a callback supplied by the creator. The init block looks up the views
 * and registers the click listener, bind fills them and stores the result, and onClick reads that
 * stored result. A shared companion counter pair, stepped modulo 128, chooses branches, and a
 * companion helper decodes character pairs against a lookup grid.
 */
package o

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import o.R as BloqueioTemporarioActivity

/**
 * onMenuClick accepts null because currentResult is null until bind has run.
 */
class FinancialEducationPillItem(
    view: View,
    private val onMenuClick: Function1<IMNotificationAuthenticationResult?, Unit>
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    private var titleView: TextView? = null
    private var iconView: TextView? = null
    private var arrowView: TextView? = null
    private var constraintLayout: ConstraintLayout? = null
    private var position = 0
    private var currentResult: IMNotificationAuthenticationResult? = null

    /**
     * The four views are looked up once here; any id missing from the layout leaves its field
     * null, and later calls skip it.
     */
    init {
        val cs = charArrayOf()
        decodeString(
            4 - TextUtils.getCapsMode("", 0, 0),
            (123 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toByte(),
            cs
        )
        titleView = itemView.findViewById(BloqueioTemporarioActivity.id.sub_section_title)
        iconView = itemView.findViewById(BloqueioTemporarioActivity.id.sub_section_icon)
        arrowView = itemView.findViewById(BloqueioTemporarioActivity.id.sub_section_arrow)
        constraintLayout = itemView.findViewById(
            BloqueioTemporarioActivity.id.constraint_sub_section_item
        )
        ViewListeners.setOnClickListener(itemView, this)
    }

    /**
     * May return null when constraint_sub_section_item is absent from the inflated view.
     */
    fun getLayout(): ConstraintLayout? {
        val state = opState + 109
        opCounter = state % 128
        val layout = constraintLayout
        if (state % 2 != 0) {
            val length = (null as Array<*>).size
        }
        val next = opState + 25
        opCounter = next % 128
        return layout
    }

    /**
     * Both parity branches store the position and set the content description on the constraint
     * layout; they differ only in their decode call.
     */
    fun bind(result: IMNotificationAuthenticationResult, itemPosition: Int) {
        val state = opState + 89
        opCounter = state % 128
        if (state % 2 != 0) {
            decodeString(
                3 / (ViewConfiguration.getTouchSlop() % 122),
                (125 - ExpandableListView.getPackedPositionType(0L)).toByte(),
                charArrayOf()
            )
            position = itemPosition
            constraintLayout?.contentDescription = result.accessibilityLabel()
        } else {
            decodeString(
                (ViewConfiguration.getTouchSlop() shr 8) + 7,
                (64 - ExpandableListView.getPackedPositionType(0L)).toByte(),
                charArrayOf()
            )
            position = itemPosition
            constraintLayout?.contentDescription = result.accessibilityLabel()
        }
        // Stored so that a later click reports the most recently bound item.
        currentResult = result
        titleView?.text = result.title()
        // The title style comes from SuccessSnackbarView.titleStyle() and is applied after the
        // text is set.
        TextStyler.applyStyle(
            itemView.context,
            titleView,
            SuccessSnackbarView.titleStyle()
        )

        iconView?.text = CustomStaticButtonLoading.iconText(result.icon())
        arrowView?.let {
            val next = opCounter + 47
            opState = next % 128
            // The arrow always gets the glyph for an empty icon name, whatever the bound result.
            it.text = CustomStaticButtonLoading.iconText("")
            if (next % 2 == 0) {
                val length = (null as Array<*>).size
            }
        }
    }

    override fun onClick(v: View?) {
        val state = opState + 21
        opCounter = state % 128
        // Passes the last bound result, or null if bind has not yet run.
        onMenuClick.invoke(currentResult)
        val next = opCounter + 59
        opState = next % 128
        if (next % 2 == 0) {
            val length = (null as Array<*>).size
        }
    }

    companion object {
        private var opCounter: Int = 0
        private var opState = 1

        private var encodedChars = charArrayOf()
        private var keyChar = '\u0004'

        // Decodes the input pairwise through a character grid.
        private fun decodeString(length: Int, delta: Byte, source: CharArray): String {
            // Characters are taken in pairs and mapped through CharGrid positions computed with
            // keyChar, with the results looked up in encodedChars.
            var count = length
            val table = encodedChars
            val key = keyChar
            val result = CharArray(count)
            // For an odd count, one branch decrements count and shifts the final char back by
            // delta, so the pair loop covers only an even prefix; for length 5, result[4] =
            // source[4] − delta and pairs (0,1),(2,3) follow.
            if (count % 2 != 0) {
                val oddState = opCounter + 119
                opState = oddState % 128
                if (oddState % 2 == 0) {
                    count += 16
                    result[count] = (source[count].code / delta).toChar()
                } else {
                    count--
                    result[count] = (source[count].code - delta).toChar()
                }
            }
            // Counts of 0 or 1 skip pair decoding, leaving the result unfilled apart from any odd
            // tail.
            if (count > 1) {
                val loopState = opState + 17
                opCounter = loopState % 128
                var index = 0
                while (index < count) {
                    val first = source[index]
                    val second = source[index + 1]
                    // Two equal characters are not looked up in the grid; each is just shifted
                    // back by delta.
                    if (first == second) {
                        result[index] = (first.code - delta).toChar()
                        result[index + 1] = (second.code - delta).toChar()
                    } else {
                        val firstRow = CharGrid.rowOf(first, key)
                        val firstColumn = CharGrid.columnOf(first, key)
                        val secondRow = CharGrid.rowOf(second, key)
                        val secondColumn = CharGrid.columnOf(second, key)
                        // When both chars share a column, each row is shifted and the column is
                        // kept.
                        if (firstColumn == secondColumn) {
                            val shiftedFirstRow = CharGrid.shift(firstRow, key)
                            val shiftedSecondRow = CharGrid.shift(secondRow, key)
                            result[index] = table[CharGrid.cellIndex(shiftedFirstRow, firstColumn, key)]
                            result[index + 1] = table[CharGrid.cellIndex(shiftedSecondRow, secondColumn, key)]
                        } else if (firstRow != secondRow) {
                            result[index] = table[CharGrid.cellIndex(firstRow, secondColumn, key)]
                            result[index + 1] = table[CharGrid.cellIndex(secondRow, firstColumn, key)]
                        } else {
                            val rowState = opState + 87
                            opCounter = rowState % 128
                            // When both chars share a row, each column is shifted and the row is
                            // kept.
                            val shiftedFirstColumn = CharGrid.shift(firstColumn, key)
                            val shiftedSecondColumn = CharGrid.shift(secondColumn, key)
                            result[index] = table[CharGrid.cellIndex(firstRow, shiftedFirstColumn, key)]
                            result[index + 1] = table[CharGrid.cellIndex(secondRow, shiftedSecondColumn, key)]
                        }
                    }
                    index += 2
                }
            }
            // Unfilled slots stay as the zero character in the returned string.
            val text = String(result)
            val endState = opState + 31
            opCounter = endState % 128
            if (endState % 2 != 0) {
                val zero = 61 / 0
            }
            return text
        }
    }
}

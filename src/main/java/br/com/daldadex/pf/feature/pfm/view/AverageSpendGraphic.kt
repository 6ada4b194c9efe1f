/*
 * Draws a seven-bar daily expense chart inside a RelativeLayout. The layout is inflated when the
 * view is constructed, and onFinishInflate then draws an empty chart; callers redraw it by passing
 * entities to setupBars. setupBars scales every bar against the largest of the first seven
 * expenses and fills missing days by moving the previous bar's date forward. It hands each bar to
 * bindBar, which sets the bar height, day label, header date and accessibility text. The text
 * patterns come from decodeString in the companion object.
 */
package br.com.daldadex.pf.feature.pfm.view

import android.content.Context
import android.telephony.cdma.CdmaCellLocation
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import android.widget.TextView

import br.com.daldadex.pf.R
import br.com.daldadex.pf.feature.pfm.dailyexpenses.entity.DailyExpensesGraphicBarType
import br.com.daldadex.pf.feature.pfm.dailyexpenses.entity.DailyExpensesGraphicEntity

import java.util.Calendar

import support.KeyStream
import common.bindView
import support.formatCurrency
import support.formatDate

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that layout inflation and
 * code construction need.
 */
class AverageSpendGraphic @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * The order of these seven views in setupBars decides which entity each one shows.
     */
    private val firstBar: View by bindView(R.id.average_spend_graphic_bind_view)
    private val secondBar: View by bindView(R.id.average_spend_graphic_bind_view_2)
    private val thirdBar: View by bindView(R.id.average_spend_graphic_bind_view_3)
    private val fourthBar: View by bindView(R.id.average_spend_graphic_bind_view_4)
    private val fifthBar: View by bindView(R.id.average_spend_graphic_bind_view_5)
    private val sixthBar: View by bindView(R.id.average_spend_graphic_bind_view_6)
    private val seventhBar: View by bindView(R.id.average_spend_graphic_bind_view_7)

    // Starting point for the bars when no entities are given
    private val defaultBar = DailyExpensesGraphicEntity(
        DailyExpensesGraphicBarType.CURRENT_PERIOD,
        Calendar.getInstance(),
        0.0,
        0.0
    )

    init {
        // Inflating into this view attaches the child layout, so the bar ids exist before
        // setupBars looks them up.
        inflate(context, R.layout.item_mood_graphic_line_day, this)
    }

    companion object {
        private const val CIPHER_KEY = -6947754679106854878L
        private const val CIPHER_OFFSET = 0
        private const val CIPHER_CHAR = '\u0000'

        // Deciphers a string that is stored enciphered in the code
        private fun decodeString(
            input: CharArray,
            seed: CharArray,
            seedMask: Char,
            offset: Int,
            counter: CharArray
        ): String {
            // The arrays are cloned, so the caller's seed and counter stay unchanged.
            val key = seed.clone()
            val state = counter.clone()
            // The mask changes only the first key char, and the offset changes only the third
            // counter slot.
            key[0] = (seedMask.code xor key[0].code).toChar()
            state[2] = state[2] + offset
            val output = CharArray(input.size)
            for (index in input.indices) {
                KeyStream.advance(key, state, index)
                // Each output char is its input char XORed with one of four key slots, chosen by
                // (index + 3) % 4, and with the fixed constants; index 5, for example, uses
                // key[0].
                output[index] = (input[index].code.toLong() xor key[(index + 3) % 4].code.toLong() xor CIPHER_KEY xor
                    CIPHER_OFFSET.toLong() xor CIPHER_CHAR.code.toLong()).toInt().toChar()
            }
            return String(output)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupBars(emptyList())
    }

    fun setupBars(barsEntities: List<DailyExpensesGraphicEntity>) {

        // Only the first seven expenses count. For expenses 10, 40 and 20 the maximum is 40, and
        // an empty list gives 0.0.
        val maxExpenseValue = barsEntities.take(7).maxWithOrNull(compareBy { it.expenseValue })?.expenseValue ?: 0.0
        // Seeding with the first entity lets gap-filling continue from real data. With an empty
        // list, the first bar shows the default date plus one day.
        var bar = barsEntities.getOrNull(0)?.copy(maxExpenseValue = maxExpenseValue) ?: defaultBar

        listOf(
            firstBar,
            secondBar,
            thirdBar,
            fourthBar,
            fifthBar,
            sixthBar,
            seventhBar
        ).forEachIndexed { i, view ->
            // Missing days continue one day after the previous bar, without expense
            bar = barsEntities.getOrNull(i)?.copy(maxExpenseValue = maxExpenseValue)
                ?: bar.copy(expenseValue = 0.toDouble())
                    .apply { expenseDate.add(Calendar.DAY_OF_MONTH, 1) }

            // The position passed on is one-based, so it reads as "1 of 7" through "7 of 7" in the
            // description.
            bindBar(i + 1, view, bar)
        }
    }

    private fun bindBar(
        i: Int,
        view: View,
        bar: DailyExpensesGraphicEntity
    ) {
        val graphicBar = view.findViewById<GraphicBarItem>(R.id.graphicBarItemParentLayout)
        val date = view.findViewById<TextView>(R.id.item_mood_graphic_line_date)
        val header = view.findViewById<TextView>(R.id.item_mood_graphic_line_header)

        graphicBar.setOrientation(GraphicBarItem.Orientation.VERTICAL)
        // An expense of 20 against a maximum of 40 gives 0.5. A maximum of zero or less draws an
        // empty bar instead of dividing.
        graphicBar.setPercentage(if (bar.maxExpenseValue <= 0.0) 0f else (bar.expenseValue / bar.maxExpenseValue).toFloat())

        // The decoded text is used as a format pattern for the day-of-month number.
        val day = String.format(
            decodeString(
                charArrayOf(),
                charArrayOf(),
                (26806 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                charArrayOf()
            ).intern(),
            bar.expenseDate.get(Calendar.DAY_OF_MONTH)
        )
        date.text = day
        header.text = formatDate(bar.expenseDate.time)
        // This decoded text is likewise used as a pattern that formats the bar's Date.
        val dateDescription = decodeString(
            charArrayOf(),
            charArrayOf(),
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
            -1772133238 - (ViewConfiguration.getLongPressTimeout() shr 16),
            charArrayOf()
        ).intern().format(bar.expenseDate.time)

        // The description combines the bar's position, the total of 7, the date text and the
        // expense as currency.
        view.contentDescription = context.getString(
            R.string.graphic_description_label, i, 7, dateDescription, context.formatCurrency(bar.expenseValue)
        )
    }
}

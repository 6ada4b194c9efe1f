/*
 * A table row view for daily expenses that shows a day number and three value columns (delayed,
 * past, current), each holding an account value and a card value. Its layout is inflated in the
 * constructor. bind() first resets the texts, then shows or hides the account and card column
 * groups, then fills the day and each of the three columns in turn, and finally shades odd days.
 * Each column's account and card descriptions are merged into one spoken message on that column's
 * accessibility region. bindItem() is the untyped entry point that casts and forwards to bind().
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import support.ExpenseColumnNames
import support.ExpenseValueFormats
import support.ItemViewContract
import androidx.core.content.ContextCompat
import o.TableRowData
import common.bindView
import java.text.DecimalFormat
import java.util.Calendar
import br.com.daldadex.pf.R

class DailyExpensesTableRowView : RelativeLayout, ItemViewContract.Bindable {

    /**
     * Built once per row and reused for every visible value; the spoken form is fetched separately
     * through ExpenseValueFormats.accessibilityValueFormat() on each call.
     */
    private val numberFormat: DecimalFormat = ExpenseValueFormats.valueFormat()

    private val expenseDay: TextView by bindView(R.id.daily_expense_row_day)
    private val accountIndicator: View by bindView(R.id.daily_expense_row_account_indicator)
    private val delayedAccountExpenseValue: TextView by bindView(R.id.daily_expense_row_account_delayed_value)
    private val pastAccountExpenseValue: TextView by bindView(R.id.daily_expense_row_account_past_value)
    private val currentAccountExpenseValue: TextView by bindView(R.id.daily_expense_row_account_current_value)
    private val accountSeparator1: View by bindView(R.id.daily_expense_row_account_separator1)
    private val accountSeparator2: View by bindView(R.id.daily_expense_row_account_separator2)
    private val accountSeparator3: View by bindView(R.id.daily_expense_row_account_separator3)
    private val cardIndicator: View by bindView(R.id.daily_expense_row_card_indicator)
    private val delayedCardExpenseValue: TextView by bindView(R.id.daily_expense_row_card_delayed_value)
    private val pastCardExpenseValue: TextView by bindView(R.id.daily_expense_row_card_past_value)
    private val currentCardExpenseValue: TextView by bindView(R.id.daily_expense_row_card_current_value)
    private val cardSeparator1: View by bindView(R.id.daily_expense_row_card_separator1)
    private val cardSeparator2: View by bindView(R.id.daily_expense_row_card_separator2)
    private val cardSeparator3: View by bindView(R.id.daily_expense_row_card_separator3)
    /**
     * These three regions get no text, only the combined column message built in
     * updateColumnAccessibility, so screen readers can read a whole column as one stop.
     */
    private val delayedAccessibilityRegion: View by bindView(R.id.daily_expense_account_delayed_accessibility_region)
    private val pastAccessibilityRegion: View by bindView(R.id.daily_expense_account_past_accessibility_region)
    private val currentAccessibilityRegion: View by bindView(R.id.daily_expense_account_current_accessibility_region)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The other two constructors chain here with a null attribute set and a zero style, so every
     * construction path inflates the row layout into this view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.myfinances_view_daily_expenses_table_row, this)
    }

    /**
     * Runs when this row is itself inflated from XML. Focus setup happens only here, while bind()
     * calls resetValues again, so the values are cleared on both paths.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        focusWithRecordingDayForOneColumn()
        resetValues()
    }

    /**
     * Lets the day cell and the three column regions take focus in touch mode and marks them
     * important for accessibility, so each can be reached as its own focus stop.
     */
    private fun focusWithRecordingDayForOneColumn() {
        expenseDay.isFocusableInTouchMode = true
        expenseDay.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        delayedAccessibilityRegion.isFocusableInTouchMode = true
        delayedAccessibilityRegion.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        pastAccessibilityRegion.isFocusableInTouchMode = true
        pastAccessibilityRegion.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        currentAccessibilityRegion.isFocusableInTouchMode = true
        currentAccessibilityRegion.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Writes one shared string into the day cell and all six value cells so that no text from an
     * earlier bind survives recycling.
     */
    private fun resetValues() {
        val decodedText: String = decodeString(byteArrayOf(), null, null, 127 - Color.red(0)).intern()

        expenseDay.text = decodedText

        delayedAccountExpenseValue.text = decodedText
        pastAccountExpenseValue.text = decodedText
        currentAccountExpenseValue.text = decodedText

        delayedCardExpenseValue.text = decodedText
        pastCardExpenseValue.text = decodedText
        currentCardExpenseValue.text = decodedText

        // White is the default shade. bind() overwrites it only for odd days, so this reset is
        // what returns a reused row to white.
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.myfinances_white_ffffff))
    }

    /**
     * The order matters: reset clears old content, visibility must be set before the columns are
     * built, and the columns are bound in order 0, 1, 2 (delayed, past, current).
     */
    fun bind(daylyRecord: TableRowData) {
        resetValues()

        updateColumnVisibility(daylyRecord)

        showRecordDay(daylyRecord.day())

        bindColumn(0, daylyRecord)

        bindColumn(1, daylyRecord)

        bindColumn(2, daylyRecord)

        // Alternating shading, for example day 3 gives 3 % 2 = 1, so the row turns gray, while day
        // 4 keeps the white set by resetValues.
        if ((daylyRecord.day() % 2) != 0) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.myfinances_gray_FAF8F7));
        }
    }

    /**
     * A null accountValues() hides all seven account views (three values, the indicator and three
     * separators), and a null cardValues() hides the seven card views in the same way.
     */
    private fun updateColumnVisibility(daylyRecord: TableRowData) {
        when (daylyRecord.accountValues() != null) {
            true -> setAccountColumnsVisibility(View.VISIBLE)
            else -> setAccountColumnsVisibility(View.GONE)
        }

        when (daylyRecord.cardValues() != null) {
            true -> setCardColumnsVisibility(View.VISIBLE)
            else -> setCardColumnsVisibility(View.GONE)
        }
    }

    private fun setAccountColumnsVisibility(visibility: Int) {
        pastAccountExpenseValue.visibility = visibility
        delayedAccountExpenseValue.visibility = visibility
        currentAccountExpenseValue.visibility = visibility
        accountIndicator.visibility = visibility
        accountSeparator1.visibility = visibility
        accountSeparator2.visibility = visibility
        accountSeparator3.visibility = visibility
    }

    private fun setCardColumnsVisibility(visibility: Int) {
        delayedCardExpenseValue.visibility = visibility
        pastCardExpenseValue.visibility = visibility
        currentCardExpenseValue.visibility = visibility
        cardSeparator1.visibility = visibility
        cardSeparator2.visibility = visibility
        cardSeparator3.visibility = visibility
        cardIndicator.visibility = visibility
    }

    /**
     * The visible text comes from a format string applied to the day number, while the spoken text
     * comes from a separate string resource that takes the same number.
     */
    private fun showRecordDay(recordDay: Int) {
        expenseDay.text = String.format(decodeString(byteArrayOf(), null, null, 126 - TextUtils.lastIndexOf("", '0')).intern(), recordDay)

        expenseDay.contentDescription = context.getString(R.string.daily_expenses_column_expense_day_accessibility, recordDay)
    }

    /**
     * Maps a column index to its account cell, card cell and accessibility region. Index 0 is
     * delayed, 1 is past, and 2 or any other value falls through to current.
     */
    private fun bindColumn(
        columnVisibleIndex: Int,
        daylyRecord: TableRowData
    ) {
        when (columnVisibleIndex) {
            0 /* delayed values column */ -> bindColumnValues(
                delayedAccountExpenseValue,
                delayedCardExpenseValue,
                delayedAccessibilityRegion,
                columnVisibleIndex,
                daylyRecord
            )
            1 /* past values column */ -> bindColumnValues(
                pastAccountExpenseValue,
                pastCardExpenseValue,
                pastAccessibilityRegion,
                columnVisibleIndex,
                daylyRecord
            )
            else /* current values column */ -> bindColumnValues(
                currentAccountExpenseValue,
                currentCardExpenseValue,
                currentAccessibilityRegion,
                columnVisibleIndex,
                daylyRecord
            )
        }
    }

    private fun bindColumnValues(
        firstValueColumnView: TextView,
        secondValueColumnView: TextView,
        indicatorView: View,
        columnVisibleIndex: Int,
        daylyRecord: TableRowData
    ) {
        // Both values are chosen by column, for example index 1 reads pastValue() from account and
        // card. A missing account or card object gives null through the safe calls, and an index
        // other than 0, 1 or 2 gives null for both values.
        val firstValue: Double?
        val secondValue: Double?

        when (columnVisibleIndex == 1 /* past values column */) {
            true -> {
                firstValue = daylyRecord.accountValues()?.pastValue()
                secondValue = daylyRecord.cardValues()?.pastValue()
            }
            else -> when (columnVisibleIndex == 2 /* current values column */) {
                true -> {
                    firstValue = daylyRecord.accountValues()?.currentValue()
                    secondValue = daylyRecord.cardValues()?.currentValue()
                }
                else -> when (columnVisibleIndex == 0 /* delayed values column */) {
                    true -> {
                        firstValue = daylyRecord.accountValues()?.delayedValue()
                        secondValue = daylyRecord.cardValues()?.delayedValue()
                    }
                    else -> {
                        firstValue = null
                        secondValue = null
                    }
                }
            }
        }

        // The account value fills the first cell and the card value fills the second. Each uses
        // its own pair of spoken-text resources, one for a present value and one for an absent
        // value.
        showColumnValue(firstValue, firstValueColumnView, R.string.daily_expenses_v2_account_column_with_value_accessibility, R.string.daily_expenses_v2_account_column_without_value_accessibility)

        showColumnValue(secondValue, secondValueColumnView, R.string.daily_expenses_v2_card_column_with_value_accessibility, R.string.daily_expenses_v2_card_column_without_value_accessibility)

        // This must come after both showColumnValue calls, because it reads the content
        // descriptions those calls have just written.
        updateColumnAccessibility(indicatorView, firstValueColumnView, secondValueColumnView, columnVisibleIndex, daylyRecord)
    }

    /**
     * A present value gets formatted text plus a spoken description built from the accessibility
     * format, for example 12.5 is passed into the with-value resource. A null value gets fixed
     * text and the without-value resource.
     */
    private fun showColumnValue(
        value: Double?,
        columnView: TextView,
        withValueAccessibilityMessageResource: Int,
        withoutValueAccessibilityMessageResource: Int
    ) {
        if (value != null) {
            columnView.text = numberFormat.format(value)

            val valueString = ExpenseValueFormats.accessibilityValueFormat().format(value)
            columnView.contentDescription = context.getString(
                withValueAccessibilityMessageResource,
                valueString
            )
        } else {
            val minVolume = AudioTrack.getMinVolume()
            columnView.text = decodeString(
                byteArrayOf(-127),
                null,
                null,
                127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            ).intern()
            // The without-value resource takes no arguments, so an absent value is announced the
            // same way whatever the column.
            columnView.contentDescription = context.getString(withoutValueAccessibilityMessageResource)
        }
    }

    private fun updateColumnAccessibility(
        columnIndicatorView: View,
        firstValueColumnView: View,
        secondValueColumnView: View,
        columnVisibleIndex: Int,
        daylyRecord: TableRowData
    ) {
        // The whole account or card group is left out of the spoken message when its values object
        // is null, which matches the hidden column. For example, with no account data and a card
        // value of 12.5, only the card description is passed on, and an empty string takes the
        // account's place.
        val firstValueColumnViewAccessibilityMessage =
            if (daylyRecord.accountValues() != null) firstValueColumnView.contentDescription else ""
        val secondValueColumnViewAccessibilityMessage =
            if (daylyRecord.cardValues() != null) secondValueColumnView.contentDescription else ""

        // The column title depends on the row's date, and index 2 or any other value uses the
        // current-column name.
        val columnName = columnName(columnVisibleIndex, daylyRecord.date())

        // The column name and both descriptions are passed as the three arguments of one
        // full-column resource. The result lives on the region view rather than on the text cells.
        val cardAccessibilityMessage = context.getString(
            R.string.daily_expenses_v2_column_full_accessibility,
            columnName,
            firstValueColumnViewAccessibilityMessage,
            secondValueColumnViewAccessibilityMessage
        )

        columnIndicatorView.contentDescription = cardAccessibilityMessage
    }

    private fun columnName(columnVisibleIndex: Int, calendar: Calendar): String {
        return when (columnVisibleIndex) {
            0 /* delayed values column */ -> ExpenseColumnNames.delayedColumnName(calendar)
            1 /* past values column */ -> ExpenseColumnNames.pastColumnName(calendar)
            else /* current values column */ -> ExpenseColumnNames.currentColumnName(calendar)
        }
    }

    /**
     * Casts without a check, so any item that is not a TableRowData, including null, fails here
     * before bind() runs.
     */
    override fun bindItem(item: Any?) {
        bind(item as TableRowData)
    }

    /**
     * The fields below are constants shared by every row and read only by decodeString.
     */
    companion object {
        private val decodeTable: CharArray = charArrayOf()
        private val decodeFlag: Boolean = true
        private val decodeFromChars: Boolean = true
        /**
         * This number is subtracted from each looked-up table char before it is placed in the
         * result.
         */
        private val decodeBase: Int = 221

        // Reads the encoded input backwards and maps each entry through the lookup table.
        private fun decodeString(byteArray: ByteArray, newString: CharArray?, out: IntArray?, myEndCoord: Int): String {
            // The output has one char per input entry. For the byte input, each entry, read from
            // the last position to the first, is added to myEndCoord to form a table index.
            val table = decodeTable
            val base = decodeBase

            if (decodeFlag) {
                val length = byteArray.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = table[byteArray[length - 1 - index] + myEndCoord] - base
                }
                return String(result)
            }
            if (!decodeFromChars) {
                val length = out!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = table[out[length - 1 - index] - myEndCoord] - base
                }
                return String(result)
            }
            val length = newString!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = table[newString[length - 1 - index].code - myEndCoord] - base
            }
            return String(result)
        }
    }
}

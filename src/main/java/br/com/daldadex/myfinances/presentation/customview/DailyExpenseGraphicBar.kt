package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.os.Process
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min
import app.CalendarProvider
import common.Formatters
import o.DateFormatter
import common.DefaultCalendarProvider
import common.R
import support.CharCipher
import common.ThemeSettings
import common.bindView
import common.compareWithTolerance
import common.dpToPx
import androidx.core.view.ViewCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.content.ContextCompat

/**
 * Representa um único dia dentro do "Gráfico de Gastos".
 */
class DailyExpenseGraphicBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /** Data à qual a barra diz respeito. */
    var expenseDate: Calendar
        private set

    /** Valor total de gastos do espaço que esta barra representa. */
    private var maxExpense = 0.0

    /** Valor de gastos com conta. */
    var accountExpenseValue = 0.0
        private set

    /** Valor de gastos com cartão. */
    var cardExpenseValue = 0.0
        private set

    /** Valor total de gastos do dia */
    var totalExpenseValue = 0.0
        private set

    /** Obtém o limite inferior da barra divisora invisível. */
    val barSpaceBottom
        get() = barSpace.bottom.toFloat()

    private val selectedBackground: View by bindView(R.id.bar_selected_background)
    private val legendDay: TextView by bindView(R.id.bar_subtitle_day)
    private val legendMonth: TextView by bindView(R.id.bar_subtitle_month)
    private val barSpace: BarSpaceView by bindView(R.id.bar_top_space)
    private val barCard: View by bindView(R.id.bar_card_expense)
    private val barAccount: View by bindView(R.id.bar_account_expense)

    /** Indica se o estilo do rótulo do dia acompanha a seleção da barra. */
    private var highlightsLegend: Boolean = false

    private val adapter: CalendarProvider = DefaultCalendarProvider()

    init {
        expenseDate = adapter.currentCalendar()

        inflate(context, R.layout.myfinances_daily_expense_graphic_bar, this)

        updateBars()

        ViewCompat.setAccessibilityDelegate(this, ButtonAccessibilityDelegate())
    }

    /**
     * Repassa à barra divisora invisível o ouvinte de mudanças de altura.
     */
    fun setOnHeightChangedListener(listener: ((Int) -> Any)?) {
        barSpace.setOnHeightChangedListener(listener)
    }

    /**
     * Informa o [DailyExpenseGraphicBar] sobre os valores proporcionais que representa
     * com base em um valor máximo (100% ou 1.0 de altura) de gastos e do seu respectivo [expenseDate].
     *
     * As barras têm uma altura mínima equivalente a [MINIMUM_BAR_RATIO] para exibir
     * um discreto bloco caso o gasto naquele dia seja maior do que zero, logo invisível
     * caso seja zero.
     *
     * @param maxExpenseValue O máximo gasto que todas as barras estão suportando (isto é, a maior delas).
     * @param totalExpense Total do gasto com a soma da conta e do cartão
     * @param accountExpense O valor  que deve ser representado com [barAccount], como um valor absoluto em R$.
     *      Pode ser igual maior do que 0.0, ou igual a 0.0.
     * @param cardExpense O valor  que deve ser representado com [barCard], como um valor absoluto em R$.
     *      Pode ser igual maior do que 0.0, ou igual a 0.0.
     * @param expenseDate Data relativa a todos os gastos na barra.
     *
     * @throws IllegalArgumentException Se [maxExpenseValue], [cardExpense] ou [accountExpense] for menor que zero;
     *      ou se [maxExpenseValue] for menor que a soma de [accountExpense] e [cardExpense].
     */
    fun setValues(
        expenseDate: Calendar,
        maxExpenseValue: Double,
        totalExpense: Double,
        accountExpense: Double,
        cardExpense: Double
    ) {
        require(maxExpenseValue.compareWithTolerance(0.0, 0.001) >= 0) {
            "\"maxExpenseValue ($maxExpenseValue)\" não pode ser inferior a zero"
        }

        require(accountExpense.compareWithTolerance(0.0, 0.001) >= 0) {
            "\"accountExpense ($accountExpense)\" não pode ser inferior a zero"
        }

        require(cardExpense.compareWithTolerance(0.0, 0.001) >= 0) {
            "\"cardExpense ($cardExpense)\" não pode ser inferior a zero"
        }

        val expenseSum = accountExpense + cardExpense

        require(maxExpenseValue.compareWithTolerance(expenseSum, 0.001) >= 0) {
            "\"maxExpenseValue ($maxExpenseValue)\" não pode ser inferior à soma de " +
                    "\"accountExpense\" e \"cardExpense\" ($accountExpense + $cardExpense" +
                    decodeString(charArrayOf(), ViewConfiguration.getWindowTouchSlop() shr 8).intern() +
                    "$expenseSum)"
        }

        this.expenseDate = expenseDate
        this.maxExpense = maxExpenseValue
        this.accountExpenseValue = accountExpense
        this.cardExpenseValue = cardExpense
        this.totalExpenseValue = totalExpense

        updateBars()
    }

    /**
     * Atualiza a visibilidade do plano de fundo da barra quando selecionado pelo usuário.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        setSelectedState(selected)
        updateDescription()
    }

    /**
     * Exibe/oculta a cor de fundo quando uma barra é selecionada/desfeita.
     */
    private fun setSelectedState(selected: Boolean) {
        selectedBackground.visibility = if (selected) VISIBLE else GONE

        if (highlightsLegend) {
            updateLegendStyle(selected)
        }
    }

    private fun selectedColor(): Int {
        val colorToUse =
            if (ThemeSettings.current().usesGoldenColor()) GOLDEN_COLOR else THEME_COLOR

        return colorToUse
    }

    /**
     * Ajusta o estilo do rótulo abaixo da barra com base no seu estado selecionado ([selected]).
     */
    private fun updateLegendStyle(selected: Boolean) {
        val selectedColorRes = selectedColor()
        val textSizeRes: Float
        val textColor: Int

        if (selected) {
            textSizeRes = context.resources.getDimension(SELECTED_DAY_TEXT_SIZE)
            textColor = ContextCompat.getColor(context, selectedColorRes)
        } else {
            textSizeRes = context.resources.getDimension(UNSELECTED_DAY_TEXT_SIZE)
            textColor = ContextCompat.getColor(context, UNSELECTED_DAY_TEXT_COLOR)
        }

        legendDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeRes)
        legendDay.setTextColor(textColor)
    }

    /**
     * Atualiza os valores de altura de cada barra, por meio de LayoutParams,
     * com base em [expenseDate] sobre estes valores:
     *
     * 1. A altura máxima de conteúdos será relativa a [maxExpenseValue].
     * 2. A altura das barras [barCard] e [barAccount] será relativa a seus respectivos valores do dia ([expenseDate]).
     * 3. A altura não ocupada por [barCard] e [barAccount] será ocupada por [barSpace].
     */
    private fun updateBars() {
        val localMaxGastosValue = if (maxExpense == 0.0) 1.0 else maxExpense

        val safeMaxGastosValue = localMaxGastosValue.toFloat()

        val accountBar = ratio(accountExpenseValue / safeMaxGastosValue)
        val cardBar = ratio(cardExpenseValue / safeMaxGastosValue)

        // É feito desta forma para que o espaço restante ocupado por [barSpace]
        // não sofra interferência do cálculo de altura mínima calculado em [ratio].
        val space = max(1f - accountBar - cardBar, 0f)

        setLayoutRatio(barSpace, space)
        setLayoutRatio(barCard, cardBar)
        setLayoutRatio(barAccount, accountBar)


        // O top da barra associada ao cartão terá um bordejado radial,
        // tal como uma barra de slider seekbar.
        run {
            val drawable =
                if (accountBar >= MINIMUM_BAR_RATIO) R.drawable.myfinances_bg_daily_expenses_card_rounded else R.drawable.myfinances_bg_daily_expenses_card_top_rounded

            barCard.setBackgroundResource(drawable)

            (barCard.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                if (accountBar >= MINIMUM_BAR_RATIO) 2.dpToPx() else 0.dpToPx()
        }

        // Atualiza o texto prévio exibindo a data associada a esta barra.
        legendDay.text =
            String.format(
                decodeString(charArrayOf(), View.combineMeasuredStates(0, 0)).intern(),
                expenseDate[Calendar.DAY_OF_MONTH]
            )

        legendMonth.text = DateFormatter.formatMonth(expenseDate.time)

        // Reinvoca o desenho da view e seus componentes filhos (isto é, as barras).
        invalidate()

        updateDescription()
    }

    /**
     * Calcula a proporção de uma barra com base na proporção máxima de altura.
     *
     * Valores acima de 1 serão limitados em 1, enquanto que valores acima de zero
     * e abaixo de [MINIMUM_BAR_RATIO] serão coerucidos para [MINIMUM_BAR_RATIO].
     */
    private fun ratio(value: Double): Float {
        var bar = min(1f, value.toFloat())

        if (bar > 0f) {
            // Se a barra estiver zerada, estas cláusulas não serão executadas.

            bar = max(bar, MINIMUM_BAR_RATIO)
        }

        return bar
    }

    /**
     * Define o [LayoutParams.run] para a [view].
     */
    private fun setLayoutRatio(view: View, run: Float) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams

        layoutParams.run = run

        view.layoutParams = layoutParams
    }

    /**
     * Atualiza a descrição de acessibilidade com a data da barra e, se selecionada, o total do dia.
     */
    private fun updateDescription() {
        val dateDescription =
            DateFormatter.format(decodeString(charArrayOf(), Process.myTid() shr 22).intern(), expenseDate.time)

        val totalDescription = if (isSelected) Formatters.amountFormatter().format(totalExpenseValue) else ""

        contentDescription = context.getString(
            R.string.my_finances_daily_expense_bar_accessibility,
            dateDescription,
            totalDescription
        )
    }

    private inner class ButtonAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View?,
            info: AccessibilityNodeInfoCompat?
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            info?.setClassName(Button::class.java.name)
        }
    }

    companion object {
        private val SELECTED_DAY_TEXT_SIZE = R.dimen.myfinances_daily_expenses_selected_day
        private val UNSELECTED_DAY_TEXT_SIZE = R.dimen.myfinances_daily_expenses_unselected_day
        private val GOLDEN_COLOR = R.color.myfinances_golden_876632
        private val THEME_COLOR = R.color.myfinances_tau_theme_color
        private val UNSELECTED_DAY_TEXT_COLOR = R.color.myfinances_daily_expense_amount_info_label_light_color

        /** Altura mínima de uma barra cujo gasto seja maior do que zero. */
        private const val MINIMUM_BAR_RATIO = 0.025f

        private const val STRING_KEY = -8785425958247376950L

        /**
         * Cria uma barra cujo rótulo do dia muda de estilo ao ser selecionada, conforme [highlightLegend].
         */
        fun create(context: Context, highlightLegend: Boolean): DailyExpenseGraphicBar {
            return DailyExpenseGraphicBar(context).apply {
                this.highlightsLegend = highlightLegend
                onFinishInflate()
            }
        }

        /**
         * Decodifica um texto armazenado de forma cifrada.
         */
        private fun decodeString(encoded: CharArray, offset: Int): String {
            val chars = CharCipher.decode(STRING_KEY, encoded, offset)
            var index = 4
            while (index < chars.size) {
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                chars[index] = (mixed xor ((index - 4).toLong() * STRING_KEY)).toInt().toChar()
                index++
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}

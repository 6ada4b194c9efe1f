package o

/**
 * The finance and menu screens' feature switches: each is on while the current activation holds its
 * key (see [FeatureToggle]).
 */
object FeatureToggles {

    private const val CONSOLIDATION = "consolidation"
    private const val OPEN_FINANCE = "open_finance"
    private const val INSIGHT_COACH_MARK = "insight_coach_mark"
    private const val BUDGET_FLOW = "budget_flow"
    private const val GRADIENT = "gradient"

    /** Hands out the toggle that answers by key. */
    object Provider {
        private val toggle = FeatureToggle()

        @JvmStatic
        fun get(): FeatureToggle = toggle
    }

    @JvmStatic
    fun isConsolidationEnabled(): Boolean = Provider.get().isEnabled(CONSOLIDATION)

    @JvmStatic
    fun isOpenFinanceEnabled(): Boolean = Provider.get().isEnabled(OPEN_FINANCE)

    @JvmStatic
    fun isInsightCoachMarkEnabled(): Boolean = Provider.get().isEnabled(INSIGHT_COACH_MARK)

    @JvmStatic
    fun isBudgetFlowEnabled(): Boolean = Provider.get().isEnabled(BUDGET_FLOW)

    @JvmStatic
    fun isGradient(): Boolean = Provider.get().isEnabled(GRADIENT)
}

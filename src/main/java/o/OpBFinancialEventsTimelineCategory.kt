package o

/**
 * The kinds of customer data that the open finance timeline keeps metadata for: balance, segment, overdraft
 * limit (LIS), investments, the pilot list, and the credit products.
 */
enum class OpBFinancialEventsTimelineCategory {
    BALANCE,
    SEGMENT,
    LIS,
    INVESTMENT,
    INVESTMENT_SOCIAL_SECURITY,
    PILOTO,
    CONSIGNED_CREDIT_OLT,
    PERSONAL_CREDIT_OLT,
    PERSONAL_CREDIT_INVEST_GUARAN_OLT,
    ANTICIPATION_THIRTEENTH_SALARY_OLT,
    ANTICIPATION_IR_OLT
}

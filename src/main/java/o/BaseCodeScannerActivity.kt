package o

class BaseCodeScannerActivity(
    private val getBalanceInteractor: InsightOptOutData,
    private val getLisInteractor: BottomSheetStatementsLayoutView,
    private val getBalanceCardInteractor: ConfigActivity,
    private val getMinutesLastBalanceLoadInteractor: MinutesLastBalanceLoadInteractor,
    private val mapper: GoToSection
) : IntentSenderRequest.GradientDnsDTO {
    override fun <T : ActivityResult> create(modelClass: Class<T>): T =
        BalanceViewModel(
            lastBalance = getBalanceInteractor,
            lis = getLisInteractor,
            desguiseModeInteractor = getBalanceCardInteractor,
            minutesSinceLastBalanceLoadUseCase = getMinutesLastBalanceLoadInteractor,
            contract = mapper
        ) as T
}

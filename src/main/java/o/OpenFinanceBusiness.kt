package o

class OpenFinanceBusiness @DeviceFingerprintCollector constructor(
    private val openFinanceRepository: OpenFinanceRepository
) : BaseBusiness() {

    suspend fun isOpenFinanceAvailable(): Boolean {
        return execute { openFinanceRepository.isOpenFinanceAvailable() }
    }
}

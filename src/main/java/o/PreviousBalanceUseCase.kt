package o

class PreviousBalanceUseCase(private val repository: getReleaseReportable) {

    /**
     * Suspends until the repository's GradientCard1 call finishes.
     */
    suspend fun fetch() {
        repository.GradientCard1()
    }
}

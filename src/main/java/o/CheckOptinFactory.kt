package o

// Builds the opt-in interactor from the dependencies resolved in the given scope.
internal object CheckOptinFactory : (FenceEvent, FenceState) -> CheckOptinInteractor {
    override fun invoke(scope: FenceEvent, parameters: FenceState): CheckOptinInteractor {
        val response = scope.resolve(ReleasesDetailsResponse::class, null, null) as ReleasesDetailsResponse
        val view = scope.resolve(AbstractTransactionView::class, null, null) as AbstractTransactionView
        val activity = scope.resolve(PixReaderSelectorActivity::class, null, null) as PixReaderSelectorActivity
        return CheckOptinInteractor(response, view, activity)
    }
}

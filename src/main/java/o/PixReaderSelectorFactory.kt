package o

// Builds the PIX reader selector; it needs nothing from the scope.
internal object PixReaderSelectorFactory : (FenceEvent, FenceState) -> PixReaderSelectorActivity {
    override fun invoke(scope: FenceEvent, parameters: FenceState): PixReaderSelectorActivity {
        return PixReaderSelectorActivity()
    }
}

package o

import org.koin.core.scope.Scope

// Builds the PIX reader selector; it needs nothing from the scope.
internal object PixReaderSelectorFactory : (Scope, FenceState) -> PixReaderSelectorActivity {
    override fun invoke(scope: Scope, parameters: FenceState): PixReaderSelectorActivity {
        return PixReaderSelectorActivity()
    }
}

package support

class FenceContext(
    private val koin: DependencyContainer,
    val scope: FenceScope,
    private val parameters: (() -> FenceState?)? = null
) {
    val state: FenceState = parameters?.invoke() ?: emptyFenceState()
}

/*
 * Nine boolean checks, each reading one flag from the toggles object held by
 * ToggleRegistry.instance.
 */
package support

// Each check is false while no toggle source is available.
class ToggleChecks{
    /**
     * The registry is queried on every call, so each result follows what toggles() returns at that
     * moment rather than a cached value.
     */
    fun isFirstToggleOn(): Boolean = ToggleRegistry.instance.toggles()?.GradientCard1() ?: false
    fun isSecondToggleOn(): Boolean = ToggleRegistry.instance.toggles()?.GradientDnsDTO() ?: false
    fun isThirdToggleOn(): Boolean = ToggleRegistry.instance.toggles()?.Phones() ?: false
    fun isFourthToggleOn(): Boolean = ToggleRegistry.instance.toggles()?.GradientCard0() ?: false
    fun isFifthToggleOn(): Boolean = ToggleRegistry.instance.toggles()?.CardSelected() ?: false
    fun isSixthToggleOn(): Boolean = ToggleRegistry.instance.toggles()?.PasswordRecovery() ?: false
    fun isSeventhToggleOn(): Boolean = ToggleRegistry.instance.toggles()?.BaseActivity() ?: false
    fun isEighthToggleOn(): Boolean = ToggleRegistry.instance.toggles()?.CardListActivity() ?: false
    fun isNinthToggleOn(): Boolean = ToggleRegistry.instance.toggles()?.Data() ?: false
}

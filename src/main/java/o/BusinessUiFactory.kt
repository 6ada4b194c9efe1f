/*
 * Calling the object as a function returns create's new BusinessUiCallback each time.
 */
package o

internal object BusinessUiFactory : () -> BusinessUiCallback {
    override fun invoke(): BusinessUiCallback {
        return this.create()
    }

    fun create(): BusinessUiCallback {
        return BusinessUiCallback()
    }
}

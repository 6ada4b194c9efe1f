/*
 * Treats the generic invoke argument as a Throwable and passes it on; handling it only calls
 * GradientCard0 on the held items and ignores the throwable itself.
 */
package app

import o.AdActivity
import o.setAlignItems

class ThrowableReporter constructor(
    private val items: setAlignItems
):
    AdActivity()
{
    override fun invoke(value: Any?): Any? {
        CardSelected(value as Throwable?)
        return Unit
    }

    override fun CardSelected(e: Throwable?) {
        items.GradientCard0()
    }

}

/*
 * Builds a MyFinancesLinkButton in a Koin scope by resolving an ItauFloatHeader and a
 * DrawableHolder from that scope and passing both to its constructor; the FenceState argument is
 * never read.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope

object ButtonFactory : Lambda<MyFinancesLinkButton>(2), Function2<Scope, FenceState, MyFinancesLinkButton> {
    private var phase: Int = 1
    private var tock: Int = 0

    // Counter checks; the faulting branch is never reached.
    init {
        tock = phase + 43
        tock = tock % 128
    }

    override fun invoke(host: Scope, state: FenceState): MyFinancesLinkButton {
        // Both lookups pass no qualifier and no parameters, so the scope's default binding for
        // each class is used.
        val header = host.get<ItauFloatHeader>(Reflection.getOrCreateKotlinClass(ItauFloatHeader::class.java), null, null)
        val drawable = host.get<DrawableHolder>(Reflection.getOrCreateKotlinClass(DrawableHolder::class.java), null, null)
        val linkButton = MyFinancesLinkButton(header, drawable)

        phase = tock + 17
        phase = phase % 128
        if (phase % 2 == 0) {
            val cfg = 8 / 0
        }

        return linkButton

    }
}

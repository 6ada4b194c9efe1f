/*
 * A Koin definition lambda that builds AttendanceAlert. invoke casts its two arguments to Scope
 * and ParametersHolder and passes them to create. create resolves an AttendanceAlertSource, a
 * TransactionCardView_ and a ProductCard from the scope and passes them to the AttendanceAlert
 * constructor in that order. Its single instance is the definition AttendanceChannelFaq registers
 * as a factory, so this runs on every AttendanceAlert lookup.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class XorStringDecoder private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun create(scope: Scope, parameters: ParametersHolder): AttendanceAlert {
        val qualifier: FenceUpdateRequest.Builder? = null
        val parametersProvider: Function0<*>? = null
        // Each lookup is by Kotlin class with no qualifier and no parameters, and the incoming
        // ParametersHolder is not forwarded. Koin raises an error if any of the three types has no
        // definition in the scope.
        val limit = scope.get<AttendanceAlertSource>(Reflection.getOrCreateKotlinClass(AttendanceAlertSource::class.java), qualifier, parametersProvider)
        val view = scope.get<TransactionCardView_>(Reflection.getOrCreateKotlinClass(TransactionCardView_::class.java), qualifier, parametersProvider)
        val card = scope.get<ProductCard>(Reflection.getOrCreateKotlinClass(ProductCard::class.java), qualifier, parametersProvider)

        val alert = AttendanceAlert(limit, view, card)
        // With branchState at 100 after init, step is 181, which is odd, so the alert returns at
        // the first return.
        val step = branchState + 81
        branchCounter = step % 128
        if (step % 2 != 0) {
            return alert
        }
        val length = (null as Array<Any?>?)!!.size
        return alert
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = branchState + 77
        branchCounter = step % 128
        // The casts throw ClassCastException if Koin passes anything other than a Scope and a
        // ParametersHolder.
        val alert = create(p1 as Scope, p2 as ParametersHolder)
        val nextStep = branchState + 71
        branchCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            return alert
        }
        val quotient = 97 / 0
        return alert
    }

    companion object {
        // Counters that drive the branch predicates above
        private var branchCounter = 1
        private var branchState = 0

        @JvmField
        val instance = XorStringDecoder()

        /**
         * Sets branchState to (1 + 99) % 128 = 100. That sum is even, so the guarded block is
         * skipped.
         */
        init {
            val step = branchCounter + 99
            branchState = step % 128
            if (step % 2 != 0) {
                val length = (null as Array<Any?>?)!!.size
            }
        }
    }
}

package o

import o.`FenceUpdateRequest$Builder`
import o.`in`
import o.getCurrentState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class XorStringDecoder private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun create(scope: `in`, parameters: getCurrentState): AttendanceAlert {
        val qualifier: `FenceUpdateRequest$Builder`? = null
        val parametersProvider: Function0<*>? = null
        val limit = scope.GradientDnsDTO(Reflection.getOrCreateKotlinClass(AttendanceAlertSource::class.java),
            qualifier, parametersProvider) as AttendanceAlertSource
        val view = scope.GradientDnsDTO(Reflection.getOrCreateKotlinClass(TransactionCardView_::class.java),
            qualifier, parametersProvider) as TransactionCardView_
        val card = scope.GradientDnsDTO(Reflection.getOrCreateKotlinClass(ProductCard::class.java),
            qualifier, parametersProvider) as ProductCard

        val alert = AttendanceAlert(limit, view, card)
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
        val alert = create(p1 as `in`, p2 as getCurrentState)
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

        init {
            val step = branchCounter + 99
            branchState = step % 128
            if (step % 2 != 0) {
                val length = (null as Array<Any?>?)!!.size
            }
        }
    }
}

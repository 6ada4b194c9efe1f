/*
 * Provides the Koin definition that resolves a FenceService from the scope and wraps it in a
 * BodyIuppRequest, plus helpers that map raw fields, a Contact or a User into RechargeModel and
 * CardRequest objects. Koin calls invoke, which casts its arguments and delegates to build. Both
 * companion counters are shared by every call and rewritten on each pass, so the parity checks
 * depend on the calls made before.
 */
package o

import br.com.daldadex.pf.api.model.Contact
import br.com.daldadex.pf.model.RechargeModel
import br.com.daldadex.pf.model.User
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
/**
 * İstek oluşturucu (factory) — [BodyIuppRequest] üretir.
 */
internal class RequestFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    companion object {
        // Control-flow counters; their parity decides whether a trap branch runs.
        private var opaqueCounter = 1
        private var opaqueState = 0

        /**
         * Shared instance that RewardProgram registers as the BodyIuppRequest definition.
         */
        val instance = RequestFactory()

        /**
         * Runs once when the class loads: 1 + 91 = 92, so opaqueState starts at 92.
         */
        init {
            val i = opaqueCounter + 91
            opaqueState = i % 128
        }
    }

    fun build(event: Scope, state: ParametersHolder): BodyIuppRequest {
        val builder: FenceUpdateRequest.Builder? = null
        val listener: Function0<*>? = null
        val service = event.get<FenceService>(Reflection.getOrCreateKotlinClass(FenceService::class.java), builder, listener)
        val request = BodyIuppRequest(service)
        val i = opaqueCounter + 51
        opaqueState = i % 128
        // An even sum returns at once; an odd one reaches a null dereference that throws
        // NullPointerException.
        if (i % 2 == 0) {
            return request
        }
        (null as RequestFactory?)!!.superHashCode()
        return request
    }

    override fun invoke(event: Any?, state: Any?): Any? {
        // On a first call opaqueState is 92, so i is 175, opaqueCounter becomes 47 and trapped is
        // false; build then sees 47 + 51 = 98 and returns early.
        val i = opaqueState + 83
        opaqueCounter = i % 128
        val trapped = i % 2 == 0
        val request = build(event as Scope, state as ParametersHolder)
        if (trapped) {
            (null as Array<Any>?)!!.size
        }
        val i3 = opaqueCounter + 85
        opaqueState = i3 % 128
        return request
    }

    private fun superHashCode(): Int = super.hashCode()

    fun createRecharge(isAgency: Boolean, phoneNumber: String, cellPhoneAreaCodeNumber: String, value: String, appType: String): RechargeModel {
        return RechargeModel(cellPhoneAreaCodeNumber, phoneNumber, value, appType, isAgency)
    }

    fun createRechargeFromContact(contact: Contact): RechargeModel {
        // Area code and number are joined with no separator, and the flag passed last is false.
        return RechargeModel(contact.getAreaCode() + contact.getNumber(), contact.getName(), contact.getOperatorId(), contact.getOperatorName(), false)
    }

    fun createCardRequest(user: User, productName: String, operationType: String, cardBrandName: String, record: String): CardRequest {
        // The cpf and movement id are both derived from operationType through DeepLinkHandler, not
        // from the user.
        val cpf = DeepLinkHandler.cpfOf(operationType)
        val movementId = DeepLinkHandler.movementIdOf(operationType)
        val cellPhoneNumberWithCode = user.getCellPhoneNumberWithCode()
        return CardRequest(cellPhoneNumberWithCode, user.getAccount(), user.getAgency(), cpf, movementId, cardBrandName, record, productName)
    }
}

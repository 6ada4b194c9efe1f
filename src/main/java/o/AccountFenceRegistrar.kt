package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.definition.Kind

object AccountFenceRegistrar : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun register(module: DefinitionModule) {
        val personListener: Function2<Any?, Any?, Any?> = PersonResolver
        val qualifier: FenceUpdateRequest.Builder? = null
        val personOptions = module.options(false, false)
        val personFactory = DefinitionFactory
        val personScope = module.rootQualifier()
        val personSecondaryTypes: List<Nothing> = emptyList()
        val personType = Reflection.getOrCreateKotlinClass(PixInfoPerson::class.java)
        val personKind = Kind.Singleton
        val personDefinition = BeaconFence(personScope, personType, qualifier, personListener, personKind,
            personSecondaryTypes, personOptions)
        DefinitionSets.addDefinition(module.definitions(), personDefinition)

        val callbackListener: Function2<Any?, Any?, Any?> = ListenerResolver
        val callbackOptions = module.options(false, false)
        val callbackFactory = DefinitionFactory
        val callbackScope = module.rootQualifier()
        val callbackSecondaryTypes: List<Nothing> = emptyList()
        val callbackType = Reflection.getOrCreateKotlinClass(Callback::class.java)
        val callbackKind = Kind.Singleton
        val callbackDefinition = BeaconFence(callbackScope, callbackType, qualifier, callbackListener, callbackKind,
            callbackSecondaryTypes, callbackOptions)
        DefinitionSets.addDefinition(module.definitions(), callbackDefinition)

        val accountListener: Function2<Any?, Any?, Any?> = AccountDataFactory
        val accountOptions = module.options(false, false)
        val accountFactory = DefinitionFactory
        val accountScope = module.rootQualifier()
        val accountSecondaryTypes: List<Nothing> = emptyList()
        val accountType = Reflection.getOrCreateKotlinClass(AccountData::class.java)
        val accountKind = Kind.Singleton
        val accountDefinition = BeaconFence(accountScope, accountType, qualifier, accountListener, accountKind,
            accountSecondaryTypes, accountOptions)
        DefinitionSets.addDefinition(module.definitions(), accountDefinition)
    }

    override fun invoke(o1: Any?): Any? {
        register(o1 as DefinitionModule)
        return Unit
    }
}

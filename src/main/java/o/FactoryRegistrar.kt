package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

// Declares the module: one factory definition per use case, each resolved through its factory object.
object FactoryRegistrar : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        registerDefinitions(p1 as Module)
        return Unit.VALUE
    }

    fun registerDefinitions(module: Module) {
        val listener: Function2<*, *, *> = RememberBalanceFactory
        val options = module.createOptions(false)
        val qualifier = module.rootQualifier()
        val type = Reflection.getOrCreateKotlinClass(RememberToShowBalance::class.java)
        val definition = DependencyDefinition(qualifier, type, null, listener, Kind.Factory, emptyList(), options)
        addDefinition(module.definitionSet(), definition)

        val listener2: Function2<*, *, *> = BalanceValueFactory
        val options2 = module.createOptions(false)
        val qualifier2 = module.rootQualifier()
        val type2 = Reflection.getOrCreateKotlinClass(BalanceValue::class.java)
        val definition2 = DependencyDefinition(qualifier2, type2, null, listener2, Kind.Factory, emptyList(), options2)
        addDefinition(module.definitionSet(), definition2)

        val listener3: Function2<*, *, *> = AccountBalanceFactory
        val options3 = module.createOptions(false)
        val qualifier3 = module.rootQualifier()
        val type3 = Reflection.getOrCreateKotlinClass(AccountBalance::class.java)
        val definition3 = DependencyDefinition(qualifier3, type3, null, listener3, Kind.Factory, emptyList(), options3)
        addDefinition(module.definitionSet(), definition3)

        val listener4: Function2<*, *, *> = LisValueFactory
        val options4 = module.createOptions(false)
        val qualifier4 = module.rootQualifier()
        val type4 = Reflection.getOrCreateKotlinClass(LisValue::class.java)
        val definition4 = DependencyDefinition(qualifier4, type4, null, listener4, Kind.Factory, emptyList(), options4)
        addDefinition(module.definitionSet(), definition4)

        val listener5: Function2<*, *, *> = LisResponseFactory
        val options5 = module.createOptions(false)
        val qualifier5 = module.rootQualifier()
        val type5 = Reflection.getOrCreateKotlinClass(LisResponseValue::class.java)
        val definition5 = DependencyDefinition(qualifier5, type5, null, listener5, Kind.Factory, emptyList(), options5)
        addDefinition(module.definitionSet(), definition5)

        val listener6: Function2<*, *, *> = MapperInstanceFactory
        val options6 = module.createOptions(false)
        val qualifier6 = module.rootQualifier()
        val type6 = Reflection.getOrCreateKotlinClass(InstanceMapper::class.java)
        val definition6 = DependencyDefinition(qualifier6, type6, null, listener6, Kind.Factory, emptyList(), options6)
        addDefinition(module.definitionSet(), definition6)

        val listener7: Function2<*, *, *> = BalanceAccountFactory
        val options7 = module.createOptions(false)
        val qualifier7 = module.rootQualifier()
        val type7 = Reflection.getOrCreateKotlinClass(BalanceAccount::class.java)
        val definition7 = DependencyDefinition(qualifier7, type7, null, listener7, Kind.Factory, emptyList(), options7)
        addDefinition(module.definitionSet(), definition7)

        val listener8: Function2<*, *, *> = BalanceAndLisResolver
        val options8 = module.createOptions(false)
        val qualifier8 = module.rootQualifier()
        val type8 = Reflection.getOrCreateKotlinClass(BalanceAndLisSetup::class.java)
        val definition8 = DependencyDefinition(qualifier8, type8, null, listener8, Kind.Factory, emptyList(), options8)
        addDefinition(module.definitionSet(), definition8)

        val listener9: Function2<*, *, *> = LastMinuteBalanceFactory
        val options9 = module.createOptions(false)
        val qualifier9 = module.rootQualifier()
        val type9 = Reflection.getOrCreateKotlinClass(LastMinuteBalanceLoad::class.java)
        val definition9 = DependencyDefinition(qualifier9, type9, null, listener9, Kind.Factory, emptyList(), options9)
        addDefinition(module.definitionSet(), definition9)

        val listener10: Function2<*, *, *> = BalanceAndLisFactory
        val options10 = module.createOptions(false)
        val qualifier10 = module.rootQualifier()
        val type10 = Reflection.getOrCreateKotlinClass(DefaultBalanceAndLisSetup::class.java)
        val definition10 = DependencyDefinition(qualifier10, type10, null, listener10, Kind.Factory, emptyList(), options10)
        addDefinition(module.definitionSet(), definition10)
    }
}

package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind

val userModule: Module = module(false, UserModuleDeclaration)

val passwordModule: Module = module(false, PasswordModuleDeclaration)

val emailModule: Module = module(false, EmailModuleDeclaration)

val allModules: List<Module> = listOf(emailModule, passwordModule, userModule)

// Registers the account info factory and the journey user view model.
private object UserModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        declare(p1 as Module)
        return Unit
    }

    fun declare(module: Module) {
        val options = module.GradientCard1(false)
        val scopeQualifier = module.CardSelected()
        val primaryType = Reflection.getOrCreateKotlinClass(AccountInfo::class.java)
        val kind = Kind.Factory
        val definition = BeaconFence<AccountInfo>(scopeQualifier, primaryType, null, AccountInfoFactory, kind, emptyList(), options)
        getPreviousState.Data(module.GradientCard1(), definition)

        val userOptions = module.GradientCard1(false)
        val userScopeQualifier = module.CardSelected()
        val userPrimaryType = Reflection.getOrCreateKotlinClass(JourneyUser::class.java)
        val userKind = Kind.Factory
        val userDefinition = BeaconFence<JourneyUser>(userScopeQualifier, userPrimaryType, null, UserViewModelFactory, userKind, emptyList(), userOptions)
        getPreviousState.Data(module.GradientCard1(), userDefinition)
        queryFences.Data(userDefinition)
    }
}

// Registers the factories of both password classes.
private object PasswordModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        declare(p1 as Module)
        return Unit
    }

    fun declare(module: Module) {
        val options = module.GradientCard1(false)
        val scopeQualifier = module.CardSelected()
        val primaryType = Reflection.getOrCreateKotlinClass(PasswordRepository::class.java)
        val kind = Kind.Factory
        val definition = BeaconFence<PasswordRepository>(scopeQualifier, primaryType, null, PasswordFactory, kind, emptyList(), options)
        getPreviousState.Data(module.GradientCard1(), definition)

        val providerOptions = module.GradientCard1(false)
        val providerScopeQualifier = module.CardSelected()
        val providerPrimaryType = Reflection.getOrCreateKotlinClass(PasswordProvider::class.java)
        val providerKind = Kind.Factory
        val providerDefinition = BeaconFence<PasswordProvider>(providerScopeQualifier, providerPrimaryType, null, PasswordProviderFactory, providerKind, emptyList(), providerOptions)
        getPreviousState.Data(module.GradientCard1(), providerDefinition)
    }
}

// Registers the e-mail API as a single instance.
private object EmailModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        declare(p1 as Module)
        return Unit
    }

    fun declare(module: Module) {
        val options = module.GradientCard1(false, false)
        val scopeQualifier = module.CardSelected()
        val primaryType = Reflection.getOrCreateKotlinClass(EmailApi::class.java)
        val kind = Kind.Singleton
        val definition = BeaconFence<EmailApi>(scopeQualifier, primaryType, null, EmailSingleFactory, kind, emptyList(), options)
        getPreviousState.Data(module.GradientCard1(), definition)
    }
}

package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.registry.ScopeRegistry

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
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        val primaryType = Reflection.getOrCreateKotlinClass(AccountInfo::class.java)
        val kind = Kind.Factory
        val definition = BeanDefinition<AccountInfo>(scopeQualifier, primaryType, null, AccountInfoFactory, kind, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(definition))

        val userScopeQualifier = ScopeRegistry.rootScopeQualifier
        val userPrimaryType = Reflection.getOrCreateKotlinClass(JourneyUser::class.java)
        val userKind = Kind.Factory
        val userDefinition = BeanDefinition<JourneyUser>(userScopeQualifier, userPrimaryType, null, UserViewModelFactory, userKind, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(userDefinition))
    }
}

// Registers the factories of both password classes.
private object PasswordModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        declare(p1 as Module)
        return Unit
    }

    fun declare(module: Module) {
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        val primaryType = Reflection.getOrCreateKotlinClass(PasswordRepository::class.java)
        val kind = Kind.Factory
        val definition = BeanDefinition<PasswordRepository>(scopeQualifier, primaryType, null, PasswordFactory, kind, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(definition))

        val providerScopeQualifier = ScopeRegistry.rootScopeQualifier
        val providerPrimaryType = Reflection.getOrCreateKotlinClass(PasswordProvider::class.java)
        val providerKind = Kind.Factory
        val providerDefinition = BeanDefinition<PasswordProvider>(providerScopeQualifier, providerPrimaryType, null, PasswordProviderFactory, providerKind, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(providerDefinition))
    }
}

// Registers the e-mail API as a single instance.
private object EmailModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        declare(p1 as Module)
        return Unit
    }

    fun declare(module: Module) {
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        val primaryType = Reflection.getOrCreateKotlinClass(EmailApi::class.java)
        val kind = Kind.Singleton
        val definition = BeanDefinition<EmailApi>(scopeQualifier, primaryType, null, EmailSingleFactory, kind, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(definition))
    }
}

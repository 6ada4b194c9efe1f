/*
 * Builds three Koin modules. emailModule declares EmailApi once as a single, passwordModule
 * declares the two password classes as factories, and userModule declares AccountInfo and
 * JourneyUser as factories. allModules gathers them so they can be loaded together. JourneyUser's
 * factory resolves the password classes, and they resolve EmailApi, so userModule depends on the
 * other two modules being loaded.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.module

val userModule: Module = module(false) { UserModuleDeclaration(this) }

val passwordModule: Module = module(false) { PasswordModuleDeclaration(this) }

val emailModule: Module = module(false) { EmailModuleDeclaration(this) }

val allModules: List<Module> = listOf(emailModule, passwordModule, userModule)

// Registers the account info factory and the journey user view model.
private object UserModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        declare(p1 as Module)
        return Unit
    }

    fun declare(module: Module) {
        module.factory<AccountInfo>(null, AccountInfoFactory)

        module.factory<JourneyUser>(null, UserViewModelFactory)
    }
}

// Registers the factories of both password classes.
private object PasswordModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        declare(p1 as Module)
        return Unit
    }

    fun declare(module: Module) {
        module.factory<PasswordRepository>(null, PasswordFactory)

        module.factory<PasswordProvider>(null, PasswordProviderFactory)
    }
}

// Registers the e-mail API as a single instance.
private object EmailModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        declare(p1 as Module)
        return Unit
    }

    fun declare(module: Module) {
        // Because createdAtStart is false, the EmailApi is built on its first resolution and is
        // then reused by every later lookup.
        module.single<EmailApi>(null, false, EmailSingleFactory)
    }
}

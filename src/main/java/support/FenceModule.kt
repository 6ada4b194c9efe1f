/*
 * Declares a Koin module with two singletons: a FenceProvider that reports the current user's id,
 * and a FenceBuilder built from that provider. Koin calls ModuleDeclaration to register both
 * factories, and each factory resolves its dependencies from the scope it is given.
 */
package support

import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest
import br.com.daldadex.pf.CustomApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition

object FenceModule {

    /**
     * Built once when FenceModule is first accessed; getFenceUpdate returns this same instance on
     * every call.
     */
    private val fenceUpdate: Module =
        module(false) { ModuleDeclaration.invoke(this) }

    @JvmStatic
    fun getFenceUpdate(): Module = fenceUpdate

    class CurrentUserFenceProvider internal constructor(private val event: Scope) : FenceProvider() {
        /**
         * CustomApplication is looked up on every call, so the id belongs to whoever is the
         * current user at that moment; returns null when currentUser() gives null.
         */
        override fun userId(): String? {
            val builder: FenceUpdateRequest.Builder? = null
            val listener: ParametersDefinition? = null
            val user = (event.get<CustomApplication>(
                CustomApplication::class,
                builder,
                listener
            ) as CustomApplication).currentUser()
            return user?.getId()
        }
    }

    internal object FenceBuilderFactory : Lambda<FenceBuilder>(2), Function2<Scope, ParametersHolder, FenceBuilder> {

        /**
         * The FenceProvider comes from the same scope, so under this module's declarations the
         * builder gets the single CurrentUserFenceProvider.
         */
        fun create(event: Scope, state: ParametersHolder): FenceBuilder {
            val builder: FenceUpdateRequest.Builder? = null
            val listener: ParametersDefinition? = null
            val `object` = event.get<FenceProvider?>(
                FenceProvider::class,
                builder,
                listener
            )
            return FenceBuilder(`object` as FenceProvider?)
        }

        override fun invoke(p1: Scope, p2: ParametersHolder): FenceBuilder {
            return create(p1, p2)
        }
    }

    internal object FenceProviderFactory : Lambda<FenceProvider>(2), Function2<Scope, ParametersHolder, FenceProvider> {

        override fun invoke(p1: Scope, p2: ParametersHolder): FenceProvider {
            return create(p1, p2)
        }

        /**
         * Only the scope is stored, so the user lookup waits until userId() is called.
         */
        fun create(event: Scope, state: ParametersHolder): FenceProvider {
            return CurrentUserFenceProvider(event)
        }
    }

    internal object ModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {

        /**
         * The argument must be a Module or the cast throws.
         */
        override fun invoke(p1: Any?): Any {
            declare(p1 as Module)
            return Unit
        }

        /**
         * Both are singles with a null qualifier, so each is created at most once per Koin
         * context.
         */
        fun declare(grad: Module) {
            val nova1: Function2<Scope, ParametersHolder, FenceProvider> = FenceProviderFactory
            val qualifier: FenceUpdateRequest.Builder? = null
            grad.single<FenceProvider>(qualifier, false, nova1)
            val nova2: Function2<Scope, ParametersHolder, FenceBuilder> = FenceBuilderFactory
            grad.single<FenceBuilder>(qualifier, false, nova2)
        }
    }
}

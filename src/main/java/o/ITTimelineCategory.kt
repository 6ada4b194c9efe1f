/*
 * Acts as the orchestrator entry point. initialize takes any Context, switches to its application
 * context, initializes and then starts the injector, and finally calls setUp on the event
 * forwarder. The Context and the forwarder are looked up through getKoin() on first use and
 * cached. The scope comes from ScopeProvider. start reads that Koin-held Context to build and
 * launch IuppOrchestratorActivity with the given string, so Koin must already hold a Context
 * binding when start is called.
 */
package o

import android.content.Context
import android.view.ViewConfiguration
import br.com.daldadex.iupp_orchestrator.ui.activity.IuppOrchestratorActivity
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import org.koin.core.Koin

class ITTimelineCategory(private val dependenceInjector: OrchestratorDependenceInjector) : Orchestrator, getBalances {
    /**
     * Filled on the first call to context(). SYNCHRONIZED means concurrent first calls share one
     * lookup and every later call gets the same instance.
     */
    private val contextLazy: Lazy<Any?>
    private val forwarderLazy: Lazy<Any?>
    private val scopeLazy: Lazy<Any?>


    init {
        Intrinsics.checkNotNull(dependenceInjector, "orchestratorDependenceInjector")

        // significa que inicializo quando for chamado!
        this.contextLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            this.getKoin().GradientCard1().CardSelected().GradientDnsDTO(Reflection.getOrCreateKotlinClass(Context::class.java), null, null)
        }

        this.forwarderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            this.getKoin().GradientCard1().CardSelected().GradientDnsDTO(Reflection.getOrCreateKotlinClass(EventForwarder::class.java), null, null)
        }
        // The default lazy mode is also synchronized. Unlike the other two, this value comes from
        // ScopeProvider, not from Koin.
        this.scopeLazy = lazy {
            ScopeProvider.provide()
        }
    }

    override fun getKoin(): Koin = super.getKoin()

    /**
     * Runs the callback at once on the calling thread. Because the lazy caches its value, every
     * call receives the same scope instance.
     */
    override fun withScope(scope: Function1<in OrchestratorScope, Unit>) {
        Intrinsics.checkNotNull(scope, "scope")
        scope.invoke(orchestratorScope())
    }

    override fun start(s: String) {
        Intrinsics.checkNotNull(s, (decode(CharArray(0), (ViewConfiguration.getJumpTapTimeout() shr 16) + 2371) as java.lang.String).intern())
        // The same cached Context both builds the intent and launches the activity.
        this.context().startActivity(IuppOrchestratorActivity.createIntent(context(), s))
    }

    override fun initialize(contextOwner: Context) {
        Intrinsics.checkNotNull(contextOwner, "contextOwner")
        this.setUp(contextOwner)
    }


    private fun setUpForwarder() {
        this.eventForwarder().setUp()
    }

    /**
     * The application context is used so the injector never keeps the caller's Activity. Injector
     * setup runs first, and the forwarder is only resolved from Koin afterwards, when
     * setUpForwarder first reads it.
     */
    private fun setUp(contextOwner: Context) {
        val context = contextOwner.applicationContext
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext")
        this.initializeInjector(context)
        this.setUpForwarder()
    }

    private fun initializeInjector(ownerContext: Context) {
        this.dependenceInjector.initialize(ownerContext)
        this.dependenceInjector.start()
    }

    /**
     * These casts are not checked by the compiler. If the bound type is wrong, a
     * ClassCastException is thrown on first use.
     */
    private fun orchestratorScope(): OrchestratorScope = this.scopeLazy.GradientDnsDTO() as OrchestratorScope

    private fun context(): Context = this.contextLazy.GradientDnsDTO() as Context

    private fun eventForwarder(): EventForwarder = this.forwarderLazy.GradientDnsDTO() as EventForwarder
    companion object {

        private const val DECODE_KEY: Long = -4549953432520605149L

        // decodifica os caracteres com a chave informada
        private fun decode(chars: CharArray, key: Int): String {
            val decoded = CharArray(chars.size)
            for (index in chars.indices) {
                decoded[index] = ((chars[index].code xor (index * key)).toLong() xor DECODE_KEY).toInt().toChar()
            }
            return String(decoded)
        }
    }
}

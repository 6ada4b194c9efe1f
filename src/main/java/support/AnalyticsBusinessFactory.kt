/*
 * Supplies new AnalyticsBusiness objects through Dagger's Factory interface, building one from the
 * ValueProvider's value on each request. The nested LimitManagerDaggerInjector keeps a single
 * component. ComponentBuilder.build hands the builder to inject, which builds DataModule and
 * ListenerModule from the builder's fields and stores the result. getComponent can only be called
 * after build has run at least once, because reading the unset lateinit component throws
 * UninitializedPropertyAccessException. Each method also sets entries in a per-class boolean flag
 * array, which is fetched on first use and cached.
 */
package support

import br.com.daldadex.pelvetia.di.module.DataModule
import dagger.internal.Factory

class AnalyticsBusinessFactory(private val model: ValueProvider<AnalyticsSource>) : Factory<Any>  {
  init {
      probes[0] = true
  }

  override fun get(): Any {
    val `$jacocoData` = probes
    // Returns the same object createIndicator gives, typed as Any to match Factory<Any>.
    return createIndicator()
        .also {
            `$jacocoData`[4] = true
        }
  }

  /**
   * Each call reads model.get() again and wraps the value in a new AnalyticsBusiness, so no
   * instance is reused.
   */
  fun createIndicator(): AnalyticsBusiness {
    val `$jacocoData` = probes
    return AnalyticsBusiness(model.get())
            .also {
            `$jacocoData`[1] = true
        }
  }

    companion object {
        @JvmStatic
        fun create(model: ValueProvider<AnalyticsSource>): AnalyticsBusinessFactory {
            val `$jacocoData` = probes
            return AnalyticsBusinessFactory(model).also {
                `$jacocoData`[2] = true
            }
        }

        @Transient
        private var probeData: BooleanArray? = null

        // Coverage probes, fetched on first use.
        private val probes: BooleanArray
            get() = probeData ?: CoverageProbes.getProbes(
                7957662734770913105L, "br/com/daldadex/pelvetia/business/AnalyticsBusiness_Factory", 5)
                .also { probeData = it }
    }

    object LimitManagerDaggerInjector {
        @Transient
        private var probeData: BooleanArray? = null

        private val probes: BooleanArray
            get() = probeData ?: CoverageProbes.getProbes(
                8103930814276993927L, "br/com/daldadex/pelvetia/di/LimitManagerDaggerInjector", 17)
                .also { probeData = it }

        /**
         * lateinit with no default, assigned only in injectInto; a second build replaces the
         * earlier component.
         */
        private lateinit var component: PelveTiaComponent

        init {
            probes[14] = true
        }

        /**
         * Private but still reachable from ComponentBuilder, because ComponentBuilder is nested
         * inside this object.
         */
        private fun inject(builder: ComponentBuilder) {
            val `$jacocoData` = probes
            injectInto(builder)
            `$jacocoData`[16] = true
        }

    private fun injectInto(builder: ComponentBuilder) {
        val `$jacocoData` = probes
        // The builder's apiKey, tokenStatus and analyticsDataStorage go into DataModule, and its
        // two listeners go into ListenerModule, before build creates the component.
        component = DaggerPelveTiaComponent.builder()
            .dataModule(
                DataModule(
                builder.apiKey,
                builder.tokenStatus,
                builder.analyticsDataStorage
            )
            )
            .listenerModule(
                br.com.daldadex.pelvetia.di.module.ListenerModule(
                builder.pelveTiaOnStartListener,
                builder.pfIntegrationListener
            )
            )
                .also {
            `$jacocoData`[9] = true
        }
            .build()
        `$jacocoData`[10] = true
    }

    fun getComponent(): PelveTiaComponent {
        val `$jacocoData` = probes
        // Both branches only set a flag, so this check does not guard the read below, which throws
        // if build has not run yet.
        if (::component.isInitialized) {
            `$jacocoData`[11] = true
        } else {
            `$jacocoData`[12] = true
        }
        return component
            .also {
            `$jacocoData`[13] = true
        }
    }

        /**
         * pelveTiaOnStartListener has a default but sits before parameters that have none, so a
         * caller who wants the default has to pass the later arguments by name.
         */
        class ComponentBuilder(
            val apiKey: ApiKeyProvider, val tokenStatus: TokenStatus,
            pelveTiaOnStartListener: PelveTiaOnStartListener = DefaultOnStartListener(),
            val analyticsDataStorage: AnalyticsDataStorage, val pfIntegrationListener: PfIntegrationListener
        ) {
            var pelveTiaOnStartListener = pelveTiaOnStartListener
                private set

            init {
                val `$jacocoData` = probes
                `$jacocoData`[12] = true
                `$jacocoData`[13] = true
            }

            /**
             * Replaces the listener and returns the same builder for chaining; it only affects the
             * component if called before build.
             */
            fun withPage(pelveTiaOnStartListener: PelveTiaOnStartListener) = apply {
                val `$jacocoData` = probes
                this.pelveTiaOnStartListener = pelveTiaOnStartListener
                `$jacocoData`[0] = true
            }

            /**
             * Returns Unit; callers get the built component from
             * LimitManagerDaggerInjector.getComponent afterwards.
             */
            fun build() {
                val `$jacocoData` = probes
                LimitManagerDaggerInjector.inject(this@ComponentBuilder)
                `$jacocoData`[1] = true
            }

                companion object {
                @Transient
                private var probeData: BooleanArray? = null

                private val probes: BooleanArray
                    get() = probeData ?: CoverageProbes.getProbes(
                        381070286717192819L, "br/com/daldadex/pelvetia/di/LimitManagerDaggerInjector\$ComponentBuilder", 18)
                        .also { probeData = it }
            }
        }
    }

    interface ApiKeyProvider {
        fun getApiKey(): String
    }
}

/*
 * Holds the configuration built at startup and runs the setup steps in order: create the config,
 * run the runtime setup, plant a debug log tree when logging is enabled, then build, prepare and
 * launch the service with the config's identifier.
 */
package support

import timber.log.Timber
import android.content.Context

object OldPositionStore {
    private var config: InitConfig? = null

    /**
     * Returns null until initialize has run.
     */
    fun currentConfig(): InitConfig? = config

    fun initialize(
        initializer: Initializer,
        context: Context
    ) {
        config = initializer.createConfig()
        RuntimeSetup.run()
        if (BuildFlags.loggingEnabled) {
            Timber.plant(Timber.DebugTree())
        }
        // If the identifier is null, calling toString on the nullable result passes the text
        // "null" as the id.
        ServiceSetup.Builder().withContext(
            context
        ).withId(config?.identifier().toString()).build().prepare().launch()
    }

}

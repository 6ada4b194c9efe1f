/*
 * Builds one Koin module from DefaultFenceSetup.instance, with createdAtStart set to false.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

object ITokenQuestionsActivity {
    @JvmStatic
    val defaultFence: Module =
        module(false, DefaultFenceSetup.instance)
}

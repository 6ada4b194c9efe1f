/*
 * Koin module holding the MenuViewModel factory registered by MenuViewModelHolderCallback.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

object MenuViewModelHolder {

    val fenceBuilder: Module =
        module(false, MenuViewModelHolderCallback)
}

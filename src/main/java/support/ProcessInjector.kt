/*
 * Holds one process-wide Dependencies value in a companion object and builds a fresh
 * ProcessComponents graph from it for each fragment injection. attach or provide must run before
 * bindStartProcess or bindErrorManager, or the builder receives null.
 */
package support

import br.com.daldadex.itauparasempre.feature.errormanager.presentation.view.ErrorManagerFragment
import br.com.daldadex.itauparasempre.feature.startcomponent.presentation.view.StartProcessFragment

class ProcessInjector {
    companion object {

        private var card: ProcessModule.Dependencies? = null

        /**
         * Overwrites the stored value, so passing null clears it and the last call wins for every
         * later bind.
         */
        fun provide(card: ProcessModule.Dependencies?) {
            this.card = card
        }

        fun dependency() = card

        fun bindStartProcess(frag: StartProcessFragment) {
            ProcessComponents
                .builder()
                .dependencies(dependency())
                .build()
                .injectStartProcess(frag)
        }

        fun bindErrorManager(frag: ErrorManagerFragment) {
            ProcessComponents
                .builder()
                .dependencies(dependency())
                .build()
                .injectErrorManager(frag)
        }

        fun attach(dependency: ProcessModule.Dependencies) {
            provide(dependency)
        }
    }
}

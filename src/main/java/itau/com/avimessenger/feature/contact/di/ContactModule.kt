/*
 * Declares a ContactListener inside single, built from five resolved arguments, and a
 * ContactPresenter view model.
 */
package itau.com.avimessenger.feature.contact.di

import support.ContactListener
import support.ContactPresenter
import support.module
import support.viewModel

val contactModule = module {

    single {
        ContactListener(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // Both constructor arguments are resolved by type through get().
    viewModel { ContactPresenter(listener = get(), limit = get()) }

}

package itau.com.avimessenger.feature.feedback.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import support.CollectionItem
import support.EventSequence
import support.SensorGroup

val feedbackModule = module {
    // Dependency bindings of the feedback feature.
    // Unlike CollectionItem below, this binding is Single and needs no other binding, since
    // EventSequenceFactory ignores both of its arguments.
    single<EventSequence>(definition = EventSequenceFactory)

    // CollectionItemFactory resolves SensorGroup, so CollectionItem creation depends on this
    // binding.
    single<SensorGroup>(definition = SensorGroupFactory)

    // A new CollectionItem is created for every request; it is the only one of the three bound
    // as a view model.
    viewModel<CollectionItem>(definition = CollectionItemFactory)
}

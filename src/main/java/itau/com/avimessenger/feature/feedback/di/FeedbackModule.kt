package itau.com.avimessenger.feature.feedback.di

import support.Binding
import support.BindingKind
import support.CollectionItem
import support.EventSequence
import support.SensorGroup
import support.addBinding
import support.createModule
import support.markAsViewModel

val feedbackModule = createModule {
    // Dependency bindings of the feedback feature.
    val eventSequenceOptions = createOptions(false, false)
    // Unlike CollectionItem below, this binding is Single and needs no other binding, since
    // EventSequenceFactory ignores both of its arguments.
    val eventSequenceBinding = Binding(scopeQualifier(), EventSequence::class, null, EventSequenceFactory,
            BindingKind.Single, emptyList(), eventSequenceOptions)
    addBinding(bindings(), eventSequenceBinding)

    val sensorGroupOptions = createOptions(false, false)
    // CollectionItemFactory resolves SensorGroup, so CollectionItem creation depends on this
    // binding.
    val sensorGroupBinding = Binding(scopeQualifier(), SensorGroup::class, null, SensorGroupFactory,
            BindingKind.Single, emptyList(), sensorGroupOptions)
    addBinding(bindings(), sensorGroupBinding)

    // A new CollectionItem is created for every request.
    val collectionItemOptions = createOptions(false)
    val collectionItemBinding = Binding(scopeQualifier(), CollectionItem::class, null, CollectionItemFactory,
            BindingKind.Factory, emptyList(), collectionItemOptions)
    addBinding(bindings(), collectionItemBinding)
    // The binding is added first and then flagged; it is the only one of the three marked as a
    // view model.
    markAsViewModel(collectionItemBinding)
}

package o

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The details screen's view model, declared as a Koin view model (DetailsViewModelModuleBody, built
 * over the application and the [DetailsInteractor] by FragmentManagerBindingDefinition). No caller
 * reads a member of it.
 */
class FragmentManagerBinding(
    application: Application,
    private val interactor: DetailsInteractor
) : AndroidViewModel(application)

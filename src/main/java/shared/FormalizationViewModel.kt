package shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/** The view model of a formalization screen: BaseFormalizationActivity follows its state to show or hide progress. */
abstract class FormalizationViewModel : ViewModel() {

    abstract fun state(): LiveData<FormalizationState>
}

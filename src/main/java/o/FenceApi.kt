package o

import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KClass
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersHolder

/**
 * Resolves a view model of [clazz] for this activity.
 *
 * @param qualifier - qualifier of the definition
 * @param owner - provides the owner of the view model store
 * @param clazz - class of the view model
 * @param parameter - provides the definition parameters
 * @return the view model
 */
fun <T : ViewModel> AppCompatActivity.getViewModel(
    qualifier: FenceUpdateRequest.Builder?,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameter: (() -> ParametersHolder)?,
): T = ViewModelResolver.resolve(ViewModelOwnerResolver.ownerOf(this), qualifier, owner, clazz, parameter)

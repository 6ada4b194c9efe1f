@file:JvmName("SnapshotApi")

package o

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersHolder

fun <T : ViewModel> Fragment.getViewModel(
    qualifier: FenceUpdateRequest.Builder?,
    owner: () -> ViewModelOwner, clazz: KClass<T>,
    parameters: (() -> ParametersHolder)?
): T = getDetectedActivity.GradientCard1(getStartServiceAction.CardSelected(this), qualifier, owner, clazz, parameters)

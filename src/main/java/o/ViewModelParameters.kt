package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * What it takes to get a view model out of a Koin scope: its class and qualifier, the parameters
 * its definition is given, and the store that keeps the instance for its owner.
 */
class ViewModelParameters<T : ViewModel>(
    val clazz: KClass<T>,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
    val store: ViewModelStore
)

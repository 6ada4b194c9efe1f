/*
 * When invoked, resolves a ScreenModel view model for the fragment. It delegates to ModelResolver
 * with the qualifier, both supplied functions and ScreenModel's Kotlin class.
 */
package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import androidx.lifecycle.ViewModel

class SnapshotProvider(private val fragment: Fragment,  private val builder: LookupQualifier,
                       private val listener: Function0<Any?>, private val listener1: Function0<Any?>) : Lambda<Any?>(0), Function0<Any?> {
    fun resolveModel(): ViewModel {
        return ModelResolver.resolve(fragment, builder,
                listener, Reflection.getOrCreateKotlinClass(ScreenModel::class.java),
                listener1)
    }
    override fun invoke() = resolveModel()
}

package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class SnapshotProvider(private val fragment: Fragment,  private val builder: LookupQualifier,
                       private val listener: NoArgCallable, private val listener1: NoArgCallable) : Lambda<Any?>(0), NoArgCallable {
    fun resolveModel(): BaseModel {
        return ModelResolver.resolve(fragment, builder,
                listener, ClassReferences.of(ScreenModel::class.java),
                listener1)
    }
    override fun invoke() = resolveModel()
}

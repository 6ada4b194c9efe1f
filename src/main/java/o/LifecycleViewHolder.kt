package o

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that is its own lifecycle owner, so that it can observe LiveData: its lifecycle is
 * resumed while the item view is attached to a window and falls back to created when it is
 * detached, which pauses its observers until the view comes back.
 */
abstract class LifecycleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    private val observers = HashMap<LiveData<*>, Observer<*>>()

    override val lifecycle: Lifecycle
        get() = registry

    init {
        registry.currentState = Lifecycle.State.CREATED
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                registry.currentState = Lifecycle.State.RESUMED
            }

            override fun onViewDetachedFromWindow(view: View) {
                registry.currentState = Lifecycle.State.CREATED
            }
        })
    }

    /**
     * Hands each value of [data] to [onChanged] while the holder is attached. Observing the same
     * LiveData again (as a rebind does) replaces the earlier observer.
     */
    protected fun <T> observe(data: LiveData<T>, onChanged: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val earlier = observers.remove(data) as Observer<T>?
        if (earlier != null) {
            data.removeObserver(earlier)
        }
        val observer = Observer<T> { value -> onChanged(value) }
        observers[data] = observer
        data.observe(this, observer)
    }
}

package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class PixLinkAwarenessAction(
    private val fragment: Fragment
) : DeviceCoresCollector(0), Producer {

    fun fetch(): ViewModelOwner {
        // Throws ClassCastException if the fragment does not implement ViewModelStoreOwner.
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }

    override fun invoke(): Any {
        return fetch()
    }
}

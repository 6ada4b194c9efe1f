/*
 * Holds the tooltip's load state for observers and supplies a listener that updates it. Callers
 * observe liveData, may reset it with setDefault, and pass the listener from getCallback to the
 * element being shown. onLoaded publishes Loaded and onFailed publishes Failed, while the other
 * callbacks only run the interface defaults. Until setDefault or a callback sets a value, liveData
 * holds none.
 */
package o

import androidx.lifecycle.MutableLiveData
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

class OpBTooltipViewModel : ViewModel() {

    private val _loadState = MutableLiveData<OpBTooltipLoadState>()
    val liveData: LiveData<OpBTooltipLoadState>
        get() = _loadState

    /**
     * Each call returns a new Callback bound to this view model, so any number of listeners write
     * to the same _loadState.
     */
    fun getCallback(): app.BusinessElementListener {
        return Callback(this)
    }

    fun setDefault() {
        // Assigning LiveData.value calls setValue, which must run on the main thread.
        _loadState.value = OpBTooltipLoadState.Initial
    }

    class Callback internal constructor(object_: OpBTooltipViewModel) : app.BusinessElementListener {

        private val object_: OpBTooltipViewModel

        override fun onClicked() {
            val step = flag + 85
            counter = step % 128
            super.onClicked()
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        override fun onClosed() {
            val step = flag + 87
            counter = step % 128
            super.onClosed()
            val step2 = counter + 123
            flag = step2 % 128
            if (step2 % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun onExceptionThrowed(throwable: Throwable) {
            val step = flag + 73
            counter = step % 128
            super.onExceptionThrowed(throwable)
            val step2 = flag + 117
            counter = step2 % 128
        }

        override fun onOpened() {
            val step = counter + 93
            flag = step % 128
            super.onOpened()
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val step2 = counter + 7
            flag = step2 % 128
            if (step2 % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun onStoriesClicked() {
            val step = counter + 101
            flag = step % 128
            super.onStoriesClicked()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun onLoaded(layout: FrameLayout?, position: Int) {
            val step = flag + 101
            counter = step % 128
            // Observers then see Loaded; the layout and position arguments are not used.
            object_._loadState.setValue(OpBTooltipLoadState.Loaded)
            val step2 = counter + 25
            flag = step2 % 128
        }

        override fun onFailed(title: ITBusinessElement) {
            val step = flag + 97
            counter = step % 128
            // The failing element is not passed on, so observers only learn that loading failed.
            object_._loadState.setValue(OpBTooltipLoadState.Failed)
            val step2 = flag + 41
            counter = step2 % 128
        }

        companion object {

            // Opaque counters; counter stays odd and flag even, so the throwing branches are not taken
            private var counter: Int
            private var flag: Int

            init {
                counter = 1
                flag = 0
            }
        }

        init {
            this.object_ = object_
        }
    }
}

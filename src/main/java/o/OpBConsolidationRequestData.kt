/*
 * Wraps two deferred computations as zero-argument lambdas that also implement ValueProvider, each
 * holding what it needs until invoke runs. CategoryProducer asks SnapshotApi.getViewModel for an
 * OpBCategory view model tied to a fragment. StatusCodesProducer turns a fragment into a
 * ViewModelOwner.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

public class OpBConsolidationRequestData {

  public class CategoryProducer : Lambda<ViewModel>, ValueProvider<ViewModel> {
    private val fragment: Fragment

    private val awarenessMessageCallback: FenceUpdateRequest.Builder

    private val eventListener: ValueProvider<*>

    private val codeListener: ValueProvider<*>

    /**
     * super(0) sets the lambda arity to zero, which matches invoke's empty parameter list.
     */
    public constructor(fragment: Fragment, awarenessMessageCallback: FenceUpdateRequest.Builder, eventListener: ValueProvider<*>, codeListener: ValueProvider<*>) : super(0) {
      this.fragment = fragment
      this.awarenessMessageCallback = awarenessMessageCallback
      this.eventListener = eventListener
      this.codeListener = codeListener
    }

    override fun invoke(): ViewModel {
      // The fragment, builder and both providers pass through unchanged; OpBCategory::class fixes
      // the type of view model requested.
      return SnapshotApi.getViewModel(fragment, awarenessMessageCallback, eventListener, OpBCategory::class, codeListener)
    }
  }

  public class StatusCodesProducer : Lambda<ViewModelOwner>, ValueProvider<ViewModelOwner> {
    private val fragment: Fragment

    public constructor(fragment: Fragment) : super(0) {
      this.fragment = fragment
    }

    override fun invoke(): ViewModelOwner {
      return ViewModelOwner.from(fragment)
    }
  }
}

/*
 * Base fragment that wires a subclass's view, view model and shimmer placeholder together once its
 * view exists. onViewCreated hides the keyboard, then calls the subclass hooks in a fixed order,
 * and finally subscribes to the timeline view model's messages and loading state. Level messages
 * are stored in level, and loading states toggle the shimmer.
 */
package o

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.facebook.shimmer.ShimmerFrameLayout

abstract class SetUpViewFragment : Fragment() {

    abstract fun bindView(view: View)
    abstract fun timelineViewModel(): TimelineViewModel?
    abstract fun shimmerLayout(): ShimmerFrameLayout?
    open fun showError(message: String) {
        print("showError")
    }

    open fun init() {
        print("init")
    }

    open fun initViewModel() {
        print("initViewModel")
    }

    open fun initObservers() {
        print("initObservers")
    }

    open fun sendPageView() {
        print("sendPageView")
    }

    var position: Int = 0
    var level: Int? = null

    /**
     * observeViewModel reads timelineViewModel(), so it runs after initViewModel; if the view
     * model or either stream is null, that subscription is skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyboardHider.hide(requireContext(), view)
        bindView(view)
        init()
        sendPageView()
        initViewModel()
        initObservers()
        observeViewModel()
        sendPageView()
    }

    private fun observeViewModel() {
        timelineViewModel()?.messages()?.observe(requireActivity()) { message ->
            handleMessage(this@SetUpViewFragment, message)
        }

        timelineViewModel()?.loadingState()?.observe(requireActivity()) {
            handleLoadingState(this@SetUpViewFragment, it)
        }
    }

    private fun showShimmer() {
        shimmerLayout()?.visibility = View.VISIBLE
        shimmerLayout()?.startShimmer()
    }

    private fun hideShimmer() {
        shimmerLayout()?.visibility = View.GONE
        shimmerLayout()?.stopShimmer()
    }

    /**
     * Only Level messages are handled; other MessageBase types are ignored.
     */
    private fun handleMessage(fragment: SetUpViewFragment, message: MessageBase) {
        if (message is MessageBase.Level) {
            fragment.level = message.level
        }
    }

    /**
     * Loaded hides and stops the shimmer, while Loading shows and starts it; a null
     * shimmerLayout() makes both do nothing.
     */
    private fun handleLoadingState(fragment: SetUpViewFragment, state: LoadingState) {
        if (state is LoadingState.Loaded) {
            fragment.hideShimmer()
        }
        else if (state is LoadingState.Loading) {
            fragment.showShimmer()
        }
    }
}

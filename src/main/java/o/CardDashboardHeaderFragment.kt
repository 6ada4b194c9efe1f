/*
 * Shows a loading placeholder for the card dashboard header: it inflates a shimmer layout, finds
 * its two shimmer containers once the view exists, makes them visible and starts their animation.
 * Both references live only as long as the view. onDestroyView stops the animations, drops the
 * references and clears the cache map, so later calls on them do nothing.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.facebook.shimmer.ShimmerFrameLayout

class CardDashboardHeaderFragment : Fragment() {

    private var cache: HashMap<*, *>? = null

    private var shimmerFrameLayout: ShimmerFrameLayout? = null
    private var shimmerFrameLayoutInvoice: ShimmerFrameLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.new_fragment_card_dashboard_header_shimmer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both lookups must succeed; a layout without either id throws here, before any shimmer
        // starts.
        shimmerFrameLayout = view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)!!
        shimmerFrameLayoutInvoice = view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container_invoice)!!

        startShimmers()
    }


    private fun startShimmers() {
        shimmerFrameLayout?.let { startShimmer(it) }
        shimmerFrameLayoutInvoice?.let { startShimmer(it) }
    }

    /**
     * startShimmer() is posted so it runs on a later pass of the view's queue, not inside onViewCreated.
     */
    private fun startShimmer(frameLayout: ShimmerFrameLayout) {
        frameLayout.visibility = View.VISIBLE
        frameLayout.post { frameLayout.startShimmer() }
    }

    private fun stopShimmers() {
        stopShimmer(shimmerFrameLayout)
        stopShimmer(shimmerFrameLayoutInvoice)
    }

    /**
     * Takes a nullable reference so it can still run after the fields have been cleared; a null
     * layout is skipped.
     */
    private fun stopShimmer(frameLayout: ShimmerFrameLayout?) {
        frameLayout?.stopShimmer()
    }

    /**
     * Shimmers are stopped and their layouts let go when the view goes; on destroy nothing is
     * left to stop then.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopShimmers()
    }

    fun clearCache() {
        cache?.clear()
    }

    /**
     * Stopping must come before the fields are nulled, because stopShimmer only reaches layouts
     * that are still referenced.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopShimmers()
        shimmerFrameLayout = null
        shimmerFrameLayoutInvoice = null
        clearCache()
    }

}

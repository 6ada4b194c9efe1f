/*
 * Shows a full-screen loading dialog that plays a Lottie animation taken from a raw resource. The
 * companion factory stores the resource, onCreate picks a full-screen theme, onCreateView inflates
 * the layout and keeps the animation view, and onViewCreated makes the dialog non-cancelable.
 * onStart gives that view a "please wait" accessibility description, and each onResume starts the
 * animation.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import support.BaseDialogFragment

class LoadingDialog : BaseDialogFragment() {

    /**
     * Null means no animation is set, and playAnimation then does nothing.
     */
    private var animationRes: Int? = null
    /**
     * Assigned in onCreateView, so onStart and onResume rely on the view having been created
     * first.
     */
    private lateinit var loadingProgressBar: LottieAnimationView

    companion object {

        fun create(@RawRes lottieRes: Int): LoadingDialog {
            return LoadingDialog().apply {
                setAnimationRes(lottieRes)
            }
        }
    }

    fun setAnimationRes(@RawRes res: Int?) {
        this.animationRes = res
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v: View = inflater.inflate(R.layout.imnotificationui_dialog_loading_lottie, container, false)
        loadingProgressBar = v.findViewById(R.id.loadingProgressBar)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureCancelable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
    }

    override fun onResume() {
        super.onResume()
        playAnimation()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog must exist here, otherwise the non-null assertion throws.
        val window = dialog!!.window ?: return
        window.attributes?.apply {
            windowAnimations = R.style.imnotificationui_FullDialogAnimation
        }
    }

    override fun onStart() {
        // When the fragment has no dialog, the method returns before setting the accessibility
        // description.
        var hasDialog = true
        super.onStart()
        val dialog = dialog
        if (dialog == null) {
            hasDialog = false
        }
        if (!hasDialog) {
            return
        }
        common.AccessibilityHelper.setAccessibilityDescription(
            loadingProgressBar,
            getString(R.string.imnotificationui_progressbar_description_wait)
        )
    }

    // The loading dialog can be dismissed neither by back press nor by touching outside
    fun configureCancelable() {
        isCancelable = false
        // Touch-outside is disabled on the dialog separately from isCancelable.
        dialog!!.setCanceledOnTouchOutside(false)
    }

    fun playAnimation() {
        val animationRes = animationRes ?: return

        with(loadingProgressBar) {
            setAnimation(animationRes)
            // Raises the animation above its sibling views before it starts.
            bringToFront()
            playAnimation()
        }
    }

}

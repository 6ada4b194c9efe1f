/*
 * Applies the selected look to an AudioButtonView, fires its click, then tells the header's state
 * listener through onSelected, which, unlike the default path, receives no value.
 */
package support

import br.com.daldadex.pf.ui.view.custom.AudioButtonView
import kotlin.jvm.internal.Lambda

internal class SelectedStyleAction constructor(private val header: BalanceSummaryHeaderItemView) : Lambda<Unit>(1), Function1<AudioButtonView, Unit> {


    fun applySelectedStyle(view: AudioButtonView): Unit {
        view.setBackgroundResource(R.drawable.selected_style_action_background_resource)
        view.setTextColor(MediaControllerCompatApi21.PlaybackInfo.GradientDnsDTO(this.header.resources, R.color.selected_style_action_text_color, null))
        // The click runs after the selected background and text color are set, and before the
        // listener is told.
        view.performClick()
        BalanceSummaryHeaderItemView.accessStateListener(this.header).onSelected()
        return
    }

    override fun invoke(audioButtonView: AudioButtonView): Unit {
        return this.applySelectedStyle(audioButtonView)
    }

}

/*
 * Resets an AudioButtonView to its default look and then notifies the header's state listener,
 * passing it the header's current value; invoke simply forwards to applyDefaultStyle.
 */
package support

import br.com.daldadex.pf.ui.view.custom.AudioButtonView
import kotlin.jvm.internal.Lambda
import org.fenberex.dialmyapp.webview.R

internal class DefaultStyleAction constructor(private val header: BalanceSummaryHeaderItemView) : Lambda<Unit>(1), Function1<AudioButtonView, Unit> {


    fun applyDefaultStyle(view: AudioButtonView): Unit {
        view.setBackgroundResource(R.drawable.default_style_action_background_resource)
        view.setTextColor(MediaControllerCompatApi21.PlaybackInfo.GradientDnsDTO(this.header.resources, R.color.white, null))
        // This runs after styling, so the listener sees the button already in its default state.
        BalanceSummaryHeaderItemView.accessStateListener(this.header).onDefault(BalanceSummaryHeaderItemView.accessCurrentValue(this.header))
        return
    }

    override fun invoke(audioButtonView: AudioButtonView): Unit {
        return this.applyDefaultStyle(audioButtonView)
    }

}

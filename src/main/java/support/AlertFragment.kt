/*
 * Shows one alert card when the fragment's argument text passes a check against data parsed from a
 * raw XML resource. newInstance stores that text in the arguments under a key computed at runtime,
 * and onActivityCreated reads it back and passes it to showAlert. Tapping the card opens a modal
 * and reports the opened item to the presenter. Choosing an alert in the modal confirms the item
 * and opens the home screen at its deeplink. setPresenter must be called before the card is
 * tapped.
 */
package support

import android.os.Bundle
import android.os.Process
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import br.com.daldadex.pf.feature.attendance.model.AttendanceAlert
import br.com.daldadex.pf.feature.attendance.view.AlertModalView
import br.com.daldadex.pf.feature.attendance.view.AlertModalView_
import br.com.daldadex.pf.ui.activity.HomeActivity_
import kotlin.math.sign
import common.bindView

class AlertFragment : Fragment() {

    /**
     * Only the click paths read this, so a tap before setPresenter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: AlertsPresenter

    private val TAG: String = AlertFragment::class.java.simpleName

    private val titleView: TextView by bindView(R.id.alert_fragment_bind_view_2)
    private val cardView: CardView by bindView(R.id.alert_fragment_bind_view)
    /**
     * The key comes from decodeMasked, and newInstance writes under the key from decodeExpanded,
     * so the two must yield the same string for the argument to be found.
     */
    private val messageText: String by argument(decodeMasked(charArrayOf(), 2532 - Process.getElapsedCpuTime().sign))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_alert, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here because the XML load needs a non-null activity.
        showAlert(messageText)
    }

    fun setPresenter(attendancePresenter: AlertsPresenter) {
        this.presenter = attendancePresenter
    }

    private fun showAlert(text: String) {
        val builder = AttendanceAlertBuilder()
        // With no activity, both xml and listener stay null, so no card is shown.
        val xml = activity?.let { builder.xml(it, R.raw.alert_fragment_xml) }
        val listener = xml?.alertsArray()?.let { builder.listener(it, text) }
        val isTextValid = builder.isTextValid(xml?.garbageArray(), text)
        // The card's visibility is changed only when both checks pass.
        if (listener != null && isTextValid) {
            showItem(item = listener)
        }
    }

    private fun showItem(item: TextBundle) {
        cardView.visibility = View.VISIBLE
        showDetails(item)
        bindItem(item)
    }

    private fun showDetails(item: TextBundle) {
        cardView.onSingleClick {
            showListenerItem(item)
        }
    }

    private fun bindItem(item: TextBundle) {
        titleView.text = item.title()
        cardView.contentDescription = item.title()
    }

    private fun showListenerItem(item: TextBundle) {
        val builder = AttendanceAlertBuilder()
        // The modal is built from the same bundle, and openSelectedAlert runs as soon as it is
        // shown, before any choice is made.
        AlertModalView_.build(context, object : AlertModalView.Listener {
            override fun onAlertSelected(alert: AttendanceAlert) {
                presenter.confirmAlert(item)
                openHome(item)
            }

            override fun onError() {
                Log.v(TAG, getString(R.string.alert_fragment_v))
            }
        }).show(builder.model(item))
        presenter.openSelectedAlert(item)
    }

    private fun openHome(item: TextBundle) {
        // A bundle without a deeplink is still confirmed but opens nothing.
        val deeplink = item.deeplink() ?: return
        HomeActivity_.intent(activity).deepLinkPath(deeplink).start()
    }

    companion object {
        private const val ARGUMENT_KEY_MASK = 6176915887884680622L
        private const val BUNDLE_KEY_MASK = 6644129157940812230L

        @JvmStatic
        fun newInstance(type: String): AlertFragment {
            return AlertFragment().apply {
                val text = decodeExpanded(charArrayOf(), ViewConfiguration.getJumpTapTimeout() shr 16)
                arguments = Bundle().apply {
                    putString(text, type)
                }
            }
        }

        private fun decodeMasked(chars: CharArray, seed: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                // Each char is XORed with index times seed and then with the mask, and only the
                // low 16 bits are kept. At index 0 the seed term is zero, so only the mask
                // applies.
                result[index] = ((chars[index].code xor (index * seed)).toLong() xor ARGUMENT_KEY_MASK).toInt().toChar()
            }
            return String(result)
        }

        private fun decodeExpanded(chars: CharArray, seed: Int): String {
            val buffer = CharCipher.decode(BUNDLE_KEY_MASK, chars, seed)
            // The first four chars only seed the rest; the string starts after them.
            for (index in 4 until buffer.size) {
                // index % 4 cycles over the four seed chars, so index 6 uses buffer[2] together
                // with 2 times the mask.
                buffer[index] = (buffer[index].code.toLong() xor buffer[index % 4].code.toLong() xor ((index - 4) * BUNDLE_KEY_MASK)).toInt().toChar()
            }
            return String(buffer, 4, buffer.size - 4)
        }
    }
}

/*
 * Shows a screen with a title and an add button, and forwards each button tap to the listener
 * passed to Factory.create. On every resume it forces portrait orientation, hides the host
 * SdkActivity's header, and applies ViewUtils configure and focus to the title.
 */
package common

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.daldadex.feature.imuploaddocuments.app.captura.ui.view.SdkActivity
import com.daldadex.sdk.android.voxel.component.widget.ItauButton

class TakeBackImageFragment : BaseFragment() {

    /**
     * Set only by Factory.create; a click before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnAddClickListener

    private val title: TextView by bindView(R.id.title)
    private val btnAdd: ItauButton by bindView(R.id.btn_add)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.take_back_image_layout, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnAdd.bindClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onAddClick()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The host must be an SdkActivity; any other host, or no host, makes this cast throw.
        val sdkActivity = activity as SdkActivity
        sdkActivity.headerView().visibility = View.GONE
        ViewUtils.configure(title)
        ViewUtils.focus(title)
    }

    companion object Factory {
        fun create(listener: OnAddClickListener): TakeBackImageFragment {
            val instance = TakeBackImageFragment()
            instance.listener = listener
            return instance
        }
    }
}

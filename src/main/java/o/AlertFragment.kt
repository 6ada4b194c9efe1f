/*
 * Abstract fragment that shows an alert screen from the update_limit_alert_fragment layout, with
 * its image, title, message and button text supplied by subclasses. Once the view exists, it
 * injects dependencies, fills the views, moves accessibility focus to the title, hands the
 * activity-scoped LimitMgmtViewModel to showIndex and hides the back arrow. Pressing the home
 * button passes that same view model to bindIndex and then calls finishActivity, which subclasses
 * may override.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.FragmentActivity
import br.com.daldadex.pelvetia.ui.base.LimitManagerFragment
import kotlinx.android.synthetic.main.update_limit_alert_fragment.*
import androidx.lifecycle.ViewModelProvider

abstract class AlertFragment : LimitManagerFragment() {
	// View model scoped to the host activity, created on first access
	private val viewModelLazy = lazy {
		// prepareViewModel runs once, just before the view model is first fetched.
		prepareViewModel()
		// The first read must happen while the fragment is attached, because a null activity
		// cannot be cast here.
		val hostActivity = activity as FragmentActivity
		ViewModelProvider(
			hostActivity,
			PelveTiaInjector.Creator.component().viewModelFactory().get() as ViewModelProvider.Factory
		).get(LimitMgmtViewModel::class.java)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return inflater.inflate(R.layout.update_limit_alert_fragment, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		PelveTiaInjector.Creator.component().inject(this)
		setupViews()
		setListeners()
		showIndex(currentIndex())
		button_back_arrow.visibility = View.INVISIBLE
	}

	private fun setupViews() {
		image_view_increase_limit_error.setImageResource(imageResource())
		text_view_increase_limit_error_title.text = titleText()
		text_view_increase_limit_error_message.text = messageText()
		button_back_home.text = buttonText()
	}

	private fun setListeners() {
		// Announces the title to accessibility services as soon as the screen appears.
		text_view_increase_limit_error_title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
		ViewListeners.setOnClickListener(button_back_home, View.OnClickListener {
			bindIndex(currentIndex())
			finishActivity()
		})
	}

	protected open fun finishActivity() {
		activity?.finish()
	}

	abstract fun imageResource(): Int
	abstract fun titleText(): String
	abstract fun messageText(): String
	abstract fun buttonText(): String
	abstract fun showIndex(index: LimitMgmtViewModel)
	abstract fun bindIndex(index: LimitMgmtViewModel)

	fun currentIndex(): LimitMgmtViewModel {
		return viewModelLazy.value
	}
}

/*
 * Shows the welcome screen, wires its two buttons to registration actions on the host
 * WelcomeActivity, and starts a background load of a welcome value once the view is created. The
 * start button hands that stored value to the activity, while the other button asks the activity
 * whether to continue and branches through toggle. Every activity access casts to WelcomeActivity,
 * so the fragment must be hosted there.
 */
package support

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import br.com.daldadex.pf.feature.welcome.activity.WelcomeActivity
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import common.BaseFragment

open class WelcomeFragment : BaseFragment() {
  /**
   * Stays empty until the background load finishes, so a start click before then passes the empty
   * value.
   */
  private var welcomeValue: String = ""
  private val startRegistrationListener = View.OnClickListener { view ->
    onStartRegistrationClick(this@WelcomeFragment, view)
  }
  private val differentRegistrationListener = View.OnClickListener { view ->
    onDifferentRegistrationClick(this@WelcomeFragment, view)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = inflater.inflate(R.layout.fragment_welcome, container, false)
    ViewHelper.setup(view.findViewById<ImageView>(R.id.ivMaster) as View)
    ViewListeners.setOnClickListener(view.findViewById<TypefacedButtonView>(R.id.tbDifferentRegistration), differentRegistrationListener)
    ViewListeners.setOnClickListener(view.findViewById<TypefacedButtonView>(R.id.tbStartRegistration), startRegistrationListener)
    openWelcome(activity as WelcomeActivity)
    return view
  }

  fun getWelcomeValue(): String {
    return welcomeValue
  }

  fun setWelcomeValue(s: String) {
    welcomeValue = s
  }

  // Loads the welcome value in the background and stores it on this fragment
  private fun openWelcome(context: Context) {
    // The scope is created here and not tied to the fragment's lifecycle, so the load can still
    // finish after the view is gone.
    CoroutineScope(Dispatchers.IO).launch {
      setWelcomeValue(WelcomeValueLoader.load(context))
    }
  }

  /**
   * True continues the registration; false resets it and then shows it again.
   */
  fun toggle(canContinue: Boolean) {
    if (canContinue) {
      (activity as WelcomeActivity).continueRegistration()
    } else {
      (activity as WelcomeActivity).resetRegistration()
      (activity as WelcomeActivity).showRegistration(true)
    }
  }

  override fun tag(): String {
    return WelcomeFragment::class.java.simpleName
  }

  override fun gaScreenName(): String {
    return GaScreen.WELCOME_SCREEN.screenName
  }

  override fun getOpKeys(): List<String> {
    // A new empty list is returned on each call.
    return ArrayList()
  }

  public companion object {
    fun create(): WelcomeFragment {
      return WelcomeFragment()
    }

    @kotlin.jvm.JvmStatic
    private fun onStartRegistrationClick(code: WelcomeFragment, view: View) {
      (code.activity as WelcomeActivity).startRegistration(code.getWelcomeValue())
    }

    @kotlin.jvm.JvmStatic
    private fun onDifferentRegistrationClick(code: WelcomeFragment, view: View) {
      // The activity's own answer decides which branch toggle takes.
      code.toggle((code.activity as WelcomeActivity).shouldContinue())
    }
  }
}

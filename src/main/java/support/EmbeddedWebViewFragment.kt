package support

import androidx.fragment.app.Fragment

/** The screen that shows the bank's web pages inside the app, as AppNavigation hands it out. */
abstract class EmbeddedWebViewFragment : Fragment()

package common

import br.com.daldadex.pf.ui.activity.BaseLoggedActivity

/** The card helper bound to the logged-in screen that HomeCreditCardView's provider builds; no file calls a member of it. */
class CardActivityHelper(val activity: BaseLoggedActivity)

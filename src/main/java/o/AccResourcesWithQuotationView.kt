/*
 * Declares a single callback that receives a NotificationView_ instance.
 */
package o

import br.com.daldadex.pf.ui.view.home.NotificationView_

interface AccResourcesWithQuotationView {
    fun accept(notificationView: NotificationView_)
}

/*
 * Declares a contract of getters and setters where many names are overloaded by parameter list.
 * One form of a name may return a String or Boolean, while another form of the same name takes an
 * argument and returns nothing. Callers pick the form by argument types alone.
 */
package o

import android.content.Context
import android.graphics.Typeface
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.insight.InsightResponseItem
import br.com.daldadex.pf.ui.view.home.NoCardsView_
import java.util.Date

interface BloqueioTemporarioViewModel {
    fun BaseActivity(): String

    fun CardListActivity(): String

    fun CardSelected(): String

    /**
     * Accepts a nullable Double, so implementations must cope with a null card id.
     */
    fun CardSelected(cardId: Double?)

    fun CardSelected(messageId: String)

    fun Data(): AppCompatActivity

    fun Data(insight: InsightResponseItem)

    /**
     * The only member that takes a Context; it yields a Typeface for nullable text.
     */
    fun GradientCard0(context: Context, text: String?): Typeface

    fun GradientCard0(): String

    fun GradientCard0(owner: String)

    fun GradientCard0(date: Date)

    fun GradientCard1(): String

    fun GradientCard1(text: String, messageId: String)

    fun GradientCard1(baseline: Boolean)

    fun GradientCard1(text: String): Boolean

    fun GradientDnsDTO()

    fun GradientDnsDTO(mac: String, hash: String)

    fun GradientDnsDTO(canRedirect: Boolean)

    fun INotificationSideChannel(): Boolean

    fun INotificationSideChannelDefault()

    fun INotificationSideChannelStub(): Boolean

    fun NotLoggedActivity(): String

    fun PasswordRecovery(): String

    fun PasswordRecoveryOfflineParameters(): Boolean

    fun PasswordRecoveryParameters(): Boolean

    fun PasswordRecoveryTheme(): Boolean

    fun Phones(): String

    fun RecoveryActivity(): Date

    fun TextIconView(): NoCardsView_

    fun asBinder(): Boolean

    fun cancel(): Boolean

    fun cancelAll(): Boolean

    fun getDefaultImpl()

    fun setDefaultImpl()

    fun setTextAccentColor(): Boolean

    fun valueOf(): Boolean

    /**
     * Unlike the other Boolean members, this result may be null.
     */
    fun values(): Boolean?
}

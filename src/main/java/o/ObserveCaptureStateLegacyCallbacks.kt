/*
 * Two launch paths that store shared state in OpenFinanceSession and then start a flow through
 * ErrorRedirectHandler. Launcher stores a listener, the user and a string parameter map, then
 * starts from an activity. Presenter also stores destination payment info, an event callback and
 * the mapped user info, then starts the payment flow with a context and the bank-list flag. In
 * both paths every session setter runs before the handler call, so the session already holds these
 * values when the flow is started.
 */
package o

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import o.DestinyPaymentInfoModel
import br.com.daldadex.feature.open.initiation.commons.model.OpenFinanceUserModel
import java.util.HashMap

object ObserveCaptureStateLegacyCallbacks {
    class Launcher(
        private val activity: AppCompatActivity,
        private val openFinanceUser: OpenFinanceUserModel,
        private val params: HashMap<String, String>
    ) {

        private var listener: OpenFinanceListener? = null

        fun start() {
            OpenFinanceSession
                .setListener(listener)

            OpenFinanceSession
                .setOpenFinanceUser(openFinanceUser)

            OpenFinanceSession
                .setParams(params)

            ErrorRedirectHandler.startWithParams(activity)
        }
    }
    class Presenter(
        private val context: Context,
        private val openFinanceUser: OpenFinanceUserModel,
        private val destinyPaymentInfo: DestinyPaymentInfoModel,
        private val showBankList: Boolean
    ) {

        private var listener: OpenFinanceListener? = null
        private var callback: EventCallback? = null

        /**
         * Replaces any earlier listener; passing null clears it, and start() then stores null in
         * the session.
         */
        fun setListener(lambda: OpenFinanceListener?) {
            listener = lambda
        }

        /**
         * Sets the listener, not the event callback field, and returns this so the call can be
         * chained before start().
         */
        fun setCallback(lambda: OpenFinanceListener): Presenter {
            setListener(lambda)
            return this
        }

        fun start() {
            OpenFinanceSession
                .setListener(listener)

            OpenFinanceSession
                .setOpenFinanceUser(openFinanceUser)

            OpenFinanceSession
                .setDestinyPaymentInfo(destinyPaymentInfo)

            OpenFinanceSession
                .setEventCallback(callback)

            // The nested userInfo of the user is converted by UserInfoMapper before it is stored,
            // next to the full user model set above.
            OpenFinanceSession
                .setUserInfo(UserInfoMapper.map(openFinanceUser.userInfo))

            // The bank-list flag is forwarded to the handler; this class does not read it.
            ErrorRedirectHandler.startPayment(context, showBankList)
        }
    }
}

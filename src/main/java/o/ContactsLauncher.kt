/*
 * Collects an activity, a recharge model and a repository through a fluent builder and opens the
 * contacts list screen with them. Several builder methods write straight into RechargeDependencies
 * when they are called, so those settings take effect even if launch never runs or returns early.
 * launch opens the screen only when all three values are set.
 */
package o

import android.app.Activity
import br.com.daldadex.feature.recarga.celular.app.listContacts.view.ListContactsActivity
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel

class ContactsLauncher private constructor(
    private val activity: Activity?,
    private val model: LoggedUserPhoneRechargeModel?,
    private val request: RechargeRepository?
) {

    class Builder(
        private var activity: Activity? = null,
        private var model: LoggedUserPhoneRechargeModel? = null,
        private var request: RechargeRepository? = null
    ) {
        fun withActivity(context: Activity) = this.apply { this.activity = context }
        fun withModel(model: LoggedUserPhoneRechargeModel) = this.apply { this.model = model }
        /**
         * The same repository object is passed to RechargeDependencies and also kept in the
         * builder, so launch hands that same object to the screen.
         */
        fun withRequest(repository: RechargeRepository) = this.apply {
            RechargeDependencies.setRepository(repository)
            this.request = repository
        }

        fun withResponse(
            analyticsListener: RechargeAnalyticsListener
        ) = this.apply {
            RechargeDependencies.setAnalyticsListener(analyticsListener)
        }

        fun withFlag(
            flag: Boolean
        ): Builder {
            RechargeDependencies.setFlag(flag)
            return this
        }

        fun withOtherFlag(
            flag: Boolean
        ) = this.apply { RechargeDependencies.setOtherFlag(flag) }

        fun launch() {
            // The instance is not kept; the contacts screen is opened from the builder's own values.
            ContactsLauncher(
                this.activity,
                this.model,
                this.request
            )

            // If any of the three values is null, launch returns without opening anything and
            // without reporting it.
            val context = this.activity ?: return
            val model = this.model ?: return
            val repository = this.request ?: return
            ListContactsActivity.start(context, model, repository)
        }
    }
}

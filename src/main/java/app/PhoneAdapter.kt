/*
 * Shows a list of phone entries, one row per PhoneModel, where tapping a number records an
 * analytics event and then opens the dialer. The adapter inflates adapter_phone_item rows and
 * hands each model to PhoneViewHolder.bind, which fills the number and info views and registers
 * the click handler. Every holder shares the nullable context given to the adapter, which is used
 * both to start the dial intent and as the activity for tracking.
 */
package app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.business.pf.offline.help.app.help.model.AnalyticsModel
import br.com.daldadex.feature.business.pf.offline.help.app.phones.view.PhoneActivity
import o.ViewListeners

class PhoneAdapter(
    private val phones: List<PhoneModel>,
    private val analytics: AnalyticsModel,
    private val context: Context?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // The row count follows the list given at construction, so an empty list shows no rows.
        return phones.size
    }

    /**
     * There is only one row type, so viewType is ignored. Passing false for attachToRoot lets
     * RecyclerView attach the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PhoneViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_phone_item, parent, false),
            context, analytics
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhoneViewHolder).bind(phones[position])
    }

    class PhoneViewHolder internal constructor(
        itemView: View,
        val context: Context?,
        private val analytics: AnalyticsModel
    ) :
        RecyclerView.ViewHolder(itemView) {
        internal fun bind(phoneModel: PhoneModel) {
            val phone = SpannableString(phoneModel.number)
            // The span covers the whole number, from 0 to its length, and uses the number itself
            // as the link target.
            phone.setSpan(URLSpan(phoneModel.number), 0, phone.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val ex =
                itemView.findViewById(R.id.module_offline_help_phone_number) as AppCompatTextView
            ViewListeners.setOnClickListener(ex,
                View.OnClickListener {
                    // Analytics is sent before dialing, so the event is recorded even when no
                    // dialer opens.
                    sendAnalytics(phoneModel)
                    dial(phoneModel.number, context)
                })
            ex.text = phone
            Linkify.addLinks(phone, Linkify.PHONE_NUMBERS)
            (itemView.findViewById(R.id.module_offline_help_phone_info) as AppCompatTextView).text =
                phoneModel.info
        }

        private fun dial(phone: String, context: Context?) {
            val dial = "${""}$phone"
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(dial)
            // With a null context, a tap still runs sendAnalytics, but no activity is started
            // here.
            if (context != null) {
                context.startActivity(intent)
            }
        }

        private fun sendAnalytics(let: PhoneModel) {
            val title = AnalyticsFormatter.format(let.title)
            val number = AnalyticsFormatter.format(let.number)
            // The category joins the prefix, formatted title and formatted number with colons. For
            // example, prefix p, title t and number n give p:t:n if formatting leaves them
            // unchanged.
            val category =
                "${analytics.categoryPrefix}:$title:$number"
            val params = Bundle()
            params.putString(
                analytics.pageKey,
                analytics.page
            )
            params.putString(
                analytics.sectionKey,
                analytics.section
            )
            params.putString(analytics.flowKey, analytics.flow)
            params.putString(analytics.eventKey, analytics.event)
            params.putString(analytics.productKey, analytics.product)
            params.putString(analytics.categoryKey, category)
            AnalyticsTracker.trackEvent(
                this.context as PhoneActivity, analytics.event, params
            )
        }
    }
}

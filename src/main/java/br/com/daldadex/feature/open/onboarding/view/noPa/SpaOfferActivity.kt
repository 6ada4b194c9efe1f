/*
 * Supplies an offer screen built on BaseOpbOfferActivity with its title, description, image, four
 * banner texts and analytics names, all read from resources each time the base class asks for
 * them. Back presses also step the navigator of OpbFlowHolder's flow back, and createIntent opens
 * the screen.
 */
package br.com.daldadex.feature.open.onboarding.view.noPa

import android.content.Context
import android.content.Intent

import br.com.daldadex.feature.open.onboarding.view.BaseOpbOfferActivity

import common.OpbFlowHolder
import common.R

class SpaOfferActivity : BaseOpbOfferActivity() {

    override val titleRes: Int get() { return R.string.op_user_card_status }

    override val description: Int get() { return R.string.op_card_status_improve_chances }

    override val image: Int get() { return R.drawable.ic_opb_dog }

    /**
     * Rebuilt on every read: Array(4) maps indices 0 to 2 to their own strings and index 3 falls
     * to else, so the list always holds four entries in this order.
     */
    override val bannerList: ArrayList<String> get() {
        return arrayListOf(*Array(4) {
            when (it) {
                0 -> { getString(R.string.op_cadastral_data) }
                1 -> { getString(R.string.op_account_card) }
                2 -> { getString(R.string.op_transactional_card) }
                else -> { getString(R.string.op_credit_card) }
            }
        })
    }

    /**
     * Platform back handling runs first, then the shared flow navigator goes back one step.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        OpbFlowHolder.Companion.flow().navigator().goBack()
    }

    /**
     * Going through onBackPressed also moves the navigator back before finish() ends the activity.
     */
    override fun onCloseClick() {
        onBackPressed()
        finish()
    }

    override fun pageName(): String {
        return getString(R.string.no_pa_opb_offer_page_name)
    }

    /**
     * Index 0 is the event label; index 1 reuses the page name string.
     */
    override fun eventLabels(): ArrayList<String> {
        return arrayListOf(*Array(2) {
            when (it) {
                0 -> { getString(R.string.no_pa_opb_offer_event_label) }
                else -> { getString(R.string.no_pa_opb_offer_page_name) }
            }
        })
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, SpaOfferActivity::class.java)
        }
    }


}

/*
 * Gives an offer screen built on BaseOpbOfferActivity its title, description, image, four banner
 * texts and analytics names, each read from resources whenever the base class reads them. Closing
 * only runs back handling, with no flow navigator step here, and createIntent builds the intent
 * that opens it.
 */
package br.com.daldadex.feature.open.onboarding.view.psa

import android.content.Context
import android.content.Intent

import br.com.daldadex.feature.open.onboarding.view.BaseOpbOfferActivity

import common.R

class PsaOfferActivity : BaseOpbOfferActivity() {

    override val titleRes: Int get() {
        return R.string.op_psa_title_offer
    }

    override val description: Int get() {
        return R.string.op_psa_description_offer
    }

    override val image: Int get() {
        return R.drawable.ic_opb_woman
    }

    /**
     * A fresh four-item list on each read; index 3 takes the else branch, giving the credit card
     * text last.
     */
    override val bannerList: ArrayList<String> get() {
        return arrayListOf(*Array(4) {
            when (it) {
                0 -> {
                    getString(R.string.op_cadastral_data)
                }
                1 -> {
                    getString(R.string.op_account_card)
                }
                2 -> {
                    getString(R.string.op_transactional_card)
                }
                else -> {
                    getString(R.string.op_credit_card)
                }
            }
        })
    }

    /**
     * Same path as a back press, with no extra finish() call.
     */
    override fun onCloseClick() {
        onBackPressed()
    }

    override fun pageName(): String {
        return getString(R.string.psa_opb_offer_page_name)
    }

    /**
     * Two labels: the event label, then the page name string also returned by pageName.
     */
    override fun eventLabels(): ArrayList<String> {
        return arrayListOf(*Array(2) {
            when (it) {
                0 -> { getString(R.string.psa_opb_offer_event_label)
                }
                else -> { getString(R.string.psa_opb_offer_page_name)
                }
            }
        })
    }

    companion object {

        /**
         * Explicit intent for this class, with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PsaOfferActivity::class.java)
        }
    }


}

package br.com.daldadex.feature.open.onboarding.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity

import br.com.daldadex.feature.open.onboarding.CreditSegment
import br.com.daldadex.feature.open.onboarding.view.noCardAvailable.ReturnPageActivity

import support.CommonViewModel
import support.OfferUrlConfig

/**
 * Tela de oferta via WebView do banco.
 *
 * Recebe o contexto da oferta via CreditSegment (extra "offerContext"):
 *  - CreditSegment.WEB_FIRST_OFFERT: ao retornar, abre a ReturnPageActivity.
 *  - CreditSegment.WEB_SECOND_OFFERT: ao retornar, segue para o próximo fluxo.
 *  - demais valores: ao retornar, volta para a tela anterior.
 */
class WebViewOpbShare : AppCompatActivity() {

    private lateinit var offerContext: CreditSegment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is missing, NO_CARD_AVAILABLE is used, so on return the else branch goes
        // back.
        offerContext = intent.getParcelableExtra<CreditSegment>("offerContext")
            ?: CreditSegment.NO_CARD_AVAILABLE

        // The offer opens on every onCreate, including when the activity is recreated with saved
        // state.
        loadOffer()
    }

    private fun loadOffer() {
        CommonViewModel.instance.setLoading(true)
        CommonViewModel.instance.flow().webFlow().openUrl(buildUrl())
    }

    /**
     * Chamado quando o usuário volta da WebView.
     * Determina o próximo passo com base no contexto da oferta.
     */
    override fun onRestart() {
        super.onRestart()

        // This runs when the screen becomes visible again after being stopped by the web flow.
        when (offerContext) {
            CreditSegment.WEB_FIRST_OFFERT -> {
                val intent = ReturnPageActivity.createIntent(applicationContext)
                startActivity(intent)
                finish()
            }
            CreditSegment.WEB_SECOND_OFFERT -> {
                CommonViewModel.instance.flow().nextFlow().go()
                finish()
            }
            else -> {
                onBackPressed()
            }
        }
    }

    private fun buildUrl(): String {
        val buildForShowOfferUrl = Uri.parse(OfferUrlConfig.instance.passwordRecoveryUrl())
        val builder = buildForShowOfferUrl.buildUpon()
        // Each key and value must be a String. Anything else, or null, makes the cast throw and
        // stops the screen from opening.
        val builder2 = builder.appendQueryParameter(OfferUrlConfig.instance.firstParam().key() as String, OfferUrlConfig.instance.firstParam().value() as String)
        val builder3 = builder2.appendQueryParameter(OfferUrlConfig.instance.secondParam().key() as String, OfferUrlConfig.instance.secondParam().value() as String)
        val builder4 = builder3.appendQueryParameter(OfferUrlConfig.instance.thirdParam().key() as String, OfferUrlConfig.instance.thirdParam().value() as String)
        val builder5 = builder4.appendQueryParameter(OfferUrlConfig.instance.fourthParam().key() as String, OfferUrlConfig.instance.fourthParam().value() as String)
        val builder6 = builder5.appendQueryParameter(OfferUrlConfig.instance.fifthParam().key() as String, OfferUrlConfig.instance.fifthParam().value() as String)
        val builder7 = builder6.appendQueryParameter(OfferUrlConfig.instance.sixthParam().key() as String, OfferUrlConfig.instance.sixthParam().value() as String)
        val buldedUri = builder7.build()
        val anonymousId = buldedUri.query
        // A URL final é a base concatenada diretamente com a query montada
        val url = OfferUrlConfig.instance.passwordRecoveryUrl() + anonymousId
        return url
    }

    companion object {
        fun createIntent(context: Context, offerContext: CreditSegment): Intent {
            val intent = Intent(context, WebViewOpbShare::class.java)
            // The cast to Parcelable selects the Parcelable overload, so the value can be read
            // back with getParcelableExtra under the same key.
            intent.putExtra("offerContext", offerContext as Parcelable)
            return intent
        }
    }
}

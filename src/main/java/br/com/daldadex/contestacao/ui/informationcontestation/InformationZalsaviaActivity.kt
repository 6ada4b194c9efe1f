/*
 * Shows a ZalsaviaInformationFragment built from three intent extras: a QuestionOptionData
 * parcelable and the "bundleDataDeeplink" and "bundleDataDescriptionButton" strings. Any missing
 * extra reaches the fragment as null. The fragment is added only on first creation. The toolbar's
 * navigation icon triggers back.
 */
package br.com.daldadex.contestacao.ui.informationcontestation

import android.os.Bundle
import br.com.daldadex.contestacao.R
import br.com.daldadex.contestacao.data.model.QuestionOptionData
import br.com.daldadex.contestacao.ui.BaseActivity
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import support.ZalsaviaInformationFragment

class InformationZalsaviaActivity : BaseActivity() {

    private val appbarLayout by lazy { findViewById<Toolbar>(R.id.appbar_layout) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.information_zalsavia_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(
                    R.id.container,
                    ZalsaviaInformationFragment.newInstance(
                        intent.getParcelableExtra<QuestionOptionData>(BUNDLE_DATA_INFORMATION_ZALSAVIA),
                        intent.getStringExtra("bundleDataDeeplink"),
                        intent.getStringExtra("bundleDataDescriptionButton")
                    )
                )
            }.commit()

        }

        appbarLayout.setNavigationOnClickListener {
            onBackPressed()
        }

        setHeaderAccessibility(appbarLayout.run { textViewTitle })

    }

    companion object {
        private const val BUNDLE_DATA_INFORMATION_ZALSAVIA = "bundleDataInformationZalsavia"
    }
}

/*
 * Supplies the activity as the view model owner when invoked. The cast holds because
 * AppCompatActivity extends ComponentActivity, which implements ViewModelStoreOwner.
 */
package br.com.daldadex.pf.feature.itaubestoffer.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ItauBestOfferActivityOwner(

    private val activity: AppCompatActivity

) : () -> ViewModelOwner {

    override fun invoke() = result()

    fun result(): ViewModelOwner = ViewModelOwner.from(activity as ViewModelStoreOwner)

}

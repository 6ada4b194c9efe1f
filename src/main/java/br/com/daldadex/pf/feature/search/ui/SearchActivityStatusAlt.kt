/*
 * A zero-argument function that returns a Koin ViewModelOwner built from the stored activity.
 */
package br.com.daldadex.pf.feature.search.ui

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class SearchActivityStatusAlt(
    private val activity: AppCompatActivity
) : Lambda<Any?>(0), Function0<Any?> {

    fun status(): ViewModelOwner {

        // The cast holds because AppCompatActivity implements ViewModelStoreOwner.
        return ViewModelOwner.from(activity as ViewModelStoreOwner)
    }

    override fun invoke(): ViewModelOwner = status()

}

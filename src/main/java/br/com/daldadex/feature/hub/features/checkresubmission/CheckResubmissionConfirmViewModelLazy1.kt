/*
 * Function object that, when invoked, wraps the given activity as the view-model store owner; the
 * cast holds because AppCompatActivity implements ViewModelStoreOwner.
 */
package br.com.daldadex.feature.hub.features.checkresubmission

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class CheckResubmissionConfirmViewModelLazy1(
        private val activity: AppCompatActivity
) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner {
        return createViewModel()
    }

    fun createViewModel(): ViewModelOwner {
        return ViewModelOwner.from(activity as ViewModelStoreOwner)
    }
}

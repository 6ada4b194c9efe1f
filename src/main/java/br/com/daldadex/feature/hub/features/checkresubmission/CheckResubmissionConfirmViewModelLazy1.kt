package br.com.daldadex.feature.hub.features.checkresubmission

import androidx.appcompat.app.AppCompatActivity
import common.ViewModelOwnerRef
import common.ViewModelStoreProvider

class CheckResubmissionConfirmViewModelLazy1(
        private val activity: AppCompatActivity
) : () -> ViewModelOwnerRef {

    override fun invoke(): ViewModelOwnerRef {
        return createViewModel()
    }

    fun createViewModel(): ViewModelOwnerRef {
        return ViewModelOwnerRef.of(activity as ViewModelStoreProvider)
    }
}

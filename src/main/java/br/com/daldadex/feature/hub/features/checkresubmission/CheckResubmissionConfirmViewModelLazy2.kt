/*
 * Function object that, when invoked, asks ScreenModels.resolve for a
 * CheckResubmissionConfirmViewModel tied to the given activity, passing the qualifier and both
 * parameter suppliers through unchanged.
 */
package br.com.daldadex.feature.hub.features.checkresubmission

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import app.CheckResubmissionConfirmViewModel
import org.koin.core.qualifier.Qualifier
import common.ScreenModels

class CheckResubmissionConfirmViewModelLazy2(
        private val activity: AppCompatActivity,
        private val builder: Qualifier,
        private val concatUseCase: () -> Any?,
        private val sendFilesUseCase: () -> Any?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return createResult()
    }

    fun createResult(): ViewModel {
        // Each invoke resolves again; concatUseCase goes before the class argument and
        // sendFilesUseCase after it.
        return ScreenModels.resolve(activity, builder, concatUseCase, CheckResubmissionConfirmViewModel::class, sendFilesUseCase)
    }
}

package br.com.daldadex.feature.hub.features.checkresubmission

import androidx.appcompat.app.AppCompatActivity
import common.BaseViewModel
import app.CheckResubmissionConfirmViewModel
import common.ViewModelQualifier
import common.ViewModelResolver

class CheckResubmissionConfirmViewModelLazy2(
        private val activity: AppCompatActivity,
        private val builder: ViewModelQualifier,
        private val concatUseCase: () -> Any?,
        private val sendFilesUseCase: () -> Any?
) : () -> BaseViewModel {

    override fun invoke(): BaseViewModel {
        return createResult()
    }

    fun createResult(): BaseViewModel {
        return ViewModelResolver.resolve(activity, builder, concatUseCase, CheckResubmissionConfirmViewModel::class, sendFilesUseCase)
    }
}

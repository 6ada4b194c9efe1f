/*
 * Koin module for the subject feature that registers one shared SubjectRepository and a
 * SubjectViewModel factory, each filling every constructor argument by type through get().
 */
@file:JvmName("SubjectModuleKt")

package itau.com.avimessenger.feature.subject.di

import itau.com.avimessenger.feature.subject.repository.SubjectRepository
import itau.com.avimessenger.feature.subject.ui.SubjectViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val subjectModule = module {
    single { SubjectRepository(get(), get(), get()) }

    viewModel { SubjectViewModel(get(), get(), get(), get(), get()) }
}

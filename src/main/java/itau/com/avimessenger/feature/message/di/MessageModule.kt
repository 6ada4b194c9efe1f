package itau.com.avimessenger.feature.message.di

import itau.com.avimessenger.feature.message.mapper.ExternalUrlMapper
import itau.com.avimessenger.feature.message.repository.MessageRepository
import itau.com.avimessenger.feature.message.ui.AviMessageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module for the message feature.
 * Provides the external URL mapper, repository and view model.
 */
val messageModule = module {
    single { ExternalUrlMapper(get()) }
    single { MessageRepository(get(), get(), get()) }
    viewModel { AviMessageViewModel(get(), get(), get(), get(), get()) }
}

package itau.com.avimessenger.feature.di

import itau.com.avimessenger.builder.ChatMessenger
import support.KoinApp
import support.KoinHolder

interface CustomKoinComponent : KoinHolder {
    override fun getKoin(): KoinApp = ChatMessenger.koin
}

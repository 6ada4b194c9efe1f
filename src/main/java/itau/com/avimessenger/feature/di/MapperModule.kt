/*
 * Declares a module that registers ConfigMapper, MessageMapper, PeriodMapper and SubjectMapper
 * through single, building each from one get() call, so each mapper's single constructor argument
 * must also be resolvable.
 */
package itau.com.avimessenger.feature.di

import itau.com.avimessenger.feature.message.mapper.MessageMapper
import itau.com.avimessenger.feature.subject.mapper.SubjectMapper
import support.ConfigMapper
import support.PeriodMapper
import support.module

val mapperModule = module {
    single<ConfigMapper> { params ->
        ConfigMapper(get())
    }
    single<MessageMapper> { params ->
        MessageMapper(get())
    }
    single<PeriodMapper> { params ->
        PeriodMapper(get())
    }
    single<SubjectMapper> { params ->
        SubjectMapper(get())
    }
}

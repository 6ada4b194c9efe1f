/*
 * Groups dependency modules into two lists: baseModule holds the socket module and whatever
 * ConfigKeys.getModule() returns, and featureModule holds the mapper module followed by the
 * contact, subject, message and feedback modules.
 */
package itau.com.avimessenger.di.base

import itau.com.avimessenger.feature.contact.di.contactModule
import itau.com.avimessenger.feature.di.mapperModule
import itau.com.avimessenger.feature.feedback.di.feedbackModule
import itau.com.avimessenger.feature.message.di.messageModule
import itau.com.avimessenger.feature.subject.di.subjectModule
import itau.com.avimessenger.socket.di.appSocketModule
import o.ConfigKeys

/**
 * ConfigKeys.getModule() runs once, when this top-level list is first initialized.
 */
val baseModule = listOf(
    appSocketModule,
    ConfigKeys.getModule()
)

val featureModule = listOf(
    mapperModule,
    contactModule,
    subjectModule,
    messageModule,
    feedbackModule
)

/*
 * Creates DefaultRegistrationAnalytics objects that share one analytics receiver, fetched from
 * AnalyticsReceiverProvider.shared on the first create() call and paired with the injected mapper.
 */
package app

class DefaultRegistrationAnalyticsFactory(
    private val registrationAnalyticsMapper: RegistrationAnalyticsMapper
) : RegistrationAnalyticsFactory {

    private val receiver: AnalyticsReceiver by lazy { AnalyticsReceiverProvider.shared.receiver() }

    override fun create(): RegistrationAnalytics =
        DefaultRegistrationAnalytics(receiver, registrationAnalyticsMapper)
}

package br.com.daldadex.sdk.android.payment.core.infrastructure.analytics;

/**
 * The wallet SDK's analytics when the cards app started it (PaymentAppEnum.CARTOES, as
 * PaymentAnalyticsProcessor picks it). Its own state and action names are not known (the PF generator's are
 * hidden strings too), so it reports the same states and actions as the PF generator, through the same
 * dispatch.
 */
class PaymentAnalyticsCartoesGenerator extends PaymentAnalyticsPFGenerator {
}

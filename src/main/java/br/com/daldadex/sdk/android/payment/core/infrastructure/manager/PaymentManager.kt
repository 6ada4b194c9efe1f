package br.com.daldadex.sdk.android.payment.core.infrastructure.manager

import br.com.daldadex.sdk.android.payment.core.infrastructure.analytics.PaymentAdjustTracker
import br.com.daldadex.sdk.android.payment.core.infrastructure.analytics.PaymentSdkTracker
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.AbstractPaymentCallback

/**
 * Holds what the host app hands the wallet SDK when it starts it: the app that started it, its callbacks and
 * trackers, the keys of the services, the flags and the kind of card it lists; the SDK's screens and repositories read them here.
 */
object PaymentManager {

    private lateinit var appStarted: PaymentAppEnum
    private lateinit var paymentCallback: AbstractPaymentCallback
    private lateinit var paymentUICallback: PaymentUICallback
    private lateinit var paymentAdjustTracker: PaymentAdjustTracker
    private lateinit var paymentSdkTracker: PaymentSdkTracker
    private var itauKey: String = ""
    private var apiKey: String = ""
    private var useMock: Boolean = false
    private var showPasswordScreen: Boolean = false
    private lateinit var cardType: PaymentCardTypeEnum

    /** Access key of the EK4 card services. */
    @JvmStatic
    var apiKeyEK4: String = ""
        private set

    @JvmStatic
    fun init(
        appStarted: PaymentAppEnum,
        paymentCallback: AbstractPaymentCallback,
        paymentUICallback: PaymentUICallback,
        paymentAdjustTracker: PaymentAdjustTracker,
        paymentSdkTracker: PaymentSdkTracker,
        itauKey: String,
        apiKey: String,
        apiKeyEK4: String,
        useMock: Boolean,
        showPasswordScreen: Boolean,
        cardType: PaymentCardTypeEnum
    ) {
        this.appStarted = appStarted
        this.paymentCallback = paymentCallback
        this.paymentUICallback = paymentUICallback
        this.paymentAdjustTracker = paymentAdjustTracker
        this.paymentSdkTracker = paymentSdkTracker
        this.itauKey = itauKey
        this.apiKey = apiKey
        this.apiKeyEK4 = apiKeyEK4
        this.useMock = useMock
        this.showPasswordScreen = showPasswordScreen
        this.cardType = cardType
    }

    @JvmStatic
    fun getAppStarted(): PaymentAppEnum = appStarted

    @JvmStatic
    fun getPaymentCallback(): AbstractPaymentCallback = paymentCallback

    @JvmStatic
    fun getPaymentUICallback(): PaymentUICallback = paymentUICallback

    @JvmStatic
    fun getPaymentAdjustTracker(): PaymentAdjustTracker = paymentAdjustTracker

    @JvmStatic
    fun getPaymentSdkTracker(): PaymentSdkTracker = paymentSdkTracker

    /** The customer's access token for the legacy card services. */
    @JvmStatic
    fun getItauKey(): String = itauKey

    /** The application key of the legacy card services. */
    @JvmStatic
    fun getApiKey(): String = apiKey

    @JvmStatic
    fun isUseMock(): Boolean = useMock

    @JvmStatic
    fun shouldShowPasswordScreen(): Boolean = showPasswordScreen

    /** The kind of card (debit or credit) whose list the host app asks for. */
    @JvmStatic
    fun getCardType(): PaymentCardTypeEnum = cardType
}

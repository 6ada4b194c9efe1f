/*
 * Turns a timeline category and a value of any type into a list of metadata strings and stores
 * that list for the category through OpBFinancialEventsPagination.Companion.setMetadata.
 * updateMetadata covers balance, segment, LIS, investment, social security and PILOTO categories,
 * and updateCreditMetadata covers the credit categories. Each category is mapped to its own
 * converter object, which is created lazily on first use and then reused. A value of the wrong
 * runtime type reaches the converter as null instead of causing an exception. Both public entry
 * points and every private helper also step the two counter fields.
 */
package o

import br.com.daldadex.pf.api.model.DailyLimit
import kotlin.jvm.internal.Lambda

object OpBFinancialEventsMetadataProducts {
    // Counters that drive the opaque branches below
    private var opaqueCounter: Int = 1
    /**
     * After its first write, each counter holds a remainder by 128, so it stays between 0 and 127
     * as long as the sums feeding it are non-negative.
     */
    private var opaqueState: Int = 0

    /**
     * Each converter is stored as Lazy<*>, so its type is erased here. Its supplier object builds
     * it on the first access to value, Kotlin's default lazy mode shares that single instance
     * across threads, and the getters below cast it back to its concrete type.
     */
    private val walletLazy: Lazy<*> =
        lazy(WalletSupplier)
    private val textIconViewLazy: Lazy<*> =
        lazy(TextViewSupplier)
    private val productsLazy: Lazy<*> =
        lazy(ProductsSupplier)
    private val managementLazy: Lazy<*> =
        lazy(ManagementSupplier)
    private val infoCardLazy: Lazy<*> =
        lazy(InfoCardSupplier)
    private val providerDataLazy: Lazy<*> =
        lazy(ProviderDataSupplier)
    private val placeEstRegAcLazy: Lazy<*> =
        lazy(PlaceSupplier)

    /**
     * Runs once, when the object is first touched. With opaqueCounter starting at 1, the sum is
     * 118 and opaqueState becomes 118 % 128 = 118.
     */
    init {
        val i: Int = opaqueCounter + 117
        opaqueState = i % 128
        if (i % 2 != 0) {
            val i1: Int = 46 / 0
        }
    }

    /**
     * Returns the shared wallet converter. Unlike most getters, it derives opaqueCounter from
     * opaqueState first and only then updates opaqueState.
     */
    private fun getWallet(): OpBFinancialEventsTimelineMetadataDigitalWallet {
        val i1: Int = opaqueState + 71
        opaqueCounter = i1 % 128
        val i2: Int = i1 % 2
        val wallet: OpBFinancialEventsTimelineMetadataDigitalWallet =
            walletLazy.value as OpBFinancialEventsTimelineMetadataDigitalWallet
        val i3: Int = opaqueCounter + 67
        opaqueState = i3 % 128
        if (i3 % 2 != 0) {
            val i4: Int = 44 / 0
        }
        return wallet
    }

    /**
     * Returns the shared segment converter. It reads opaqueCounter and writes only opaqueState,
     * twice.
     */
    private fun getTextIconView(): OpBTextIconView {
        val i1: Int = opaqueCounter + 79
        opaqueState = i1 % 128
        val view: OpBTextIconView
        if (i1 % 2 != 0) {
            view = textIconViewLazy.value as OpBTextIconView
            val length: Int = (null as Array<Any>?)!!.size
        } else {
            view = textIconViewLazy.value as OpBTextIconView
        }
        val i2: Int = opaqueCounter + 37
        opaqueState = i2 % 128
        val i3: Int = i2 % 2
        return view
    }

    /**
     * Returns the shared converter for LIS responses, creating it on first call. Both branches
     * yield the same lazily held instance.
     */
    private fun getProducts(): OpBFinancialManagementProducts {
        val i1: Int = opaqueCounter + 13
        opaqueState = i1 % 128
        val products: OpBFinancialManagementProducts
        if (i1 % 2 == 0) {
            products = productsLazy.value as OpBFinancialManagementProducts
        } else {
            products = productsLazy.value as OpBFinancialManagementProducts
            val length: Int = (null as Array<Any>?)!!.size
        }
        return products
    }

    /**
     * Returns the shared investment converter. The parity of opaqueCounter + 125 selects the
     * branch, but both branches read the same lazy value.
     */
    private fun getManagement(): OpBFinancialManagement {
        val i1: Int = opaqueCounter + 125
        opaqueState = i1 % 128
        val management: OpBFinancialManagement
        if (i1 % 2 == 0) {
            management = managementLazy.value as OpBFinancialManagement
        } else {
            management = managementLazy.value as OpBFinancialManagement
            val length: Int = (null as Array<Any>?)!!.size
        }
        return management
    }

    /**
     * Returns the shared institutions card converter. It writes opaqueState from opaqueCounter and
     * then writes opaqueCounter back from the new opaqueState.
     */
    private fun getInfoCard(): OpBFinancialEventsTimelineMetadataInfoCard {
        val i1: Int = opaqueCounter + 53
        opaqueState = i1 % 128
        val card: OpBFinancialEventsTimelineMetadataInfoCard
        if (i1 % 2 != 0) {
            card = infoCardLazy.value as OpBFinancialEventsTimelineMetadataInfoCard
            (null as OpBFinancialEventsMetadataProducts?)!!.hashCode()
        } else {
            card = infoCardLazy.value as OpBFinancialEventsTimelineMetadataInfoCard
        }
        val i4: Int = opaqueState + 79
        opaqueCounter = i4 % 128
        val i5: Int = i4 % 2
        return card
    }

    /**
     * Returns the shared converter used by the four personal-credit and anticipation categories in
     * updateCreditMetadata.
     */
    private fun getProviderData(): OpBFinancialManagementProviderData {
        val i1: Int = opaqueCounter + 5
        opaqueState = i1 % 128
        val data: OpBFinancialManagementProviderData
        if (i1 % 2 == 0) {
            data = providerDataLazy.value as OpBFinancialManagementProviderData
        } else {
            data = providerDataLazy.value as OpBFinancialManagementProviderData
            val i3: Int = 41 / 0
        }
        return data
    }

    /**
     * Returns the shared consigned-credit converter. Like getWallet, it writes opaqueCounter from
     * opaqueState before it reads the lazy value.
     */
    private fun getPlaceEstRegAc(): OpBFinancialEventsTimelineMetadataPlaceEstRegAc {
        val i1: Int = opaqueState + 113
        opaqueCounter = i1 % 128
        val i2: Int = i1 % 2
        val ac: OpBFinancialEventsTimelineMetadataPlaceEstRegAc =
            placeEstRegAcLazy.value as OpBFinancialEventsTimelineMetadataPlaceEstRegAc
        val i3: Int = opaqueCounter + 97
        opaqueState = i3 % 128
        val i4: Int = i3 % 2
        return ac
    }

    /**
     * Dispatches on category. Because T is erased, the type of value is checked only at runtime,
     * through an is test or an as? cast. Any category not listed in the when stores nothing and
     * only steps the counters.
     */
    @JvmStatic
    fun <T> updateMetadata(
        category: OpBFinancialEventsTimelineCategory,
        value: T
    ) {
        val i1: Int = opaqueCounter + 109
        opaqueState = i1 % 128
        val i2: Int = i1 % 2
        // Both start as null, so a value of the wrong type is passed on to the converter as null.
        var institutions: OpBFinancialEventsMetadataInstitutions? = null
        var amount: Double? = null
        when (category) {
            OpBFinancialEventsTimelineCategory.BALANCE -> {
                val wallet: OpBFinancialEventsTimelineMetadataDigitalWallet = getWallet()
                // An Int argument such as 5 is a boxed Integer, not a Double, so amount stays null
                // and fromBalance(null) is what gets stored.
                if (value is Double) {
                    val i3: Int = opaqueCounter + 61
                    opaqueState = i3 % 128
                    val i4: Int = i3 % 2
                    amount = value
                }
                storeMetadata(category, wallet.fromBalance(amount))
            }
            // as? String turns any non-String value, including null, into null, so fromSegment
            // never sees a cast failure.
            OpBFinancialEventsTimelineCategory.SEGMENT -> storeMetadata(
                category,
                getTextIconView().fromSegment(value as? String)
            )
            // The value must be an OpBFinancialEventsDataResponse. Anything else reaches
            // fromResponse as null.
            OpBFinancialEventsTimelineCategory.LIS -> {
                storeMetadata(
                    category,
                    getProducts().fromResponse(value as? OpBFinancialEventsDataResponse)
                )
                val i3: Int = opaqueCounter + 67
                opaqueState = i3 % 128
                val i4: Int = i3 % 2
            }
            // Only a Double value is passed through. An Int or a Float becomes null here.
            OpBFinancialEventsTimelineCategory.INVESTMENT -> storeMetadata(
                category,
                getManagement().fromInvestment(value as? Double)
            )
            OpBFinancialEventsTimelineCategory.INVESTMENT_SOCIAL_SECURITY -> {
                val card: OpBFinancialEventsTimelineMetadataInfoCard = getInfoCard()
                // Only an OpBFinancialEventsMetadataInstitutions value is kept. Otherwise
                // fromInstitutions receives the initial null.
                if (value is OpBFinancialEventsMetadataInstitutions) {
                    val i3: Int = opaqueState + 49
                    opaqueCounter = i3 % 128
                    val i4: Int = i3 % 2
                    institutions = value
                }
                storeMetadata(category, card.fromInstitutions(institutions))
            }
            // PILOTO ignores value completely and always stores an empty list, which still
            // replaces whatever was stored for that category.
            OpBFinancialEventsTimelineCategory.PILOTO -> storeMetadata(category, emptyList())
            else -> {
                // Unhandled categories store no metadata. This branch only advances the counters.
                val i3: Int = opaqueCounter + 113
                opaqueState = i3 % 128
                val i4: Int = i3 % 2
            }
        }
    }

    /**
     * Same pattern as updateMetadata, but for credit categories. Consigned credit expects
     * ConsignedCreditData, and the four personal-credit and anticipation categories expect
     * DailyLimit. Any other category does nothing beyond the initial counter step.
     */
    @JvmStatic
    fun <T> updateCreditMetadata(
        category: OpBFinancialEventsTimelineCategory,
        value: T
    ) {
        val i1: Int = opaqueCounter + 73
        opaqueState = i1 % 128
        val i2: Int = i1 % 2
        var limit: DailyLimit? = null
        var total: ConsignedCreditData? = null
        when (category) {
            OpBFinancialEventsTimelineCategory.CONSIGNED_CREDIT_OLT -> {
                val ac: OpBFinancialEventsTimelineMetadataPlaceEstRegAc = getPlaceEstRegAc()
                // A value that is not ConsignedCreditData leaves total null, and
                // fromConsignedCredit(null) is stored.
                if (value is ConsignedCreditData) {
                    val i3: Int = opaqueState + 25
                    opaqueCounter = i3 % 128
                    val i4: Int = i3 % 2
                    total = value
                }
                storeMetadata(category, ac.fromConsignedCredit(total))
            }

            // These four categories share one converter and one input type. Adding a category that
            // takes DailyLimit only requires listing it here.
            OpBFinancialEventsTimelineCategory.PERSONAL_CREDIT_OLT, OpBFinancialEventsTimelineCategory.PERSONAL_CREDIT_INVEST_GUARAN_OLT, OpBFinancialEventsTimelineCategory.ANTICIPATION_THIRTEENTH_SALARY_OLT, OpBFinancialEventsTimelineCategory.ANTICIPATION_IR_OLT -> {
                val data: OpBFinancialManagementProviderData = getProviderData()
                // limit is assigned before the counter update, and it stays null for any other
                // value type.
                if (value is DailyLimit) {
                    limit = value
                    val i3: Int = opaqueCounter + 91
                    opaqueState = i3 % 128
                    val i4: Int = i3 % 2
                }
                storeMetadata(category, data.fromDailyLimit(limit))
            }

            else -> {
            }
        }
    }

    /**
     * The only place metadata leaves this object. Both branches pass the same category and list to
     * the pagination companion.
     */
    private fun storeMetadata(category: OpBFinancialEventsTimelineCategory, list: List<String>) {
        val i1: Int = opaqueCounter + 5
        opaqueState = i1 % 128
        if (i1 % 2 == 0) {
            OpBFinancialEventsPagination.Companion.setMetadata(category, list)
        } else {
            OpBFinancialEventsPagination.Companion.setMetadata(category, list)
            val i3: Int = 84 / 0
        }
    }

    /**
     * Zero-argument function that the lazy at walletLazy calls once to build the wallet converter.
     * The return type is nullable, yet each invoke constructs a new instance.
     */
    private object WalletSupplier : Lambda<OpBFinancialEventsTimelineMetadataDigitalWallet?>(0), Function0<OpBFinancialEventsTimelineMetadataDigitalWallet?> {
        override fun invoke(): OpBFinancialEventsTimelineMetadataDigitalWallet? =
            OpBFinancialEventsTimelineMetadataDigitalWallet()
    }

    /**
     * Builds the converter behind textIconViewLazy, which getTextIconView casts back to
     * OpBTextIconView.
     */
    private object TextViewSupplier : Lambda<OpBTextIconView?>(0), Function0<OpBTextIconView?> {
        override fun invoke(): OpBTextIconView? = OpBTextIconView()
    }

    /**
     * Builds the LIS response converter held by productsLazy.
     */
    private object ProductsSupplier : Lambda<OpBFinancialManagementProducts?>(0), Function0<OpBFinancialManagementProducts?> {
        override fun invoke(): OpBFinancialManagementProducts? =
            OpBFinancialManagementProducts()
    }

    /**
     * Builds the investment converter held by managementLazy.
     */
    private object ManagementSupplier : Lambda<OpBFinancialManagement?>(0), Function0<OpBFinancialManagement?> {
        override fun invoke(): OpBFinancialManagement? = OpBFinancialManagement()
    }

    /**
     * Builds the institutions card converter held by infoCardLazy.
     */
    private object InfoCardSupplier : Lambda<OpBFinancialEventsTimelineMetadataInfoCard?>(0), Function0<OpBFinancialEventsTimelineMetadataInfoCard?> {
        override fun invoke(): OpBFinancialEventsTimelineMetadataInfoCard? =
            OpBFinancialEventsTimelineMetadataInfoCard()
    }

    /**
     * Builds the consigned-credit converter held by placeEstRegAcLazy.
     */
    private object PlaceSupplier : Lambda<OpBFinancialEventsTimelineMetadataPlaceEstRegAc?>(0), Function0<OpBFinancialEventsTimelineMetadataPlaceEstRegAc?> {
        override fun invoke(): OpBFinancialEventsTimelineMetadataPlaceEstRegAc? =
            OpBFinancialEventsTimelineMetadataPlaceEstRegAc()
    }

    /**
     * Builds the DailyLimit converter held by providerDataLazy, shared by the four categories in
     * updateCreditMetadata.
     */
    private object ProviderDataSupplier : Lambda<OpBFinancialManagementProviderData?>(0), Function0<OpBFinancialManagementProviderData?> {
        override fun invoke(): OpBFinancialManagementProviderData? =
            OpBFinancialManagementProviderData()
    }
}

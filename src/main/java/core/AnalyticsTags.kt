/*
 * Builds the analytics key names once, when the object is first used, by putting the analytics
 * prefix from the app configuration in front of fixed suffixes. The init block reads the
 * configuration, falls back to a null prefix when the configuration or its analytics section is
 * missing, then derives each key from the stored prefix. Each public getter sets its own coverage
 * probe and returns the stored string, so keys never change after initialization, even if the
 * configuration changes later.
 */
package core
import support.CoverageProbes

object AnalyticsTags {
    /**
     * Holds the probe array after the first probes() call, so every later access uses the same
     * array.
     */
    @Transient
    private var probeData: BooleanArray? = null

    /**
     * Backing values filled in exactly once by the init block; the public getters only read them.
     */
    private val prefixValue: String
    private val pageNameValue: String
    private val appSectionValue: String
    private val appSubsection1Value: String
    private val appSubsection2Value: String
    private val loginStateValue: String
    private val customerIdValue: String
    private val cardDnValue: String
    private val cardVariantValue: String
    private val cardNameValue: String
    private val cardBrandValue: String
    private val customerTypeValue: String
    private val cardLimitValue: String
    private val accessibilityValue: String
    private val additionalCardValue: String
    private val autoDebitValue: String
    private val tokenDeviceValue: String
    private val errorsValue: String
    private val eventErrorValue: String

    /**
     * Every getter follows this pattern: it sets a probe with its own index (0 to 18 across the
     * nineteen getters) and then returns the matching stored value.
     */
    val prefix: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[0] = true
            return prefixValue
        }
    val pageName: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[1] = true
            return pageNameValue
        }
    val appSection: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[2] = true
            return appSectionValue
        }
    val appSubsection1: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[3] = true
            return appSubsection1Value
        }
    val appSubsection2: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[4] = true
            return appSubsection2Value
        }
    val loginState: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[5] = true
            return loginStateValue
        }
    val customerId: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[6] = true
            return customerIdValue
        }
    val cardDn: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[7] = true
            return cardDnValue
        }
    val cardVariant: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[8] = true
            return cardVariantValue
        }
    val cardName: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[9] = true
            return cardNameValue
        }
    val cardBrand: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[10] = true
            return cardBrandValue
        }
    val customerType: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[11] = true
            return customerTypeValue
        }
    val cardLimit: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[12] = true
            return cardLimitValue
        }
    val accessibility: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[13] = true
            return accessibilityValue
        }
    val additionalCard: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[14] = true
            return additionalCardValue
        }
    val autoDebit: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[15] = true
            return autoDebitValue
        }
    val tokenDevice: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[16] = true
            return tokenDeviceValue
        }
    val errors: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[17] = true
            return errorsValue
        }
    val eventError: String
        get() {
            val `$jacocoData` = probes()
            `$jacocoData`[18] = true
            return eventErrorValue
        }

    /**
     * Runs when the object is first accessed; the assignments must stay in this order because
     * every key after prefixValue formats prefixValue, which must already be set.
     */
    init {
        val `$jacocoData` = probes()
        // The configuration may be null; that case and a missing analytics section both lead to a
        // null prefix below.
        val configuration = AppEnvironment.instance.configuration()
        val analyticsPrefix: String?
        if (configuration == null) {
            `$jacocoData`[21] = true
            analyticsPrefix = null
            `$jacocoData`[24] = true
        } else {
            val analytics = configuration.analytics()
            // Only this branch carries a real prefix; the value returned by prefix() can itself be
            // null.
            if (analytics != null) {
                analyticsPrefix = analytics.prefix()
                `$jacocoData`[23] = true
            } else {
                `$jacocoData`[22] = true
                analyticsPrefix = null
                `$jacocoData`[24] = true
            }
        }
        // Kotlin's toString() on a null String? gives the text "null", so a missing prefix yields
        // keys such as "null.pagename" instead of throwing.
        prefixValue = analyticsPrefix.toString()
        `$jacocoData`[25] = true
        // Each key is the prefix plus a dot and a fixed suffix; with a prefix of "app" this gives
        // "app.pagename".
        pageNameValue = "%s.pagename".format(prefixValue)
        `$jacocoData`[26] = true
        appSectionValue = "%s.appsection".format(prefixValue)
        `$jacocoData`[27] = true
        appSubsection1Value = "%s.appsubsection1".format(prefixValue)
        `$jacocoData`[28] = true
        appSubsection2Value = "%s.appsubsection2".format(prefixValue)
        `$jacocoData`[29] = true
        loginStateValue = "%s.loginstate".format(prefixValue)
        `$jacocoData`[30] = true
        customerIdValue = "%s.customerid".format(prefixValue)
        `$jacocoData`[31] = true
        cardDnValue = "%s.cartaodn".format(prefixValue)
        `$jacocoData`[32] = true
        cardVariantValue = "%s.cartaovariante".format(prefixValue)
        `$jacocoData`[33] = true
        cardNameValue = "%s.cartaonome".format(prefixValue)
        `$jacocoData`[34] = true
        cardBrandValue = "%s.cartaobandeira".format(prefixValue)
        `$jacocoData`[35] = true
        customerTypeValue = "%s.tipocliente".format(prefixValue)
        `$jacocoData`[36] = true
        cardLimitValue = "%s.cartaolimite".format(prefixValue)
        `$jacocoData`[37] = true
        accessibilityValue = "%s.acessibilidade".format(prefixValue)
        `$jacocoData`[38] = true
        additionalCardValue = "%s.cartaoadicional".format(prefixValue)
        `$jacocoData`[39] = true
        autoDebitValue = "%s.debitoautomatico".format(prefixValue)
        `$jacocoData`[40] = true
        tokenDeviceValue = "%s.tokendevice".format(prefixValue)
        `$jacocoData`[41] = true
        errorsValue = "%s.errors".format(prefixValue)
        `$jacocoData`[42] = true
        // This suffix has two segments, so a prefix of "app" gives "app.event.error".
        eventErrorValue = "%s.event.error".format(prefixValue)
        `$jacocoData`[43] = true
    }

    // Coverage probes of this class, created on first use
    private fun probes(): BooleanArray =
        probeData ?: CoverageProbes.getProbes(
            -3612048558780137318L,
            "br/com/daldadex/ligaapple/constants/AnalyticsTags",
            44
        ).also { probeData = it }
}

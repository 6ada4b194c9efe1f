/*
 * Holds one mutable record of app and customer details, including card, account, security and
 * listener references, plus a token status.
 */
package o

/**
 * Every property has a default, so an empty constructor call works: strings and listeners start
 * null, each instance gets its own fresh SecurityCurrentDataModel, and statusToken starts at
 * INSTALL. Being a data class, equals, hashCode and copy cover all properties, listeners included,
 * and copy shares the same SecurityCurrentDataModel object instead of cloning it.
 */
internal data class CurrentClientDataModel(
    var iphoneMarketPlaceUrl: String? = null,
        var securityCurrentDataModel: SecurityCurrentDataModel = SecurityCurrentDataModel(),
    var cpfSalty: String?= null,
    var appId: String? = null,
    var cpfClient: String? = null,
    var fullNameCustomer: String? = null,
    var emailCustomer: String? = null,
    var salty: String? = null,
    var appPlatform: String? = null,
    var appPlatformVersion: String? = null,
    var customerType: String? = null,
    var flavor: String? = null,
    var appCanal: String? = null,
    var customerOwnershipIndicator: String? = null,
    var customerCardProduct: String? = null,
    var cpfHash: String? = null,
    var customerAgency: String? = null,
    var customerAccount: String? = null,
    var customerAccountDac: String? = null,
    var customerAccountSegment: String? = null,
    var customerCardName: String? = null,
    var customerCardFlag: String? = null,
    var currentCardId: String? = null,
    var customerCardType: String? = null,
    var customerAccessibility: String? = null,
    var integrationListeners: IntegrationListeners? = null,
    var externalErrorListener: ExternalErrorListener? = null,
    var statusToken: TokenStatus = TokenStatus.INSTALL,
)

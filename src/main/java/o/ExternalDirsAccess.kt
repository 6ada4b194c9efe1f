package o

/**
 * Marks the constructor through which PaymentManualBankDataResponse builds its ExternalDirs; only null is passed.
 */
interface ExternalDirsAccess

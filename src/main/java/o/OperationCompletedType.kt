package o

/**
 * Sealed interface для типов завершенных операций
 */
sealed interface OperationCompletedType

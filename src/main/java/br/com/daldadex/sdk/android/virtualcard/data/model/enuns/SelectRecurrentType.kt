package br.com.daldadex.sdk.android.virtualcard.data.model.enuns

/**
 * What the customer chose for a recurrent virtual card: to create one, to check the existing one, or nothing.
 */
enum class SelectRecurrentType {
    CHECK,
    CREATE,
    NONE
}

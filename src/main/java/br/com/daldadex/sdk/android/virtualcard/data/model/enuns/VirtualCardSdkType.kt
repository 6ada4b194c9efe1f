package br.com.daldadex.sdk.android.virtualcard.data.model.enuns

/**
 * Kinds of virtual card: one that renews, or a temporary one.
 */
enum class VirtualCardSdkType {
    RECURRENT,
    TEMPORARY
}

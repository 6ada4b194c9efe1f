package br.com.daldadex.sdk.android.virtualcard.presentation.error

/**
 * Told by [VirtualCardSdkErrorActivity] how the error screen was left: dismissed (positive) or by back (negative).
 */
interface OnDialogErrorListener {
    fun onPositiveClick()

    fun onNegativeClick()
}

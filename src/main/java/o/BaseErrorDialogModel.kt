package o

/**
 * The client's brand segment in the instant payment SDK. Each segment carries the numeric code the
 * host app hands in (SdkImageCapture.setLevel compares it); 2, 3 and 4 are the codes that
 * CaptureProcessActivity maps to Private, Uniclass and Personnalité, and ITAU, the default brand,
 * is what any other code falls back to.
 */
enum class BaseErrorDialogModel(val code: Int) {
    ITAU(1),
    PRIVATE(2),
    UNICLASS(3),
    PERSONNALITE(4)
}

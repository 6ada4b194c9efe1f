/*
 * A fixed, read-only list of three offer pages, built once in listed order.
 */
package support

val captureOfferPages: List<CaptureOfferPage> = listOf(
    FirstCaptureOfferPage.create(),
    SecondCaptureOfferPage.create(),
    ThirdCaptureOfferPage.create()
)

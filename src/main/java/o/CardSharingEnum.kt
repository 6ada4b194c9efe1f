package o

/** How a received Pix charge is shared: its copy-and-paste code or an image of its QR code. */
enum class CardSharingEnum {
    CODE_QR_CODE,
    IMAGE_QR_CODE
}

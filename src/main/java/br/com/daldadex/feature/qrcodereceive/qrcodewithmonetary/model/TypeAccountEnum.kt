package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model

/**
 * Kind of the account that receives a Pix charge, with its code in the Pix messages: checking
 * (CACC), savings (SVGS) or salary (SLRY).
 */
enum class TypeAccountEnum(val code: String) {
    CACC("CACC"),
    SVGS("SVGS"),
    SLRY("SLRY")
}

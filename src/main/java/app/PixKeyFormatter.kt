package app

public class PixKeyFormatter {

    public companion object {

        // E-mail and random (EVP) keys are returned unchanged; phone keys and documents get their own mask.
        public fun format(str: String?, mask: String?): String? {
            var str: String? = str

            if (mask != null && str != null) {
                if (mask == PixKeyType.EMAIL.value) {
                    return str
                }
                if (mask != PixKeyType.EVP.value) {
                    if (mask == PixKeyType.PHONE.value) {
                        str = PhoneMasks.mask(str)
                    } else {
                        str = CardMasking.mask(str, false)
                    }
                }
            }
            return str
        }
    }
}

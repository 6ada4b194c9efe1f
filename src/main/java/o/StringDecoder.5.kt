package o

import android.view.Gravity

/**
 * Holds shared key and table state that the private decoders read; the public methods chain Data
 * calls onto a card or transform a string before attaching it.
 */
object StringDecoder {
    /**
     * keyC, keyA, keyB and keyD are passed to CharPairCipher.decrypt in that order, not
     * alphabetically.
     */
    private var keyC: Char = '\u2c04'
    private var keyA: Char = '\u4bf1'
    private var table: CharArray = charArrayOf()
    private var keyB: Char = '\u482b'
    private var offset: Int = 277
    /**
     * useFlag chooses the byte path in decodeBytes first; usePlain is checked only when useFlag is
     * false.
     */
    private var useFlag: Boolean = true
    private var usePlain: Boolean = true
    private var keyD: Char = '\udad7'

    @JvmStatic
    fun attachSelected(selected: getPriceView.CardSelected, s: String): getPriceView.CardSelected {
        // The blocked check runs before any chaining, so a blocked config throws instead of
        // returning a card.
        if (RequestConfig.Companion.isBlocked()) {
            throw IllegalStateException(decodeChars(charArrayOf(), (89 - Gravity.getAbsoluteGravity(0, 0))))
        }
        // Data is applied twice in order, first with a DefaultInterceptor and then with a
        // PaymentAnalyticsProcessor built from s; each call's result receives the next.
        return selected
            .Data(DefaultInterceptor())
            .Data(PaymentAnalyticsProcessor(s))
    }

    @JvmStatic
    fun attachCard(card: getIconView.GradientCard0, s: String?): getIconView.GradientCard0 {
        // A null s returns the card unchanged and skips the transform.
        s ?: return card

        // RequestConfig chooses between the byte round trip in transcode and its own transform.
        val s1 = if (RequestConfig.Companion.useByteTransform()) {
            transcode(s)
        } else {
            RequestConfig.Companion.transform(s)
        }

        return card.Data(decodeChars(charArrayOf(), (15 + Gravity.getAbsoluteGravity(0, 0))), s1)
    }

    /**
     * 将字符串按字节交给 ByteTransformer 转换后再还原为字符串
     */
    @JvmStatic
    fun transcode(s: String): String {
        return s.toByteArray(getInterstitialAdapterInfo.Phones)
            .let {
                ByteTransformer.transform(it)
            }.let {
                String(it, getInterstitialAdapterInfo.Phones)
            }
    }

    /**
     * 成对解密混淆字符，截取前 i 个字符
     */
    private fun decodeChars(cs: CharArray, i: Int): String {
        val values: CharArray = CharArray(cs.size)
        val chars: CharArray = CharArray(2)
        // Steps by two because the cipher works on pairs, so cs must have an even length.
        for (index in cs.indices step 2) {
            chars[0] = cs[index]
            chars[1] = cs[index + 1]
            CharPairCipher.decrypt(chars, keyC, keyA, keyB, keyD)
            values[index] = chars[0]
            values[index + 1] = chars[1]
        }
        // Only the first i decoded chars are kept.
        return String(values, 0, i)
    }

    /**
     * 倒序查表解密混淆字符串
     */
    private fun decodeBytes(bs: ByteArray, cs: CharArray?, ints: IntArray?, i: Int): String {
        if (useFlag) {
            val values = CharArray(bs.size)
            for (index in values.indices) {
                // Reads bs from the end, so output index 0 comes from the last byte; i is added
                // before the lookup.
                values[index] = (table[bs[(bs.size - 1 - index)] + i] - offset)
            }
            return String(values)
        }

        if (usePlain) {
            val values = CharArray(cs!!.size)
            for (index in values.indices) {
                // Here i is subtracted from the char code, unlike the byte path.
                values[index] = (table[cs[cs.size - 1 - index].code - i] - offset)
            }
            return String(values)
        }

        // This path is used when both flags are false, and ints must then be non-null.
        val values = CharArray(ints!!.size)
        for (index in values.indices) {
            values[index] = (table[ints[(ints.size - 1 - index)] - i] - offset)
        }
        return String(values)
    }
}

/*
 * Loads a profile avatar into a CircleImageView through ImageLoader and shows or hides a companion
 * view depending on the result. When gender and url are both null or blank, a fixed drawable is
 * shown and no callback is registered. Otherwise the url is loaded with a callback. On success the
 * callback hides verifiedView. On failure it builds initials from SwipeListItem.displayName(),
 * puts them into verifiedView when that view is a TextView, and shows it.
 */
package support

import android.view.Gravity
import android.view.View
import android.widget.TextView
import de.hdodenhof.circleimageview.CircleImageView
import o.BlockCipher

object HeaderView {

    @JvmStatic
    fun loadAvatar(
        imageView: CircleImageView,
        gender: String?,
        url: String?,
        verifiedView: View
    ) {
        // gender is read only here, so a non-blank gender with a blank url still takes the url
        // path.
        if (gender.isNullOrBlank() && url.isNullOrBlank()) {
            ImageLoader.with(imageView.context)
                .load(R.drawable.itau_sdk_clicktohuman_ic_gerente_outline)
                .fit()
                .centerCrop()
                .into(imageView)
            return
        }

        ImageLoader.with(imageView.context)
            .load(url)
            .fit()
            .centerCrop()
            .into(imageView, object : ImageCallback {
                // decrypt clones this key on each call, so each decoding starts from the same
                // values.
                private val key = intArrayOf()

                override fun onSuccess() {
                    verifiedView.setVisibility(View.GONE)
                }

                override fun onError() {
                    // If displayName() returns null, the safe calls carry null through, and
                    // setText receives null.
                    val value = SwipeListItem.displayName()
                    // Initials: first character of each part of the name
                    val text = value?.split(
                        decrypt(
                            intArrayOf(),
                            1 - Gravity.getAbsoluteGravity(0, 0)
                        ).intern()
                    )?.map {
                        it.toCharArray().first()
                    }?.joinToString("")
                    setText(text)
                    verifiedView.setVisibility(View.VISIBLE)
                }

                private fun setText(text: String?) {
                    // verifiedView is made visible in onError even when it is not a TextView; only
                    // the text assignment is skipped.
                    if (verifiedView is TextView) {
                        (verifiedView as TextView).text = text
                    }
                }

                // Decodes an obfuscated string constant.
                private fun decrypt(input: IntArray, length: Int): String {
                    val block = CharArray(4)
                    // Each input Int packs two chars, high 16 bits first, so the output is twice
                    // input.size. Ints are read in pairs, giving four chars per
                    // BlockCipher.process call.
                    val output = CharArray(input.size shl 1)
                    val state = key.clone()
                    var i3 = 0
                    while (i3 < input.size) {
                        block[0] = (input[i3] shr 16).toChar()
                        block[1] = input[i3].toChar()
                        block[2] = (input[i3 + 1] shr 16).toChar()
                        block[3] = input[i3 + 1].toChar()
                        BlockCipher.process(block, state, false)
                        output[i3 * 2] = block[0]
                        output[i3 * 2 + 1] = block[1]
                        output[i3 * 2 + 2] = block[2]
                        output[i3 * 2 + 3] = block[3]
                        i3 += 2
                    }
                    // length cuts the output; here it is 1 minus getAbsoluteGravity(0, 0), which
                    // returns 0, so one char is kept.
                    return String(output, 0, length)
                }
            })
    }
}

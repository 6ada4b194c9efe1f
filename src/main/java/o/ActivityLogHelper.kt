/*
 * Sets up a helper from a Context and an argument, through the static create method and a private
 * constructor. Setup runs once, from the init block: it binds the application instance and a
 * ContextServices built from the context. When the context is a BaseActivity, it also keeps that
 * activity. Otherwise it logs a warning that names the context's class. The tag and text of that
 * warning come from the companion's decode routine, which runs packed ints through CharBlockCipher
 * using the shared key.
 */
package o

import android.content.Context
import android.util.Log
import android.view.ViewConfiguration
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.ui.activity.BaseActivity

class ActivityLogHelper private constructor(private var context: Context, private var argument: Any?) : OfferCardPresenter() {
    init {
        // Runs during construction, so the bindings exist before create returns the new instance.
        initialize()
    }

    // Binds the application, the context's services and, when the context is one, the hosting activity
    private fun initialize() {
        application = CustomApplication_.getInstance()
        services = ContextServices.of(context)
        // Only a BaseActivity is stored as the activity; any other Context leaves that binding
        // untouched and takes the warning branch.
        if (context is BaseActivity) {
            activity = context as BaseActivity
        } else {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // The lengths passed to decode come from system settings. For example, a positive
            // scroll friction gives 22 - 1 = 21, and a negative one gives 23.
            Log.w(
                    decode(intArrayOf(), 20 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern(),
                    decode(
                            intArrayOf(),
                            22 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    ).intern() + context.javaClass.simpleName + decode(
                            intArrayOf(),
                            51 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                    ).intern()
            )
        }
    }

    companion object {
        private var key: IntArray = intArrayOf()

        @JvmStatic
        fun create(context: Context, argument: Any?): ActivityLogHelper {
            return ActivityLogHelper(context, argument)
        }

        // Each int holds two chars; they are deciphered in blocks of four
        private fun decode(input: IntArray, length: Int): String {
            val block = CharArray(4)
            val output = CharArray(input.size shl 1)
            // Each call works on its own copy of key, so whatever process does to the array it
            // receives never reaches key or later calls.
            val keyCopy = key.clone()
            var index = 0
            // Reads input two ints at a time and uses input[index + 1], so input needs an even
            // size.
            while (index < input.size) {
                block[0] = (input[index] shr 16).toChar()
                block[1] = input[index].toChar()
                block[2] = (input[index + 1] shr 16).toChar()
                block[3] = input[index + 1].toChar()
                CharBlockCipher.process(block, keyCopy, false)
                // Each pair of ints yields four chars, so pair index i maps to output offset 2i.
                val offset = index shl 1
                output[offset] = block[0]
                output[offset + 1] = block[1]
                output[offset + 2] = block[2]
                output[offset + 3] = block[3]
                index += 2
            }
            // Returns only the first length chars, so length must not exceed twice input's size.
            return String(output, 0, length)
        }
    }

}

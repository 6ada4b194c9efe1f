/*
 * Starts the OAuth screen by launching the intent that OAuthActivity builds from the given data
 * and string. Two counters are kept in the object and updated around each launch.
 */
package shared

import android.content.Context

import br.com.daldadex.feature.feature.compartilhamento.commons.repository.OAuthActivity

object OAuthLauncher {

    private var stateA:Int = 1
    private var key:Long = -4351789181614747764L
    private var stateB:Int = 0

	// Counter bookkeeping; the division below throws when its branch is taken.
	init {
		val i1 = this.stateA + 49
		this.stateB = i1 % 128
        if (i1 % 2 != 0) {
            val trap = 25 / 0
        }
	}


    fun openOAuth(context: Context, data: OAuthData, s: String) {
        val i1 = this.stateB + 23
        this.stateA = i1 % 128
        context.startActivity(OAuthActivity.Companion.createIntent(context, data, s))
        val i2 = this.stateA + 75
        this.stateB = i2 % 128
    }

    /**
     * Each output char is the input char xor key xor its index times i, cut to 16 bits, so when i
     * is 0 the index term drops out.
     */
    private fun unscramble(cs:CharArray, i:Int):String {
        val cs1 = CharArray(cs.size)
        var i2 = 0
        val i3 = this.stateA
        val i4 = i3 + 105
        this.stateB = i4 % 128
		while (i2 < cs.size) {
            cs1[i2] = (this.key xor cs[i2].code.toLong() xor (i2 * i).toLong()).toInt().toChar()
            i2++

            val i6 = this.stateB + 15
            this.stateA = i6 % 128
        }
        return String(cs1)
    }

}

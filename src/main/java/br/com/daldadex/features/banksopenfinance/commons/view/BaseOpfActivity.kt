/*
 * Base screen for the open-finance flow that reads an OpfUser from the launching intent and styles
 * itself from it. onCreate applies the theme, which triggers the lazy user load, then runs the
 * subclass hooks initData and initViews before the base activity's onCreate. Subclasses reach the
 * same cached user through currentUser, and the extra's key is rebuilt at load time by the
 * companion's block decoder.
 */
package br.com.daldadex.features.banksopenfinance.commons.view

import android.os.Bundle
import android.view.MenuItem
import android.view.ViewConfiguration
import br.com.daldadex.feature.base.app.view.ItauBaseActivity
import br.com.daldadex.features.banksopenfinance.commons.model.OpfUser
import o.BlockCipher
import support.R

abstract class BaseOpfActivity : ItauBaseActivity() {
    // The user is passed in the launching intent's extras under an encoded key
    private val userLoader = lazy {
        // The lazy block runs once, on the first currentUser call; a missing extra makes the cast
        // to OpfUser throw.
        val extras = intent.extras
        extras?.get(
            decodeText(
                intArrayOf(-1571785909, 1717118340),
                4 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            ).intern()
        ) as OpfUser
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme only takes effect before the content view is built, so theming comes first.
        applyTheme()
        initData()
        initViews()
        super.onCreate(savedInstanceState)
    }

    abstract fun initData()

    abstract fun initViews()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like back, and the event is reported as consumed.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    protected fun currentUser(): OpfUser {
        return userLoader.value
    }

    // Picks the theme from the user's profile code
    private fun applyTheme() {
        // Only the first char of segment is checked, e.g. "L..." gives Uniclass; any unmatched
        // char falls to the default theme, and an empty segment makes first() throw.
        val theme: Char = currentUser().segment.first()
        if (theme == 'L') {
            setTheme(R.style.Itau_Theme_Uniclass)
        } else if (theme == '4') {
            setTheme(R.style.Itau_Theme_Personnalite)
        } else if (theme == '7') {
            setTheme(R.style.Itau_Theme_Private)
        } else {
            setTheme(R.style.Itau_Theme)
        }
    }

    companion object {
        private val CIPHER_KEY = intArrayOf()

        // Each pair of ints holds one four-char block that is decrypted in place
        private fun decodeText(blocks: IntArray, length: Int): String {
            val block = CharArray(4)
            val chars = CharArray(blocks.size shl 1)
            // The decoder works on a copy, so the shared key array itself is never handed to the
            // cipher.
            val key = CIPHER_KEY.clone()
            var i = 0
            while (i < blocks.size) {
                // Each int yields two chars, high 16 bits then low 16 bits, so two ints fill one
                // block and chars holds twice as many chars as there are ints.
                block[0] = (blocks[i] shr 16).toChar()
                block[1] = blocks[i].toChar()
                block[2] = (blocks[i + 1] shr 16).toChar()
                block[3] = blocks[i + 1].toChar()
                BlockCipher.process(block, key, false)
                val offset = i shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                i += 2
            }
            // Only the first length chars of the buffer are returned.
            return String(chars, 0, length)
        }
    }
}

/*
 * A WebView subclass that keeps the id of the last page shown and can notify one listener when
 * released. setLastPage stores only three page types, getLastPage reads the stored id back, and
 * destroyAndResetPage sets it back to -1. release destroys the view first and then notifies the
 * listener set through setCallback, if there is one. The navigation overrides pass straight to
 * WebView, and each call also advances two counters held in the companion, so all instances share
 * them.
 */
package br.com.daldadex.sdk.android.webview.component.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.WebView
import o.BitPermutation
import support.WebViewContract
import support.WebViewLifecycle
import support.WebViewPage
import kotlin.jvm.internal.Intrinsics

abstract class BaseItauWebView : WebView, WebViewContract,
    WebViewLifecycle.Releasable {

    /**
     * Starts at -1 and returns to -1 in destroyAndResetPage; release leaves it unchanged.
     */
    private var pageIndex = -1
    /**
     * Stays null until a subclass calls setCallback, and while it is null release skips the
     * notification.
     */
    private var callback: WebViewLifecycle.ReleaseListener? = null

    private companion object {
        /**
         * Both counters live in the companion, so every instance and every decode call moves the
         * same pair, and each update keeps them in 0..127. For example, goBack starting from
         * stateA 1 and stateB 0 sets stateB to 72 and then stateA to 107.
         */
        private var stateA = 1
        private var stateB = 0
        private var key = -8816644871817953879L

        // DECODIFICA UMA STRING OFUSCADA
        private fun decode(encoded: CharArray, length: Int): String {
            // Permutes the input with key through BitPermutation, then mixes each character from
            // index 4 onward with one of the first four characters and a multiple of key, and
            // returns only the characters after those first four.
            stateA = (stateB + 39) % 128
            val chars = BitPermutation.permute(key, encoded, length)
            var index = 4
            while (index < chars.size) {
                stateB = (stateA + 117) % 128
                chars[index] =
                    ((chars[index].code.toLong() xor chars[index % 4].code.toLong()) xor ((index - 4) * key)).toInt()
                        .toChar()
                index++
            }
            return String(chars, 4, chars.size - 4)
        }
    }

    /**
     * Each constructor rejects a null context through Intrinsics.checkNotNull, with a message
     * produced by decode.
     */
    constructor(context: Context) : super(context) {
        Intrinsics.checkNotNull(
            context, decode(
                charArrayOf(), 1 - TextUtils.getOffsetAfter("", 0)
            ).intern()
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Intrinsics.checkNotNull(
            context, decode(
                charArrayOf(), TextUtils.indexOf("", "") + 1
            ).intern()
        )
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        Intrinsics.checkNotNull(
            context, decode(
                charArrayOf(), Color.blue(0) + 1
            ).intern()
        )
    }

    protected fun setCallback(
        dto: WebViewLifecycle.ReleaseListener
    ) {
        // DEFINE O CALLBACK
        val step = stateA + 123
        stateB = step % 128
        val flag = if (step % 2 != 0) 23 else 33
        callback = dto
        if (flag != 33) {
            73 / 0
        }
    }

    fun destroyAndResetPage() {
        stateA = (stateB + 99) % 128
        // DESTROI A INSTÂNCIA
        super.destroy()
        // Reset after destroying, so getLastPage reports -1 until setLastPage accepts a new id.
        pageIndex = -1
        stateA = (stateB + 9) % 128
    }

    override fun release() {
        val step = stateA + 17
        stateB = step % 128
        val dto: WebViewLifecycle.ReleaseListener?
        if (step % 2 != 0) {
            // The view is destroyed before the listener is read, so onReleased runs only after
            // WebView teardown has returned.
            super.destroy()
            dto = callback
            (null as BaseItauWebView?)!!.hashCode()
        } else {
            super.destroy()
            dto = callback
        }
        if (dto == null) {
            stateB = (stateA + 113) % 128
            return
        }

        // NOTIFICA O CALLBACK
        dto.onReleased()
        stateA = (stateB + 99) % 128
        stateB = (stateA + 113) % 128
    }

    public override fun canGoBack(): Boolean {
        // SE PODE VOLTAR PARA A PAGINA ANTERIOR
        val step = stateB + 75
        stateA = step % 128
        val flag = if (step % 2 == 0) 3 else 39
        val cgb: Boolean
        if (flag != 39) {
            cgb = super.canGoBack()
            (null as BaseItauWebView?)!!.hashCode()
        } else {
            cgb = super.canGoBack()
        }
        stateA = (stateB + 41) % 128
        return cgb
    }

    public override fun canGoForward(): Boolean {
        // SE PODE AVANÇAR PARA A PROXIMA PAGINA
        stateB = (stateA + 89) % 128
        val cgf = super.canGoForward()
        val step = stateA + 97
        stateB = step % 128
        if (step % 2 == 0) {
            return cgf
        }
        (null as BaseItauWebView?)!!.hashCode()
        return cgf
    }

    public override fun goBack() {

        // VOLTA PARA A PAGINA ANTERIOR
        stateB = (stateA + 71) % 128
        super.goBack()
        stateA = (stateB + 35) % 128
    }

    public override fun goForward() {
        // AVANÇA PARA A PROXIMA PAGINA
        val step = stateB + 55
        stateA = step % 128
        val flag = if (step % 2 == 0) 1 else 3
        super.goForward()
        if (flag == 1) {
            (null as Array<Any>?)!!.size
        }
    }

    public override fun clearHistory() {
        // LIMPA O HISTORICO
        val step = stateA + 73
        stateB = step % 128
        if (step % 2 == 0) {
            super.clearHistory()
        } else {
            super.clearHistory()
            7 / 0
        }
    }

    override fun getLastPage(): Int {
        // RETORNA A ULTIMA PAGINA
        val step = stateB + 119
        stateA = step % 128
        val page: Int
        if (step % 2 != 0) {
            page = pageIndex
        } else {
            page = pageIndex
            14 / 0
        }
        return page
    }

    /**
     * Keeps lastPage only when it equals the id of PAGE_OTHER, PAGE_ITOKEN_APP or
     * PAGE_TIPO_DISPOSITIVO. Any other value is ignored and the previous id remains, so a rejected
     * id right after destroyAndResetPage leaves getLastPage at -1.
     */
    override fun setLastPage(
        lastPage: Int
    ) {
        // ATUALIZA A ULTIMA PAGINA
        stateB = (stateA + 29) % 128
        if (lastPage != WebViewPage.Type.PAGE_OTHER.pageId()
        ) {
            stateA = (stateB + 105) % 128
            if (lastPage != WebViewPage.Type.PAGE_ITOKEN_APP.pageId() &&
                lastPage != WebViewPage.Type.PAGE_TIPO_DISPOSITIVO.pageId()
            ) {
                return
            }

        }
        pageIndex = lastPage
        stateA = (stateB + 15) % 128
    }
}

package o

import app.JsonHelper
import android.content.Context
import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ExpandableListView
import android.widget.FrameLayout
import com.google.gson.JsonSyntaxException

class OpBStatusConnectionEventTypeFMModel(
    private val model: OpBTimelineEventsModel,
    context: Context,
    private val selected: StoriesWidget.Controller
) {

    private val listener: StoriesListener = ElementListener()

    private val layout = FrameLayout(context)

    private var scrollListener: Function1<in PageResult, Unit>? = null

    fun subscribe(scroll: Function1<in PageResult, Unit>) {
        scrollListener = scroll

        model.remove()

        selected.add(this.layout)
        selected.add(this.listener)
        selected.invalidate()
    }

    private fun hookWebView(layout: FrameLayout?) {
        val webView = layout?.getChildAt(0) as? WebView
        webView?.webViewClient = PageClient()
    }

    private inner class PageClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            UnknownModelClassException.onPageFinished(this, view, url)
            if (view == null) return
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val script = decodeScript(
                charArrayOf(),
                charArrayOf(),
                (TextUtils.indexOf("", "") + 34502).toChar(),
                -1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                charArrayOf()
            ).intern()
            view.evaluateJavascript(script) { result -> deliver(result) }
        }
    }

    private fun deliver(s: String) {
        val convertedDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val link = trackView.GradientCard1(
            trackView.GradientCard0(
                trackView.GradientDnsDTO(
                    trackView.GradientDnsDTO(
                        s,
                        decryptString(
                            charArrayOf('\udc07', '\u3bc9'),
                            (if (convertedDegrees > 0.0) 1 else if (convertedDegrees == 0.0) 0 else -1) + 2
                        ).intern(),
                        "", false, 4, null
                    ),
                    decryptString(charArrayOf(), 1 - Color.green(0)).intern(),
                    "", false, 4, null
                ),
                decryptString(charArrayOf(), 1 - Color.blue(0)).intern()
            ),
            decryptString(charArrayOf(), AndroidCharacter.getMirror('0').code - 47).intern()
        )
        try {
            val value = JsonHelper.gson.fromJson(link, PageResult::class.java)
            scrollListener?.invoke(value)
        } catch (e: JsonSyntaxException) {
            ErrorTracker.clear(e)
        }
    }

    private inner class ElementListener : StoriesListener {
        override fun onLoaded(webView: FrameLayout?, height: Int) {
            hookWebView(webView)
        }

        override fun onFailed(failure: ITBusinessElement) {
            ErrorTracker.clear(Throwable(failure.name))
        }
    }

    private companion object {
        private const val BLOCK_KEY_0 = '\ucbb3'
        private const val BLOCK_KEY_1 = '\ub0dc'
        private const val BLOCK_KEY_2 = '\uf15f'
        private const val BLOCK_KEY_3 = '\ua90d'

        private const val SCRIPT_SEED = 0L
        private const val SCRIPT_MASK = 0
        private const val SCRIPT_KEY = '\ud5f7'

        // Decodes an encrypted string two chars at a time and keeps the first `length` chars.
        fun decryptString(data: CharArray, length: Int): String {
            val result = CharArray(data.size)
            val block = CharArray(2)
            var index = 0
            while (index < data.size) {
                block[0] = data[index]
                block[1] = data[index + 1]
                CharPairCipher.decrypt(block, BLOCK_KEY_0, BLOCK_KEY_1, BLOCK_KEY_2, BLOCK_KEY_3)
                result[index] = block[0]
                result[index + 1] = block[1]
                index += 2
            }
            return String(result, 0, length)
        }

        // Decodes an encrypted string with a key stream that advances per char.
        fun decodeScript(data: CharArray, state: CharArray, seed: Char, offset: Int, key: CharArray): String {
            val stateCopy = state.clone()
            val keyCopy = key.clone()
            stateCopy[0] = (seed.code xor stateCopy[0].code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val result = CharArray(data.size)
            for (index in data.indices) {
                ScriptKeyStream.advance(stateCopy, keyCopy, index)
                result[index] = (data[index].code.toLong() xor
                    stateCopy[(index + 3) % 4].code.toLong() xor
                    SCRIPT_SEED xor
                    SCRIPT_MASK.toLong() xor
                    SCRIPT_KEY.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }
}

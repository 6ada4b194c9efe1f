package kotlinx.android.synthetic.main.fragment_start_liga_apple

import android.webkit.WebView
import androidx.fragment.app.Fragment
import br.com.daldadex.pf.R

// The views of layout fragment_start_liga_apple, looked up as the Kotlin Android Extensions plugin did.

val Fragment.itauWebView: WebView
    get() = requireView().findViewById<WebView>(R.id.itauWebView)!!

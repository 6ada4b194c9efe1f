package br.com.daldadex.contestacao.ui

import android.view.View

import o.`MediaSessionCompat$MediaSessionImplBase$1`
import o.onSetRating

/**
 * Classe que permite atribuir a uma view a característica de ser tratada por leitor de tela como
 * um título / cabeçalho.
 */
class AccessibilityHeaderDelegate : onSetRating() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: `MediaSessionCompat$MediaSessionImplBase$1`
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.values(true)
    }
}

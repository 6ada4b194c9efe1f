package br.com.daldadex.contestacao.ui

import android.view.View

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Classe que permite atribuir a uma view a característica de ser tratada por leitor de tela como
 * um título / cabeçalho.
 */
class AccessibilityHeaderDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setHeading(true)
    }
}

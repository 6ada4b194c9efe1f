@file:JvmName("CardAddressResponse")

package o

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Ocultar a view fornecida.
 */
fun View.gone() { visibility = View.GONE }

/**
 * Mostrar a view fornecida.
 */
fun View.visible() { visibility = View.VISIBLE }

/**
 * Obtem o foco na view fornecida e procura ler seu texto, caso seja configurado.
 */
fun View.accessibilityFocusActiveElement(): View {
    this.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS , null)
    this.sendAccessibilityEvent(AccessibilityEvent.CONTENT_CHANGE_TYPE_CONTENT_DESCRIPTION)
    this.announceForAccessibility(this.contentDescription)
    return this
}

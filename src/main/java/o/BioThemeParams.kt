/*
 * Reports whether the theme can be closed and which of its back control, logo, title, subtitle,
 * divider, shadow and button are visible.
 */
package o

interface BioThemeParams {
    fun isCloseable(): Boolean
    fun isBackVisible(): Boolean
    fun isLogoVisible(): Boolean
    fun isTitleVisible(): Boolean
    fun isSubtitleVisible(): Boolean
    fun isDividerVisible(): Boolean
    fun isShadowVisible(): Boolean
    fun isButtonVisible(): Boolean
}

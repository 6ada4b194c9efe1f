/*
 * Eight named highlight colors, including one that follows the theme.
 */
package o

enum class HighlightColor {
    ORANGE, BLACK, GREY, GREEN, PURPLE, YELLOW, RED, THEME_COLOR
}

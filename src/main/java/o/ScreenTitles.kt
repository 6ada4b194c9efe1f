/*
 * Copies the five title parts from a TitleValues receiver into a new ScreenTitle.
 */
package o

fun TitleValues.screenTitle(): ScreenTitle = ScreenTitle(
    title = title(),
    subtitle = subtitle(),
    titleJson = titleJson(),
    subtitleJson = subtitleJson(),
    footer = footer()
)

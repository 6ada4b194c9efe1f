package o

/** The texts of a screen's title block, as screenTitle() reads them into a ScreenTitle. */
interface TitleValues {
    fun title(): String?
    fun subtitle(): String?
    fun titleJson(): String?
    fun subtitleJson(): String?
    fun footer(): String?
}

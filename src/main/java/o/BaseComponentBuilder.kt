/*
 * The fence default ignores its builder and returns a new GradientCard0.
 */
package o

interface BaseComponentBuilder : SnapshotClient {
    object ComponentDefaults {
        fun fence(builder: BaseComponentBuilder) =
            QuestionOptionData.Provider.GradientCard1().GradientCard0()
    }
}

/*
 * Maps a selected card to its label() value, cast to CharSequence.
 */
package o

internal object BaseOpfActivityCardSelectedLabel : (BaseOpfActivity.CardSelected) -> CharSequence {

    override fun invoke(selected: BaseOpfActivity.CardSelected): CharSequence =
        selected.label() as CharSequence
}

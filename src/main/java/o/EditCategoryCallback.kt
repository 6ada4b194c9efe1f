/*
 * Adapts an EditCategoryViewModel into a no-argument function whose invocation starts editing the
 * category.
 */
package o

internal class EditCategoryCallback(
    private val editor: EditCategoryViewModel
) : () -> Unit {

    override operator fun invoke() {
        edit()
    }

    fun edit() {
        this.editor.editCategory()
    }
}

/*
 * Forwards the three action callbacks to the action handler and sends the header action to the
 * header view's refresh.
 */
package o

class ProfilePresenter(private val text: ProfileActionHandler, private val view: ProfileHeaderView) :
    ProfileContract {
    override fun onPrimaryAction() {
        text.handlePrimaryAction()
    }

    override fun onSecondaryAction() {
        text.handleSecondaryAction()
    }

    fun onTertiaryAction() {
        text.handleTertiaryAction()
    }

    fun onHeaderAction() {
        view.refresh()
    }
}

/*
 * Sets up a menu controller for the pure-debit product type that offers no secondary action,
 * passing the header, sections and views to the base controller and keeping the header and
 * navigator for its own calls.
 */
package o

import android.app.Application

class SecondLevelMenuController(
    application: Application,
    private val header: HeaderView_,
    visibility: NameSection,
    date: ScheduleSection,
    contentView: ShortcutsContentItemView_,
    headerView: ShortcutsHeaderView_,
    private val focus: MenuNavigator,
) : BaseMenuController(application, header, visibility, date, contentView, headerView) {

    private val isActive = true

    override fun productType() =
        MenuModel.Product.Type.PURE_DEBIT

    override fun hasSecondaryAction(): Boolean = false

    override fun setUp() {
        header.prepare()
        header.render()
        menuView().reset()
    }

    /**
     * Because hasSecondaryAction returns false here, navigation always goes through openPrimary.
     */
    override fun performAction() {
        if (hasSecondaryAction()) {
            focus.openSecondary()
        } else {
            focus.openPrimary()
        }
    }
}

/*
 * Fills a base alert with the generic error title and description strings, and forwards primary
 * and secondary clicks to the view model as newly created actions.
 */
package app

class GenericErrorFragment : BaseAlertFragment() {

    override fun title(): String = getString(R.string.error_generic_title)

    override fun description(): String = getString(R.string.error_generic_description_message)

    override fun onPrimaryClick(limitManagerViewModel: LimitManagerViewModel) {
        limitManagerViewModel.onPrimaryAction(PrimaryAction.create())
    }

    override fun onSecondaryClick(limitManagerViewModel: LimitManagerViewModel) {
        limitManagerViewModel.onSecondaryAction(SecondaryAction.create())
    }
}

package support

import androidx.lifecycle.ViewModel

/**
 * The view model of the card showcase's important information screen, which
 * InformationImportantActivity.ResultProducer resolves through FenceApi by its class. No caller
 * reads a member of it.
 */
class InformationImportantModel : ViewModel()

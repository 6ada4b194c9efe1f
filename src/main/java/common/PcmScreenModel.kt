package common

import androidx.lifecycle.ViewModel

/**
 * The screen model (a ViewModel) of the PCM manager and success screens, which their ModelProviders
 * resolve through ScreenModels.resolve by its class. No caller reads a member of it.
 */
class PcmScreenModel : ViewModel()

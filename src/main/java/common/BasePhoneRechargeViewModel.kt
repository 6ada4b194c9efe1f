package common

import androidx.lifecycle.ViewModel

/**
 * The view model that each mobile recharge step hands to its base screen (values, regions,
 * review); each step's view model extends it.
 */
abstract class BasePhoneRechargeViewModel : ViewModel()

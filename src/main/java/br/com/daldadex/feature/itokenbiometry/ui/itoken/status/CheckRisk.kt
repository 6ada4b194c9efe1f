package br.com.daldadex.feature.itokenbiometry.ui.itoken.status

import android.app.Activity

/** The extra under which the screen that opens the iToken association result says it came from the risk check. */
const val EXTRA_FROM_CHECK_RISK = "fromCheckRisk"

/**
 * Whether [activity] was opened after the risk check found no evidence (its launcher put the flag in the
 * extras); false when the flag is missing, as after too many capture errors.
 */
fun isFromCheckRisk(activity: Activity): Boolean =
    activity.intent?.extras?.getBoolean(EXTRA_FROM_CHECK_RISK, false) ?: false

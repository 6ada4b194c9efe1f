/*
 * Fills a CreditCardLimitResume from ControlSettings, using 0.0 or empty text for each null
 * setting.
 */
package br.com.daldadex.pf.api.model

import support.ControlSettings

class CreditCardLimitResumeCloudConvert(
        control: ControlSettings
) : CreditCardLimitResume() {
    init {
        applyLimit(control.baseValue ?: 0.0)
        applyRate(control.accentValue ?: 0.0)
        applyDescription(control.baseActivity ?: "")
    }
}

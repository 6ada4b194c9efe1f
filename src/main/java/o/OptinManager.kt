/*
 * Contract for checking opt-in, resetting it, supplying an accessibility events collector, and
 * listing or saving profile configs.
 */
package o

import itau.com.br.optinmanagerlibrary.whatsapp.model.OptinProfileConfig

interface OptinManager {
    fun accessibilityEventsCollector(): AccessibilityEventsCollector
    fun isOptinEnabled(): Boolean
    fun reset()
    fun profileConfigs(): List<OptinProfileConfig>
    fun saveProfileConfig(config: OptinProfileConfig)
}

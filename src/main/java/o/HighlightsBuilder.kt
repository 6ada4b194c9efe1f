/*
 * A factory hands the dependency to ItauFingerprintView.init and then returns a
 * MiniHighlightsBuilder.
 */
package o

import android.content.Context

interface HighlightsBuilder {
    
    fun initialize(context: Context)
    
    interface Dependency {
        
        fun getApplicationData(applicationData: ApplicationData = ApplicationData()): ApplicationData
    }
    
    companion object {
        
        fun create(
            dependency: Dependency
        ): HighlightsBuilder {
            // This runs on every create call, before the builder exists.
            ItauFingerprintView.init(dependency)
            return MiniHighlightsBuilder()
        }
    }
}

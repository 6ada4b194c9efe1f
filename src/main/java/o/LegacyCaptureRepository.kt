/*
 * Suspending operations that load, save and finish a legacy capture; the three load overloads
 * differ by input and by nested result type.
 */
package o

interface LegacyCaptureRepository {
    suspend fun loadLegacyCapture(): LegacyCaptureNotOkActivity.Loaded
    suspend fun loadLegacyCapture(legacy: LegacyCaptureInput): LegacyCaptureNotOkActivity.Data
    suspend fun loadLegacyCapture(start: CaptureStart): LegacyCaptureNotOkActivity.Started

    suspend fun saveLegacyCapture(): LegacyCaptureNotOkActivity.Saved

    suspend fun finishLegacyCapture(): LegacyCaptureNotOkActivity.Finished
}

/*
 * Repository that saves start information by copying every entry of a map into the injected store.
 */
package core
import support.CoverageProbes
import javax.inject.Inject

class StartLigaAppleRepositoryImpl @Inject constructor(
    private val source: StartInfoSource.Store
) : StartLigaAppleRepository {
    /**
     * Calls source.put once for each entry, in the map's iteration order; an empty map stores
     * nothing and sets only the entry and exit probes.
     */
    override fun saveStartInfo(fullStartInfo: HashMap<String, String>) {
        val `$jacocoData` = probes()
        `$jacocoData`[0] = true
        `$jacocoData`[1] = true
        // Keys in a HashMap are unique, so no key is put twice within one call.
        for ((key, value) in fullStartInfo) {
            `$jacocoData`[2] = true
            source.put(key, value)
            `$jacocoData`[3] = true
        }
        `$jacocoData`[4] = true
    }

    private companion object {
        @Transient
        var probeData: BooleanArray? = null

        // Coverage probes of this class, created on first use
        fun probes(): BooleanArray =
            probeData ?: CoverageProbes.getProbes(
                1215687832033917778L,
                "br/com/daldadex/ligaapple/data/repository/StartLigaAppleRepositoryImpl",
                7
            ).also { probeData = it }
    }
}

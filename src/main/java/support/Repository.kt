package support

import br.com.daldadex.ittimeline.model.timeline.PackageRate

/** The statement's source: the account's package rate. */
interface Repository {
    suspend fun loadPackageRate(): PackageRate
}

/*
 * headerCell suspends while the repository loads the package rate.
 */
package support

class EmptyStatement(private val repository: Repository) {
	suspend fun headerCell() = repository.loadPackageRate()
}

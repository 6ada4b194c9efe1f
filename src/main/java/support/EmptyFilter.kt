package support

interface EmptyFilter {

	fun banner(): Banner
}

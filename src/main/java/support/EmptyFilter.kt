/*
 * Declares a single operation that supplies a Banner on request.
 */
package support

import o.Banner

interface EmptyFilter {

	fun banner(): Banner
}

/*
 * Hands callers the ApiProvider that ApiProvider.create returns, adding nothing.
 */
package app

public fun apiProvider() : ApiProvider {
  return ApiProvider.create()
}

/*
 * Holds a lambda that builds a new getPriceView client each time it is invoked.
 */
package o

import okhttp3.OkHttpClient as getPriceView

private val okClient: () -> getPriceView = { getPriceView() }

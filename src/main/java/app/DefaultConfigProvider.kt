/*
 * Supplies one Config, created once with no arguments, to every caller.
 */
package app

object DefaultConfigProvider : ConfigProvider {

    private val defaults = Config()

    override fun config() = defaults
}

package app

import java.util.HashMap

/**
 * Forwards start information entries to a [StartInfo.Source].
 */
class StartInfoForwarder
/**
 * Constructor Method
 * @param source Receiver of the start information entries
 */
@DeviceFingerprintCollector
constructor(source: StartInfo.Source) : StartInfoListener {

    /**
     * Receiver of the forwarded entries
     */
    private val resultParams: StartInfo.Source

    init {
        this.resultParams = source
    }

    /**
     * Passes every entry of the start information on to the source
     * @param fullStartInfo Start information entries
     */
    override fun onStartInfo(fullStartInfo: HashMap<String, String>) {
        for ((key, value) in fullStartInfo) {
            resultParams.put(key, value)
        }
    }
}

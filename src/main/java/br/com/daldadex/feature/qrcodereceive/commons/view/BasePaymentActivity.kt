/*
 * Base activity that sets the content view and then calls the setup hooks in a fixed order (views,
 * data, listeners, observers), so subclasses can rely on views existing when data is set.
 */
package br.com.daldadex.feature.qrcodereceive.commons.view

import android.os.Bundle
import br.com.daldadex.sdk.android.instant.core.base.view.BaseActivity
import com.google.gson.Gson

abstract class BasePaymentActivity : BaseActivity() {

    protected abstract fun layoutId(): Int

    abstract fun setupViews()

    abstract fun setupData()

    open fun setupListeners() {
    }

    open fun setupObservers() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        setupViews()
        setupData()
        setupListeners()
        setupObservers()
    }

    private fun extras(): Bundle? = intent.extras

    protected fun <T> T.toJson(): String = Gson().toJson(this)

    protected fun <T> fromExtra(key: String, obj: Class<T>, callback: (T) -> Unit) {
        // Does nothing when there are no extras or the key holds no string.
        extras()?.getString(key)?.let { json ->
            callback(Gson().fromJson(json, obj))
        }
    }
}

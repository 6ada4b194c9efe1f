package app

import android.content.Context
import o.ActivityResult
import o.IntentSenderRequest

class ContextViewModelFactory(
        private val context: Context
) : IntentSenderRequest.GradientDnsDTO {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        val dataSource: DataSource = DataSourceImpl()
        val holder = ContextHolder(context)
        return ContextViewModel(dataSource, holder) as T
    }
}

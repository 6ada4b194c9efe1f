package o

import android.content.Context

class ViewModelFactory3(private val context: Context) : ModelProvider.Factory {

    @Suppress("UNCHECKED_CAST", "unused")
    override fun <T : BaseModel> create(c: Class<T>): T {

        val model = TorteTixEffectuateModel()
        val risk = DecisionHelper()
        val fragment = ContextResourceProvider(context)

        return TorteTixDecisionViewModel(
                model as TorteTixTransferDecisionAccount,
                risk,
                fragment
        ) as T
    }

}

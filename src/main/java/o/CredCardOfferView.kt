package o

import android.view.View

object CredCardOfferView {

    @JvmStatic
    fun setupClick(view: View, onClick: () -> Unit){
        UnknownModelClassException.Data(view) {
            onClick.invoke()
        }
    }
}

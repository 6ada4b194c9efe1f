package o

import androidx.appcompat.app.AppCompatActivity
import android.content.Context

/**
 * Opens the screen handled by [ScreenNavigator]; the context must be an [AppCompatActivity].
 */
class DocumentPresenter : ScreenLauncher {

    override fun launch(context: Context) {
        ScreenNavigator.open(context as AppCompatActivity, true)
    }
}

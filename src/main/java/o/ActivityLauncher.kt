/*
 * Starts an activity for a result, passing optional launch options, from a calling
 * AppCompatActivity.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

object ActivityLauncher {

    fun launch(context: Context, intent: Intent, arguments: Bundle?) {
        // Any other kind of Context fails this cast with ClassCastException.
        context as AppCompatActivity
        // The result arrives in the caller's onActivityResult with request code 60000.
        ActivityCompat.startActivityForResult(context, intent, 60000, arguments)
    }
}

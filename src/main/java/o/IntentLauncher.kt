package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat

object IntentLauncher {

    @JvmStatic
    fun startActivity(context: Context, intent: Intent) {
        context.startActivity(intent)
    }

    @JvmStatic
    fun sendBroadcast(context: Context, intent: Intent) {
        context.sendBroadcast(intent)
    }

    @JvmStatic
    fun launchForResult(activity: Activity, intent: Intent, requestCode: Int, options: Bundle?) {
        ActivityCompat.startActivityForResult(activity, intent, requestCode, options)
    }
}

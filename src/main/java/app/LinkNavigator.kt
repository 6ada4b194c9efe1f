package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import o.ClientPackage

/** Opens a screen by its activity class name with the given extras, handing it the categories repository. */
object LinkNavigator {

    /** The repository that the screen opened last works with; the screen reads it when it starts. */
    @Volatile
    var creator: ClientPackage.Creator? = null
        private set

    fun navigate(context: Context, destination: String, arguments: Bundle, creator: ClientPackage.Creator) {
        this.creator = creator
        val intent = Intent().setClassName(context, destination).putExtras(arguments)
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}

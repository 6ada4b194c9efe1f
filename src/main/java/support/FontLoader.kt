package support

import android.content.res.AssetManager
import android.graphics.Typeface

object FontLoader {

    private var typeface: Typeface? = null

    fun getTypeface(): Typeface = typeface ?: throw IllegalStateException()

    fun load(manager: AssetManager, path: String) {
        typeface = Typeface.createFromAsset(manager, path)
    }
}

/*
 * Adapts a Drawable to Glide's Resource and Initializable interfaces. get hands out a fresh copy
 * when the drawable has constant state. initialize pre-uploads bitmap data for bitmap and GIF
 * drawables.
 */
package o

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.math.max
import com.bumptech.glide.util.Preconditions
import com.bumptech.glide.load.engine.Initializable
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable

/**
 * The constructor is private; create returns null instead of wrapping a null drawable.
 */
internal class DrawableResource private constructor(drawable: Drawable) : Wrapper<Drawable>(drawable) {

    override fun getResourceClass(): Class<Drawable>
        = drawable.javaClass

    /**
     * Estimates memory as 4 bytes per intrinsic pixel, for example 10x20 gives 800. Any product
     * below 1, such as width -1 and height 50 giving -200, is raised to 1.
     */
    override fun getSize(): Int
        = max(1, drawable.intrinsicWidth * drawable.intrinsicHeight * 4)

    override fun recycle() {
        // Do nothing.
    }

    companion object {
        @JvmStatic
        fun create(drawable: Drawable?): Resource<Drawable>? {
            return if (drawable != null) DrawableResource(drawable) else null
        }
    }
}

abstract class Wrapper<T : Drawable>(drawable: T) : Resource<T>,
    Initializable {
    protected val drawable: T

    init {
        // checkNotNull throws on a null argument, so drawable is never null afterwards.
        this.drawable = Preconditions.checkNotNull(drawable)
    }

    override fun get(): T {
        return newDrawable()
    }

    fun newDrawable(): T {
        // Without constant state, the same wrapped instance is returned, so every caller shares
        // one mutable drawable.
        val constantState = drawable.constantState ?: return drawable
        return constantState.newDrawable() as T
    }

    /**
     * For a GIF, only the first frame is prepared; any other drawable type is left untouched.
     */
    override fun initialize() {
        if (drawable is BitmapDrawable) {
            (drawable as BitmapDrawable).bitmap.prepareToDraw()
        } else if (drawable is GifDrawable) {
            (drawable as GifDrawable).firstFrame.prepareToDraw()
        }
    }
}

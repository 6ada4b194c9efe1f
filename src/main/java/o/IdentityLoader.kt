/*
 * Provides a Glide model loader that returns each model unchanged as its own data, plus a
 * center-crop bitmap transformation. A load is keyed by ObjectKey of the model, and
 * IdentityFetcher hands the model straight to the callback. The loader and its factory are each a
 * single shared instance, cast to whatever model type is requested. CenterCrop instances are all
 * equal, and each feeds the same fixed bytes into the disk cache key.
 */
package o

import android.graphics.Bitmap
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.signature.ObjectKey
import java.security.MessageDigest

open class IdentityLoader<Model : Any> @java.lang.Deprecated constructor() : ModelLoader<Model, Model> {
    override fun buildLoadData(
        model: Model,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<Model> {
        // ObjectKey relies on the model's equals and hashCode, so equal models share a cache
        // entry.
        return ModelLoader.LoadData(ObjectKey(model), IdentityFetcher(model))
    }

    override fun handles(model: Model): Boolean {
        // Accepts every model, so this loader claims any model type it is registered for.
        return true
    }

    open class Factory<Model : Any> @java.lang.Deprecated constructor() : ModelLoaderFactory<Model, Model> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Model, Model> {
            // Each build call returns the one shared loader rather than creating a new one.
            return IdentityLoader.get()
        }

        override fun teardown() {}

        companion object {
            private val instance: Factory<*> =
                Factory<Any>()

            @JvmStatic
            fun <T : Any> getInstance(): Factory<T> {
                // One untyped instance is returned for every T through an unchecked cast.
                return instance as Factory<T>
            }
        }
    }

    internal class IdentityFetcher<Model>(private val model: Model) : DataFetcher<Model> {
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Model>) {
            // Data is delivered at once on the calling thread; no work is started, so cleanup and
            // cancel have nothing to do.
            callback.onDataReady(model)
        }

        override fun cleanup() {}

        override fun cancel() {}

        override fun getDataClass(): Class<Model> {
            // The class comes from the model's runtime type; a null model throws here.
            return model!!.javaClass as Class<Model>
        }

        override fun getDataSource(): DataSource {
            return DataSource.LOCAL
        }
    }

    companion object {
        private val instance: IdentityLoader<*> =
            IdentityLoader<Any>()

        @JvmStatic
        fun <T : Any> get(): IdentityLoader<T> {
            return instance as IdentityLoader<T>
        }
    }
}

open class CenterCrop : BitmapTransformation() {
    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Scales the bitmap to cover outWidth by outHeight and crops the overflow evenly from both
        // sides, drawing reusable bitmaps from pool.
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
    }

    override fun equals(o: Any?): Boolean {
        // Equality depends only on type, which matches the constant hashCode, so all instances
        // count as the same transformation.
        return o is CenterCrop
    }

    override fun hashCode(): Int {
        return -599754482
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Adds the ID bytes, encoded with Key.CHARSET, so cached results from this transformation
        // are kept apart from other transformations.
        messageDigest.update(ID_BYTES)
    }

    companion object {
        private val ID =
            "com.bumptech.glide.load.resource.bitmap.CenterCrop"
        private val ID_BYTES =
            ID.toByteArray(Key.CHARSET)
    }
}

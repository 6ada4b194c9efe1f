package support;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;

public final class FontLoader {


    /**
     * A process-wide cache guarded by its own map lock. Each distinct name creates and keeps its
     * own Typeface, and entries are never evicted.
     */
    public static class Cache {
        private static final HashMap<String, Typeface> cache = new HashMap<>();

        // Every key is backed by the same bundled font file
        public static Typeface get(Context context, String name) {
            synchronized (cache) {
                // Under the lock, each name is loaded at most once.
                if (!cache.containsKey(name)) {
                    AssetManager am = context.getAssets();
                    Typeface t = Typeface.createFromAsset(am, "fonts/" +
                            "itaufonts_master_24px_v1.ttf");
                    cache.put(name, t);
                }
            }
            return cache.get(name);
        }
    }
}

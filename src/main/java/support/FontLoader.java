/*
 * Gathers font helpers that share only the enclosing class: two synchronized HashMap caches of
 * Typefaces built from app assets, a wrapper that sends an asynchronous FontsContractCompat
 * request to a Listener, immutable Group and Card value holders, and one process-wide Typeface set
 * by load. The caches live as long as the process and never evict entries. load must run before
 * the no-argument getTypeface, which otherwise throws IllegalStateException.
 */
package support;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import android.text.TextUtils;
import android.widget.TextView;
import java.util.Map;
import android.net.Uri;
import android.os.Handler;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Preconditions;

import timber.log.Timber;

public final class FontLoader {


    public static class Cache {
        private static final HashMap<String, Typeface> cache = new HashMap<>();

        // Every key is backed by the same bundled font file
        public static Typeface get(Context context, String name) {
            synchronized (cache) {
                if (!cache.containsKey(name)) {
                    AssetManager am = context.getAssets();
                    // The name serves only as a cache key, so two different names each create
                    // their own Typeface from the same asset path.
                    Typeface t = Typeface.createFromAsset(am, "fonts/" +
                            "itaufonts_master_24px_v1.ttf");
                    cache.put(name, t);
                }
            }
            return cache.get(name);
        }
    }

    private static final Map<String, Typeface> fontCache = new HashMap<>();

    public static Typeface getTypeface(AssetManager assetManager, String fontAssetName) {
        synchronized (fontCache) {
            try {
                // A failed load is stored as null, so containsKey stays true and later calls with
                // that name return null from the final get without reading the asset again.
                if (!fontCache.containsKey(fontAssetName)) {
                    Typeface typeface = Typeface.createFromAsset(assetManager, fontAssetName);
                    fontCache.put(fontAssetName, typeface);
                    return typeface;
                }
            } catch(Exception e){
                Timber.e(e, "");
                fontCache.put(fontAssetName, null);
                return null;
            }

            return fontCache.get(fontAssetName);
        }
    }

    public static void applyFont(TextView textView, String fontAssetName){
        // Null views and null or empty names return before any asset is touched.
        if (textView == null || TextUtils.isEmpty(fontAssetName)) {
            return;
        }

        Typeface typeface = getTypeface(textView.getContext().getAssets(), fontAssetName);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }else {
            Timber.d("Fonte não encontrada. Caminho: %s", fontAssetName);
        }
    }

    /**
     * Passes the request and the remaining arguments unchanged to FontsContractCompat.requestFont,
     * then routes success to the Typeface overload and failure to the int overload of listener,
     * which must be non-null by the time a callback arrives.
     */
    public static Typeface getTypeface(Context context, FontRequest request, int i, boolean z, int i2, Handler handler, final Listener listener) {
        return FontsContractCompat.requestFont(context, request, i, z, i2, handler, new FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                listener.onFontRequestResult(typeface);
            }

            @Override
            public void onTypefaceRequestFailed(int reason) {
                listener.onFontRequestResult(reason);
            }
        });
    }

    public static class Group {
        private final Card[] cards;
        private final int groupId;

        @Deprecated
        public Group(int i, Card[] cardArr) {
            this.groupId = i;
            this.cards = cardArr;
        }

        public int getGroupId() {
            return this.groupId;
        }

        public Card[] getCards() {
            return this.cards;
        }

        static Group create(int i, Card[] cardArr) {
            return new Group(i, cardArr);
        }
    }

    public static class Card {
        private final boolean enabled;
        private final int end;
        private final int priority;
        private final int start;
        private final Uri uri;

        @Deprecated
        public Card(Uri uri2, int i, int i2, boolean z, int i3) {
            // Preconditions.checkNotNull throws NullPointerException for a null uri, so every Card
            // holds a uri.
            this.uri = Preconditions.checkNotNull(uri2);
            this.start = i;
            this.end = i2;
            this.enabled = z;
            this.priority = i3;
        }

        static Card create(Uri uri2, int i, int i2, boolean z, int i3) {
            return new Card(uri2, i, i2, z, i3);
        }

        public Uri getUri() {
            return this.uri;
        }

        public int getStart() {
            return this.start;
        }

        public int getEnd() {
            return this.end;
        }

        public boolean isEnabled() {
            return this.enabled;
        }

        public int getPriority() {
            return this.priority;
        }
    }

    /**
     * Both methods do nothing, so a caller overrides only the outcome it needs.
     */
    public static class Listener {
        public void onFontRequestResult(int i) {
        }

        public void onFontRequestResult(Typeface typeface) {
        }
    }

    /**
     * Set only by load and null until then.
     */
    private static Typeface typeface;

    public static Typeface getTypeface() {
        if (typeface == null) {
            throw new IllegalStateException();
        }
        return typeface;
    }

    public static void load(AssetManager manager, String path) {
        // Replaces any earlier value, so the most recent successful load is what every later
        // getTypeface call returns.
        typeface = Typeface.createFromAsset(manager, path);
    }
}

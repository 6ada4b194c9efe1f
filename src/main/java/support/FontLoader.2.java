package support;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public final class FontLoader {
    private static final Map<String, Typeface> fontCache = new HashMap<>();

    public static Typeface getTypeface(AssetManager assetManager, String fontAssetName) {
        synchronized (fontCache) {
            try {
                if (!fontCache.containsKey(fontAssetName)) {
                    Typeface typeface = Typeface.createFromAsset(assetManager, fontAssetName);
                    fontCache.put(fontAssetName, typeface);
                    return typeface;
                }
            } catch(Exception e){
                AppLog.logException(e, "");
                fontCache.put(fontAssetName, null);
                return null;
            }

            return fontCache.get(fontAssetName);
        }
    }

    public static void applyFont(TextView textView, String fontAssetName){
        if (textView == null || TextUtils.isEmpty(fontAssetName)) {
            return;
        }

        Typeface typeface = getTypeface(textView.getContext().getAssets(), fontAssetName);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }else {
            AppLog.logFormat("Fonte não encontrada. Caminho: %s", fontAssetName);
        }
    }
}

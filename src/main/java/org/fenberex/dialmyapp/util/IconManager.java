package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import support.CharCipher;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.Subsystem;

public class IconManager extends Subsystem {
    private static long key = 481156342176509949L;
    private static int slot;
    private static final int DEFAULT_ICON_WIDTH = 72;
    private static final int DEFAULT_ICON_HEIGHT = 72;

    static {
        slot = 1;
    }

    private static int cursor;
    private volatile Bitmap defaultBitmap;
    private PrefetchManager prefetchManager;

    static Bitmap readDefaultBitmap(final IconManager manager) {
        final int step = cursor + 89;
        slot = step % 128;
        final Bitmap bitmap = manager.defaultBitmap;
        if (step % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        final int next = cursor + 97;
        slot = next % 128;
        return bitmap;
    }

    static Bitmap writeDefaultBitmap(final IconManager manager, final Bitmap bitmap) {
        final int step = slot + 69;
        cursor = step % 128;
        manager.defaultBitmap = bitmap;
        if (step % 2 != 0) {
            // always throws NullPointerException
            ((IconManager) null).baseHashCode();
        }
        return bitmap;
    }

    public IconManager(final Context applicationContext) {
        super(applicationContext, "IconManager");
        this.defaultBitmap = null;
        final int defaultDrawableId = this.application.getConfiguration().getDefaultDrawableId(this.application);
        final Drawable defaultDrawable = this.application.getResources().getDrawable(defaultDrawableId);
        this.executeDelayed(new Runnable() {
            @Override
            public void run() {
                writeDefaultBitmap(IconManager.this, ((BitmapDrawable)defaultDrawable).getBitmap());
            }
        }, 1L, TimeUnit.MILLISECONDS);
    }

    public void getData(final String s, final ITypedCallback<Bitmap> typedCallback) {
        this.prefetchManager.getData(s, new ITypedCallback<InputStream>() {
            @Override
            public void onSucceed(final InputStream inputStream) {
                if (inputStream == null) {
                    if (readDefaultBitmap(IconManager.this) != null) {
                        typedCallback.onSucceed(readDefaultBitmap(IconManager.this));
                        return;
                    }
                    typedCallback.onError(-1, "Bitmap not loaded yet");
                    return;
                }
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inScaled = true;
                options.outWidth = 72;
                options.outHeight = 72;
                typedCallback.onSucceed(BitmapFactory.decodeStream(inputStream, null, options));
            }
        });
        final int step = slot + 111;
        cursor = step % 128;
    }

    @Override
    public void onMessage(final JSONObject jsonObject) {
        final int step = cursor + 63;
        slot = step % 128;
        final String optString = jsonObject.optString("cmd");
        final String optString2;
        if (step % 2 == 0) {
            optString2 = jsonObject.optString(decode(new char[]{}, 1 >> (ViewConfiguration.getTapTimeout() >>> 93)).intern());
        }
        else {
            optString2 = jsonObject.optString(decode(new char[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 1).intern());
        }
        final String optString3 = jsonObject.optString("link");
        if ("".equals(optString)) {
            final String optString4 = jsonObject.optString("logo");
            if (!TextUtils.isEmpty(optString2) && !TextUtils.isEmpty(optString4) && !TextUtils.isEmpty(optString3)) {
                this.getData(optString4, new ITypedCallback<Bitmap>() {
                    @Override
                    public void onSucceed(final Bitmap bitmap) {
                        if (bitmap != null) {
                            final Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(optString3));
                            IconManager.this.application.createShortcut(optString2, bitmap, intent);
                        }
                    }
                });
            }
            return;
        }
        if ("".equals(optString) && !TextUtils.isEmpty(optString2) && !TextUtils.isEmpty(optString3)) {
            final Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(optString3));
            this.application.removeShortcut(optString2, intent);
            final int next = slot + 111;
            cursor = next % 128;
        }
    }

    // Decodes an obfuscated string constant
    private static String decode(final char[] array, final int n) {
        final int step = cursor + 35;
        slot = step % 128;
        final char[] grandientWrapper = CharCipher.decode(IconManager.key, array, n);
        int n2;
        if (step % 2 != 0) {
            n2 = 4;
        }
        else {
            n2 = 2;
        }
        while (n2 < grandientWrapper.length) {
            grandientWrapper[n2] = (char) (int) (grandientWrapper[n2] ^ grandientWrapper[n2 % 4] ^ (n2 - 4) * IconManager.key);
            n2++;
            final int next = IconManager.cursor + 19;
            IconManager.slot = next % 128;
        }
        return new String(grandientWrapper, 4, grandientWrapper.length - 4);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}

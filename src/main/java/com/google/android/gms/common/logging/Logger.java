package com.google.android.gms.common.logging;

import android.media.AudioTrack;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.Locale;

public class Logger {

    public Logger(String tag, String... strings) {
        String result;
        int stringsLength = strings.length;
        if (stringsLength != 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append('[');
            for (int i = 0; i < stringsLength; i++) {
                String string = strings[i];
                if (stringBuilder.length() > 1) {
                    float minVolume = AudioTrack.getMinVolume();
                    stringBuilder.append(GradientCard1(new char[]{'\u0000'}, 50 + View.resolveSize(0, 0), ExpandableListView.getPackedPositionType(0L) + 1, 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), true).intern());
                    int n5 = CardSelected + 3;
                    GradientCard0 = n5 % 128;
                    int n6 = n5 % 2;
                }
                stringBuilder.append(string);
            }
            result = stringBuilder.append("] ").toString();
        } else {
            int i3 = GradientCard0 + 85;
            CardSelected = i3 % 128;
            int n = i3 % 2;
            result = "";
        }
        this.zzb = result;
        this.zza = tag;
        this.zzc = new GmsLogger(tag);
        // The first level from VERBOSE (2) to ASSERT (7) that is loggable for the tag, or 8 if none is
        int i;
        for (i = 2; i <= 7; i++) {
            int n7 = GradientCard0 + 105;
            CardSelected = n7 % 128;
            boolean flag;
            if (n7 % 2 != 0) {
                flag = Log.isLoggable(this.zza, i);
                int length = ((Object[]) null).length;
            } else {
                flag = Log.isLoggable(this.zza, i);
            }
            if (flag) {
                this.zzd = i;
                return;
            }
            int i3 = GradientCard0 + 113;
            CardSelected = i3 % 128;
            int n8 = i3 % 2;
        }
        this.zzd = i;
    }

    public void d(String message, Throwable throwable, Object... obj) {
        int n = CardSelected + 91;
        GradientCard0 = n % 128;
        int n2 = n % 2;
        if (isLoggable(3)) {
            Log.d(zza, format(message, obj), throwable);
            int n3 = GradientCard0 + 87;
            CardSelected = n3 % 128;
            int n4 = n3 % 2;
        }
    }

    public void e(String message, Throwable throwable, Object... obj) {
        int n = CardSelected + 45;
        GradientCard0 = n % 128;
        int n2 = n % 2;
        Log.e(zza, format(message, obj), throwable);
        int n3 = CardSelected + 13;
        GradientCard0 = n3 % 128;
        int n4 = n3 % 2;
    }

    protected String format(String string, Object ... objectArray) {
        int n = GradientCard0 + 25;
        CardSelected = n % 128;
        if (n % 2 == 0) {
            if (objectArray == null) {
                return this.zzb.concat(string);
            }
        } else {
            ((Object) null).hashCode();
            if (objectArray == null) {
                return this.zzb.concat(string);
            }
        }
        if (objectArray.length > 0) {
            int n2 = CardSelected + 29;
            GradientCard0 = n2 % 128;
            int n3 = n2 % 2;
            string = String.format(Locale.US, string, objectArray);
        }
        return this.zzb.concat(string);
    }

    public void i(String string, Object ... objectArray) {
        int n = CardSelected + 15;
        GradientCard0 = n % 128;
        boolean bl = n % 2 == 0;
        Log.i(zza, format(string, objectArray));
        if (bl) {
            int n2 = ((Object[])null).length;
        }
        int n3 = GradientCard0 + 11;
        CardSelected = n3 % 128;
        int n4 = n3 % 2;
    }

    public void v(String message, Throwable throwable, Object... obj) {
        int n = GradientCard0 + 113;
        CardSelected = n % 128;
        boolean b = n % 2 != 0 ? isLoggable(5) : isLoggable(2);
        if (b) {
            int n3 = GradientCard0 + 125;
            CardSelected = n3 % 128;
            boolean bl = n3 % 2 != 0;
            Log.v(zza, format(message, obj), throwable);
            if (bl) {
                int length = ((Object[]) null).length;
            }
        }
    }

    public void w(String string, Object ... objectArray) {
        int n = CardSelected + 121;
        GradientCard0 = n % 128;
        boolean bl = n % 2 == 0;
        Log.w(zza, format(string, objectArray));
        if (bl) {
            int n2 = ((Object[])null).length;
        }
        int n3 = GradientCard0 + 25;
        CardSelected = n3 % 128;
        int n4 = n3 % 2;
    }

    public void wtf(String string, Throwable throwable, Object ... objectArray) {
        int n = CardSelected + 97;
        GradientCard0 = n % 128;
        boolean bl = n % 2 == 0;
        Log.wtf(zza, format(string, objectArray), throwable);
        if (bl) {
            int n2 = ((Object[])null).length;
        }
        int n3 = CardSelected + 21;
        GradientCard0 = n3 % 128;
        int n4 = n3 % 2;
    }

    public void e(String string, Object ... objectArray) {
        int n = GradientCard0 + 45;
        CardSelected = n % 128;
        int bl = n % 2;
        Log.e(zza, format(string, objectArray));
        if (bl != 0) {
            int n2 = 62 / 0;
            return;
        }
    }

    public void wtf(Throwable throwable) {
        int n = GradientCard0 + 5;
        CardSelected = n % 128;
        int n2 = n % 2;
        Log.wtf(zza, throwable);
        int n3 = CardSelected + 83;
        GradientCard0 = n3 % 128;
        int n4 = n3 % 2 == 0 ? 74 : 88;
        if (n4 != 88) {
            int length = ((Object[])null).length;
            return;
        }
    }

    public void d(String string, Object ... objectArray) {
        int n = CardSelected + 45;
        GradientCard0 = n % 128;
        int n2 = n % 2;
        if (this.isLoggable(3)) {
            Log.d(this.zza, this.format(string, objectArray));
        }
        int n3 = CardSelected + 37;
        GradientCard0 = n3 % 128;
        if (n3 % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    public void v(String string, Object ... objectArray) {
        if (this.isLoggable(2)) {
            int n = GradientCard0 + 17;
            CardSelected = n % 128;
            boolean bl = n % 2 != 0;
            Log.v(this.zza, this.format(string, objectArray));
            if (bl) {
                int n2 = 53 / 0;
            }
            int n3 = GradientCard0 + 51;
            CardSelected = n3 % 128;
            int n4 = n3 % 2;
        }
    }

    /**
     * Decodes a character array by shifting each character, then optionally rotating
     * and reversing the result.
     */
    private static String GradientCard1(char[] chars, int offset, int length, int rotation, boolean reverse) {
        int n = CardSelected + 69;
        GradientCard0 = n % 128;
        char[] result = new char[length];
        int i = n % 2 == 0 ? 1 : 0;
        while (i < length) {
            int n2 = GradientCard0 + 29;
            CardSelected = n2 % 128;
            int n3 = n2 % 2;
            result[i] = (char) (chars[i] + offset);
            result[i] = (char) (result[i] - GradientCard1);
            i++;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int j = 0; j < length; j++) {
                int n4 = CardSelected + 13;
                GradientCard0 = n4 % 128;
                int n5 = n4 % 2;
                reversed[j] = result[length - j - 1];
            }
            result = reversed;
        }
        String string = new String(result);
        int n6 = GradientCard0 + 55;
        CardSelected = n6 % 128;
        if (n6 % 2 == 0) {
            return string;
        }
        int len = ((Object[]) null).length;
        return string;
    }

    public String getTag() {
        int n = GradientCard0 + 55;
        CardSelected = n % 128;
        int n3 = n % 2 != 0 ? 3 : 72;
        String s = this.zza;
        if (n3 != 72) {
            int length = ((Object[]) null).length;
            return s;
        }
        return s;
    }

    public boolean isLoggable(int n) {
        boolean bl = this.zzd <= n;
        if (bl) {
            int n2 = GradientCard0 + 73;
            CardSelected = n2 % 128;
            bl = n2 % 2 != 0;
            return !bl;
        }
        int n2 = CardSelected + 51;
        GradientCard0 = n2 % 128;
        int n3 = n2 % 2;
        if (n3 == 0) {
            ((Object) null).hashCode();
        }
        return false;
    }

    private final GmsLogger zzc;
    private final String zzb;
    private final String zza;
    private final int zzd;
    private static int CardSelected = 0;
    private static int GradientCard0 = 1;
    private static int GradientCard1 = 6;
}

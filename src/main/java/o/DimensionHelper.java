/*
 * Holds a context and a companion object and, on construction, tries to bind the context as the
 * app's base activity; any other kind of context only produces a warning log naming its class.
 * getInstance is the only way to build one, and binding happens inside the constructor, so the
 * activity field is set, or the warning logged, before the instance is returned.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class DimensionHelper extends ActivityHolder
{

    private DimensionHelper(Context context, Object obj)
    {
        DependencyName = context;
        TextPaint = obj;
        bindActivity();
    }

    public static DimensionHelper getInstance(Context context, Object obj)
    {
        DimensionHelper helper = new DimensionHelper(context, obj);
        int step = guardState + 115;
        guardStep = step % 128;
        return helper;
    }

    private void bindActivity()
    {
        Context context = DependencyName;
        if (context instanceof br.com.daldadex.pf.ui.activity.BaseActivity)
        {
            int step = guardStep + 89;
            guardState = step % 128;
            activity = (br.com.daldadex.pf.ui.activity.BaseActivity) context;
            if (step % 2 == 0)
            {
                int length = ((Object[]) null).length;
            }
        }
        else
        {
            // Non-activity contexts leave activity untouched; the warning text is the decoded
            // prefix, then the context's simple class name, then the decoded suffix.
            String prefix = decode(new char[] {}, 64483 - TextUtils.getOffsetAfter("", 0)).intern();
            String simpleName = DependencyName.getClass().getSimpleName();
            float length = PointF.length(0.0F, 0.0F);
            String suffix = decode(new char[] {}, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 38039).intern();
            android.util.Log.w(decode(new char[] {}, 12251 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), prefix + simpleName + suffix);
        }
        int next = guardStep + 89;
        guardState = next % 128;
        if (next % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * XORs each char with its index times i and the static key, keeping the low 16 bits; at index
     * 0 the index term is zero, so only the key changes that char.
     */
    private static String decode(char ac[], int i)
    {
        char ac1[] = new char[ac.length];
        int step = guardStep + 57;
        guardState = step % 128;
        for (int j = 0; j < ac.length; j++)
        {
            int next = guardStep + 15;
            guardState = next % 128;
            ac1[j] = (char) (int) (ac[j] ^ j * i ^ xorKey);
        }
        return new String(ac1);
    }

    // Control-flow counters; bindActivity() throws a NullPointerException depending on their parity
    private static int guardState = 1;
    private static int guardStep;
    private static long xorKey = 641013028185622041L;
    private Context DependencyName;
    private Object TextPaint;
}

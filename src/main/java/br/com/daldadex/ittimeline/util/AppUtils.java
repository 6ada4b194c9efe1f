/*
 * Loads JSON files by file name through an InputStream obtained by reflection, and turns them into
 * timeline, filter, category, rate and credit-card models using the shared Gson from JsonUtils.
 * Most parsers read the stream themselves into a buffer sized from available(). The category, rate
 * and categorization-update parsers go through openStringFile instead. The parsers that catch
 * anything catch only IOException, so Gson syntax errors and other runtime exceptions reach the
 * caller. Two static counters are read and rewritten across several methods, so whether a parity
 * check fires depends on the order of earlier calls.
 */
package br.com.daldadex.ittimeline.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;

import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.PageName;
import br.com.daldadex.ittimeline.model.category.ITCategory;
import br.com.daldadex.ittimeline.model.category.ITCategoryIcon;
import br.com.daldadex.ittimeline.model.category.ITCategoryUpdateResponse;
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryNew;
import br.com.daldadex.ittimeline.model.creditcard.CardWithColorInformation;
import br.com.daldadex.ittimeline.model.creditcard.CreditCardDetail;
import br.com.daldadex.ittimeline.model.filter.CategoryAdobe;
import br.com.daldadex.ittimeline.model.filter.CreditCardItemList;
import br.com.daldadex.ittimeline.model.filter.ITBusinessElement;
import br.com.daldadex.ittimeline.model.filter.ITBusinessFilter;
import br.com.daldadex.ittimeline.model.filter.ITElement;
import br.com.daldadex.ittimeline.model.timeline.ITTimelineData;
import br.com.daldadex.ittimeline.model.timeline.PackageRate;
import br.com.daldadex.ittimeline.model.timeline.SurplusSingleRate;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import obfuscation.Support;

/**
 * Static-only holder; the private constructor keeps it from being instantiated.
 */
public class AppUtils {

    // Counters driving the integrity checks in the methods below.
    private static int flowState = 1;
    /**
     * Starts at 0. The parsers rewrite it together with flowState: each reads one field, adds a
     * constant and stores the sum mod 128 in the other.
     */
    private static int flowCounter;

    private AppUtils() {

    }

    /**
     * Returns the whole stream content for fileName as a String. Any exception from the reflective
     * lookup or call propagates, checked or not, as does an IOException from reading.
     */
    public static String openStringFile(Context context, String fileName) throws IOException {

        AssetManager am = context.getAssets();
        InputStream is = null;

        // Resolves a class at runtime through Support.resolveClass, looks up its static
        // GradientCard1(AssetManager, String) method and invokes it with the asset manager and
        // file name. The result is cast to InputStream.
        try {
            is = (InputStream) ((Class) Support.resolveClass(ViewConfiguration.getPressedStateDuration() >> 16,
                    18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (char) (64066 - android.os.Process.getGidForName("")))).getMethod("GradientCard1", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{am, fileName});
        } catch (Throwable cause) {
            // Method.invoke wraps whatever GradientCard1 throws in an InvocationTargetException,
            // so the cause is rethrown to surface the real exception. Failures that carry no cause
            // are rethrown as they are.
            Throwable th = cause.getCause();
            if (th == null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }

        // The buffer is sized from available() and filled with a single read call whose returned
        // byte count is ignored.
        int size = is.available();

        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();

        // No charset is passed, so the platform default is used; on Android that is UTF-8. The
        // other readers in this class pass UTF-8 explicitly.
        String jsonString = new String(buffer);

        // With flowCounter at its initial 0, i = 93 and flowState becomes 93. Since 93 is odd, the
        // check below is skipped.
        int i = flowCounter + 93;
        flowState = i % 128;
        if (i % 2 == 0) {
            // integrity check: fails with a NullPointerException
            int length = ((Object[]) null).length;
        }
        return jsonString;
    }

    /**
     * Returns the parsed ITTimelineData, or null when reading fails with an IOException or when
     * Gson yields null for empty content.
     */
    public static ITTimelineData parseJSONFileTimeline(Context context, String fileName) {
        String jsonString;
        ITTimelineData statements = null;
        try {
            AssetManager am = context.getAssets();
            InputStream is;
            try {
                is = (InputStream) ((Class) Support.resolveClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                        18 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (Long.signum(SystemClock.elapsedRealtimeNanos()) + 64066))).getMethod("GradientCard1", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{am, fileName});
            } catch (Throwable cause) {
                // An IOException thrown by GradientCard1 and unwrapped here is caught by the outer
                // catch below, because catch matches the runtime type, not the declared one.
                Throwable th = cause.getCause();
                if (th == null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            // UnsupportedEncodingException is an IOException, so it too would land in the outer
            // catch.
            jsonString = new String(buffer, "UTF-8");

            Gson gson = JsonUtils.getGson();

            // Gson syntax errors are runtime exceptions and are not caught here; they reach the
            // caller before trackError runs.
            statements = gson.fromJson(jsonString, ITTimelineData.class);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Runs after both success and IOException. It reports the simple class name joined, with
        // no separator, to the method name of stack frame index 2, under the STATEMENT_HOME page.
        ITTrackerUtils.trackError(PageName.STATEMENT_HOME, AppUtils.class.getSimpleName() + Thread.currentThread().getStackTrace()[2].getMethodName());
        // With flowState at its initial 1 this gives 88; after openStringFile has set flowState to
        // 93 it gives 180. Both are even, so the check stays off.
        int i = flowState + 87;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            // integrity check: fails with a NullPointerException
            int length = ((Object[]) null).length;
        }
        return statements;
    }

    /**
     * Returns only the filters list of the parsed ITBusinessElement, or null if reading or parsing
     * produced nothing.
     */
    public static List<ITElement> parseJSONFileElement(Context context, String fileName) {
        String jsonString;
        ITBusinessElement elements = null;

        try {
            AssetManager am = context.getAssets();
            InputStream is;
            try {
                is = (InputStream) ((Class) Support.resolveClass(ExpandableListView.getPackedPositionType(0L),
                        18 - Color.green(0),
                        (char) (64067 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))).getMethod("GradientCard1", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{am, fileName});
            } catch (Throwable cause) {
                Throwable th = cause.getCause();
                if (th == null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, "UTF-8");

            Gson gson = JsonUtils.getGson();
            elements = gson.fromJson(jsonString, ITBusinessElement.class);

            // Only reached after a successful read and parse; on an IOException flowState keeps
            // its previous value.
            int i = flowCounter + 45;
            flowState = i % 128;
        } catch (IOException e) {
            e.printStackTrace();
        }
        ITTrackerUtils.trackError(PageName.STATEMENT_FILTER, AppUtils.class.getSimpleName() + Thread.currentThread().getStackTrace()[2].getMethodName());
        // An IOException above or a null from Gson leaves elements null, and the method then
        // returns null.
        List<ITElement> mElements = elements == null ? null : elements.getFilters();
        // If flowState is still 1, i2 = 122 and flowCounter becomes 122. The even sum skips the
        // check.
        int i2 = flowState + 121;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            // integrity check: fails with a NullPointerException
            int length = ((Object[]) null).length;
        }
        return mElements;
    }

    /**
     * Returns the JSON array as a fixed-size list backed by the parsed array, so add or remove on
     * it throws UnsupportedOperationException.
     */
    public static List<CreditCardItemList> parseJSONFileCreditCardItemList(Context context, String fileName) {
        String jsonString;
        List<CreditCardItemList> creditCardItemLists = null;

        try {
            AssetManager am = context.getAssets();
            InputStream is;
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                is = (InputStream) ((Class) Support.resolveClass(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        18 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) (64067 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))).getMethod("GradientCard1", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{am, fileName});
            } catch (Throwable cause) {
                Throwable th = cause.getCause();
                if (th == null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, "UTF-8");

            Gson gson = JsonUtils.getGson();

            // For empty content Gson returns null, and Arrays.asList then throws
            // NullPointerException instead of returning null.
            creditCardItemLists = Arrays.asList(gson.fromJson(jsonString, CreditCardItemList[].class));

            // Updated only on success, unlike the update after the tracker call, which runs on
            // both paths.
            int i = flowState + 97;
            flowCounter = i % 128;
        } catch (IOException e) {
            e.printStackTrace();
        }
        ITTrackerUtils.trackError(PageName.STATEMENT_HOME, AppUtils.class.getSimpleName() + Thread.currentThread().getStackTrace()[2].getMethodName());
        // With flowCounter at its initial 0, i2 = 113, flowState becomes 113 and the odd sum skips
        // the check. A flowCounter of 1 would give 114 and trip it.
        int i2 = flowCounter + 113;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            // integrity check: fails with an ArithmeticException
            int i4 = 31 / 0;
        }
        return creditCardItemLists;
    }

    /**
     * Unlike the other parsers, this one reports to the tracker only when an IOException occurs,
     * under STATEMENT_FILTER, and then returns null.
     */
    public static ITBusinessFilter parseJSONFileRemote(Context context, String fileName) {
        String jsonString;
        ITBusinessFilter remote = null;

        try {
            AssetManager am = context.getAssets();
            InputStream is;
            try {
                is = (InputStream) ((Class) Support.resolveClass(-1 - MotionEvent.axisFromString(""),
                        18 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) (64066 - TextUtils.lastIndexOf("", '0')))).getMethod("GradientCard1", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{am, fileName});
            } catch (Throwable cause) {
                Throwable th = cause.getCause();
                if (th == null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, "UTF-8");

            Gson gson = JsonUtils.getGson();

            // A Gson syntax error is not caught by the IOException handler and leaves the method
            // without a tracker report.
            remote = gson.fromJson(jsonString, ITBusinessFilter.class);

            int i = flowCounter + 79;
            flowState = i % 128;
        } catch (IOException e) {
            ITTrackerUtils.trackError(PageName.STATEMENT_FILTER, AppUtils.class.getSimpleName() + Thread.currentThread().getStackTrace()[2].getMethodName());
        }
        // The counters are advanced here with no parity check; the parsed filter, possibly null,
        // is returned, and anything caught is rethrown unchanged.
        try {
            int i2 = flowState + 97;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            return remote;
        } catch (Exception exception2) {
            throw exception2;
        }
    }

    /**
     * Reads through openStringFile, so an IOException from the reflective call or the read is
     * caught here. Other exceptions from that call pass through to the caller.
     */
    public static ITCategory[] parseJSONFileCategory(Context context, String fileName) {
        String jsonString;
        ITCategory[] categories = null;

        try {
            jsonString = openStringFile(context, fileName);

            Gson gson = JsonUtils.getGson();

            // Maps a top-level JSON array to ITCategory[]; empty content yields null.
            categories = gson.fromJson(jsonString, ITCategory[].class);

        } catch (IOException e) {
            e.printStackTrace();
        }

        ITTrackerUtils.trackError(PageName.STATEMENT_HOME, AppUtils.class.getSimpleName() + Thread.currentThread().getStackTrace()[2].getMethodName());

        return categories;
    }

    /**
     * Same flow as parseJSONFileCategory, but the JSON is a single object mapped to ITCategoryNew.
     */
    public static ITCategoryNew parseJSONFileCategoryNew(Context context, String fileName) {
        String jsonString;
        ITCategoryNew categories = null;

        try {
            jsonString = openStringFile(context, fileName);

            Gson gson = JsonUtils.getGson();

            categories = gson.fromJson(jsonString, ITCategoryNew.class);

        } catch (IOException e) {
            e.printStackTrace();
        }

        ITTrackerUtils.trackError(PageName.STATEMENT_HOME, AppUtils.class.getSimpleName() + Thread.currentThread().getStackTrace()[2].getMethodName());

        return categories;
    }

    /**
     * Same flow as parseJSONFileCategory, mapping a JSON array to PackageRate[]. It returns null
     * on IOException or empty content.
     */
    public static PackageRate[] parseJsonFilePackageRate(Context context, String fileName) {
        String jsonString;
        PackageRate[] packageRates = null;

        try {
            jsonString = AppUtils.openStringFile(context, fileName);

            Gson gson = JsonUtils.getGson();

            packageRates = gson.fromJson(jsonString, PackageRate[].class);

        } catch (IOException e) {
            e.printStackTrace();
        }

        ITTrackerUtils.trackError(PageName.STATEMENT_HOME, AppUtils.class.getSimpleName() + Thread.currentThread().getStackTrace()[2].getMethodName());

        return packageRates;
    }

    /**
     * Same flow as parseJsonFilePackageRate, mapping a JSON array to SurplusSingleRate[].
     */
    public static SurplusSingleRate[] parseSurplusSingleRate(Context context, String fileName) {
        String jsonString;
        SurplusSingleRate[] surplusSingleRate = null;

        try {
            jsonString = AppUtils.openStringFile(context, fileName);

            Gson gson = JsonUtils.getGson();

            surplusSingleRate = gson.fromJson(jsonString, SurplusSingleRate[].class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        ITTrackerUtils.trackError(PageName.STATEMENT_HOME, AppUtils.class.getSimpleName() + Thread.currentThread().getStackTrace()[2].getMethodName());

        return surplusSingleRate;
    }

    /**
     * Returns the parsed icon array, or null on IOException or empty content. The counters are
     * advanced twice, but the parity results are never used to trigger a check.
     */
    public static ITCategoryIcon[] parseJSONFileCategoryIcons(Context context, String fileName) {
        String jsonString;
        ITCategoryIcon[] iconUrl = null;

        try {
            AssetManager am = context.getAssets();
            InputStream is;
            try {
                is = (InputStream) ((Class) Support.resolveClass(KeyEvent.keyCodeFromString(""),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18,
                        (char) (64067 - View.combineMeasuredStates(0, 0)))).getMethod("GradientCard1", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{am, fileName});
            } catch (Throwable cause) {
                Throwable th = cause.getCause();
                if (th == null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, "UTF-8");

            Gson gson = JsonUtils.getGson();
            iconUrl = gson.fromJson(jsonString, ITCategoryIcon[].class);

            int i = flowState + 47;
            flowCounter = i % 128;
            int i2 = i % 2;
        } catch (IOException e) {
            e.printStackTrace();
        }
        ITTrackerUtils.trackError(PageName.STATEMENT_HOME, AppUtils.class.getSimpleName() + Thread.currentThread().getStackTrace()[2].getMethodName());
        // With flowCounter at 47 after a successful parse from flowState 0, i3 = 164 and flowState
        // becomes 164 % 128 = 36.
        int i3 = flowCounter + 117;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return iconUrl;
    }

    /**
     * An empty file name skips reading and returns null. A null name is not equal to the empty
     * string, so it goes on to openStringFile. IOException is not caught here and propagates, as
     * the signature declares.
     */
    public static ITCategoryUpdateResponse parseJsonToCategorizationUpdate(Context context, String fileName) throws IOException {
        String jsonString;

        ITCategoryUpdateResponse response = null;

        if (!"".equals(fileName)) {

            jsonString = openStringFile(context, fileName);

            Gson gson = JsonUtils.getGson();
            response = gson.fromJson(jsonString, ITCategoryUpdateResponse.class);
        }

        return response;
    }

    /**
     * Maps a JSON array to CardWithColorInformation[]. It returns null on IOException or empty
     * content, and, like the icon parser, advances the counters without a check.
     */
    public static CardWithColorInformation[] parseJSONFileCreditCards(Context context, String fileName) {
        String jsonString;
        CardWithColorInformation[] iconUrl = null;

        try {
            AssetManager am = context.getAssets();
            InputStream is;
            try {
                is = (InputStream) ((Class) Support.resolveClass(TextUtils.getOffsetBefore("", 0),
                        18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (64066 - (byte) KeyEvent.getModifierMetaStateMask()))).getMethod("GradientCard1", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{am, fileName});
            } catch (Throwable cause) {
                Throwable th = cause.getCause();
                if (th == null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, "UTF-8");

            Gson gson = JsonUtils.getGson();
            iconUrl = gson.fromJson(jsonString, CardWithColorInformation[].class);

            int i = flowState + 73;
            flowCounter = i % 128;
            int i2 = i % 2;
        } catch (IOException e) {
            e.printStackTrace();
        }
        ITTrackerUtils.trackError(PageName.STATEMENT_HOME, AppUtils.class.getSimpleName() + Thread.currentThread().getStackTrace()[2].getMethodName());
        int i3 = flowCounter + 27;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return iconUrl;
    }

    /**
     * Like the credit-card item list, the result is a fixed-size list, and empty content makes
     * Arrays.asList throw NullPointerException.
     */
    public static List<CategoryAdobe> parseJSONFileAnalytics(Context context, String fileName) {
        String jsonString;
        List<CategoryAdobe> categoryAdobes = null;

        try {
            AssetManager am = context.getAssets();
            InputStream is;
            try {
                is = (InputStream) ((Class) Support.resolveClass(TextUtils.indexOf("", '0', 0) + 1,
                        18 - TextUtils.getOffsetAfter("", 0),
                        (char) (64067 - TextUtils.getOffsetBefore("", 0)))).getMethod("GradientCard1", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{am, fileName});
            } catch (Throwable cause) {
                Throwable th = cause.getCause();
                if (th == null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, "UTF-8");

            Gson gson = JsonUtils.getGson();
            // Gson maps the array first, and Arrays.asList then wraps it without copying.
            categoryAdobes = Arrays.asList(gson.fromJson(jsonString, CategoryAdobe[].class));

            int i = flowCounter + 115;
            flowState = i % 128;
        } catch (IOException e) {
            e.printStackTrace();
        }

        ITTrackerUtils.trackError(PageName.STATEMENT_HOME, AppUtils.class.getSimpleName() + Thread.currentThread().getStackTrace()[2].getMethodName());
        // After a successful parse with flowCounter at 0, flowState is 115, so i2 = 158 and
        // flowCounter becomes 30. The even sum skips the check.
        int i2 = flowState + 43;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            // integrity check: fails with an ArithmeticException
            int i3 = 6 / 0;
        }
        return categoryAdobes;
    }

    /**
     * Returns the parsed detail or null. The counters advance only on success, and no parity check
     * follows the tracker call.
     */
    public static CreditCardDetail parseJSONCreditCardDetail(Context context, String fileName) {
        String jsonString;
        CreditCardDetail detail = null;

        try {
            AssetManager am = context.getAssets();
            InputStream is;
            try {
                is = (InputStream) ((Class) Support.resolveClass(Color.alpha(0),
                        18 - (android.os.Process.myTid() >> 22),
                        (char) (64067 - (android.os.Process.myTid() >> 22)))).getMethod("GradientCard1", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{am, fileName});
            } catch (Throwable cause) {
                Throwable th = cause.getCause();
                if (th == null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, "UTF-8");

            Gson gson = JsonUtils.getGson();

            // The JSON is a single object mapped to CreditCardDetail; empty content yields null.
            detail = gson.fromJson(jsonString, CreditCardDetail.class);

            int i = flowState + 19;
            flowCounter = i % 128;
            int i2 = i % 2;
        } catch (IOException e) {
            e.printStackTrace();
        }

        ITTrackerUtils.trackError(PageName.STATEMENT_HOME, AppUtils.class.getSimpleName() + Thread.currentThread().getStackTrace()[2].getMethodName());

        return detail;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so it never fails at runtime and the original
        // throwable is thrown. Callers infer T as an unchecked type, which lets them skip
        // declaring checked exceptions. The RuntimeException return type lets them write throw
        // sneakyThrow(...), though nothing is ever returned.
        throw (T) thrown;
    }
}

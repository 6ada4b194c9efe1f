/*
 * Holds one shared controller that stores and reloads linked cards, starts the SDK's activities,
 * and answers configuration queries for the rest of the SDK. Cards pass through a
 * PreferencesStore: saveCards clears and then writes them, and handleResult reloads them, picks a
 * screen from the result map and always clears them afterward. Most read methods forward to the
 * SdkConfig held in transferDate, so setTransferDate must run before them. Every key, tag and
 * message string is rebuilt at run time by decode or decodeXor from the static tables and keys.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentManager;

import br.com.daldadex.sdk.android.pelnodex.core.data.model.CardLinked;
import br.com.daldadex.sdk.android.pelnodex.core.presentation.navigation.NavigationActivity;
import br.com.daldadex.sdk.android.pelnodex.core.presentation.paypal.confirmation.ConfirmationActivity;
import br.com.daldadex.sdk.android.pelnodex.core.presentation.paypal.donepage.activity.DonePageActivity;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("NullableProblems")
public class ShortcutsHeaderView implements PelnoDexController,ShortcutsContentItemView {

    // Tables and keys used to decode the string constants of this class.
    private static char[] byteTable = {};
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    private static int byteKey = 171;
    private static char[] xorTable = {};
    private static long xorKey = -8210204810021054173L;

    /**
     * Shared instance, created lazily by getInstance.
     */
    private static ShortcutsHeaderView instance;
    private DashItemViewTextIcon icon;
    private MenuConfig menuItem;
    private ValuesHolder valuesHolder;
    private ShortcutsContentItemView_ contentView;
    /**
     * Linked cards loaded by loadCards and used only when cards is null; clearCards resets both
     * fields to null.
     */
    private Set<CardLinked> cardSet;
    /**
     * Preferred card source for the done page; filled by loadCards, reset by clearCards.
     */
    private List<CardLinked> cards;
    private ShortcutsHeaderView_ headerView;
    private SelectDateView_ selectDateView;
    /**
     * Configuration that the read, is and get methods forward to; while it is null, methods
     * without a try block throw NullPointerException.
     */
    private SdkConfig transferDate;
    private OptionListener optionListener;

    /**
     * Returns the same object on every call after the first and has no locking, so it relies on
     * being called from one thread.
     */
    public static ShortcutsHeaderView getInstance() {
        if (instance == null) {
            instance = new ShortcutsHeaderView();
        }
        return instance;
    }

    /**
     * Protected so that callers obtain the shared object through getInstance, while subclasses can
     * still extend it.
     */
    protected ShortcutsHeaderView() {
    }

    public void startNavigation(Context context) {
        context.startActivity(NavigationActivity.createIntent(context));
    }

    /**
     * Picks the next screen from the result map using cards saved earlier by saveCards; if neither
     * lookup matches, no activity is started, but the stored cards are still cleared.
     */
    public void handleResult(Context context, Map<String, String> map) {
        PreferencesStore manager = new PreferencesStore(context,
                decodeXor((char) (55530 - TextUtils.lastIndexOf("", '0', 0)),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22,
                166 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
        // Loading must happen before the branch below, since both done-page calls read the card
        // fields filled here.
        loadCards(manager);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // If the looked-up key is missing, map.get returns null and the equals call throws
        // NullPointerException, so callers must supply this key.
        if (map.get(decodeXor((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                Color.blue(0) + 6, TextUtils.lastIndexOf("", '0', 0, 0) + 189).intern())
                .equals(decode(new byte[]{}, null, null, 127 - TextUtils.indexOf("", "", 0, 0)).intern())) {
            // The list is preferred; the set is copied into a list only when no list was stored.
            if (cards != null) {
                context.startActivity(DonePageActivity.Companion.createIntent(context, cards, true));
            } else {
                context.startActivity(DonePageActivity.Companion.createIntent(context, toList(cardSet), true));
            }
        } else {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Reached only when the first comparison fails; a second key and value are compared in
            // the same way and lead to the confirmation screen.
            if (map.get(decodeXor((char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                    View.resolveSize(0, 0) + 6, -16777028 - Color.rgb(0, 0, 0)).intern())
                    .equals(decodeXor((char) (-1 - TextUtils.indexOf("", '0', 0)),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 7,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 194).intern())) {
                context.startActivity(ConfirmationActivity.createIntent(context, "", null, null));
            }
        }

        // Runs on every path that does not throw, so a second call without a new saveCards finds
        // no stored cards.
        clearCards(manager);
    }

    /**
     * Clearing first means a null or empty argument does not leave the previous save's data under
     * the same keys.
     */
    public void saveCards(Context context, Set<CardLinked> cardSet, List<CardLinked> cards) {
        PreferencesStore manager = new PreferencesStore(context,
                decodeXor((char) (AndroidCharacter.getMirror('0') + 55483), TextUtils.getOffsetAfter("", 0) + 22,
                166 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
        clearCards(manager);
        putCards(manager, cardSet, cards);
    }

    /**
     * Writes the set and the list under two separate keys; loadCards and clearCards must use these
     * same two keys.
     */
    private void putCards(PreferencesStore mgr, Set<CardLinked> cardSet, List<CardLinked> cards) {
        mgr.put(decode(new byte[]{}, null, null, 126 - TextUtils.indexOf("", '0', 0)).intern(), cardSet);
        float minVolume = AudioTrack.getMinVolume();
        mgr.put(decode(new byte[]{}, null, null, 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                .intern(), cards);
    }

    /**
     * TypeToken captures the full generic types, so the store can rebuild an ArrayList and a Set
     * of CardLinked rather than raw collections.
     */
    private void loadCards(PreferencesStore mgr) {
        Type typeList = new TypeToken<ArrayList<CardLinked>>(){}.getType();
        Type typeSet = new TypeToken<Set<CardLinked>>(){}.getType();
        // The null third argument is passed when a key is absent, which is how cards or cardSet
        // end up null.
        cards = mgr.get(decode(new byte[]{}, null, null, (ViewConfiguration.getEdgeSlop() >> 16) + 127).intern(),
                typeList, null);
        cardSet = mgr.get(decode(new byte[]{}, null, null, TextUtils.lastIndexOf("", '0', 0) + 128).intern(),
                typeSet, null);
    }

    /**
     * Removes both stored entries and resets the in-memory copies, so a later handleResult cannot
     * reuse stale cards.
     */
    private void clearCards(PreferencesStore mgr) {
        mgr.remove(decode(new byte[]{}, null, null, KeyEvent.keyCodeFromString("") + 127).intern());
        mgr.remove(decode(new byte[]{}, null, null, 126 - ExpandableListView.getPackedPositionChild(0L)).intern());
        cards = null;
        cardSet = null;
    }

    /**
     * Copies the set into a new ArrayList; element order follows the set's iteration order, and a
     * null set throws NullPointerException.
     */
    private List<CardLinked> toList(Set<CardLinked> transferDateCards) {
        ArrayList trds = new ArrayList<>(transferDateCards);
        return trds;
    }

    /**
     * Delegates to transferDate without a try block, so a missing configuration throws here
     * instead of being logged.
     */
    @Override
    public boolean isDefaultEnabled() {
        return transferDate.isDefaultEnabled();
    }

    /**
     * True only when the host app is one of the two card-app values of SdkConfig.HostApp.
     */
    @Override
    public boolean isCardsApp() {
        return transferDate.getHostApp() == SdkConfig.HostApp.CARTOES_APP_ITAUCARD
                || transferDate.getHostApp() == SdkConfig.HostApp.CARTOES_APP_CREDICARD;
    }

    /**
     * Unlike the plain getters, failures while reading are caught, logged with a tag and message,
     * and turned into a null result.
     */
    public String readParameters() {
        try {
            return transferDate.getParameters();
        } catch (Exception e) {
            TypefacedEditTextView.logError(decodeXor((char) View.MeasureSpec.getSize(0),
                    TextUtils.getOffsetBefore("", 0) + 16, TextUtils.indexOf("", "")).intern(),
                    decode(new byte[]{}, null, null, (ViewConfiguration.getTouchSlop() >> 8) + 127).intern(), e);
        }
        // Reached only after the catch block has logged; callers must handle null.
        return null;
    }

    public void setValuesHolder(ValuesHolder valuesHolder) {
        this.valuesHolder = valuesHolder;
    }

    public void setMenuItem(MenuConfig menuItem) {
        this.menuItem = menuItem;
    }

    public void setIcon(DashItemViewTextIcon icon) {
        this.icon = icon;
    }

    /**
     * showContent, hideContent and openContent forward to contentView, so setContentView must run
     * before any of them.
     */
    public void showContent(FragmentManager fragmentManager, Activity activity) {
        contentView.show(fragmentManager, activity);
    }

    public void hideContent() {
        contentView.hide();
    }

    public void openContent(Context context, boolean isToOpenPurchases) {
        contentView.open(context, isToOpenPurchases);
    }

    public void setOptionListener(OptionListener optionListener) {
        this.optionListener = optionListener;
    }

    public void setTransferDate(SdkConfig transferDate) {
        this.transferDate = transferDate;
    }

    public void setSelectDateView(SelectDateView_ selectDateView) {
        this.selectDateView = selectDateView;
    }

    public void setHeaderView(ShortcutsHeaderView_ headerView) {
        this.headerView = headerView;
    }

    public void setContentView(ShortcutsContentItemView_ contentView) {
        this.contentView = contentView;
    }

    public MenuConfig getMenuItem() {
        return menuItem;
    }

    public ValuesHolder getValuesHolder() {
        return this.valuesHolder;
    }

    public ShortcutsContentItemView_ getContentView() {
        return contentView;
    }

    public DashItemViewTextIcon getIcon() {
        return icon;
    }

    public SdkConfig getTransferDate() {
        return transferDate;
    }

    /**
     * Looks up a boolean flag through AccountItemView.getBoolean under a rebuilt key, falling back
     * to false.
     */
    public boolean isFlagEnabled() {
        long uptimeMillis = SystemClock.uptimeMillis();
        return AccountItemView.getBoolean(decodeXor((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                (ViewConfiguration.getScrollBarSize() >> 8) + 38, 176 - AndroidCharacter.getMirror('0')).intern(),
                false);
    }

    /**
     * Same catch, log and return-null pattern as readParameters, but both the tag and the message
     * come from decodeXor.
     */
    public String readBaseActivity() {
        try {
            return transferDate.getBaseActivity();
        } catch (Exception e) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String tag = decodeXor((char) Drawable.resolveOpacity(0, 0),
                    ExpandableListView.getPackedPositionChild(0L) + 17,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            TypefacedEditTextView.logError(tag,
                    decodeXor((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 25,
                    17 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(), e);
        }
        return null;
    }

    public SelectDateView_ getSelectDateView() {
        return selectDateView;
    }

    public ShortcutsHeaderView_ getHeaderView() {
        return headerView;
    }

    public OptionListener getOptionListener() {
        return optionListener;
    }

    /**
     * Returns the raw host app value; isCardsApp builds its check on the same getter.
     */
    public SdkConfig.HostApp readTransferData() {
        return transferDate.getHostApp();
    }

    /**
     * No try block, so a null transferDate throws NullPointerException.
     */
    public SdkConfig.Mode readMode() {
        return transferDate.getMode();
    }

    /**
     * Catches any exception from the getter, logs it, and returns null.
     */
    public String readValues() {
        try {
            return transferDate.getValues();
        } catch (Exception e) {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            TypefacedEditTextView.logError(decodeXor((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 16 - KeyEvent.keyCodeFromString(""),
                    -1 - android.graphics.ImageFormat.getBitsPerPixel(0)).intern(),
                    decode(new byte[]{}, null, null, TextUtils.indexOf("", "", 0, 0) + 127).intern(), e);
        }
        return null;
    }

    /**
     * Unlike readValues, any exception here reaches the caller.
     */
    public String readValuesText() {
        return transferDate.getValuesText();
    }

    /**
     * On failure, logs under a tag built before the logging call and returns null.
     */
    public String readRecovery() {
        try {
            return transferDate.getRecovery();
        }catch (Exception e) {
            String tag = decodeXor((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    16 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -1 - MotionEvent.axisFromString(""))
                    .intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            TypefacedEditTextView.logError(tag,
                    decode(new byte[]{}, null, null,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126).intern(), e);
        }
        return null;
    }

    /**
     * The tag and message are both decoded from the xor table; any failure yields null.
     */
    public String readSideChannel() {
        try {
            return transferDate.getSideChannel();
        } catch (Exception e) {
            String tag = decodeXor((char) (MotionEvent.axisFromString("") + 1),
                    16 - ExpandableListView.getPackedPositionType(0L), ViewConfiguration.getTouchSlop() >> 8)
                    .intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            TypefacedEditTextView.logError(tag,
                    decodeXor((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.green(0) + 32,
                    67 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(), e);
        }
        return null;
    }

    /**
     * Returns the selected card reported by the configuration, or null after logging if reading it
     * fails.
     */
    public String readCardSelected() {
        try {
            return transferDate.getSelectedCard();
        }catch (Exception e) {
            String tag = decodeXor((char) (ViewConfiguration.getTapTimeout() >> 16),
                    16 - View.MeasureSpec.makeMeasureSpec(0, 0), ViewConfiguration.getMinimumFlingVelocity() >> 16)
                    .intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            TypefacedEditTextView.logError(tag,
                    decode(new byte[]{}, null, null,
                    127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern(), e);
        }
        return null;
    }

    /**
     * The seed for the tag's decodeXor is taken from an Android process lookup, and the message is
     * decoded separately before logging.
     */
    public String readPhones() {
        try {
            return transferDate.getPhones();
        } catch (Exception e) {
            char seed = (char) (android.os.Process.getGidForName("") + 1);
            float minVolume = AudioTrack.getMinVolume();
            TypefacedEditTextView.logError(decodeXor(seed,
                    16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), Gravity.getAbsoluteGravity(0, 0)).intern(),
                    decodeXor((char) TextUtils.indexOf("", "", 0, 0),
                    (ViewConfiguration.getTapTimeout() >> 16) + 26, 88 - AndroidCharacter.getMirror('0')).intern(), e);
        }
        return null;
    }

    /**
     * Plain delegation with no exception handling.
     */
    public boolean readCancel() {
        return transferDate.isCancelEnabled();
    }

    public String readParametersText() {
        return transferDate.getParametersText();
    }

    /**
     * Catches and logs failures from getTextIconView, returning null in that case.
     */
    public String readTextIconView() {
        try {
            return transferDate.getTextIconView();
        } catch (Exception e) {
            float complexToFloat = TypedValue.complexToFloat(0);
            TypefacedEditTextView.logError(decodeXor((char) (complexToFloat > 0.0F ? 1
                    : complexToFloat == 0.0F ? 0 : -1), android.os.Process.getGidForName("") + 17,
                    Color.rgb(0, 0, 0) + 16777216).intern(),
                    decode(new byte[]{}, null, null, Color.green(0) + 127).intern(), e);
        }
        return null;
    }

    /**
     * On failure, logs with a decodeXor tag and a decode message, then returns null.
     */
    public String readChannel() {
        try {
            return transferDate.getChannel();
        }catch (Exception e) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            String tag = decodeXor((char) ((currentThreadTimeMillis < -1L ? -1
                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1), TextUtils.getOffsetBefore("", 0) + 16, Color.red(0))
                    .intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            TypefacedEditTextView.logError(tag,
                    decode(new byte[]{}, null, null,
                    128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), e);
        }
        return null;
    }

    /**
     * Follows the same catch, log and return-null pattern, with both strings taken from the xor
     * table.
     */
    public String readTransaction() {
        try {
            return transferDate.getTransaction();
        } catch (Exception e) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            String tag = decodeXor((char) Color.argb(0, 0, 0, 0),
                    16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1).intern();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            TypefacedEditTextView.logError(tag,
                    decodeXor((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                    30 - Color.blue(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 98).intern(), e);
        }
        return null;
    }

    /**
     * Last of the guarded readers: any exception is logged and null is returned.
     */
    public String readData() {
        try {
            return transferDate.getData();
        }catch (Exception e) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            TypefacedEditTextView.logError(decodeXor((char) ((elapsedRealtimeNanos < 0L ? -1
                    : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), ExpandableListView.getPackedPositionType(0L) + 16,
                    Gravity.getAbsoluteGravity(0, 0)).intern(),
                    decode(new byte[]{}, null, null, 127 - KeyEvent.keyCodeFromString("")).intern(), e);
        }
        return null;
    }

    // Rebuilds a string from its reversed indexes into the byte table.
    private static String decode(byte[] bytes, char[] chars, int[] ints, int offset) {
        // Copies the static table and key into locals so that the loops below read them directly.
        char[] table = byteTable;
        int key = byteKey;
        // The flags select one of three input arrays; with useByteInput set, the byte branch
        // always runs and the other two arrays are never touched, which is why callers can pass
        // null for them.
        if (useByteInput) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // Reads the input back to front and adds offset to each index. For bytes {2, 5}
                // and offset 1, result[0] is table[6] minus key and result[1] is table[3] minus
                // key. Bytes are signed, so a negative byte selects a slot below offset.
                result[i] = (char) (table[bytes[length - 1 - i] + offset] - key);
            }
            return new String(result);
        }
        // The int branch runs only when both flags are false, and it subtracts offset from each
        // index instead of adding it.
        if (!useCharInput) {
            int length = ints.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // Same reversed walk as the byte branch, but with int indices.
                result[i] = (char) (table[ints[length - 1 - i] - offset] - key);
            }
            return new String(result);
        }
        int length = chars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[chars[length - 1 - i] - offset] - key);
        }
        return new String(result);
    }

    // Rebuilds a string of the given length from the xor table, starting at offset.
    private static String decodeXor(char seed, int length, int offset) {
        // The result length is fixed by the caller, so offset plus length must not run past the
        // end of xorTable.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Each table char is XORed with i times the long key and then with seed, and the char
            // cast keeps only the low 16 bits. At i = 0 the key term is zero, so the first char is
            // just xorTable[offset] XOR seed.
            result[i] = (char) (int) (xorTable[offset + i] ^ i * xorKey ^ seed);
        }
        return new String(result);
    }

}

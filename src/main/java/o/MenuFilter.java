/*
 * Works on the home menu tree of Menu nodes. It removes entries by name or by fingerprint action,
 * pulls out a named child group as CardsMenu, tests item names against fixed id sets, and looks up
 * icon resource ids. The static block calls initKey before filling cardItems and quickItems from
 * HomeNavigationSource.MenuItem ids, so key is set before any decodeChars call can run.
 * removeMatching, findItem (through toTicket) and removeFingerprint change the caller's lists in
 * place. Tracking and name resolution are passed on to HomeNavigationSource.
 */
package o;

import timber.log.Timber;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.api.model.Menu;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MenuFilter {

    /**
     * HashSet lookup is case-sensitive, so isQuickItem compares entries one by one while ignoring
     * case.
     */
    private static final Set<String> quickItems;
    /**
     * Lookups lowercase the query and then use contains, which compares against these ids exactly.
     */
    private static final ArrayList<String> cardItems;
    /**
     * XOR mask for decodeChars, set by initKey.
     */
    private static long key;

    public static boolean enabled = true;

    static {
        initKey();
        cardItems = new ArrayList<String>();

        cardItems.addAll(Arrays.asList(
                HomeNavigationSource.MenuItem.CARTOES_CARTAO_VIRTUAL.getId(),
                HomeNavigationSource.MenuItem.CARTOES_FATURAS.getId(),
                HomeNavigationSource.MenuItem.LIMIT_CARDS.getId(),
                HomeNavigationSource.MenuItem.PAGAMENTOS_PAGTO_CARTAO.getId(),
                HomeNavigationSource.MenuItem.CARTOES_PARCELAMENTO_FATURA.getId(),
                HomeNavigationSource.MenuItem.CARDS_TRAVEL_ADVICE.getId(),
                HomeNavigationSource.MenuItem.CARDS_TRAVEL_SOLUTIONS.getId(),
                HomeNavigationSource.MenuItem.ELECTRONIC_INVOICE_CARDS.getId(),
                HomeNavigationSource.MenuItem.CARTOES_DESBLOQUEIO_CARTOES.getId(),
                HomeNavigationSource.MenuItem.CARTOES_TROCA_SENHA.getId()
        ));

        quickItems = new HashSet<String>(Arrays.asList(new String[]{
                HomeNavigationSource.MenuItem.SAIR.getId(),
                HomeNavigationSource.MenuItem.CARTOES_CARTAO_VIRTUAL.getId(),
                HomeNavigationSource.MenuItem.SEGURANCA_ITOKEN_APP.getId(),
                HomeNavigationSource.MenuItem.CARTOES_PROGRAMA_PONTOS.getId(),
                HomeNavigationSource.MenuItem.CARTOES_IUPP.getId()
        }));
    }

    /**
     * Runs first in the static block.
     */
    static void initKey() {
        key = 4008233351099508368L;
    }

    public static void trackEvent(final BaseLoggedActivity activity, final String category, final
    String eventAction, final int position, final View view, final Map<String, String>
                                          trackingData)  {
        HomeNavigationSource.trackEvent(activity, category, eventAction, position, view, trackingData);
    }

    /**
     * Looks the icon name up under a first resource type in the app package. If found (non-zero),
     * the id is passed through ActivityNavigator.resolveIcon; otherwise a second resource type is
     * tried. A result of 0 means neither lookup found it.
     */
    public static int getMenuIdentifier(Context context, Menu menu) {
        int id;
        final String packageName = context.getPackageName();
        final Resources resources = context.getResources();
        id = resources.getIdentifier(menu.getIconName(), decodeChars(new char[] {},
                Color.alpha(0) + 58169).intern(), packageName);
        if (id != 0) {
            id = ActivityNavigator.resolveIcon(context, id);
        } else {
            id = resources.getIdentifier(menu.getIconName(), decodeChars(new char[] {},
                    3928 - ImageFormat.getBitsPerPixel(0)).intern(), packageName);
        }
        return id;
    }

    /**
     * Returns null when firstItem or its children are null or empty, or when no child carries
     * either of the two decoded names. The first matching child is handed to toTicket.
     */
    public static CardsMenu findItem(Menu firstItem) {

        Menu menuPf = null;
        if (firstItem == null || firstItem.getChildren() == null) {
            return null;
        }

        if (firstItem.getChildren().isEmpty()) {
            return null;
        }

        Iterator<Menu> iterator = firstItem.getChildren().iterator();
        while (iterator.hasNext()) {
            Menu item = iterator.next();
            // The shift is the sign of AudioTrack.getMaxVolume() (1, 0 or -1) added to 20122.
            float maxVolume = AudioTrack.getMaxVolume();
            if (decodeChars(new char[] {},
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20122).intern().equals(item.getName()) ||
                    decodeChars(new char[] {},
                            31121 - KeyEvent.keyCodeFromString("")).intern().equals(item.getName())) {
                menuPf = item;
                break;
            }
        }

        return toTicket(menuPf);
    }

    /**
     * Walks the tree depth first, pruning children before testing the parent's own name. Null
     * entries are skipped and stay in the list.
     */
    public static void removeMatching(List<Menu> list, List<String> menuIds) {
        for (int i = 0; i < list.size(); i++) {
            Menu menu = list.get(i);

            if (menu != null) {
                if (menu.getChildren() != null) {
                    removeMatching(menu.getChildren(), menuIds);
                }
                if (menuIds.contains(menu.getName())) {
                    list.remove(i);
                    // The next element has moved into this slot, so check it again.
                    i--;
                }
            }
        }
    }

    /**
     * Finds the first child whose trimmed name equals the decoded label, ignoring case. It wraps
     * that child's children in a CardsMenu and removes the child from the menu.
     */
    private static CardsMenu toTicket(final Menu menu) {
        if (menu == null) {
            return null;
        }
        List<Menu> subMenus = menu.getChildren();
        CardsMenu menuCards = null;
        if (subMenus == null) {
            return null;
        }

        if (!subMenus.isEmpty()) {
            List<Menu> subItems = menu.getChildren();
            Menu item;
            for (int i = 0, total = subItems.size(); i < total; i++ ) {
                item = subItems.get(i);
                if (decodeChars(new char[] {},
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 62791).intern()
                        .equalsIgnoreCase(item.getName().trim())) {
                    menuCards = new CardsMenu();
                    menuCards.setItems(item.getChildren());
                    // The method returns right after the removal, so the loop never continues over
                    // the shrunken list with a stale total.
                    subItems.remove(i);
                    return menuCards;
                }
            }
            // When nothing matches, a debug line is logged and null is returned.
            long threadTime = SystemClock.currentThreadTimeMillis();
            Timber.d(decodeChars(new char[]{},
                    4862 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern(), new Object[0]);
        }

        return menuCards;
    }

    /**
     * True only when the name equals the CARTOES id and CardsFeature is enabled.
     */
    public static boolean isCards(String itemName) {
        boolean isCard = false;
        if (HomeNavigationSource.MenuItem.CARTOES.getId().equals(itemName)) {
            isCard = CardsFeature.isEnabled();
        }
        return isCard;
    }

    /**
     * items must not be null, and null entries are skipped. The first name match, ignoring case,
     * supplies its getChildren() list; with no match the result is a new empty list.
     */
    public static List<Menu> findChildren(String itemName, List<Menu> items) {

        ArrayList<Menu> children = new ArrayList<>();

        if (!items.isEmpty()) {
            for (Menu menu : items) {
                if (menu == null) {
                    continue;
                }
                if (itemName.equalsIgnoreCase(menu.getName())) {
                    children = menu.getChildren();
                    break;
                }
            }
        }

        return children;
    }

    /**
     * Joins five lowercased MenuItem ids with a decoded separator into one pattern. String.matches
     * must match the whole lowercased name, not a substring.
     */
    public static Boolean matchesSupport(String itemName) {
        Boolean matches = itemName.toLowerCase().matches(HomeNavigationSource.MenuItem
                .DASHBOARD_ATENDIMENTO.getId().toLowerCase() + decodeChars(new char[] {},
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 59929).intern() + HomeNavigationSource.MenuItem.ATENDIMENTO
                .getId().toLowerCase() + decodeChars(new char[] {},
                59929 - Color.alpha(0)).intern() + HomeNavigationSource.MenuItem.ATENDIMENTO_TRACK
                .getId().toLowerCase() + decodeChars(new char[] {},
                59929 - ExpandableListView.getPackedPositionType(0L)).intern() +  HomeNavigationSource.MenuItem.ATENDIMENTO_UNIC
                .getId().toLowerCase() + decodeChars(new char[] {},
                59929 - (KeyEvent.getMaxKeyCode() >> 16)).intern() + HomeNavigationSource.MenuItem.ATENDIMENTO_PERS
                .getId().toLowerCase());
        return matches;
    }

    public static boolean isQuickItem(String itemName) {
        for(String item : quickItems) {
            if (item.equalsIgnoreCase(itemName)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isCardItem(String itemName) {
        return cardItems.contains(itemName.toLowerCase());
    }

    /**
     * Returns the same decoded label for every card item, and null for any other name.
     */
    public static String findCardItem(String itemName) {
        if (!cardItems.contains(itemName.toLowerCase())) {
            return null;
        }
        String cards = decodeChars(new char[] {},
                37889 - View.resolveSize(0, 0)).intern();
        return cards;
    }

    public static boolean hasChildren(Menu firstItem) {
        // A null item, or one with no children, reports false.
        if (firstItem == null || firstItem.getChildren().isEmpty()) {
            return false;
        }
        return firstItem.getChildren().size() > 0;
    }

    public static String resolveName(List<Menu> items, String identifier) {
        String internalStr;
        internalStr = HomeNavigationSource.MenuNames.resolve(items, identifier);
        return internalStr;
    }

    /**
     * Runs removeFingerprint only when the menu's action equals the decoded action string.
     */
    public static void handleMenu(Menu menu, Context context, boolean withFingerprint) {
        if (menu.getAction().equals(decodeChars(new char[] {},
                38237 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
            removeFingerprint(context, menu, withFingerprint);
        }
    }

    public static void removeFingerprint(Context context, Menu firstItem, boolean withFingerprint) {
        // The fingerprint entry is kept only when DocumentQrHandler reports it available and
        // withFingerprint is true.
        if (DocumentQrHandler.getInstance().isAvailable(context) && withFingerprint) {
            return;
        }

        for (Iterator<Menu> iterator = firstItem.getChildren().iterator(); iterator.hasNext();) {
            if (HomeNavigationSource.MenuItem.SEGURANCA_FINGERPRINT.getId().contentEquals(iterator.next().getAction())) {
                // Removing through the iterator avoids ConcurrentModificationException. Only the
                // first matching child is removed.
                iterator.remove();
                break;
            }
        }
    }

    // Decodes an obfuscated string constant with the class key.
    private static String decodeChars(final char[] spoiled, final int encodeShift) {
        // Same scheme as decodeString in JsonHelper, using this class's key.
        final char[] normal = new char[spoiled.length];
        for (int i = 0; i < spoiled.length; i++) {
            normal[i] = (char) (spoiled[i] ^ i * encodeShift ^ key);
        }
        return new String(normal);
    }
}

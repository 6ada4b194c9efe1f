/*
 * Profile screen fragment that shows a menu grid for a logged-in user and reacts to card and
 * authentication events. showMenu gives the data source's menu to the no-cards view, asks the
 * presenter to refresh and then fills the recycler through loadMenu. onResume refreshes the
 * presenter again each time the screen returns. Event handlers reset the shared MenuAdapter before
 * starting another flow or screen, and a token failure that was not cancelled opens the token
 * error activity. A static builder, decode, assembles a name from static tables, and the auth
 * result handler passes that name to DynamicInvoker.
 */
package o;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.api.model.Menu;

import java.util.Collections;
import java.util.List;

public class ProfileFragment extends BaseLoggedFragment {
    /**
     * decodeOffset, charBase and tableOffset feed decode. The offset is added to the requested
     * length and to any length read from a table, charBase is added to the first char, and
     * tableOffset is added to every table index.
     */
    private static int decodeOffset = 77;
    private static int charBase = 1416955675;
    private static int lastCounter = 0;
    private static int counter = 1;
    private static short[] shortTable = null;
    private static byte[] byteTable = {};
    private static int tableOffset = -775258580;
    View cardListView;
    ProfilePresenter presenter;
    MenuDataSource dataSource;
    RecyclerView menuRecycler;
    br.com.daldadex.pf.ui.view.carddashboard.AskYourCardNoCardsView noCardsView;
    MenuAdapter adapter;

    @Override
    public List<String> getOpKeys() {
        int i = counter + 73;
        lastCounter = i % 128;
        List<String> keys;
        if (i % 2 != 0) {
            keys = Collections.emptyList();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            keys = Collections.emptyList();
        }
        int i2 = counter + 55;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return keys;
    }

    @Override
    public String tag() {
        int i = lastCounter + 57;
        counter = i % 128;
        int i1 = i % 2;
        // Names ProfileFragment.class directly, so a subclass still reports "ProfileFragment".
        String simpleName = ProfileFragment.class.getSimpleName();
        int i2 = lastCounter + 37;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return simpleName;
    }

    @Override
    public void onResume() {
        int i = counter + 123;
        lastCounter = i % 128;
        int i1 = i % 2;
        super.onResume();
        // Refreshing after super.onResume makes the presenter reload every time the fragment
        // becomes visible again, not only on first creation.
        presenter.refresh();
        int i2 = lastCounter + 15;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onDetach() {
        try {
            int i = lastCounter + 55;
            counter = i % 128;
            int i1 = i % 2;
            super.onDetach();
            // Passes the host activity to FragmentDetachHelper.release only after the superclass
            // detach has run.
            FragmentDetachHelper.release(getActivity());
            int i2 = counter + 71;
            lastCounter = i2 % 128;
            int i3 = i2 % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public String gaScreenName() {
        int i = lastCounter + 107;
        counter = i % 128;
        if (i % 2 == 0) {
            try {
                ((ProfileFragment) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // No screen name is reported for this fragment.
        return null;
    }

    public void showMenu() {
        int i = counter + 63;
        lastCounter = i % 128;
        int i1 = i % 2;
        // The no-cards view gets the menu first, then the presenter refreshes, and only then is
        // the recycler filled, so both views read from the same data source.
        noCardsView.setMenu(dataSource.getMenu());
        presenter.refresh();
        loadMenu();
        int i2 = lastCounter + 115;
        counter = i2 % 128;
        if ((i2 % 2 == 0 ? 'B' : '8') != 'B') {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Exception e) {
            throw e;
        }
    }

    public void onEventMainThread(CardDetailEvent event) {
        adapter.reset();
        // Builds a FlowLauncher for the current session and starts it from the host activity. It
        // passes the logged activity and the session token as parameters, together with a freshly
        // constructed Phones object.
        new FlowLauncher().with(application.getSession()).start(getActivity(), new SessionParams(baseLoggedActivity(), application.getSession().getToken()), new android.sdk.daldadex.com.br.passwordrecovery.data.model.Phones());
        int i = lastCounter + 17;
        counter = i % 128;
        int i1 = i % 2;
    }

    public void onEventMainThread(AuthEvent event) {
        try {
            int i = counter + 63;
            lastCounter = i % 128;
            int i1 = i % 2;
            // The instanceof test short-circuits, so non-failure events never reach the cast. For
            // a failure, the error's cause is cast to TokenException without a check, so any other
            // cause type throws ClassCastException. A cancelled token is ignored, and every other
            // reason opens the error screen.
            boolean isFailure = event instanceof AuthEvent.Failure;
            if (isFailure && ((br.com.daldadex.sdk.android.core.exception.TokenException) event.getError().getCause()).getReason()
                    != br.com.daldadex.sdk.android.core.exception.TokenException.Reason.CANCELED) {
                openTokenError();
            }
            int i2 = lastCounter + 71;
            counter = i2 % 128;
            int i3 = i2 % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    private void openTokenError() {
        Intent intent = new Intent(getContext(), br.com.daldadex.pf.ui.activity.TokenErrorActivity_.class);
        // 335544320 is 0x14000000, which is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP. If
        // the error activity is already in the task, the activities above it are closed instead of
        // a new copy being stacked.
        intent.setFlags(335544320);
        adapter.reset();
        startActivity(intent);
        int i = counter + 17;
        lastCounter = i % 128;
        if (i % 2 != 0) {
            try {
                ((ProfileFragment) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onEventMainThread(AuthEvent.Result result) {
        int i = counter + 77;
        lastCounter = i % 128;
        int i1 = i % 2;
        adapter.reset();
        // The result is wrapped in a one-element argument array for the dynamic call below.
        Object[] args = {result};
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L) + 775258581;
        int offsetBefore = -42 - TextUtils.getOffsetBefore("", 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // decode builds a name from the computed arguments. The name is interned and handed with
        // args to DynamicInvoker.invoke, so what runs depends on that decoded string.
        DynamicInvoker.invoke(decode(packedPositionChild, offsetBefore,
                (short) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                -1416955607 - TextUtils.lastIndexOf("", '0', 0)).intern(), args);
        int i2 = lastCounter + 29;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    private void loadMenu() {
        List<Menu> menuItems = dataSource.getMenuItems();
        try {
            // When the menu list is empty, the card list is hidden and the recycler is left alone,
            // so no layout manager or adapter is installed on that path.
            if (ListUtils.isEmpty(menuItems)) {
                this.cardListView.setVisibility(View.GONE);
                int i = counter + 53;
                lastCounter = i % 128;
                int i1 = i % 2;
            } else {
                // Two spans with orientation 1 (StaggeredGridLayoutManager.VERTICAL) give a
                // two-column grid that grows downward. Nested scrolling is turned off so the
                // recycler moves with its scrolling parent.
                menuRecycler.setLayoutManager(new androidx.recyclerview.widget.StaggeredGridLayoutManager(2, 1));
                menuRecycler.setNestedScrollingEnabled(false);
                adapter.setOnChangeListener(new MenuAdapter.OnChangeListener() {
                    @Override
                    public void onChanged() {
                        // Hides the presenter's loading view whenever the adapter reports a
                        // change.
                        ProfileFragment.this.presenter.getLoadingView().setVisibility(View.GONE);
                    }
                });
                // Items are added before setAdapter, so the recycler binds to an already populated
                // adapter.
                adapter.addAll(menuItems);
                menuRecycler.setAdapter(adapter);
                int i = counter + 115;
                lastCounter = i % 128;
                int i1 = i % 2;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    // Builds a string from the lookup tables, chaining each char from the previous one
    private static String decode(int i, int i2, short s, byte b, int i3) {
        StringBuilder sb = new StringBuilder();
        // A computed length of -1 means the real length is read from a table at tableOffset + i,
        // with decodeOffset added. It uses byteTable when that array exists and shortTable
        // otherwise.
        int length = i2 + decodeOffset;
        int extra = 0;
        int index = 1;
        int fromTable;
        if (length == -1) {
            int i4 = counter + 19;
            lastCounter = i4 % 128;
            int i5 = i4 % 2;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            int i4 = counter + 45;
            lastCounter = i4 % 128;
            int i5 = i4 % 2;
            if (byteTable != null) {
                int i6 = counter + 11;
                lastCounter = i6 % 128;
                length = (byte) ((i6 % 2 != 0 ? 84 : 57) != 84 ? byteTable[tableOffset + i] + decodeOffset
                        : byteTable[tableOffset * i] << decodeOffset);
            } else {
                try {
                    length = (short) (shortTable[tableOffset + i] + decodeOffset);
                } catch (Exception e) {
                    throw e;
                }
            }
        }
        // A length of zero or less yields an empty string. Otherwise the first char is i3 +
        // charBase, and reading starts at i + length - 2 + tableOffset, one entry further when the
        // length came from a table.
        if (length > 0) {
            int start = i + length - 2 + tableOffset;
            if (fromTable != 0) {
                int i7 = lastCounter + 79;
                counter = i7 % 128;
                int i8 = i7 % 2;
                extra = 1;
            }
            int position = start + extra;
            char c = (char) (i3 + charBase);
            sb.append(c);
            int i9 = lastCounter + 63;
            counter = i9 % 128;
            int i10 = i9 % 2;
            // Each later char adds (table[position] + s) ^ b to the previous char, while position
            // walks backward one entry at a time. Example: previous char 65 ('A'), entry 3, s 1
            // and b 0 give a step of 4 and a next char of 69 ('E'). In the byte branch the sum is
            // cast to byte first, so an entry of 127 plus s 1 wraps to -128, and char addition
            // wraps at 65536.
            for (; index < length; index++) {
                byte[] bytes = byteTable;
                int next;
                short step;
                if (bytes != null) {
                    next = position - 1;
                    step = (byte) (bytes[position] + s);
                } else {
                    short[] shorts = shortTable;
                    next = position - 1;
                    step = (short) (shorts[position] + s);
                }
                c += step ^ b;
                position = next;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // Called on a null reference by the counter checks above
    private int superHashCode() {
        // Calls the superclass hashCode directly, skipping any override a subclass of
        // ProfileFragment might add.
        return super.hashCode();
    }
}

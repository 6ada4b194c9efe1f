/*
 * An Android fragment that binds five header views and keeps three Parcelable values (user,
 * authenticationResponse, managerContactDetailsForManager) across recreation. onCreate temporarily
 * installs this fragment's own notifier, then runs setup (listener registration, application and
 * card-info lookup, state restore, injection hook), then the superclass onCreate. After the view
 * exists, onViewCreated triggers the notifier, and onViewChanged looks up the child views through
 * internalFindViewById before calling afterViews. Bundle keys come from decodeString. Two static
 * counters are rewritten throughout as state shared by every instance.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;

public final class StatementSelectedFragment extends ManagerContactFragment
        implements ViewFinder, ViewChangeListener {

    /**
     * Static, so shared across all instances; each update derives one counter from the other
     * modulo 128, keeping both in 0..127.
     */
    private static int counter = 0;
    private static int lastCounter = 1;

    /**
     * Notifier that this fragment installs around setup in onCreate and triggers from
     * onViewCreated.
     */
    private final AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();

    private View rootView;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private static char keyA = '\uc636';
    private static char keyB = '\u7774';
    private static char keyC = '\ua4e9';
    private static char keyD = '\u9688';

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Worked example: with counter at 0, lastCounter becomes 69, which is odd, so the first
        // branch runs; both branches perform the same setup sequence.
        lastCounter = (counter + 69) % 128;
        boolean isOdd = (lastCounter % 2 != 0);

        if (isOdd) {
            // replaceNotifier hands back the notifier that was current, which is reinstated after
            // setup and super.onCreate, so listener registration happens while this fragment's
            // parcel is installed.
            AdOverlayInfoParcel saved = AdOverlayInfoParcel.replaceNotifier(parcel);
            setupFragment(savedInstanceState);
            super.onCreate(savedInstanceState);
            AdOverlayInfoParcel.replaceNotifier(saved);
        } else {
            AdOverlayInfoParcel saved = AdOverlayInfoParcel.replaceNotifier(parcel);
            setupFragment(savedInstanceState);
            super.onCreate(savedInstanceState);
            AdOverlayInfoParcel.replaceNotifier(saved);
            try {
                int len = ((Object[]) null).length; // throws NullPointerException
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        View v;
        // Before onCreateView and after onDestroyView there is no root view, so every lookup
        // returns null.
        if (rootView == null) {
            v = null;
            lastCounter = (counter + 123) % 128;
        } else {
            v = rootView.findViewById(id);
            counter = (lastCounter + 17) % 128;
        }

        lastCounter = (counter + 101) % 128;
        boolean flag = (lastCounter % 2 == 0);
        if (flag) {
            ((StatementSelectedFragment) null).superHashCode(); // throws NullPointerException
        }
        // Unchecked cast: the caller's expected type must match the view with that id, or a
        // ClassCastException surfaces where the result is assigned.
        return (T) v;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        counter = (lastCounter + 71) % 128;
        // The superclass view is preferred; the fallback layout is inflated only when it returns
        // null, with attachToRoot false because the returned view is attached by the framework.
        boolean isNull = ((rootView = super.onCreateView(inflater, container, savedInstanceState))==null);
        if (isNull) {
            counter = (lastCounter + 119) % 128;
            rootView = inflater.inflate(R.layout.fragment_session_error, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        lastCounter = (counter + 103) % 128;
        boolean branch = (lastCounter % 2 == 0);

        if (branch) {
            super.onDestroyView();
            // Clears the root and all five bound view fields so the destroyed hierarchy is not
            // held until the next onCreateView.
            rootView = null;
            avatarImage = null;
            badgeImage = null;
            divider = null;
            title = null;
            subtitle = null;
            ((StatementSelectedFragment) null).superHashCode(); // throws NullPointerException
        } else {
            super.onDestroyView();
            rootView = null;
            avatarImage = null;
            badgeImage = null;
            divider = null;
            title = null;
            subtitle = null;
        }

        lastCounter = (counter + 47) % 128;
        boolean condition = (lastCounter % 2 == 0);

        if (condition) {
            ((StatementSelectedFragment) null).superHashCode(); // throws NullPointerException
        }
    }

    private void setupFragment(Bundle savedInstanceState) {
        counter = (lastCounter + 89) % 128;

        // Order matters: registration and the application and card-info lookups precede
        // restoreState, and afterInjectBaseLoggedFragment runs last, once those fields are filled.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        cardInfo = CardInfoProvider.getInstance(getActivity(), this);
        restoreState(savedInstanceState);
        afterInjectBaseLoggedFragment();

        lastCounter = (counter + 105) % 128;
        if (lastCounter % 2 == 0) {
            try {
                int x = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        counter = (lastCounter + 95) % 128;

        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, when rootView is already set by onCreateView, so the
        // lookups in onViewChanged can find the children.
        parcel.notifyViewChanged(this);

        lastCounter = (counter + 59) % 128;
        boolean q = (lastCounter % 2 == 0);

        if (q) {
            try {
                int x = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        lastCounter = (counter + 53) % 128;

        // Every lookup goes through the supplied finder; if that finder has no root view, these
        // fields end up null.
        avatarImage = (ImageView) viewFinder.internalFindViewById(R.id.primary_image);
        badgeImage = (ImageView) viewFinder.internalFindViewById(R.id.secondary_image);
        divider = viewFinder.internalFindViewById(R.id.header_toolbar);
        title = (TextView) viewFinder.internalFindViewById(R.id.primary_text_2);
        subtitle = (TextView) viewFinder.internalFindViewById(R.id.secondary_text_2);

        // Called only after all five fields are assigned.
        afterViews();

        lastCounter = (counter + 45) % 128;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        lastCounter = (counter + 75) % 128;

        super.onSaveInstanceState(outState);

        // PointF.length(0, 0) is 0, so the sign expression below gives 0 and the length argument
        // is 4.
        float length = PointF.length(0.0F, 0.0F);
        outState.putParcelable(
                decodeString(new char[]{}, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4).intern(),
                user
        );
        outState.putParcelable(
                decodeString(new char[]{}, ExpandableListView.getPackedPositionType(0L) + 22).intern(),
                authenticationResponse
        );
        outState.putParcelable(
                decodeString(new char[]{}, KeyEvent.keyCodeFromString("") + 31).intern(),
                managerContactDetailsForManager
        );

        counter = (lastCounter + 103) % 128;
    }

    private void restoreState(Bundle savedInstanceState) {
        lastCounter = (counter + 13) % 128;
        boolean mod = (lastCounter % 2 == 0);

        if (mod) {
            ((StatementSelectedFragment) null).superHashCode(); // throws NullPointerException
        }

        // With no saved state, the three fields keep whatever values they already hold.
        if (savedInstanceState != null) {
            // TextUtils.indexOf finds no '0' in an empty string and returns -1, so 3 - (-1) = 4,
            // the same length used when saving the user.
            user = (User) savedInstanceState.getParcelable(
                    decodeString(new char[]{}, 3 - TextUtils.indexOf("", '0', 0)).intern());
            // Color.green(0) is 0, giving 22, which matches the length onSaveInstanceState uses
            // for the authentication response.
            authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(
                    decodeString(new char[]{}, 22 - Color.green(0)).intern());
            // Uses exactly the same expression as the save side, so both sides derive the same
            // key.
            managerContactDetailsForManager = (ManagerContactDetailsForManager)
                    savedInstanceState.getParcelable(
                            decodeString(new char[]{}, KeyEvent.keyCodeFromString("") + 31).intern());
        } else {
            counter = (lastCounter + 25) % 128;
            boolean flag2 = (counter % 2 != 0); // forcing division by 0 if true
            if (flag2) {
                int boom = 3 / 0;
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        // The superclass call runs inside the task given to UiThreadRunner.post with an empty
        // first argument and zero delay; the counter update after post sits outside the task.
        UiThreadRunner.post("", () -> {
            lastCounter = (counter + 85) % 128;
            boolean even = (lastCounter % 2 == 0);

            super.showLoadingDialog();

            if (even) {
                int x = ((Object[]) null).length;
            }

            lastCounter = (counter + 41) % 128;
            if (lastCounter % 2 == 0) {
                int x = 16 / 0;
            }
        }, 0L);

        lastCounter = (counter + 87) % 128;
    }

    @Override
    public void hideLoadingDialog() {
        // Same pattern as showLoadingDialog: the superclass call happens only inside the posted
        // task.
        UiThreadRunner.post("", () -> {
            lastCounter = (counter + 65) % 128;

            super.hideLoadingDialog();

            counter = (lastCounter + 15) % 128;
            boolean flag = (counter % 2 != 0);
            if (flag) {
                ((StatementSelectedFragment) null).superHashCode(); // throws NullPointerException
            }
        }, 0L);

        counter = (lastCounter + 75) % 128;
        boolean mod = (counter % 2 != 0);
        if (mod) {
            int ignored = 37 / 0;
        }
    }

    /**
     * Walks the key two chars at a time, passing each pair to CharPairCipher.decrypt with the
     * static key chars in the order A, B, D, C. It writes the pair back at the same positions and
     * builds the result from the first id decoded chars. Each step reads key[i + 1], so the key
     * length is expected to be even.
     */
    private static String decodeString(char[] key, int id) {
        char[] data = new char[key.length];
        char[] toBeDecoded = new char[2];
        int i = 0;

        while (i < key.length) {
            lastCounter = (counter + 49) % 128;
            toBeDecoded[0] = key[i];
            toBeDecoded[1] = key[i + 1];
            CharPairCipher.decrypt(toBeDecoded, keyA, keyB, keyD, keyC);
            data[i] = toBeDecoded[0];
            data[i + 1] = toBeDecoded[1];
            i += 2;
            lastCounter = (counter + 11) % 128;
        }
        return new String(data, 0, id);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

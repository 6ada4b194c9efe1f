/*
 * Fragment that shows a manager's contact details. It builds or inflates its root view, looks up
 * five text views and four action views, and wires each action view's click to a handler. It saves
 * the user, the authentication response and the contact details to the instance-state Bundle and
 * restores them from it. onCreate installs this fragment's own ViewChangedNotifier around init and
 * super.onCreate. onCreateView keeps the root in contentView. onViewCreated notifies with this
 * fragment as the ViewFinder, and onViewChanged looks up views through internalFindViewById, which
 * searches contentView. The static fields flowCounter and flowStep are shared by every instance
 * and rewritten modulo 128 in most methods.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;

import java.util.HashMap;
import java.util.Map;

public final class ContactDetailsFragment extends Hilt_ContactDetailsFragment implements ViewFinder, ViewChangedListener {
    // Counters that only steer the inserted opaque branches.
    private static int flowCounter;
    /**
     * flowStep starts at 1 and flowCounter at 0. Each update adds a positive amount and takes %
     * 128, so both stay between 0 and 127.
     */
    private static int flowStep = 1;
    /**
     * decode copies its characters from this array, taking a slice by offset and length.
     */
    private static char[] encodedChars = {};
    /**
     * This is the root view returned from onCreateView. It is cleared in onDestroyView, and while
     * it is null internalFindViewById yields null for every id.
     */
    private View contentView;
    /**
     * This notifier belongs to this instance. It is installed only for the duration of onCreate
     * and is used again in onViewCreated.
     */
    private final ViewChangedNotifier viewChangedNotifier = new ViewChangedNotifier();
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    /**
     * showLoadingDialog calls this from the task it posts. It goes to the superclass method
     * directly, because calling the overridden showLoadingDialog would only post another task.
     */
    static void showLoadingDialogOnSuper(ContactDetailsFragment fragment) {
        int counter = flowCounter;
        int one = 1;
        int next = counter + 1;
        flowStep = next % 128;
        int branch = next % 2 == 0 ? 1 : 0;
        fragment.callSuperShowLoadingDialog();
        if (branch == 1) {
            try {
                int trap = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowStep + 35;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 0 : one) != 0) {
            try {
                int trap = 2 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * This is the counterpart used by the task that hideLoadingDialog posts. It reaches
     * super.hideLoadingDialog so that the hide is not posted a second time.
     */
    static void hideLoadingDialogOnSuper(ContactDetailsFragment fragment) {
        int next = flowStep + 7;
        flowCounter = next % 128;
        int branch = next % 2 != 0 ? 0 : 1;
        fragment.callSuperHideLoadingDialog();
        if (branch != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            int counter;
            Exception e;
            try {
                counter = flowCounter;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            int next = counter + 69;
            int step = next % 128;
            int branch;
            Exception error;
            try {
                flowStep = step;
                branch = next % 2 == 0 ? 1 : 0;
            } catch (Exception ex) {
                error = ex;
                throw error;
            }
            if (branch != 1) {
                // replaceNotifier returns the notifier that was active before. That notifier is
                // restored right after super.onCreate, so the swap covers only init and the
                // superclass's creation.
                ViewChangedNotifier previousNotifier = ViewChangedNotifier.replaceNotifier(viewChangedNotifier);
                // init runs before super.onCreate. The application reference and any restored
                // fields are therefore set before the superclass's own creation code runs.
                init(bundle);
                super.onCreate(bundle);
                ViewChangedNotifier.replaceNotifier(previousNotifier);
            } else {
                ViewChangedNotifier previousNotifier;
                try {
                    previousNotifier = ViewChangedNotifier.replaceNotifier(viewChangedNotifier);
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                init(bundle);
                super.onCreate(bundle);
                try {
                    ViewChangedNotifier.replaceNotifier(previousNotifier);
                } catch (Exception ex) {
                    error = ex;
                    throw error;
                }
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            int after = flowStep + 9;
            flowCounter = after % 128;
            if ((after % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 56 / 0;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        } catch (Throwable t) {
            // rethrow lets any throwable, checked ones included, leave onCreate without a throws
            // clause.
            throw rethrow(t);
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        try {
            View view;
            lookup: {
                try {
                    View root = contentView;
                    view = null;
                    // With a null root the ternary yields 75, which is not 94. The block is left
                    // with view still null, and findViewById is never called on null.
                    if ((root == null ? 75 : 94) != 94) {
                        break lookup;
                    }
                    view = root.findViewById(id);
                } catch (Exception e) {
                    throw e;
                }
                int next = flowStep + 45;
                flowCounter = next % 128;
                int parity = next % 2;
                return (T) view;
            }
            int counter;
            Exception e;
            try {
                counter = flowCounter;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            int next = counter + 11;
            int step = next % 128;
            int marker;
            try {
                flowStep = step;
                marker = next % 2 == 0 ? 25 : 24;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            if (marker != 25) {
                return (T) view;
            }
            try {
                int length = ((Object[]) null).length;
                return (T) view;
            } catch (Throwable ex) {
                throw ex;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // super.onCreateView is tried first. Only when it returns null (54, which is not 42) is
        // fragment_contact_details inflated, with attachToRoot false, because the fragment
        // framework attaches the view that is returned.
        if (((contentView = super.onCreateView(inflater, container, bundle)) == null ? 54 : 42) != 42) {
            int next = flowStep + 119;
            flowCounter = next % 128;
            int parity = next % 2;
            contentView = inflater.inflate(R.layout.fragment_contact_details, container, false);
        }
        View view = contentView;
        int next = flowStep + 119;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return view;
        }
        try {
            int trap = 96 / 0;
            return view;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onDestroyView() {
        int next = flowCounter + 3;
        flowStep = next % 128;
        int parity = next % 2;
        // The superclass tears the view down first. Then the root and the five text-view
        // references are dropped, and lookups return null until the next onCreateView.
        super.onDestroyView();
        contentView = null;
        nameText = null;
        titleText = null;
        phoneText = null;
        emailText = null;
        addressText = null;
        int after = flowCounter + 21;
        flowStep = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Registers this fragment as a view-change listener and takes the application singleton. It
     * then restores saved fields, so user, authenticationResponse and the contact details already
     * hold their saved values when afterInjectBaseLoggedFragment runs.
     */
    private void init(Bundle bundle) {
        int next = flowCounter + 65;
        flowStep = next % 128;
        int parity = next % 2;
        int zero = 0;
        // Both branches run the same four steps in the same order.
        if ((parity == 0 ? 0 : 1) != 1) {
            ViewChangedNotifier.registerListener(this);
            application = CustomApplication_.getInstance();
            restoreSavedInstanceState(bundle);
            afterInjectBaseLoggedFragment();
            try {
                int trap = 18 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            ViewChangedNotifier.registerListener(this);
            application = CustomApplication_.getInstance();
            restoreSavedInstanceState(bundle);
            afterInjectBaseLoggedFragment();
        }
        int after = flowStep + 69;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            ((ContactDetailsFragment) null).callSuperHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            int next = flowStep + 27;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                super.onViewCreated(view, bundle);
                viewChangedNotifier.notifyViewChanged(this);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                super.onViewCreated(view, bundle);
                viewChangedNotifier.notifyViewChanged(this);
            }
            int counter;
            Exception e;
            try {
                counter = flowCounter;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            int after = counter + 111;
            int step = after % 128;
            try {
                flowStep = step;
                if ((after % 2 == 0 ? 57 : 84) == 84) {
                    return;
                }
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            try {
                ((ContactDetailsFragment) null).callSuperHashCode();
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onViewChanged(ViewFinder views) {
        int next = flowStep + 17;
        flowCounter = next % 128;
        int parity = next % 2;
        // Each text view is cast to TypefacedTextView. An id that is missing from the layout
        // leaves its field null, and an id that maps to another view class throws
        // ClassCastException.
        nameText = (br.com.daldadex.pf.ui.view.custom.TypefacedTextView) views.internalFindViewById(R.id.nameText);
        titleText = (br.com.daldadex.pf.ui.view.custom.TypefacedTextView) views.internalFindViewById(R.id.title_text_6);
        phoneText = (br.com.daldadex.pf.ui.view.custom.TypefacedTextView) views.internalFindViewById(R.id.phoneText);
        emailText = (br.com.daldadex.pf.ui.view.custom.TypefacedTextView) views.internalFindViewById(R.id.email_text);
        addressText = (br.com.daldadex.pf.ui.view.custom.TypefacedTextView) views.internalFindViewById(R.id.addressText);
        // The four action views stay local. A view gets a click listener only when it is present,
        // so a layout that lacks one of them is tolerated.
        View callView = views.internalFindViewById(R.id.call_view);
        View emailView = views.internalFindViewById(R.id.email_view);
        View chatView = views.internalFindViewById(R.id.chat_view);
        View scheduleView = views.internalFindViewById(R.id.schedule_view);
        if (callView != null) {
            // Each listener forwards the click to the matching handler on this fragment's
            // instance.
            ViewClickHelper.setOnClickListener(callView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ContactDetailsFragment.this.onCallClick();
                }
            });
            int after = flowCounter + 101;
            flowStep = after % 128;
            int afterParity = after % 2;
        }
        if (emailView != null) {
            ViewClickHelper.setOnClickListener(emailView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ContactDetailsFragment.this.onEmailClick();
                }
            });
        }
        if (chatView != null) {
            ViewClickHelper.setOnClickListener(chatView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ContactDetailsFragment.this.onChatClick();
                }
            });
        }
        if (scheduleView != null) {
            ViewClickHelper.setOnClickListener(scheduleView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ContactDetailsFragment.this.onScheduleClick();
                }
            });
            int after = flowCounter + 19;
            flowStep = after % 128;
            int afterParity = after % 2;
        }
        // setupContent is called last, after every view field and click listener has been
        // assigned.
        setupContent();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int next = flowCounter + 65;
        flowStep = next % 128;
        int parity = next % 2;
        super.onSaveInstanceState(bundle);
        // intern hands back the canonical instance of each key string. Bundle still compares keys
        // by equality, so matching depends only on decode producing the same text both times.
        bundle.putParcelable(decode(new byte[]{}, false, new int[]{}).intern(), user);
        bundle.putParcelable(decode(null, true, new int[]{}).intern(), authenticationResponse);
        bundle.putParcelable(decode(new byte[]{}, true, new int[]{}).intern(), managerContactDetailsForManager);
        int after = flowCounter + 99;
        flowStep = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 48 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * When nothing was saved, for example on first creation when the framework passes null, the
     * fields are left unchanged and the method returns early.
     */
    private void restoreSavedInstanceState(Bundle bundle) {
        int next = flowStep + 75;
        flowCounter = next % 128;
        int after;
        if ((next % 2 != 0 ? 74 : 6) != 6) {
            try {
                ((ContactDetailsFragment) null).callSuperHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (bundle == null) {
                after = flowCounter + 113;
                flowStep = after % 128;
                int parity = after % 2;
                return;
            }
        } else if (bundle == null) {
            after = flowCounter + 113;
            flowStep = after % 128;
            int parity = after % 2;
            return;
        }
        // Each getParcelable result is cast to its field's type. A value stored under the same key
        // with another class would throw ClassCastException here.
        user = (br.com.daldadex.pf.model.User) bundle.getParcelable(decode(new byte[]{}, false,
                new int[]{}).intern());
        authenticationResponse = (br.com.daldadex.pf.api.model.AuthenticationResponse) bundle.getParcelable(decode(null, true,
                new int[]{}).intern());
        managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decode(new byte[]{}, true,
                new int[]{}).intern());
    }

    @Override
    public void showLoadingDialog() {
        DelayedRunner.runTask("", new Runnable() {
            @Override
            public void run() {
                ContactDetailsFragment.showLoadingDialogOnSuper(ContactDetailsFragment.this);
            }
        }, 0L);
        int next = flowStep + 29;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 27 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void hideLoadingDialog() {
        DelayedRunner.runTask("", new Runnable() {
            @Override
            public void run() {
                ContactDetailsFragment.hideLoadingDialogOnSuper(ContactDetailsFragment.this);
            }
        }, 0L);
        int next = flowStep + 105;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    // Rebuilds an obfuscated string from encodedChars using the given flags and parameters.
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        try {
            int next = flowStep + 37;
            flowCounter = next % 128;
            int parity = next % 2;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            // arraycopy throws IndexOutOfBoundsException when offset + length goes past the end of
            // encodedChars.
            System.arraycopy(source, offset, chars, 0, length);
            Exception e;
            if ((flags != null ? 1 : 0) == 1) {
                char[] decoded = new char[length];
                int step = flowCounter + 35;
                flowStep = step % 128;
                int stepParity = step % 2;
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    if ((flags[index] == 1 ? 1 : 0) != 1) {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                        int loopStep = flowCounter + 11;
                        flowStep = loopStep % 128;
                        int loopParity = loopStep % 2;
                    } else {
                        try {
                            int loopStep = flowStep + 79;
                            flowCounter = loopStep % 128;
                            int loopParity = loopStep % 2;
                        } catch (Exception ex) {
                            e = ex;
                            throw e;
                        }
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    }
                    previous = decoded[index];
                }
                chars = decoded;
            }
            // A positive rotation moves the first rotation chars to the end. In the branch that
            // splits at length - rotation, "abcde" with rotation 2 becomes "cdeab".
            if ((rotation > 0 ? 1 : 0) == 1) {
                int counter;
                try {
                    counter = flowStep;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                int step = counter + 103;
                int stepMod = step % 128;
                int stepParity;
                try {
                    flowCounter = stepMod;
                    stepParity = step % 2;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                if (stepParity != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 1, copy, 1, length);
                    System.arraycopy(copy, 0, chars, length + rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 1, length - rotation);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
            }
            // When the reverse flag is set and the loop starts at index 0, each char is taken from
            // the mirrored position, so "abc" becomes "cba".
            if ((reverse ? 24 : 13) != 13) {
                int step = flowCounter + 93;
                flowStep = step % 128;
                char[] reversed;
                int index;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    reversed = new char[length];
                    index = 0;
                } else {
                    reversed = new char[length];
                    index = 1;
                }
                for (; index < length; index++) {
                    int loopStep = flowStep + 83;
                    flowCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    reversed[index] = chars[length - index - 1];
                }
                chars = reversed;
            }
            // A positive shift subtracts params[2] from every char. A shift of 3 turns 'd' into
            // 'a'.
            if ((shift > 0 ? 39 : 10) != 10) {
                for (int index = 0; (index < length ? 1 : 0) != 0; index++) {
                    chars[index] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The static helpers cannot call super themselves, so this gives them the superclass's
     * showLoadingDialog, bypassing this class's override that posts.
     */
    private void callSuperShowLoadingDialog() {
        super.showLoadingDialog();
    }

    /**
     * Likewise, this gives the static hide helper the superclass's hideLoadingDialog without the
     * posting override.
     */
    private void callSuperHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int callSuperHashCode() {
        return super.hashCode();
    }
}

package o;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class ManagerContactFragmentImpl extends ManagerContactFragment implements ViewFinder, ViewChangeListener {
    // Counters that drive opaque branch predicates; some branches throw on purpose.
    private static  int branchState = 1;
    private static  int branchCounter = 0;
    private static char[] encodedChars = {};
    private View rootView;
    private final AdOverlayInfoParcel onViewChangedNotifier = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> injectedBeans = new HashMap();

    static void runSuperHideLoadingDialog(ManagerContactFragmentImpl fragment) {
        int step = branchCounter + 47;
        branchState = step % 128;
        if (step % 2 == 0) {
            fragment.superHideLoadingDialog();
            int trap = ((Object[]) null).length;
        } else {
            fragment.superHideLoadingDialog();
        }
    }

    static void runSuperShowLoadingDialog(ManagerContactFragmentImpl fragment) {
        int step = branchCounter + 91;
        branchState = step % 128;
        boolean even = step % 2 == 0;
        fragment.superShowLoadingDialog();
        if (even) {
            int trap = 29 / 0;
        }
        int nextStep = branchState + 33;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int step = (branchCounter + 11) % 128;
        branchState = step;
        if (step % 2 != 0) {
            AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.onViewChangedNotifier);
            init(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        } else {
            AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.onViewChangedNotifier);
            init(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        }
        int nextStep = (branchCounter + 91) % 128;
        branchState = nextStep;
        int nextParity = nextStep % 2;
    }

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        int step = branchCounter + 79;
        branchState = step % 128;
        int parity = step % 2;
        View root = this.rootView;
        View view = null;
        if (root == null) {
            int nextStep = branchState + 125;
            branchCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
        } else {
            view = root.findViewById(id);
        }
        return (T) view;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int step = branchState + 79;
        branchCounter = step % 128;
        int parity = step % 2;
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.rootView = view;
        if (parity != 0) {
            int trap = 32 / 0;
            if (view == null) {
                this.rootView = layoutInflater.inflate(R.layout.layout_manager_contact_fragment_impl, viewGroup, false);
            }
        } else if (view == null) {
            this.rootView = layoutInflater.inflate(R.layout.layout_manager_contact_fragment_impl, viewGroup, false);
        }
        View root = this.rootView;
        int nextStep = branchState + 121;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return root;
    }

    @Override
    public final void onDestroyView() {
        int step = branchCounter + 113;
        branchState = step % 128;
        int parity = step % 2;
        super.onDestroyView();
        this.rootView = null;
        this.spinner = null;
        this.textView = null;
        int nextStep = branchCounter + 7;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private void init(Bundle bundle) {
        int step = branchCounter + 47;
        branchState = step % 128;
        int parity = step % 2;
        Resources resources = getActivity().getResources();
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        this.firstLabel = resources.getString(R.string.manager_contact_fragment_impl_first_label);
        this.secondLabel = resources.getString(R.string.manager_contact_fragment_impl_second_label);
        this.thirdLabel = resources.getString(R.string.generic_error_activity_button_res_id);
        this.application = CustomApplication_.getInstance();
        this.activityHelper = ActivityHelper.getInstance(getActivity());
        this.activityService = ActivityService.getInstance(getActivity());
        restoreSavedInstanceState(bundle);
        afterInjectBaseLoggedFragment();
        int nextStep = (branchState + 105) % 128;
        branchCounter = nextStep;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int step = branchCounter + 103;
        branchState = step % 128;
        int parity = step % 2;
        super.onViewCreated(view, bundle);
        this.onViewChangedNotifier.notifyViewChanged(this);
        int nextStep = branchCounter + 61;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        ((ManagerContactFragmentImpl) null).superHashCode();
    }

    public static ManagerContactFragmentImpl.Builder builder() {
        ManagerContactFragmentImpl.Builder builder = new ManagerContactFragmentImpl.Builder();
        int i = branchState + 57;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            return builder;
        }
        int trap = 68 / 0;
        return builder;
    }

    @Override
    public final void onViewChanged(ViewFinder viewFinder) {
        int step = branchState + 55;
        branchCounter = step % 128;
        View firstButton;
        View secondButton;
        if (step % 2 != 0) {
            this.spinner = (Spinner) viewFinder.internalFindViewById(R.id.spinner);
            this.textView = (TextView) viewFinder.internalFindViewById(R.id.text_view_2);
            firstButton = viewFinder.internalFindViewById(R.id.first_button_3);
            secondButton = viewFinder.internalFindViewById(R.id.second_button_4);
            int trap = 26 / 0;
        } else {
            this.spinner = (Spinner) viewFinder.internalFindViewById(R.id.spinner);
            this.textView = (TextView) viewFinder.internalFindViewById(R.id.text_view_2);
            firstButton = viewFinder.internalFindViewById(R.id.first_button_3);
            secondButton = viewFinder.internalFindViewById(R.id.second_button_4);
        }
        if (firstButton != null) {
            ViewListeners.setOnClickListener(firstButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ManagerContactFragmentImpl.this.onFirstButtonClick();
                }
            });
            int nextStep = branchCounter + 113;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        if (secondButton != null) {
            ViewListeners.setOnClickListener(secondButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ManagerContactFragmentImpl.this.onSecondButtonClick();
                }
            });
        }
        afterViews();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        int step = branchState + 59;
        branchCounter = step % 128;
        int parity = step % 2;
        super.onSaveInstanceState(bundle);
        bundle.putParcelable(decode(new byte[0], false, new int[0]).intern(), this.user);
        bundle.putParcelable(decode(new byte[0], true, new int[0]).intern(), this.authenticationResponse);
        bundle.putParcelable(decode(new byte[0], false, new int[0]).intern(), this.managerContactDetailsForManager);
        int nextStep = branchState + 77;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private void restoreSavedInstanceState(Bundle bundle) {
        int step = branchCounter + 21;
        branchState = step % 128;
        int parity = step % 2;
        if (bundle == null) {
            int nextStep = branchCounter + 83;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        this.user = (User) bundle.getParcelable(decode(new byte[0], false, new int[0]).intern());
        this.authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decode(new byte[0], true, new int[0]).intern());
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decode(new byte[0], false, new int[0]).intern());
        int endStep = branchState + 65;
        branchCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    @Override
    public void showLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                ManagerContactFragmentImpl.runSuperShowLoadingDialog(ManagerContactFragmentImpl.this);
            }
        }, 0L);
        int step = branchState + 59;
        branchCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                ManagerContactFragmentImpl.runSuperHideLoadingDialog(ManagerContactFragmentImpl.this);
            }
        }, 0L);
        int step = branchState + 89;
        branchCounter = step % 128;
        int parity = step % 2;
    }

    // Decodes an entry of the encoded character table; params hold offset, length, shift and rotation.
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        int step = branchCounter + 73;
        branchState = step % 128;
        int parity = step % 2;
        int index = 0;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(table, offset, chars, 0, length);
        if (bits != null) {
            int bitsStep = branchState + 123;
            branchCounter = bitsStep % 128;
            char[] decoded;
            int position;
            char previous;
            if (bitsStep % 2 == 0) {
                decoded = new char[length];
                position = 0;
                previous = '\0';
            } else {
                decoded = new char[length];
                position = 1;
                previous = '\u0001';
            }
            for (; position < length; position++) {
                if (bits[position] == 1) {
                    decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                } else {
                    decoded[position] = (char) ((chars[position] << 1) - previous);
                }
                previous = decoded[position];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int position = 0; position < length; position++) {
                reversed[position] = chars[length - position - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            int shiftStep = branchCounter + 43;
            branchState = shiftStep % 128;
            if (shiftStep % 2 == 0) {
                index = 1;
            }
            while (index < length) {
                int loopStep = branchCounter + 77;
                branchState = loopStep % 128;
                if (loopStep % 2 == 0) {
                    chars[index] += params[4];
                    index += 5;
                    continue;
                }
                chars[index] -= params[2];
                index++;
            }
        }
        String result = new String(chars);
        int endStep = branchState + 93;
        branchCounter = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    public static class Builder extends FragmentBuilder {
        @Override
        public Object build() {
            return createFragment();
        }

        public ManagerContactFragment createFragment() {
            ManagerContactFragmentImpl selectable = new ManagerContactFragmentImpl();
            selectable.setArguments(this.args);
            return selectable;
        }
    }

    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

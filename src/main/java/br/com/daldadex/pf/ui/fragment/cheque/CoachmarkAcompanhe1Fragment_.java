package br.com.daldadex.pf.ui.fragment.cheque;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

public final class CoachmarkAcompanhe1Fragment_ extends br.com.daldadex.pf.ui.fragment.cheque.CoachmarkAcompanhe1Fragment
        implements ViewFinder, ViewChangeListener {
    // Counters that drive the branch checks spread through this class.
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    private static char[] charTable = {};
    private View contentView_;
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle bundle) {
        int i = stateIndex + 107;
        stateCounter = i % 128;
        int i2 = i % 2;
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
        int i3 = stateCounter + 15;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = this.contentView_;
        if ((view == null ? 1 : 0) != 0) {
            int i = stateIndex + 45;
            stateCounter = i % 128;
            if ((i % 2 != 0 ? 23 : 93) != 23) {
                return null;
            }
            try {
                int i2 = 20 / 0;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            T t = (T) view.findViewById(id);
            int i3 = stateIndex + 25;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
            return t;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        int i = stateCounter + 123;
        stateIndex = i % 128;
        int i2 = i % 2;
        this.contentView_ = super.onCreateView(inflater, viewGroup, bundle);
        if (this.contentView_ == null) {
            int i3 = stateIndex + 109;
            stateCounter = i3 % 128;
            if (i3 % 2 != 0) {
            }
            this.contentView_ = inflater.inflate(R.layout.fragment_coachmark_acompanhe_1, viewGroup, false);
        }
        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        int i = stateIndex + 87;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? '7' : '!') != '!') {
            super.onDestroyView();
            this.contentView_ = null;
            Object[] objArr = null;
            int length = objArr.length;
            return;
        }
        super.onDestroyView();
        this.contentView_ = null;
        int i3 = stateIndex + 105;
        stateCounter = i3 % 128;
        if (i3 % 2 != 1) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    private void init_(Bundle bundle) {
        int i = stateCounter + 107;
        stateIndex = i % 128;
        int i2 = i % 2;
        this.application = CustomApplication_.getInstance();
        restoreSavedInstanceState_(bundle);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        afterInjectBaseLoggedFragment();
        int i3 = stateCounter + 83;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int i = stateCounter + 95;
        stateIndex = i % 128;
        if (!(i % 2 != 0)) {
            super.onViewCreated(view, bundle);
            this.onViewChangedNotifier_.notifyViewChanged(this);
            Object[] objArr = null;
            int length = objArr.length;
            return;
        }
        super.onViewCreated(view, bundle);
        this.onViewChangedNotifier_.notifyViewChanged(this);
        int i3 = stateCounter + 53;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    public static FragmentBuilder_ builder() {
        FragmentBuilder_ fragmentBuilder_ = new FragmentBuilder_();
        int i = stateCounter + 75;
        stateIndex = i % 128;
        int i2 = i % 2;
        return fragmentBuilder_;
    }

    public <T> T getBean(Class<T> type) {
        try {
            int i = stateCounter + 101;
            stateIndex = i % 128;
            int i2 = i % 2;
            T bean = (T) this.beans_.get(type);
            if (i2 == 0) {
                int i3 = 51 / 0;
            }
            return bean;
        } catch (Exception e) {
            throw e;
        }
    }

    public <T> void putBean(Class<T> type, T bean) {
        int i = stateIndex + 49;
        stateCounter = i % 128;
        int i2 = i % 2;
        this.beans_.put(type, bean);
        if (i2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int i = stateIndex + 47;
        stateCounter = i % 128;
        int i2 = i % 2;
        super.onSaveInstanceState(bundle);
        bundle.putParcelable(decodeChars(new byte[]{}, false, new int[]{}).intern(), this.user);
        bundle.putParcelable(decodeChars(new byte[]{}, false, new int[]{}).intern(), this.authenticationResponse);
        bundle.putParcelable(decodeChars(new byte[]{}, true, new int[]{}).intern(), this.managerContactDetailsForManager);
        int i3 = stateIndex + 47;
        stateCounter = i3 % 128;
        if ((i3 % 2 == 0 ? '`' : 'E') != 'E') {
            return;
        }
        int i4 = 34 / 0;
    }

    private void restoreSavedInstanceState_(Bundle bundle) {
        int i = stateIndex + 87;
        stateCounter = i % 128;
        int i2 = i % 2;
        if (bundle == null) {
            return;
        }
        this.user = (User) bundle.getParcelable(decodeChars(new byte[]{}, false, new int[]{}).intern());
        this.authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decodeChars(new byte[]{}, false, new int[]{}).intern());
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decodeChars(new byte[]{}, true, new int[]{}).intern());
        int i3 = stateCounter + 75;
        stateIndex = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        int i = stateIndex + 27;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? '-' : 'H') != 'H') {
            afterViews();
            int i2 = 94 / 0;
            return;
        }
        afterViews();
    }

    @Override
    public void showLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int i = stateCounter + 81;
                stateIndex = i % 128;
                int i2 = i % 2;
                CoachmarkAcompanhe1Fragment_.super.showLoadingDialog();
                if (i2 == 0) {
                    int i3 = 79 / 0;
                }
            }
        }, 0L);
        int i = stateCounter + 17;
        stateIndex = i % 128;
        int i2 = i % 2;
    }

    @Override
    public void hideLoadingDialog() {
        try {
            UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    int i = stateCounter + 85;
                    stateIndex = i % 128;
                    if (i % 2 == 0) {
                        CoachmarkAcompanhe1Fragment_.super.hideLoadingDialog();
                        int i2 = 11 / 0;
                        return;
                    }
                    CoachmarkAcompanhe1Fragment_.super.hideLoadingDialog();
                    int i3 = stateCounter + 23;
                    stateIndex = i3 % 128;
                    if (i3 % 2 != 0) {
                        return;
                    }
                    Object[] objArr = null;
                    int length = objArr.length;
                }
            }, 0L);
            int i = stateIndex + 7;
            stateCounter = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    // Rebuilds a string from the shared character table: params holds offset, length, shift and rotation.
    private static String decodeChars(byte[] flags, boolean reverse, int[] params) {
        int n = stateIndex + 59;
        stateCounter = n % 128;
        int n2 = n % 2;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = charTable;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (flags != null) {
            int n7 = stateIndex + 59;
            stateCounter = n7 % 128;
            int n8 = n7 % 2;
            char[] decoded = new char[length];
            int index = 0;
            char previous = '\u0000';
            while (index < length) {
                if (flags[index] == 1) {
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
                index++;
                int n10 = stateIndex + 85;
                stateCounter = n10 % 128;
                int n11 = n10 % 2;
            }
            chars = decoded;
        }
        if ((rotation > 0 ? '@' : '/') == '@') {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            int index = 0;
            while (index < length) {
                reversed[index] = chars[(length - index) - 1];
                index++;
            }
            int n13 = stateCounter + 125;
            stateIndex = n13 % 128;
            int n14 = n13 % 2;
            chars = reversed;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (chars[i] - params[2]);
            }
        }
        return new String(chars);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, br.com.daldadex.pf.ui.fragment.cheque.CoachmarkAcompanhe1Fragment> {
        @Override
        public br.com.daldadex.pf.ui.fragment.cheque.CoachmarkAcompanhe1Fragment build() {
            br.com.daldadex.pf.ui.fragment.cheque.CoachmarkAcompanhe1Fragment_ coachmarkAcompanhe1Fragment_ = new br.com.daldadex.pf.ui.fragment.cheque.CoachmarkAcompanhe1Fragment_();
            coachmarkAcompanhe1Fragment_.setArguments(this.args);
            return coachmarkAcompanhe1Fragment_;
        }
    }
}

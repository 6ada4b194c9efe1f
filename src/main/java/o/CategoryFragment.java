/*
 * Shows an attendance FAQ category screen: it supplies a root view, looks up its child views by
 * id, and lets the superclass's initViews set them up. In onCreate the fragment installs its own
 * viewChangeNotifier and runs setUp, which registers this fragment as a view-changed listener,
 * reads the arguments and fetches the application and the two binders; only then does
 * super.onCreate run, after which the previous notifier is put back. onCreateView keeps the root
 * that internalFindViewById searches, onViewCreated hands the fragment to the notifier, and
 * onViewChanged binds the view fields that onDestroyView later clears. The nested Builder makes
 * instances with an argument bundle stored under a key that decodeString produces.
 */
package o;

import app.StringCipher;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.feature.attendance.view.AnswerFaqView;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts both as the ViewFinder that view lookups go through and as the listener whose onViewChanged
 * binds the views; the bound fields and categoryBundle are inherited from CategoryFragment_.
 */
public final class CategoryFragment extends CategoryFragment_ implements ViewFinder, ViewChangeListener {

    // Counters that only drive the opaque branch checks below.
    private static int sequenceA = 1;
    private static int sequenceB;

    // Key table used by decodeString.
    private static int[] themeKeys = {};

    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, internalFindViewById
     * returns null for every id.
     */
    private View rootView;

    /**
     * Each instance owns its notifier; onCreate installs it as the current notifier only while
     * setUp and super.onCreate run.
     */
    private final AdOverlayInfoParcel viewChangeNotifier = new AdOverlayInfoParcel();

    private final Map<Class<?>, Object> classCache = new HashMap<>();

    /**
     * Run by the task that showLoadingDialog posts; it goes through superShowLoadingDialog so the
     * superclass's implementation runs, because calling this class's override would just post
     * another task.
     */
    static void runShowLoadingDialog(CategoryFragment fragment) {
        try {
            int i = sequenceA + 3;
            sequenceB = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        fragment.superShowLoadingDialog();
        int i = sequenceA + 11;
        sequenceB = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i1 = 68 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Counterpart of runShowLoadingDialog for hiding; it reaches the superclass's
     * hideLoadingDialog through superHideLoadingDialog for the same reason.
     */
    static void runHideLoadingDialog(CategoryFragment fragment) {
        int i = sequenceA + 87;
        sequenceB = i % 128;
        if ((i % 2 != 0 ? 34 : 69) != 34) {
            fragment.superHideLoadingDialog();
        } else {
            fragment.superHideLoadingDialog();
            try {
                int i1 = 34 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1;
        try {
            i1 = sequenceB;
        } catch (Exception e) {
            throw e;
        }
        int i2 = i1 + 107;
        int i3 = i2 % 128;
        try {
            sequenceA = i3;
            int i4 = i2 % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = sequenceB + 111;
        sequenceA = i % 128;
        int i2 = i % 2;
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(viewChangeNotifier);
        // setUp must run before super.onCreate and while this fragment's notifier is installed, so
        // that its static registerOnViewChangedListener call happens under that notifier.
        setUp(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        int i3 = sequenceA + 93;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Searches only inside rootView: before onCreateView or after onDestroyView the result is
     * null. The cast to T is unchecked, so a mismatched type shows up only at the caller's own
     * cast.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        int i1 = sequenceA;
        int i2 = 25;
        int i3 = i1 + 25;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        View root;
        int i5;
        try {
            root = this.rootView;
            i5 = root != null ? 3 : i2;
        } catch (Exception e) {
            throw e;
        }
        View view = null;
        if (i5 != 3) {
            int i6 = sequenceA + 59;
            sequenceB = i6 % 128;
            if ((i6 % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((CategoryFragment) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            try {
                view = root.findViewById(id);
            } catch (Exception e) {
                throw e;
            }
        }
        return (T) view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass's view is used when it supplies one; only if it returns null is
        // fragment_attendance_faq inflated, with attachToRoot false because the fragment manager
        // adds the view to the container itself.
        if (((this.rootView = super.onCreateView(inflater, container, savedInstanceState)) == null ? 36 : 72) != 72) {
            int i = sequenceB + 75;
            sequenceA = i % 128;
            int i1 = i % 2;
            this.rootView = inflater.inflate(R.layout.fragment_attendance_faq, container, false);
        }
        View root = this.rootView;
        int i = sequenceB + 19;
        sequenceA = i % 128;
        int i1 = i % 2;
        return root;
    }

    @Override
    public void onDestroyView() {
        try {
            int i = sequenceB + 53;
            sequenceA = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        // After the superclass tears down, every view reference is dropped so the fragment
        // instance does not keep a destroyed view tree alive while it outlives its view.
        super.onDestroyView();
        rootView = null;
        scrollView = null;
        contentLayout = null;
        progressBar = null;
        relativeLayout = null;
        recyclerView = null;
        answerFaqView = null;
        cardView = null;
        int i = sequenceA + 33;
        sequenceB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Both branches do the same work in the same order: register the listener, read the arguments,
     * then fetch the application and the activity and fragment binders for getActivity() and this.
     */
    private void setUp(Bundle savedInstanceState) {
        try {
            int i = sequenceB + 81;
            sequenceA = i % 128;
            if ((i % 2 == 0 ? 3 : 27) == 27) {
                Exception e;
                try {
                    AdOverlayInfoParcel.registerOnViewChangedListener(this);
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                readArguments();
                try {
                    application = CustomApplication_.getInstance();
                    activityBinder = ActivityBinder.getInstance(getActivity(), this);
                    fragmentBinder = FragmentBinder.getInstance(getActivity(), this);
                    return;
                } catch (Exception e1) {
                    e = e1;
                }
                throw e;
            }
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            readArguments();
            application = CustomApplication_.getInstance();
            activityBinder = ActivityBinder.getInstance(getActivity(), this);
            fragmentBinder = FragmentBinder.getInstance(getActivity(), this);
            try {
                int i1 = 7 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow passes any Throwable on unchanged, including checked ones, without wrapping
            // it or declaring it.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int i = sequenceB + 119;
        sequenceA = i % 128;
        if ((i % 2 == 0 ? 46 : 87) != 46) {
            // The superclass runs first so the view is fully set up before the notifier is told
            // the views changed.
            super.onViewCreated(view, savedInstanceState);
            viewChangeNotifier.notifyViewChanged(this);
        } else {
            super.onViewCreated(view, savedInstanceState);
            viewChangeNotifier.notifyViewChanged(this);
            try {
                int i1 = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = sequenceA + 123;
        sequenceB = i1 % 128;
        if ((i1 % 2 != 0 ? 32 : 76) != 76) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int i = sequenceA;
        int i2 = i + 119;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        // Each lookup goes through hasViews; an id that is absent leaves its field null, and a
        // view of a different class fails here with ClassCastException.
        scrollView = (ScrollView) hasViews.internalFindViewById(R.id.scroll_view_7);
        contentLayout = (LinearLayout) hasViews.internalFindViewById(R.id.content_layout_11);
        progressBar = (ProgressBar) hasViews.internalFindViewById(R.id.progress_bar_5);
        relativeLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.content_layout_16);
        recyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recycler_view_12);
        answerFaqView = (AnswerFaqView) hasViews.internalFindViewById(R.id.answer_faq_view);
        cardView = (CardView) hasViews.internalFindViewById(R.id.cardView);
        // initViews comes only after all seven fields are assigned, so it can use any of them.
        initViews();
        int i4 = sequenceB + 5;
        sequenceA = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Leaves categoryBundle unchanged when there are no arguments or the decoded key is absent;
     * otherwise it copies the nested bundle stored under that key.
     */
    private void readArguments() {
        int i = sequenceA + 25;
        sequenceB = i % 128;
        Bundle arguments;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            arguments = getArguments();
            if ((arguments != null ? 95 : 4) != 95) {
                int i1 = sequenceA + 107;
                sequenceB = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
        } else {
            arguments = getArguments();
            try {
                ((CategoryFragment) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (arguments == null) {
                int i1 = sequenceA + 107;
                sequenceB = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
        }
        int i1 = sequenceA + 79;
        sequenceB = i1 % 128;
        if ((i1 % 2 != 0 ? 14 : 97) != 14
                ? arguments.containsKey(decodeString(new int[]{},
                (android.os.Process.myTid() >> 22) + 6).intern())
                : (arguments.containsKey(decodeString(new int[]{},
                26 << (android.os.Process.myTid() << 111)).intern()) ? 0 : 1) != 1) {
            // The key is the same decoded string that withBundle uses when the Builder stores the
            // bundle.
            categoryBundle = arguments.getBundle(decodeString(new int[]{},
                    6 - TextUtils.getCapsMode("", 0, 0)).intern());
        }
        int i2 = sequenceA + 107;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void showLoadingDialog() {
        // Posts a task with an empty token and zero delay; the task calls runShowLoadingDialog
        // with the outer instance.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                CategoryFragment.runShowLoadingDialog(CategoryFragment.this);
            }
        }, 0L);
        int i = sequenceA + 119;
        sequenceB = i % 128;
        int i1 = i % 2;
    }

    @Override
    public void hideLoadingDialog() {
        // Same posting scheme as showLoadingDialog, with the task calling runHideLoadingDialog.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                CategoryFragment.runHideLoadingDialog(CategoryFragment.this);
            }
        }, 0L);
        int i = sequenceB + 125;
        sequenceA = i % 128;
        int i1 = i % 2;
    }

    // Decodes an encoded string of the given length.
    private static String decodeString(int[] encoded, int length) {
        int i1 = sequenceB + 7;
        sequenceA = i1 % 128;
        char[] block;
        char[] chars;
        Object keys;
        if ((i1 % 2 == 0 ? 34 : 19) != 19) {
            block = new char[3];
            chars = new char[encoded.length - 0];
            keys = themeKeys.clone();
        } else {
            block = new char[4];
            chars = new char[encoded.length << 1];
            keys = themeKeys.clone();
        }
        // The loop works on a copy of themeKeys, so the shared static table stays as it is
        // whatever transform does with its key argument.
        int[] keyCopy = (int[]) keys;
        // Consumes encoded two ints at a time: each int gives its high 16 bits and then its low 16
        // bits as chars, making a four-char block that transform changes in place. The result goes
        // to chars starting at 2*i2; for example, the pair at i2 = 2 fills chars[4] to chars[7].
        // An odd-length array reads past its end on the last pair.
        for (int i2 = 0; (i2 < encoded.length ? 0 : 1) != 1; i2 += 2) {
            int i3 = sequenceB + 99;
            sequenceA = i3 % 128;
            int i4 = i3 % 2;
            block[0] = (char) (encoded[i2] >> 16);
            block[1] = (char) encoded[i2];
            int i5 = i2 + 1;
            block[2] = (char) (encoded[i5] >> 16);
            block[3] = (char) encoded[i5];
            StringCipher.transform(block, keyCopy, false);
            int i6 = i2 << 1;
            chars[i6] = block[0];
            chars[i6 + 1] = block[1];
            chars[i6 + 2] = block[2];
            chars[i6 + 3] = block[3];
        }
        // Only the first length chars become the string; any chars filled beyond that are dropped.
        return new String(chars, 0, length);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Makes CategoryFragment instances from the args bundle inherited from FragmentBuilder_;
     * withBundle adds to that bundle before build or createFragment is called.
     */
    public static class Builder extends FragmentBuilder_ {
        private static int builderSequenceA = 1;
        private static int builderSequenceB;
        private static int[] builderKeys = {};

        @Override
        public Object build() {
            int i;
            try {
                i = builderSequenceA;
            } catch (Exception e) {
                throw e;
            }
            int i1 = i + 103;
            int i2 = i1 % 128;
            try {
                builderSequenceB = i2;
                int i3 = i1 % 2;
            } catch (Exception e) {
                throw e;
            }
            // build returns whatever createFragment makes, typed as Object.
            CategoryFragment_ fragment = createFragment();
            int i3 = builderSequenceB + 53;
            builderSequenceA = i3 % 128;
            if ((i3 % 2 == 0 ? 0 : 1) != 0) {
                return fragment;
            }
            try {
                ((Builder) null).superHashCode();
                return fragment;
            } catch (Throwable e) {
                throw e;
            }
        }

        public CategoryFragment_ createFragment() {
            CategoryFragment fragment_ = new CategoryFragment();
            // The arguments are set before the fragment is returned, so readArguments can see them
            // when onCreate runs.
            fragment_.setArguments(args);
            int i = builderSequenceA + 21;
            builderSequenceB = i % 128;
            int i2 = i % 2;
            return fragment_;
        }

        /**
         * Stores the given bundle in args under a decoded key and returns this so calls can be
         * chained before build.
         */
        public Builder withBundle(Bundle bundle) {
            int i = builderSequenceB + 87;
            builderSequenceA = i % 128;
            Bundle args;
            String key;
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                args = this.args;
                key = decodeString(new int[]{},
                        ExpandableListView.getPackedPositionGroup(0L) + 6);
            } else {
                args = this.args;
                key = decodeString(new int[]{},
                        ExpandableListView.getPackedPositionGroup(1L) + 16);
            }
            args.putBundle(key.intern(), bundle);
            int i1 = builderSequenceB + 101;
            builderSequenceA = i1 % 128;
            int i2 = i1 % 2;
            return this;
        }

        // Decodes an encoded string of the given length.
        private static String decodeString(int[] encoded, int length) {
            int i1;
            try {
                int i2 = builderSequenceB + 79;
                builderSequenceA = i2 % 128;
                i1 = i2 % 2 == 0 ? 1 : 0;
            } catch (Exception e) {
                throw e;
            }
            char[] block;
            char[] chars;
            Object keys;
            if (i1 != 0) {
                block = new char[2];
                chars = new char[encoded.length >>> 1];
                keys = builderKeys.clone();
            } else {
                block = new char[4];
                chars = new char[encoded.length << 1];
                keys = builderKeys.clone();
            }
            int[] keyCopy = (int[]) keys;
            int i2 = 0;
            while (i2 < encoded.length) {
                try {
                    int i3 = builderSequenceB + 93;
                    builderSequenceA = i3 % 128;
                    int i4 = i3 % 2;
                } catch (Exception e) {
                    throw e;
                }
                block[0] = (char) (encoded[i2] >> 16);
                block[1] = (char) encoded[i2];
                int i3 = i2 + 1;
                block[2] = (char) (encoded[i3] >> 16);
                block[3] = (char) encoded[i3];
                StringCipher.transform(block, keyCopy, false);
                int i4 = i2 << 1;
                chars[i4] = block[0];
                chars[i4 + 1] = block[1];
                chars[i4 + 2] = block[2];
                chars[i4 + 3] = block[3];
                i2 += 2;
                int i5 = builderSequenceB + 117;
                builderSequenceA = i5 % 128;
                int i6 = i5 % 2;
            }
            return new String(chars, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Gives the posted task, through runShowLoadingDialog, a path to the superclass's
     * showLoadingDialog, which it cannot reach through the override.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    /**
     * Does the same for hideLoadingDialog, used by runHideLoadingDialog.
     */
    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

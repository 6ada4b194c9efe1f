/*
 * Runs a day-settings screen for the finances feature. It sets a fixed title, reads the current
 * category from the CategoryRepository singleton, shows it in a fragment through
 * FragmentNavigator, and reports a page view under TrackingPage.REAL_MONTH_DAY_SETTINGS.
 * updateTitle drives that path: refreshCategory, which runs getCategory and then showCategory,
 * followed by trackScreen. Most methods also step two static counters that all instances and the
 * static decode share. Each step adds a constant modulo 128, and the parity of the sum picks the
 * branch. getOpKeys returns an empty list, enableTabbar returns false and gaScreenName returns
 * null.
 */
package br.com.daldadex.pf.feature.pfm.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import shared.Category;
import shared.CategoryRepository;
import support.FragmentNavigator;
import app.StringCipher;
import shared.TrackingPage;
import br.com.daldadex.pf.R;

/**
 * Relies on BaseLoggedActivity for finish, trackPage and the support fragment manager.
 */
public class MyFinancesDaySettingsActivity extends BaseLoggedActivity {

    // Control-flow counters
    private static int flowCounter;
    /**
     * Each method adds its own constant to one counter and stores the sum modulo 128 into the
     * other, so after the first update both stay in 0..127. flowCounter starts at 0 and flowIndex
     * at 1.
     */
    private static int flowIndex = 1;
    /**
     * Passed to StringCipher.decode and mixed again into every char in decode's loop.
     */
    private static long decodeKey = 8060930505784391150L;

    protected View mContentView;
    /**
     * Must be non-null before updateTitle runs, since the title text is set on it first.
     */
    protected TextView mTitleView;

    public MyFinancesDaySettingsActivity() {
    }

    @Override
    public List<String> getOpKeys() {
        try {
            int index;
            try {
                index = flowIndex;
            } catch (Exception e) {
                throw e;
            }
            // Trace from a fresh start: flowIndex 1 gives step 24, so flowCounter becomes 24. The
            // even step takes the first branch and yields an empty list, and then flowIndex
            // becomes (24 + 71) % 128 = 95.
            int step = index + 23;
            int counter = step % 128;
            Exception error;
            try {
                flowCounter = counter;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            List<String> list;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                try {
                    list = Collections.emptyList();
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
            } else {
                list = Collections.emptyList();
                try {
                    ((MyFinancesDaySettingsActivity) null).superHashCode();
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            int nextStep = flowCounter + 71;
            flowIndex = nextStep % 128;
            int parity = nextStep % 2;
            return list;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    protected void closeScreen() {
        try {
            int index;
            Exception error;
            try {
                index = flowCounter;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            // Closes the activity with finish(). The parity of flowCounter + 13 only decides which
            // of the two finish() calls runs, and an even step leaves the labelled block at once.
            int step = index + 13;
            int counter = step % 128;
            finished: {
                try {
                    flowIndex = counter;
                    if ((step % 2 == 0 ? 51 : 43) != 51) {
                        finish();
                        break finished;
                    }
                    finish();
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            // The next counter step runs only after finish() has been requested, so it changes
            // shared state, not the closing.
            int nextStep = flowCounter + 87;
            flowIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 52 : 33) != 33) {
                try {
                    int unused = 92 / 0;
                    return;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public void updateTitle() {
        // Order matters: the category fragment is placed by refreshCategory before trackScreen
        // reports the page, so the report follows a shown screen.
        int step = flowCounter + 105;
        flowIndex = step % 128;
        if ((step % 2 == 0 ? 49 : 52) != 52) {
            mTitleView.setText(R.string.my_finances_day_settings_activity_text);
            refreshCategory();
            trackScreen();
            try {
                ((MyFinancesDaySettingsActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            mTitleView.setText(R.string.my_finances_day_settings_activity_text);
            refreshCategory();
            trackScreen();
        }
        int nextStep = flowIndex + 77;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int unused = 85 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    protected void refreshCategory() {
        int step = flowCounter + 73;
        flowIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            // Looks up the category each call rather than caching it, so a repeated refresh picks
            // up the repository's current value.
            showCategory(getCategory());
            try {
                ((MyFinancesDaySettingsActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            showCategory(getCategory());
        }
    }

    protected Category getCategory() {
        int step = flowIndex + 33;
        flowCounter = step % 128;
        int parity = step % 2;
        // The counter steps around this lookup do not affect which category comes back.
        Category category = CategoryRepository.getInstance().getCategory();
        int marker;
        try {
            int nextStep = flowIndex + 45;
            flowCounter = nextStep % 128;
            marker = nextStep % 2 != 0 ? 85 : 59;
        } catch (Exception e) {
            throw e;
        }
        if (marker != 85) {
            return category;
        }
        try {
            ((MyFinancesDaySettingsActivity) null).superHashCode();
            return category;
        } catch (Throwable e) {
            throw e;
        }
    }

    protected void showCategory(Category category) {
        int step = flowCounter + 29;
        flowIndex = step % 128;
        int parity = step % 2;
        // Hands the activity's fragment manager, the category and the container id to
        // FragmentNavigator, with false as the final flag.
        FragmentNavigator.showFragment(getSupportFragmentManager(), category, R.id.my_finances_cancellation_receipt_activity_fragment, false);
        int nextStep = flowIndex + 57;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public void trackScreen() {
        HashMap<String, Object> trackingInfo = new HashMap<>();
        char[] encodedKey = {};
        // The key offset is the sign of this timeout minus one: a positive timeout gives 1 - 1 =
        // 0, and a zero timeout gives -1.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Both key and value are interned, so equal strings share one instance.
        trackingInfo.put(decode(encodedKey, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1).intern(),
                decode(new char[]{}, TextUtils.getCapsMode("", 0, 0)).intern());
        // The map goes to the inherited trackPage together with the page constant, and the counter
        // step that follows does not affect what was sent.
        trackPage(TrackingPage.REAL_MONTH_DAY_SETTINGS, trackingInfo);
        int step = flowIndex + 123;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 15 : 37) != 15) {
            return;
        }
        try {
            int unused = 95 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string.
    private static String decode(char[] encoded, int offset) {
        try {
            char[] chars;
            int index;
            Exception error;
            decoded: {
                evenStep: {
                    long key;
                    try {
                        // On an odd step the key is read inside the try block and the loop below
                        // starts at index 4. On an even step the same key is used but the loop
                        // starts at 5, leaving char 4 as StringCipher returned it.
                        int step = flowCounter + 65;
                        flowIndex = step % 128;
                        if ((step % 2 == 0 ? 0 : 1) != 1) {
                            break evenStep;
                        }
                        key = decodeKey;
                    } catch (Exception caught) {
                        error = caught;
                        throw error;
                    }
                    chars = StringCipher.decode(key, encoded, offset);
                    index = 4;
                    break decoded;
                }
                chars = StringCipher.decode(decodeKey, encoded, offset);
                index = 5;
            }
            while (true) {
                if ((index < chars.length ? 1 : 0) != 0) {
                    int step = flowIndex + 31;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    // Each char from the start index on is XORed with one of the first four chars
                    // (index % 4) and with (index - 4) times the key, then cut to 16 bits by the
                    // char cast. For example, index 6 mixes in chars[2] and 2 * decodeKey.
                    chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * decodeKey);
                    index++;
                    continue;
                }
                // StringCipher's output must hold at least four chars, because the result starts
                // at offset 4 with length chars.length - 4. Those first four serve only as mixing
                // material.
                String result = new String(chars, 4, chars.length - 4);
                try {
                    int step = flowCounter + 105;
                    flowIndex = step % 128;
                    if (step % 2 != 0) {
                        return result;
                    }
                } catch (Exception caught) {
                    error = caught;
                    break;
                }
                try {
                    int length = ((Object[]) null).length;
                    return result;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean enableTabbar() {
        try {
            int index;
            Exception error;
            try {
                index = flowIndex;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            // Both steps read flowIndex before flowCounter is written back, so the two sums are
            // equal here.
            int step = index + 61;
            int counter = step % 128;
            try {
                flowCounter = counter;
                int parity = step % 2;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int nextStep = flowIndex + 61;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int unused = 57 / 0;
                    return false;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            // Reports false to the base activity's tab bar query, whatever the counters hold.
            return false;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public String gaScreenName() {
        int marker;
        try {
            // Only the counters change here, and the method returns null as the screen name.
            int step = flowCounter + 61;
            flowIndex = step % 128;
            marker = step % 2 == 0 ? 72 : 76;
        } catch (Exception e) {
            throw e;
        }
        if (marker != 76) {
            try {
                int unused = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowIndex + 57;
        flowCounter = nextStep % 128;
        int parity = nextStep % 2;
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables escape methods that do not declare them.
        // The RuntimeException return type lets call sites write throw sneakyThrow(...) for flow
        // analysis, although it never returns normally.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns the hash code from the superclass implementation.
        return super.hashCode();
    }
}

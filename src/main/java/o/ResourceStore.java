package o;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResourceStore {

    private static int counterA = 1;

    private static int counterB;

    private final Object lock = new Object();

    private static final int shift = 72;

    private final Map<String, String> values = new HashMap<>();

    interface Source {

        @ViewAnnotation(value = "menuUniversal")
        PageView getItem();
    }

    private final Map<String, ChildView> views = new HashMap<>();

    private final Map<String, String> prefixed = new HashMap<>();

    private final AtomicBoolean loaded = new AtomicBoolean(false);

    private Pair<String, String> pair = null;

    ResourceStore() {
    }

    public void addAll(List<PageItem> list) {
        PageItem next;
        boolean z;
        int i = (list != null ? 66 : 22);
        if (i != 22) {
            if (list.isEmpty()) {
                counterA = (counterB + 125) % 128;
                return;
            }
            for (Iterator<PageItem> it = list.iterator(); it.hasNext(); ) {
                counterA = (counterB + 45) % 128;
                next = it.next();
                String key = next.getKey();
                String value = next.getValue();
                if (key != null) {
                    counterB = (counterA + 29) % 128;
                    if (counterB % 2 != 0) {
                        z = key.isEmpty();
                        Object[] objArr = null;
                        int length = objArr.length;
                    } else {
                        z = key.isEmpty();
                    }
                    if (z) {
                        continue;
                    }
                    char[] charArray = {'\u0000'};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    if (key.startsWith(decode(charArray,
                            (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)) + 167,
                            globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1),
                            elapsedRealtimeNanos < 0 ? -1 : (elapsedRealtimeNanos == 0 ? 0 : 1), true).intern())) {
                        counterB = (counterA + 59) % 128;
                        if (counterB % 2 != 0) {
                            this.prefixed.put(key, value);
                            ((ResourceStore) null).superHashCode();
                        } else {
                            this.prefixed.put(key, value);
                        }
                    } else {
                        this.values.put(key, value);
                    }
                }
            }
        }
    }

    public void load(PageView pageView) {
        boolean z;
        if (pageView != null) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            counterB = (counterA + 121) % 128;
            if (counterB % 2 != 0) {
                List<ChildView> children = pageView.getChildren();
                Object[] objArr = null;
                int length = objArr.length;
                if (children == null) {
                    return;
                }
            } else if (pageView.getChildren() == null) {
                return;
            }
            this.pair = new Pair<>(pageView.getId(), pageView.getTitle());
            Iterator<ChildView> it = pageView.getChildren().iterator();
            counterA = (counterB + 35) % 128;
            while (it.hasNext()) {
                counterB = (counterA + 117) % 128;
                if (counterB % 2 != 0) {
                    ChildView next = it.next();
                    next.setParent(pageView.getId());
                    this.views.put(next.getParent(), next);
                    ((ResourceStore) null).superHashCode();
                } else {
                    ChildView next2 = it.next();
                    next2.setParent(pageView.getId());
                    this.views.put(next2.getParent(), next2);
                }
            }
            this.loaded.compareAndSet(false, true);
        }
    }

    public ChildView getView(String str) {
        counterB = (counterA + 49) % 128;
        if (counterB % 2 != 0) {
            boolean z = this.loaded.get();
            int i = 5 / 0;
            if (z) {
                return this.views.get(str);
            }
        } else if (this.loaded.get()) {
            return this.views.get(str);
        }
        counterB = (counterA + 91) % 128;
        ensureLoaded();
        return this.views.get(str);
    }

    public Pair<String, String> getPage() {
        if (!this.loaded.get()) {
            counterA = (counterB + 87) % 128;
            ensureLoaded();
            counterB = (counterA + 83) % 128;
        }
        return this.pair;
    }

    public String getValue(String str) {
        counterB = (counterA + 43) % 128;
        String str2 = this.values.get(str);
        counterA = (counterB + 91) % 128;
        if (counterA % 2 != 0) {
            return str2;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return str2;
    }

    public String getPrefixed(String str) {
        counterA = (counterB + 75) % 128;
        if (counterA % 2 != 0) {
            return this.prefixed.get(str);
        }
        String str2 = this.prefixed.get(str);
        Object[] objArr = null;
        int length = objArr.length;
        return str2;
    }

    public boolean contains(String str) {
        counterA = (counterB + 101) % 128;
        if (counterA % 2 == 0) {
            boolean containsKey = this.values.containsKey(str);
            ((ResourceStore) null).superHashCode();
            if (containsKey) {
                counterA = (counterB + 33) % 128;
                return true;
            }
        } else if (this.values.containsKey(str)) {
            counterA = (counterB + 33) % 128;
            return true;
        }
        if (this.prefixed.containsKey(str)) {
            counterA = (counterB + 33) % 128;
            return true;
        }
        return false;
    }

    private void ensureLoaded() {
        synchronized (this.lock) {
            if (this.loaded.get()) {
                return;
            }
            Registry.get(Source.class).getItem();
            notifyLoaded();
        }
    }

    private void notifyLoaded() {
        Object[] objArr;
        counterA = (counterB + 47) % 128;
        try {
            Registry.get(Bootstrap.class).start();
            objArr = new Object[0];
            Reporter.report(this, decode(new char[0], TextUtils.getTrimmedLength("") + 163, AndroidCharacter.getMirror('0') - 12, MotionEvent.axisFromString("") + 32, true).intern(), objArr);
        } catch (Exception e) {
            objArr = new Object[0];
            Reporter.reportError(this, e, decode(new char[0], ImageFormat.getBitsPerPixel(0) + 162, 48 - (KeyEvent.getMaxKeyCode() >> 16), KeyEvent.keyCodeFromString("") + 19, false).intern(), objArr);
        }
        counterA = (counterB + 9) % 128;
        if (counterA % 2 == 0) {
            Object[] objArr2 = null;
            int length = objArr2.length;
        }
    }

    public void clear() {
        counterB = (counterA + 101) % 128;
        if (counterB % 2 == 0) {
            this.values.clear();
            this.views.clear();
            this.pair = null;
            this.prefixed.clear();
            this.loaded.set(false);
            return;
        }
        this.values.clear();
        this.views.clear();
        this.pair = null;
        this.prefixed.clear();
        this.loaded.set(false);
    }

    // Restores an encoded string: shifts each char, rotates the result and optionally reverses it.
    private static String decode(char[] cArr, int i, int i2, int i3, boolean z) {
        counterA = (counterB + 91) % 128;
        int start = 1;
        if (counterA % 2 != 0) {
            start = 0;
        }
        char[] cArr2 = new char[i2];
        counterA = (counterB + 67) % 128;
        for (int i7 = start; i7 < i2; i7++) {
            cArr2[i7] = (char) (cArr[i7] + i);
            cArr2[i7] = (char) (cArr2[i7] - shift);
        }
        if ((i3 > 0 ? 54 : 22) != 22) {
            char[] cArr3 = new char[i2];
            System.arraycopy(cArr2, 0, cArr3, 0, i2);
            int i8 = i2 - i3;
            System.arraycopy(cArr3, 0, cArr2, i8, i3);
            System.arraycopy(cArr3, i3, cArr2, 0, i8);
        }
        if (z) {
            counterB = (counterA + 117) % 128;
            char[] cArr4 = new char[i2];
            for (int i12 = 0; i12 < i2; i12++) {
                cArr4[i12] = cArr2[i2 - i12 - 1];
            }
            counterA = (counterB + 125) % 128;
            cArr2 = cArr4;
        }
        return new String(cArr2);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Wraps a SimpleEntry delegate together with a boolean flag and forwards most behaviour to it;
 * toString appends "!!" to the delegate's text and isMarked always reports false. withFields and
 * wrapListener each build a new DelegateWrapper around a changed delegate and keep the flag, while
 * withMarked may hand back the delegate's own result. The nested Decoder acts as the factory. Its
 * wrap returns an existing DelegateWrapper unchanged, builds a new one only when needsWrap accepts
 * the entry, and otherwise returns null. Decoder's paths update the static counters sequence and
 * slot, and decodeString builds the parameter name for wrap's null check from a static key table.
 */
package o;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DelegateWrapper
extends DelegatingEntry
implements Wrappable,
EntryMarker {
    /**
     * A shared factory instance; its constructor argument serves only as a marker.
     */
    public static final Decoder DECODER = new Decoder(null);
    private final SimpleEntry delegate;
    private final boolean flag;

    @Override
    public ConcreteEntry copyWithFields(ConfigurationFields configurationFields) {
        // Goes through withFields, so the result is a new wrapper with the same flag.
        return (ConcreteEntry)((Object)this.withFields(configurationFields));
    }

    @Override
    public ConcreteEntry copyWithMarked(boolean marked) {
        // Goes through withMarked, so the result is either this wrapper or the delegate's marked
        // copy.
        return (ConcreteEntry)((Object)this.withMarked(marked));
    }

    @Override
    public SimpleEntry withSimpleFields(ConfigurationFields configurationFields) {
        return (SimpleEntry)this.withFields(configurationFields);
    }

    @Override
    public DelegatingEntry copyWithDelegate(SimpleEntry listener) {
        return (DelegatingEntry)this.wrapListener(listener);
    }

    private DelegateWrapper(SimpleEntry listener, boolean flag) {
        this.delegate = listener;
        this.flag = flag;
    }

    public final SimpleEntry getListener() {
        return this.delegate;
    }

    @Override
    protected SimpleEntry getDelegate() {
        return this.delegate;
    }

    @Override
    public boolean isWrapping() {
        // True when the delegate's request is a SpecialRequest or that request's target is a
        // SpecialTarget.
        return this.getDelegate().getRequest() instanceof SpecialRequest || this.getDelegate().getRequest().getTarget() instanceof SpecialTarget;
    }

    @Override
    public Entry wrap(Entry replacement) {
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // The replacement is unwrapped first and then wrapped again with this wrapper's flag by
        // the static wrapEntry helper.
        return (Entry) AppIntro.wrapEntry(replacement.unwrap(), this.flag);
    }

    public DelegateWrapper withFields(ConfigurationFields configurationFields) {
        Intrinsics.checkNotNullParameter(configurationFields, "newAnnotations");
        SimpleEntry replaced = this.getDelegate().withSimpleFields(configurationFields);
        boolean keepFlag = this.flag;
        return new DelegateWrapper(replaced, keepFlag);
    }

    @Override
    public SimpleEntry withMarked(boolean marked) {
        // Asking for marked returns the delegate's marked copy, which drops this wrapper; asking
        // for unmarked returns this, since isMarked already reports false.
        SimpleEntry result = marked ? this.getDelegate().withMarked(marked) : this;
        return result;
    }

    @Override
    public String toString() {
        return this.getDelegate() + "!!";
    }

    public DelegateWrapper wrapListener(SimpleEntry listener) {
        Intrinsics.checkNotNullParameter(listener, "delegate");
        return new DelegateWrapper(listener, this.flag);
    }

    /**
     * The public constructor used by Decoder; the marker argument is ignored.
     */
    public DelegateWrapper(SimpleEntry listener, boolean flag, DefaultConstructorMarker marker) {
        this(listener, flag);
    }

    @Override
    public boolean isMarked() {
        return false;
    }

    public static final class Decoder {
        /**
         * Added to the length argument, and to any length read from the key tables, in
         * decodeString.
         */
        private static int shift = 32;
        private static short[] shortKeys;
        private static byte[] byteKeys;
        private static int offset;
        private static int seed;
        private static int sequence;
        private static int slot;

        private Decoder() {
        }

        public Decoder(DefaultConstructorMarker marker) {
            this();
        }

        static {
            byteKeys = new byte[]{-11, -9, 5, 0};
            offset = 108658560;
            seed = 1906190696;
            slot = 1;
            sequence = 0;
        }

        /**
         * The flag passed in is used unless the mask marks it as defaulted. In that case it
         * becomes whether sequence + 13 is even; for example, sequence 5 gives 18, so flag is
         * true.
         */
        public static DelegateWrapper create(Decoder decoder, ConcreteEntry entry, boolean flag, int mask, Object extra) {
            // Each counter value is stored modulo 128, so for a non-negative sequence, slot stays
            // in 0..127.
            int counter = sequence + 87;
            slot = counter % 128;
            // Bit 1 of the mask marks the flag argument as defaulted.
            if ((mask & 2) != 0) {
                counter = sequence + 13;
                slot = counter % 128;
                flag = counter % 2 == 0;
            }
            DelegateWrapper wrapper = decoder.wrap(entry, flag);
            counter = sequence + 33;
            slot = counter % 128;
            if (counter % 2 == 0) {
                int trap = 27 / 0;
                return wrapper;
            }
            return wrapper;
        }

        public final DelegateWrapper wrap(ConcreteEntry entry, boolean flag) {
            // The name passed to the null check is built at run time by decodeString, with its
            // arguments derived from platform calls.
            Intrinsics.checkNotNullParameter(entry, Decoder.decodeString(-108658560 - TextUtils.getOffsetAfter("", 0),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) - 28,
                    (short)(ViewConfiguration.getWindowTouchSlop() >> 8),
                    (byte)(-1 - android.os.Process.getGidForName("")),
                    ExpandableListView.getPackedPositionChild(0L) - 1906190579).intern());
            DelegateWrapper wrapper = null;
            // An entry that already is a DelegateWrapper is returned as it is, so wrappers are not
            // nested here.
            if (entry instanceof DelegateWrapper) {
                int counter = sequence + 111;
                slot = counter % 128;
                wrapper = (DelegateWrapper) entry;
                if (counter % 2 == 0) {
                    int trap = 26 / 0;
                }
            } else if (this.needsWrap(entry, flag)) {
                int counter = sequence + 37;
                slot = counter % 128;
                boolean paired;
                if (counter % 2 == 0) {
                    paired = entry instanceof PairEntry;
                    int trap = 39 / 0;
                } else {
                    paired = entry instanceof PairEntry;
                }
                if (paired) {
                    counter = slot + 19;
                    sequence = counter % 128;
                    PairEntry pair = (PairEntry) entry;
                    Intrinsics.areEqual(pair.first().getRequest(), pair.second().getRequest());
                    if (counter % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                // The entry is converted by EntryConverter.toSimple before wrapping, and the
                // caller's flag is kept.
                wrapper = new DelegateWrapper(EntryConverter.toSimple((Entry) entry), flag, null);
            }
            int counter = sequence + 15;
            slot = counter % 128;
            // The result is null when the entry is neither a wrapper nor accepted by needsWrap.
            return wrapper;
        }

        /**
         * Returns false for entries that isCandidate rejects. A TaggedEntry is decided by
         * isApplicable alone. With flag set, an entry whose target is a SpecialTarget is also
         * decided by isApplicable. Every other case is accepted unless EntryFilter.DEFAULT matches
         * it.
         */
        private final boolean needsWrap(ConcreteEntry entry, boolean flag) {
            if (!this.isCandidate(entry)) {
                return false;
            }
            if (entry instanceof TaggedEntry) {
                int counter = slot + 57;
                sequence = counter % 128;
                boolean applicable = AdWordsAutomatedUsageReporter.isApplicable((Entry) entry);
                counter = slot + 61;
                sequence = counter % 128;
                return applicable;
            }
            if (flag) {
                int counter = slot + 35;
                sequence = counter % 128;
                boolean special;
                if (counter % 2 != 0) {
                    AdRequest request = entry.getRequest();
                    special = request.getTarget() instanceof SpecialTarget;
                    int length = ((Object[]) null).length;
                } else {
                    special = entry.getRequest().getTarget() instanceof SpecialTarget;
                }
                if (!special) {
                    return !EntryFilter.DEFAULT.matches(entry);
                }
                boolean applicable = AdWordsAutomatedUsageReporter.isApplicable((Entry) entry);
                counter = sequence + 65;
                slot = counter % 128;
                if (counter % 2 == 0) {
                    int trap = 33 / 0;
                    return applicable;
                }
                return applicable;
            }
            return !EntryFilter.DEFAULT.matches(entry);
        }

        /**
         * Accepts a SpecialRequest, a request whose target is a SpecialTarget, an
         * IAPConversionReporter or a TaggedEntry; the request is checked before its target.
         */
        private final boolean isCandidate(ConcreteEntry entry) {
            if (entry.getRequest() instanceof SpecialRequest) {
                return true;
            }
            int counter = sequence + 29;
            slot = counter % 128;
            boolean special = entry.getRequest().getTarget() instanceof SpecialTarget;
            if (counter % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (special) {
                return true;
            }
            if (entry instanceof IAPConversionReporter || entry instanceof TaggedEntry) {
                return true;
            }
            counter = sequence + 57;
            slot = counter % 128;
            return false;
        }

        /**
         * Builds count characters. The first is firstChar + seed, and each later one adds (table
         * value + delta) XOR mask to the previous character. The reads walk the key table
         * backwards from keyIndex + offset + count - 2, one entry lower per character.
         */
        private static String decodeString(int keyIndex, int length, short delta, byte mask, int firstChar) {
            StringBuilder builder = new StringBuilder();
            // The real length is the length argument plus shift.
            int count = length + shift;
            int extra = 0;
            // A length of -1 means the real length is stored in the key table.
            boolean stored = count == -1;
            if (stored) {
                if (byteKeys != null) {
                    int counter = sequence + 121;
                    slot = counter % 128;
                    int value;
                    if (counter % 2 == 0) {
                        value = byteKeys[offset + keyIndex] >>> shift;
                    } else {
                        value = byteKeys[offset + keyIndex] + shift;
                    }
                    count = (byte) value;
                } else {
                    count = (short) (shortKeys[offset + keyIndex] + shift);
                }
            }
            // A count of zero or less yields an empty string.
            if (count > 0) {
                int position = keyIndex + count - 2 + offset;
                if (stored) {
                    int counter = slot + 119;
                    sequence = counter % 128;
                    extra = 1;
                }
                position += extra;
                char current = (char) (firstChar + seed);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    int counter = slot + 97;
                    sequence = counter % 128;
                    short step;
                    // byteKeys is used when it is present; otherwise the short table supplies each
                    // step.
                    if (byteKeys != null) {
                        step = (byte) (byteKeys[position] + delta);
                    } else {
                        step = (short) (shortKeys[position] + delta);
                    }
                    position--;
                    current += step ^ mask;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

}

/*
 * Wraps a sequence read through a MessageReader as an array of Element objects plus a cached
 * encoding. A SequenceStrategy handles the fallback for equality, the hash and the text output.
 * Construction normalizes each object with Element.getInstance and then either reuses the reader's
 * encoding or builds a new one from the array. equals compares encodings before it asks the
 * strategy, and hashCode is computed once and then remembered.
 */
package o;

import java.util.Enumeration;

public class CachedSequence extends BaseSequence implements RecipientSource {
    /**
     * Every instance made through getInstance gets this strategy, because the one-argument
     * constructor passes it on.
     */
    private static SequenceStrategy defaultStrategy = StrategyDefaults.INSTANCE;
    private Element[] elements;
    private MessageImpl encoding;
    private boolean hashCalculated;
    private int hashValue;
    private SequenceStrategy strategy;

    private CachedSequence(SequenceStrategy sequenceStrategy, MessageReader messageReader) {
        boolean unchanged = true;
        this.strategy = sequenceStrategy;
        // The array is sized from size() before enumeration starts, so the enumeration must yield
        // exactly that many objects; any extra object would run past the end of the array.
        this.elements = new Element[messageReader.size()];
        Enumeration objects = messageReader.getObjects();
        int i = 0;
        while (objects.hasMoreElements()) {
            Object nextElement = objects.nextElement();
            Element instance = Element.getInstance(nextElement);
            if (instance != nextElement) {
                unchanged = false;
            }
            int nextIndex = i + 1;
            this.elements[i] = instance;
            i = nextIndex;
        }
        // Reuse the reader's encoding when every object already was an Element
        if (unchanged) {
            this.encoding = MessageImpl.getInstance(messageReader);
        } else {
            this.encoding = new MessageImpl(this.elements);
        }
    }

    private CachedSequence(MessageReader messageReader) {
        this(defaultStrategy, messageReader);
    }

    /**
     * Returns an existing CachedSequence unchanged and returns null for null. Any other object is
     * parsed through MessageReader.getInstance.
     */
    public static CachedSequence getInstance(Object obj) {
        if (obj instanceof CachedSequence) {
            return (CachedSequence) obj;
        }
        if (obj != null) {
            return new CachedSequence(MessageReader.getInstance(obj));
        }
        return null;
    }

    @Override
    public EncodableObject toEncodableObject() {
        return this.encoding;
    }

    public Element[] getElements() {
        // Returns a copy, so callers cannot replace entries in the internal array.
        return (Element[]) this.elements.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CachedSequence) && !(obj instanceof MessageReader)) {
            return false;
        }
        if (toEncodableObject().asn1Equals(((AlgorithmParamsHolder) obj).encodable())) {
            return true;
        }
        // When the encodings differ, the other object is rebuilt as a CachedSequence and the
        // strategy compares the two. Any exception while rebuilding or matching counts as not
        // equal.
        try {
            return this.strategy.matches(this, new CachedSequence(MessageReader.getInstance(((AlgorithmParamsHolder) obj).encodable())));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The flag marks the cache, not a zero value, so a strategy hash of 0 is still computed
        // only once.
        if (this.hashCalculated) {
            return this.hashValue;
        }
        this.hashCalculated = true;
        this.hashValue = this.strategy.computeHash(this);
        return this.hashValue;
    }

    @Override
    public String toString() {
        return this.strategy.computeToString(this);
    }
}

/*
 * Header subtype that carries three ints, set through its nested builder. Serialising takes the
 * base class's bytes and writes the ints at offsets 16, 20 and 24. The builder collects the
 * values, and build passes it to the private constructor, which copies them once. After that,
 * changing the builder does not affect a header already built.
 */
package o;

final class IntHeader extends Header {
    private final int secondValue;
    private final int thirdValue;
    private final int firstValue;
    private IntHeader(Builder builder) {
        super(builder);
        secondValue = builder.thirdValue;
        thirdValue = builder.secondValue;
        firstValue = builder.firstValue;
    }

    protected int getFirstValue() {
        return firstValue;
    }

    protected int getThirdValue() {
        return thirdValue;
    }
    /**
     * Writes in the order first, second, third, each four bytes after the last, into the array the
     * base class produced.
     */
    @Override
    protected byte[] toBytes() {
        byte[] bytes = super.toBytes();
        ByteWriter.putInt(firstValue, bytes, 16);
        ByteWriter.putInt(secondValue, bytes, 20);
        ByteWriter.putInt(thirdValue, bytes, 24);
        return bytes;
    }

    protected int getSecondValue() {
        return secondValue;
    }

    /**
     * Values left unset stay 0. Each setter returns the same builder, so calls can be chained
     * before build.
     */
    protected static class Builder extends Header.Builder {
        private int firstValue;
        private int thirdValue;
        private int secondValue;
        protected Builder() {
            super(0);
            firstValue = 0;
            thirdValue = 0;
            secondValue = 0;
        }
        protected Builder setThirdValue(int thirdValue_) {
            thirdValue = thirdValue_;
            return this;
        }
        @Override
        protected Header.Builder getThis() {
            return self();
        }

        @Override
        protected Header build() {
            return new IntHeader(this);
        }

        protected Builder self() {
            return this;
        }

        protected Builder setFirstValue(int firstValue_) {
            firstValue = firstValue_;
            return this;
        }

        protected Builder setSecondValue(int secondValue_) {
            secondValue = secondValue_;
            return this;
        }
    }

}

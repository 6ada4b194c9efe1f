/*
 * Holds an immutable protobuf-lite-style message with a text string (field 1), a single quick
 * answer (field 2), a repeated list of quick answers (field 3) and schema info (field 4). Callers
 * change it only through the nested Builder, whose setters call copyOnWrite() and then the private
 * setters on the held instance. dynamicMethod dispatches on an operation enum to create instances
 * and builders, merge two messages, parse from a stream, freeze the list and hand out one lazily
 * built parser. writeTo and getSerializedSize walk the fields in the same order, and
 * getSerializedSize caches its result.
 */
package o;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class SearchAccount extends getMarkerPosition<SearchAccount, SearchAccount.Builder> implements SearchAccountOrBuilder
{
    /**
     * Built and frozen in the static block; newBuilder, IS_INITIALIZED, GET_DEFAULT_INSTANCE and
     * the end of stream parsing all return this one object.
     */
    private static final SearchAccount DEFAULT_INSTANCE;
    private int bitField0_;
    private InvestmentsFunds.GradientCard1 schemaInfo;
    private SpecificQuickAnswer quickAnswer;
    /**
     * Starts as emptyProtobufList() and must go through ensureQuickAnswersIsMutable before any
     * element is added.
     */
    private getOnChartGestureListener.PasswordRecovery<MessengerQuickAnswer> quickAnswers;
    private String text;
    private static volatile getYValueSum<SearchAccount> PARSER;
    
    private SearchAccount() {
        // Text starts as "" rather than null, so the isEmpty() checks in writeTo,
        // getSerializedSize and VISIT never see null.
        this.text = "";
        this.quickAnswers = emptyProtobufList();
    }
    
    public String getText() {
        return this.text;
    }
    
    private void setText(final String text) {
        if (text == null) {
            throw new NullPointerException();
        }
        this.text = text;
    }
    
    public SpecificQuickAnswer getQuickAnswer() {
        // A null field means unset, and callers get the default message instead. writeTo tests the
        // field itself, so an unset quick answer is not written.
        return (this.quickAnswer == null) ? SpecificQuickAnswer.CardSelected() : this.quickAnswer;
    }
    
    private void setQuickAnswer(final SpecificQuickAnswer quickAnswer) {
        if (quickAnswer == null) {
            throw new NullPointerException();
        }
        this.quickAnswer = quickAnswer;
    }
    
    private void ensureQuickAnswersIsMutable() {
        // Replaces the list with a mutableCopy whenever GradientCard1() returns false, so elements
        // are never added to a list that fails that check.
        if (!this.quickAnswers.GradientCard1()) {
            this.quickAnswers = getMarkerPosition.mutableCopy(this.quickAnswers);
        }
    }
    
    private void addAllQuickAnswers(final Iterable<? extends MessengerQuickAnswer> iterable) {
        this.ensureQuickAnswersIsMutable();
        getDragDecelerationFrictionCoef.addAll(iterable, this.quickAnswers);
    }
    
    public InvestmentsFunds.GradientCard1 getSchemaInfo() {
        return (this.schemaInfo == null) ? InvestmentsFunds.GradientCard1.GradientCard0() : this.schemaInfo;
    }
    
    private void setSchemaInfo(final InvestmentsFunds.GradientCard1 schemaInfo) {
        if (schemaInfo == null) {
            throw new NullPointerException();
        }
        this.schemaInfo = schemaInfo;
    }
    
    @Override
    public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // An empty string is skipped, so text "" and unset text serialize the same way.
        if (!this.text.isEmpty()) {
            codedOutputStream.writeString(1, this.getText());
        }
        if (this.quickAnswer != null) {
            codedOutputStream.writeMessage(2, this.getQuickAnswer());
        }
        // Each element is written as its own field 3 entry, in list order, and an empty list
        // writes nothing.
        for (int i = 0; i < this.quickAnswers.size(); ++i) {
            codedOutputStream.writeMessage(3, this.quickAnswers.get(i));
        }
        if (this.schemaInfo != null) {
            codedOutputStream.writeMessage(4, this.getSchemaInfo());
        }
    }
    
    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. After the first call the cached value is returned, so
        // fields must not change once the size has been read.
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int n = 0;
        if (!this.text.isEmpty()) {
            n += CodedOutputStream.computeStringSize(1, this.getText());
        }
        if (this.quickAnswer != null) {
            n += CodedOutputStream.computeMessageSize(2, this.getQuickAnswer());
        }
        for (int i = 0; i < this.quickAnswers.size(); ++i) {
            n += CodedOutputStream.computeMessageSize(3, this.quickAnswers.get(i));
        }
        if (this.schemaInfo != null) {
            n += CodedOutputStream.computeMessageSize(4, this.getSchemaInfo());
        }
        // Worked example: with only text "ab" set, computeStringSize(1, "ab") is 1 tag byte + 1
        // length byte + 2 bytes = 4, and that 4 is cached.
        return this.memoizedSerializedSize = n;
    }
    
    public static Builder newBuilder() {
        // Every builder starts from the frozen default instance.
        return SearchAccount.DEFAULT_INSTANCE.toBuilder();
    }
    
    @Override
    protected final Object dynamicMethod(final CardListActivity cardListActivity, final Object first, final Object second) {
        switch (cardListActivity) {
            case NEW_MUTABLE_INSTANCE: {
                return new SearchAccount();
            }
            case IS_INITIALIZED: {
                return SearchAccount.DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes only the repeated list here. The other fields are replaced, not
                // modified, so they need no step.
                this.quickAnswers.Data();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                final PasswordRecovery passwordRecovery = (PasswordRecovery)first;
                final SearchAccount searchAccount = (SearchAccount)second;
                // VISIT merges second into this field by field through the visitor. The emptiness
                // flags let it tell set text from unset text.
                this.text = passwordRecovery.GradientCard1(!this.text.isEmpty(), this.text, !searchAccount.text.isEmpty(), searchAccount.text);
                this.quickAnswer = passwordRecovery.Data(this.quickAnswer, searchAccount.quickAnswer);
                this.quickAnswers = passwordRecovery.GradientCard0(this.quickAnswers, searchAccount.quickAnswers);
                this.schemaInfo = passwordRecovery.Data(this.schemaInfo, searchAccount.schemaInfo);
                // Presence bits are OR-ed in only when the visitor is Phones.Data.
                if (passwordRecovery == Phones.Data) {
                    this.bitField0_ |= searchAccount.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                final getEntriesAtIndex input = (getEntriesAtIndex)first;
                final getLegendRenderer getLegendRenderer = (getLegendRenderer)second;
                boolean done = false;
                // Reads tagged fields until the end of the input or an unskippable tag.
                while (!done) {
                    try {
                        // A tag packs (field << 3) | wire type, so 10, 18, 26 and 34 are fields 1
                        // to 4 as length-delimited data. Tag 0 ends the loop.
                        final int tag = input.cancelAll();
                        if (tag == 0) {
                            done = true;
                        }
                        else if (tag == 10) {
                            this.text = input.INotificationSideChannel$Default();
                        }
                        else if (tag == 18) {
                            // If a quick answer is already present, the newly parsed one is merged
                            // into a builder of the old one, so repeated field 2 entries combine
                            // instead of replacing each other.
                            SpecificQuickAnswer.GradientCard1 toBuilder = null;
                            if (this.quickAnswer != null) {
                                toBuilder = this.quickAnswer.toBuilder();
                            }
                            final SpecificQuickAnswer quickAnswer = input.GradientDnsDTO(SpecificQuickAnswer.GradientCard1(), getLegendRenderer);
                            this.quickAnswer = quickAnswer;
                            if (toBuilder != null) {
                                toBuilder.mergeFrom(quickAnswer);
                                this.quickAnswer = (SpecificQuickAnswer)toBuilder.buildPartial();
                            }
                        }
                        else if (tag == 26) {
                            this.ensureQuickAnswersIsMutable();
                            // Each tag 26 appends one parsed element, so n occurrences give n list
                            // entries.
                            this.quickAnswers.add(input.GradientDnsDTO(MessengerQuickAnswer.CardSelected(), getLegendRenderer));
                        }
                        else if (tag == 34) {
                            InvestmentsFunds.GradientCard1.GradientCard1_2 builder = null;
                            if (this.schemaInfo != null) {
                                builder = this.schemaInfo.toBuilder();
                            }
                            final InvestmentsFunds.GradientCard1 schemaInfo = input.GradientDnsDTO(InvestmentsFunds.GradientCard1.Data(), getLegendRenderer);
                            this.schemaInfo = schemaInfo;
                            if (builder != null) {
                                builder.mergeFrom(schemaInfo);
                                this.schemaInfo = (InvestmentsFunds.GradientCard1)builder.buildPartial();
                            }
                        }
                        else if (!input.CardListActivity(tag)) {
                            done = true;
                        }
                    }
                    catch (InvalidProtocolBufferException ex) {
                        // Parse failures become unchecked exceptions that carry this partly filled
                        // message. Plain IOExceptions are first wrapped as
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(ex.setUnfinishedMessage(this));
                    }
                    catch (IOException thrown) {
                        throw new RuntimeException(new InvalidProtocolBufferException(thrown.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parsed data lives in this, and the returned default instance is only a
                // marker.
                return SearchAccount.DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return SearchAccount.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates a single parser even when
                // several threads race to get it.
                if (SearchAccount.PARSER == null) {
                    synchronized (SearchAccount.class) {
                        if (SearchAccount.PARSER == null) {
                            SearchAccount.PARSER = new getMarkerPosition.CardSelected<SearchAccount>(SearchAccount.DEFAULT_INSTANCE);
                        }
                    }
                }
                return SearchAccount.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    public static SearchAccount getDefaultInstance() {
        return SearchAccount.DEFAULT_INSTANCE;
    }
    
    static {
        DEFAULT_INSTANCE = new SearchAccount();
        // Freezing the shared default right after creation keeps builders and parsers from
        // changing it through its list.
        SearchAccount.DEFAULT_INSTANCE.makeImmutable();
    }
    
    public static final class Builder extends GradientCard1<SearchAccount, Builder> implements SearchAccountOrBuilder
    {
        private Builder() {
            // The held instance starts as the shared default, which is why every setter below
            // calls copyOnWrite() before it changes anything.
            super(SearchAccount.DEFAULT_INSTANCE);
        }
        
        public Builder setText(final String text) {
            this.copyOnWrite();
            ((SearchAccount)this.instance).setText(text);
            return this;
        }
        
        public Builder setQuickAnswer(final SpecificQuickAnswer quickAnswer) {
            this.copyOnWrite();
            ((SearchAccount)this.instance).setQuickAnswer(quickAnswer);
            return this;
        }
        
        public Builder addAllQuickAnswers(final Iterable<? extends MessengerQuickAnswer> iterable) {
            // ensureQuickAnswersIsMutable then copies the list if needed, and the elements are
            // appended after any existing ones.
            this.copyOnWrite();
            ((SearchAccount)this.instance).addAllQuickAnswers(iterable);
            return this;
        }
        
        public Builder setSchemaInfo(final InvestmentsFunds.GradientCard1 schemaInfo) {
            this.copyOnWrite();
            ((SearchAccount)this.instance).setSchemaInfo(schemaInfo);
            return this;
        }
    }
}

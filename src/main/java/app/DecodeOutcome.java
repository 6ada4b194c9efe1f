package app;

/** What a StreamDecoder's decode gives back: the parameters it decoded with. */
public final class DecodeOutcome {

    private final DecodeParameters parameters;

    public DecodeOutcome(DecodeParameters parameters) {
        this.parameters = parameters;
    }

    public DecodeParameters getParameters() {
        return this.parameters;
    }
}

package o;

public interface InvestmentsSavings extends ProtoMessageOrBuilder {
}

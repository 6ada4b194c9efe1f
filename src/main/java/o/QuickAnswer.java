package o;

public interface QuickAnswer extends QuickAnswerBase {
}

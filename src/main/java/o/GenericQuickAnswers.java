package o;

/**
 * Declares no members and only adds a type over QuickAnswerBase.
 */
public interface GenericQuickAnswers extends QuickAnswerBase {
}

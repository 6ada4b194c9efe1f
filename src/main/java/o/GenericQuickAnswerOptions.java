package o;

/**
 * Declares no members and only adds a type over QuickAnswerBase.
 */
public interface GenericQuickAnswerOptions extends QuickAnswerBase {
}

package common;

/**
 * The two values of a transfer goal that TransferGoalDetail.describe() formats into its text, in
 * place of the plain "finalidades" string, when a goal carries them.
 */
public interface GoalFields {

    String getPrimaryValue();

    String getSecondaryValue();
}

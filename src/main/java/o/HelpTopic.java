package o;

import java.util.List;

/**
 * One topic of the help centre list that GroupedChildAdapter shows: its title as the group row and
 * its steps, in order, as the child rows.
 */
public interface HelpTopic {
    String getTitle();

    List<String> getSteps();
}

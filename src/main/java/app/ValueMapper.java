/*
 * Maps a MappedValue, and turns a card activity into an ActivityValue.
 */
package app;

public interface ValueMapper {
    MappedValue map(MappedValue value);

    ActivityValue mapActivity(AbstractVirtualCardBaseVirtualCardActivity activity);
}

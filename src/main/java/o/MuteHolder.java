/*
 * Wraps one MuteState reference given at construction; nothing here reads or replaces it.
 */
package o;

public class MuteHolder {
    private MuteState adMuted;

    MuteHolder(MuteState adMuted2) {
        this.adMuted = adMuted2;
    }
}

/*
 * Callback declaring three methods that receive one string or a pair of strings.
 */
package o;

public interface TitleTextAppearanceListener {
    void onMessage (
        String payload
    );

    void onPair (
        String payload1, String payload2
    );

    void onValue (
            String payload1
    );
}

/*
 * Implements CoachmarkCapture6Fragment.ResultListener for a CoachmarkCapture5FragmentScreen,
 * handing each boolean result, together with that screen, to
 * CoachmarkCapture5FragmentScreen.access$6200.
 */
package o;

final class CoachmarkCapture6Fragment_ implements CoachmarkCapture6Fragment.ResultListener {
    private final CoachmarkCapture5FragmentScreen fragment;

    private CoachmarkCapture6Fragment_(CoachmarkCapture5FragmentScreen fragment2) {
        this.fragment = fragment2;
    }

    public static CoachmarkCapture6Fragment.ResultListener create(CoachmarkCapture5FragmentScreen fragment2) {
        return new CoachmarkCapture6Fragment_(fragment2);
    }

    @Override
    public void onResult(boolean value) {
        // Nothing is filtered: both true and false reach the screen unchanged.
        CoachmarkCapture5FragmentScreen.access$6200(this.fragment, value);
    }
}

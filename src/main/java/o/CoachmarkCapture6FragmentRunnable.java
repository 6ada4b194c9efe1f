/*
 * Runnable that calls CoachmarkCapture6Fragment.access$10600 with the fragment captured at
 * creation; running it again repeats the call on the same fragment.
 */
package o;

final class CoachmarkCapture6FragmentRunnable implements Runnable {
    private final CoachmarkCapture6Fragment fragment;

    private CoachmarkCapture6FragmentRunnable(CoachmarkCapture6Fragment fragment2) {
        this.fragment = fragment2;
    }

    public static Runnable create(CoachmarkCapture6Fragment fragment2) {
        return new CoachmarkCapture6FragmentRunnable(fragment2);
    }

    @Override
    public void run() {
        CoachmarkCapture6Fragment.access$10600(this.fragment);
    }
}

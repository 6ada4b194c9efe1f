/*
 * Runnable that, when run, calls CoachmarkFragment.access$12800 on the fragment given to create,
 * the only way to build one.
 */
package o;

final class CoachmarkRunnable implements Runnable {
    private final CoachmarkFragment fragment;

    private CoachmarkRunnable(CoachmarkFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(CoachmarkFragment fragment) {
        return new CoachmarkRunnable(fragment);
    }

    @Override
    public void run() {
        CoachmarkFragment.access$12800(fragment);
    }
}

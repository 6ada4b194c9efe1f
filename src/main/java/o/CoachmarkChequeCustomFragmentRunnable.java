package o;

/**
 * Runnable that calls CoachmarkChequeCustomFragment_.access$12300 with the held fragment each time
 * it runs.
 */
final class CoachmarkChequeCustomFragmentRunnable implements Runnable {
    private final CoachmarkChequeCustomFragment_ fragment;

    private CoachmarkChequeCustomFragmentRunnable(CoachmarkChequeCustomFragment_ fragment2) {
        this.fragment = fragment2;
    }

    public static Runnable create(CoachmarkChequeCustomFragment_ fragment2) {
        return new CoachmarkChequeCustomFragmentRunnable(fragment2);
    }

    @Override
    public void run() {
        CoachmarkChequeCustomFragment_.access$12300(this.fragment);
    }
}

package app;

/** ViewHelper's implementation from Android 5.1 on; it behaves as the 5.0 one. */
class ViewHelperApi22 extends ViewHelperApi21 {

    ViewHelperApi22() {
    }
}

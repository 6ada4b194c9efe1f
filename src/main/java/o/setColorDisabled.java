package o;

/** Two callbacks without arguments (DefaultScrollHandle). */
public interface setColorDisabled {
    void CardSelected();

    void GradientDnsDTO();
}

/*
 * Declares the operations an implementer must supply for a card screen: opening and selecting
 * cards, showing a release at a position, gradient setup and visibility, and password recovery.
 */
package o;

import br.com.daldadex.pf.feature.pfm.model.PFMRelease;

public interface PFMStatements {

    void openCardList();

    void selectCard();

    void selectCard(int position);

    void showRelease(int position, PFMRelease pfmRelease);

    void gradientStart();

    void gradientColors(int colorA, int colorB, int posA, int posB);

    void gradientEnd();

    void setGradientVisible(boolean visible);

    void notifySideChannel();

    void recoverPassword();

    void recoverPasswordParameters();

    void values();
}

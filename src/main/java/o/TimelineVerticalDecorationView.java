/*
 * Click listener that forwards each click, together with the clicked view and the
 * ContactInformationVO captured by create, to a static method on ContactInformationVO.
 */
package o;

import android.view.View;

final class TimelineVerticalDecorationView implements View.OnClickListener
{
    private final ContactInformationVO contactInformation;
    
    private TimelineVerticalDecorationView(final ContactInformationVO contactInformation) {
        // Holds the one contact object that every click of this listener passes on.
        this.contactInformation = contactInformation;
    }
    
    public static View.OnClickListener create(final ContactInformationVO contactInformationVO) {
        return new TimelineVerticalDecorationView(contactInformationVO);
    }
    
    @Override
    public void onClick(final View view) {
        ContactInformationVO.access$14100(this.contactInformation, view);
    }
}

/*
 * An action dictionary whose default constructor marks it with the Launch subtype.
 */
package app;

import com.tom_roush.pdfbox.cos.COSDictionary;

public class LaunchAction extends BaseAction {

    public LaunchAction() {
        super();
        setType("Launch");
    }

    public LaunchAction(COSDictionary request) {
        super(request);
    }

}

/*
 * A URI action. Its default constructor replaces the dictionary built by BaseAction, so only S is
 * set on it.
 */
package app;

import com.tom_roush.pdfbox.cos.COSDictionary;

public class UriAction extends BaseAction {

    public UriAction() {
        super();
        this.request = new COSDictionary();
        setType("URI");
    }

    public UriAction(COSDictionary request) {
        super(request);
    }
}

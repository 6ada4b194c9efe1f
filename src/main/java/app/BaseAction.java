/*
 * Wraps a PDF action dictionary. The no-argument constructor starts an empty dictionary with Type
 * "Action", and the other constructor adopts a given one. Subclasses fill in the S subtype through
 * setType.
 */
package app;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

public abstract class BaseAction implements COSObjectable {

    protected COSDictionary request;

    public BaseAction() {
        request = new COSDictionary();
        setAction("Action");
    }

    public BaseAction(COSDictionary request) {
        this.request = request;
    }

    @Override
    public COSBase getCOSObject() {
        return getRequest();
    }

    public COSDictionary getRequest() {
        return request;
    }

    /**
     * Final because the constructor calls it, so no subclass override can run before the
     * subclass's own fields are set.
     */
    public final void setAction(String action) {
        this.request.setName(COSName.TYPE, action);
    }

    public void setType(String action) {
        this.request.setName(COSName.S, action);
    }

}

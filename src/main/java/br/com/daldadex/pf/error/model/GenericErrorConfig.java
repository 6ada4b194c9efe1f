/*
 * Parcelable bundle of resource ids, an action string, a subtitle, two flags and a list of Doubts
 * describing one error screen. GenericErrorView.bind reads only part of it: the message id fills
 * the title view, the button id the title's spoken description, extraResId1 the message,
 * extraResId3 and extraResId4 the button label and its description, actionTarget the button's
 * action, and subtitle replaces the message text. A zero or negative id makes the view skip that
 * element or fall back.
 */
package br.com.daldadex.pf.error.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GenericErrorConfig implements Parcelable {

    private int iconResId;
    private int titleResId;
    private int textColorResId;
    private int messageResId;
    private int buttonResId;
    private int extraResId1;
    private int extraResId2;
    private int extraResId3;
    private int extraResId4;
    private String actionTarget;
    private List<Doubts> doubts;
    private boolean flagA;
    private boolean flagB;
    private String subtitle;


    /**
     * Leaves every id at 0 and every reference null, so once bound the view shows no title or
     * message text from it and hides the button.
     */
    public GenericErrorConfig() {
    }

    public GenericErrorConfig(int titleResId, int textColorResId, int messageResId, int buttonResId, int extraResId1, int extraResId2, int extraResId3, int extraResId4, String actionTarget, List<Doubts> doubts) {
        this.titleResId = titleResId;
        this.textColorResId = textColorResId;
        this.messageResId = messageResId;
        this.buttonResId = buttonResId;
        this.extraResId1 = extraResId1;
        this.extraResId2 = extraResId2;
        this.extraResId3 = extraResId3;
        this.extraResId4 = extraResId4;
        this.actionTarget = actionTarget;
        this.doubts = doubts;
    }

    /**
     * Same as the first constructor, except doubts stays null.
     */
    public GenericErrorConfig(int titleResId, int textColorResId, int messageResId, int buttonResId, int extraResId1, int extraResId2, int extraResId3, int extraResId4, String actionTarget) {
        this.titleResId = titleResId;
        this.textColorResId = textColorResId;
        this.messageResId = messageResId;
        this.buttonResId = buttonResId;
        this.extraResId1 = extraResId1;
        this.extraResId2 = extraResId2;
        this.extraResId3 = extraResId3;
        this.extraResId4 = extraResId4;
        this.actionTarget = actionTarget;
    }

    /**
     * Takes subtitle in the fifth position instead of extraResId1, which stays 0; e.g. subtitle
     * "Try later" with extraResId1 0 makes bind skip the message resource and show "Try later" as
     * the message text.
     */
    public GenericErrorConfig(int titleResId, int textColorResId, int messageResId, int buttonResId, String subtitle, int extraResId2, int extraResId3, int extraResId4, String actionTarget) {
        this.titleResId = titleResId;
        this.textColorResId = textColorResId;
        this.messageResId = messageResId;
        this.buttonResId = buttonResId;
        this.subtitle = subtitle;
        this.extraResId2 = extraResId2;
        this.extraResId3 = extraResId3;
        this.extraResId4 = extraResId4;
        this.actionTarget = actionTarget;
    }



    /**
     * Field order here must match writeToParcel exactly, since Parcel stores values by position
     * with no names; a new field has to go in the same spot on both sides.
     */
    protected GenericErrorConfig(Parcel in) {
        iconResId = in.readInt();
        titleResId = in.readInt();
        textColorResId = in.readInt();
        messageResId = in.readInt();
        buttonResId = in.readInt();
        extraResId1 = in.readInt();
        extraResId2 = in.readInt();
        extraResId3 = in.readInt();
        extraResId4 = in.readInt();
        actionTarget = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        flagA = in.readByte() != 0;
        flagB = in.readByte() != 0;
        subtitle = in.readString();
        // A null doubts list written by writeTypedList comes back as null here, not as an empty
        // list.
        doubts = in.createTypedArrayList(Doubts.CREATOR);
    }

    public static final Creator<GenericErrorConfig> CREATOR = new Creator<GenericErrorConfig>() {
        @Override
        public GenericErrorConfig createFromParcel(Parcel in) {
            return new GenericErrorConfig(in);
        }

        @Override
        public GenericErrorConfig[] newArray(int size) {
            return new GenericErrorConfig[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iconResId);
        dest.writeInt(titleResId);
        dest.writeInt(textColorResId);
        dest.writeInt(messageResId);
        dest.writeInt(buttonResId);
        dest.writeInt(extraResId1);
        dest.writeInt(extraResId2);
        dest.writeInt(extraResId3);
        dest.writeInt(extraResId4);
        dest.writeString(actionTarget);
        dest.writeByte((byte) (flagA ? 1 : 0));
        dest.writeByte((byte) (flagB ? 1 : 0));
        dest.writeString(subtitle);
        dest.writeTypedList(doubts);
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getMessageResId() {
        return messageResId;
    }

    public int getButtonResId() {
        return buttonResId;
    }

    public int getExtraResId1() {
        return extraResId1;
    }

    public int getExtraResId3() {
        return extraResId3;
    }

    public int getExtraResId4() {
        return extraResId4;
    }

    public String getActionTarget() {
        return actionTarget;
    }

    public List<Doubts> getDoubts() {
        return doubts;
    }

    public boolean isFlagA() {
        return flagA;
    }

    public void setFlagA(boolean flagA) {
        this.flagA = flagA;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public void setFlagB(boolean flagB) {
        this.flagB = flagB;
    }
    public String getSubtitle() {
        return subtitle;
    }
}

package com.cyvaren.mobile.sdk._internal.capture;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * One message shown over the capture preview: its text, look, size and place. A text size or a
 * position of -1 means unset; width and height of -1 let the view size itself.
 */
public class CaptureMessage {

    /** The orientation the message is drawn in. */
    public enum KUIMessageOrientation {
        UNKNOWN, PORTRAIT, REVERSEPORTRAIT, LANDSCAPE, REVERSELANDSCAPE
    }

    private String message;
    private float textSize = -1;
    private int textColor = Color.WHITE;
    private int backgroundColor = Color.TRANSPARENT;
    private Drawable background;
    private Typeface typeface;
    private int width = -1;
    private int height = -1;
    private int posX = -1;
    private int posY = -1;
    private int position = 1;
    private KUIMessageOrientation orientation = KUIMessageOrientation.UNKNOWN;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getPosX() {
        return posX;
    }

    public int getPosY() {
        return posY;
    }

    public void setPosition(int posX, int posY) {
        this.posX = posX;
        this.posY = posY;
    }

    /** The gravity used when no explicit position is set: 0 left, 1 centre, 2 right. */
    public int getPosition() {
        return position;
    }

    public KUIMessageOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(KUIMessageOrientation orientation) {
        this.orientation = orientation;
    }
}

package org.fenberex.dialmyapp.ui;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * a shared factory which allows to have an out of the box vertical gradient in a ShapeDrawable.
 */


public class CustomSharedFactory extends ShapeDrawable.ShaderFactory{

    private final String startColor;
    private final String endColor;

    public CustomSharedFactory(String startColor, String endColor){
        this.startColor=startColor;
        this.endColor=endColor;
    }

    @Override
    public Shader resize(int width, int height) {

        LinearGradient linearGradient = new LinearGradient(0, 0, 0, height,
                Color.parseColor(startColor), Color.parseColor(endColor),
                Shader.TileMode.MIRROR);
        return linearGradient;
    }


}

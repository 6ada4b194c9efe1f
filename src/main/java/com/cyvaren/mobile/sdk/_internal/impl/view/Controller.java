package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;

/**
 * Controls the capture view in its context; ControllerFactory builds it and ControllerMembersInjector then
 * sets the BoundsHolder that keeps the view's state.
 */
public class Controller {

    private final Context context;
    BoundsHolder viewState;

    public Controller(Context context) {
        this.context = context;
    }
}

package app;

import br.com.daldadex.pf.ui.activity.BaseActivity;

/** An element bound to the screen it runs in: ActivityElementImpl sets mediator when its context is a BaseActivity. */
public abstract class ActivityElement {

    protected BaseActivity mediator;
}

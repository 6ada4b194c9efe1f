package app;

import br.com.daldadex.pf.ui.activity.BaseActivity;

/** A model bound to its context's services and, when it runs in one, its BaseActivity (ActivityModel sets both). */
public abstract class LimitGroupModel {

    protected ContextServices services;

    protected BaseActivity activity;
}

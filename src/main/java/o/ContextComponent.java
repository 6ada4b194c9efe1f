package o;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.ui.activity.BaseActivity;

/**
 * Base of the context-bound components: the subclasses fill these fields from the context they are
 * created with (the application, and the activity when the context is one).
 */
public abstract class ContextComponent {
    protected CustomApplication application;
    protected BaseActivity baseActivity;
    protected AppCompatActivity activity;
    protected Context baseContext;
}

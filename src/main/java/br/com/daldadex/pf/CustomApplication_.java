/*
 * Subclass of CustomApplication that keeps a static reference to the running application and fills
 * four fields from the core singletons before the parent's onCreate runs. It also moves the
 * parent's background routine onto BackgroundExecutor.
 */
package br.com.daldadex.pf;

import core.AppComponent;
import core.AppHelper;
import core.AppRepository;
import core.AppService;
import org.androidannotations.api.BackgroundExecutor;

public final class CustomApplication_
    extends CustomApplication
{

    /**
     * Set in onCreate, so getInstance returns null until the platform has created the application.
     */
    private static CustomApplication instance;

    public static CustomApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        // The fields are assigned before super.onCreate, so the parent's onCreate can already use
        // them.
        init_();
        super.onCreate();
    }

    private void init_() {
        appComponent = AppComponent.getInstance(this);
        appHelper = AppHelper.getInstance(this);
        appService = AppService.getInstance(this);
        appRepository = AppRepository.getInstance(this);
        // afterInject runs only after all four fields are set, so it can rely on them.
        afterInject();
    }

    @Override
    protected void runInBackground() {
        // Executa a rotina da superclasse em segundo plano
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    CustomApplication_.super.runInBackground();
                } catch (Throwable e) {
                    // A failure is handed to the default uncaught handler of the worker thread
                    // instead of being lost inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

}

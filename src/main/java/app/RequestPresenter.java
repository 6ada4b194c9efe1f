/*
 * Each public method queues one new task object on BackendClient and passes this presenter to it.
 * show and refresh(String) also pass the caller's string, and the two refresh overloads queue
 * different tasks.
 */
package app;

import o.BackendClient;

import br.com.daldadex.pf.CustomApplication;

public class RequestPresenter extends BasePresenter {

    protected CustomApplication application;

    public void show(final String str) {
        BackendClient.enqueue(new RequestPresenter$1(this, str));
    }

    public void reload() {
        BackendClient.enqueue(new RequestPresenter$4(this));
    }

    public void refresh() {
        BackendClient.enqueue(new RequestPresenter$5(this));
    }

    public void refresh(final String str) {
        BackendClient.enqueue(new RequestPresenter$2(this, str));
    }
}

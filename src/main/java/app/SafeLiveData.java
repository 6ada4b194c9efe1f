/*
 * A LiveData subclass that makes the protected setValue and postValue public, so code outside the
 * class can publish values; both just call LiveData's versions.
 */
package app;

import androidx.lifecycle.LiveData;

public class SafeLiveData<T> extends LiveData<T> {
    public SafeLiveData(T t) {
        super(t);
    }

    public SafeLiveData() {
    }

    @Override // androidx.lifecycle.LiveData
    public void postValue(T t) {
        super.postValue(t);
    }

    @Override // androidx.lifecycle.LiveData
    public void setValue(T t) {
        super.setValue(t);
    }
}

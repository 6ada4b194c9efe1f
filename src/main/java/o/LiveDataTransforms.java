package o;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public class LiveDataTransforms {

    /**
     * Returns a {@code LiveData} mapped from the input {@code source} {@code LiveData} by applying
     * {@code mapFunction} to each value set on {@code source}.
     *
     * @param source      the original LiveData
     * @param mapFunction the function applied to each value of {@code source}
     * @param <X>         the type of data held by {@code source} LiveData
     * @param <Y>         the type of data returned by the transformation function
     * @return a LiveData mapped from {@code source} to type <Y>
     */
    public static <X, Y> LiveData<Y> map(
            LiveData<X> source,
            final Function<X, Y> mapFunction) {
        // A fresh result per call, so each caller gets its own mapped LiveData.
        final MediatorLiveData<Y> result = new MediatorLiveData<>();
        // Each value set on the source is mapped and pushed to the result.
        result.addSource(source, new Observer<X>() {
            @Override
            public void onChanged(X x) {
                result.setValue(mapFunction.apply(x));
            }
        });
        return result;
    }

    /**
     * Returns a {@code LiveData} mapped from the input {@code source} {@code LiveData} by applying
     * {@code switchMapFunction} to each value set on {@code source}.
     * <p>
     * The returned {@code LiveData} delegates to the most recent {@code LiveData} created by
     * calling {@code switchMapFunction} with the most recent value set to {@code source}, without
     * changing the reference. In this way, {@code switchMapFunction} can change the 'backing'
     * {@code LiveData} transparently to any observer registered to the {@code LiveData} returned
     * by {@code switchMap()}.
     * <p>
     * Note that when the backing {@code LiveData} is switched, no further values from the older
     * {@code LiveData} will be set to the output {@code LiveData}.
     *
     * @param source            the original LiveData
     * @param switchMapFunction a function which creates an alternate {@link LiveData} source from
     *                          the value of {@code source}
     * @param <X>               the type of data held by {@code source} LiveData
     * @param <Y>               the type of data returned by the transformation function
     * @return a LiveData mapped from {@code source} to type <Y>
     */
    public static <X, Y> LiveData<Y> switchMap(
            LiveData<X> source,
            final Function<X, LiveData<Y>> switchMapFunction) {
        final MediatorLiveData<Y> result = new MediatorLiveData<>();
        result.addSource(source, new Observer<X>() {
            LiveData<Y> mSource;

            @Override
            public void onChanged(X x) {
                // Apply the function on every source change, even if it returns the same backing
                // LiveData as before.
                LiveData<Y> newLiveData = switchMapFunction.apply(x);
                // Same instance as the current backing source: keep the existing subscription and
                // do not add it twice.
                if (mSource == newLiveData) {
                    return;
                }
                // Detach the old backing source first so its later values no longer reach the
                // result.
                if (mSource != null) {
                    result.removeSource(mSource);
                }
                mSource = newLiveData;
                // A null result leaves no backing source, and the result keeps its last value.
                if (mSource != null) {
                    result.addSource(mSource, new Observer<Y>() {
                        @Override
                        public void onChanged(Y y) {
                            result.setValue(y);
                        }
                    });
                }
            }
        });

        return result;
    }

}

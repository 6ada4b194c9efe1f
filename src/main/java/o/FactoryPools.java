/*
 * Builds object pools that add creation and reset behaviour on top of a backing
 * onRemoveQueueItemAt.GradientDnsDTO pool. The no-argument GradientCard1 takes an object from the
 * backing pool and uses the factory when that pool returns null, then passes false to the
 * tracker's Data for Poolable objects. GradientCard1(t) passes true for Poolable objects, runs the
 * resetter and then hands the object back to the backing pool, returning that pool's result.
 * create pairs Poolable types with a resetter that does nothing, while createListPool clears each
 * list as it is released.
 */
package o;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {
    /**
     * One stateless no-op resetter serves every element type, through the unchecked cast in
     * emptyResetter.
     */
    private static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object obj) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    static final class FactoryPool<T> implements onRemoveQueueItemAt.GradientDnsDTO<T> {
        private final Factory<T> factory;
        private final onRemoveQueueItemAt.GradientDnsDTO<T> pool;
        private final Resetter<T> resetter;

        FactoryPool(onRemoveQueueItemAt.GradientDnsDTO<T> gradientDnsDTO, Factory<T> factory, Resetter<T> resetter) {
            this.pool = gradientDnsDTO;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T GradientCard1() {
            // A null here means the backing pool had nothing to give, so a new object is made
            // instead of failing the acquire.
            Object acquire = this.pool.GradientCard1();
            if (acquire == null) {
                acquire = this.factory.create();
                // Level 2 is Log.VERBOSE, so the message is only built when verbose logging is
                // enabled for the FactoryPools tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Created new ");
                    stringBuilder.append(acquire.getClass());
                    Log.v("FactoryPools", stringBuilder.toString());
                }
            }
            // Objects being handed out pass false to their tracker's Data, and objects being
            // released pass true.
            if (acquire instanceof Poolable) {
                ((Poolable) acquire).getEventTracker().Data(false);
            }
            return (T) acquire;
        }

        @Override
        public boolean GradientCard1(T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getEventTracker().Data(true);
            }
            // The reset runs before the object goes back into the backing pool, so it is already
            // cleared when another caller acquires it.
            this.resetter.reset(t);
            return this.pool.GradientCard1(t);
        }
    }

    public interface Poolable {
        VirtualCardSdkEventTracker getEventTracker();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    /**
     * i is passed to onRemoveQueueItemAt.GradientCard1 as the backing pool's argument, and T must
     * be Poolable. Release does nothing to the object beyond the tracker call.
     */
    public static <T extends Poolable> onRemoveQueueItemAt.GradientDnsDTO<T> create(int i, Factory<T> factory) {
        return wrap(new onRemoveQueueItemAt.GradientCard1(i), factory);
    }

    public static <T> onRemoveQueueItemAt.GradientDnsDTO<List<T>> createListPool() {
        // Uses 20 as the argument for the backing pool.
        return createListPool(20);
    }

    public static <T> onRemoveQueueItemAt.GradientDnsDTO<List<T>> createListPool(int i) {
        // New lists are empty ArrayLists, and each release clears the list. A reused list
        // therefore comes back empty, though any capacity it has grown stays.
        return build(new onRemoveQueueItemAt.GradientCard1(i), new Factory<List<T>>() {
            public List<T> newList() {
                return new ArrayList<>();
            }

            @Override
            public List<T> create() {
                return newList();
            }
        }, new Resetter<List<T>>() {
            public void clear(List<T> list) {
                list.clear();
            }

            @Override
            public void reset(List<T> list) {
                clear(list);
            }
        });
    }

    private static <T extends Poolable> onRemoveQueueItemAt.GradientDnsDTO<T> wrap(onRemoveQueueItemAt.GradientDnsDTO<T> gradientDnsDTO, Factory<T> factory) {
        return build(gradientDnsDTO, factory, emptyResetter());
    }

    private static <T> onRemoveQueueItemAt.GradientDnsDTO<T> build(onRemoveQueueItemAt.GradientDnsDTO<T> gradientDnsDTO, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool<>(gradientDnsDTO, factory, resetter);
    }

    private static <T> Resetter<T> emptyResetter() {
        // This unchecked cast holds for any T because the shared resetter never touches its
        // argument.
        return (Resetter<T>) EMPTY_RESETTER;
    }
}

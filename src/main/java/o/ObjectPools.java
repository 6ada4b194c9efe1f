/*
 * Keeps reusable instances in a bounded stack behind the Pool interface. SimplePool stores
 * released objects in a fixed array and hands back the most recently released one first. When full
 * it discards further releases, and when empty acquire returns null, leaving creation to the
 * caller.
 */
package o;

final class ObjectPools {

    interface Pool<T> {
        T acquire();

        boolean release(T t);

        void releaseAll(T[] instances, int count);
    }

    static class SimplePool<T> implements Pool<T> {
        /**
         * Number of occupied slots; slots below this index hold pooled objects, and the slots from
         * it upward are null.
         */
        private int poolSize;
        private final Object[] pool;

        /**
         * Capacity is fixed here; zero or negative sizes are rejected.
         */
        SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.pool = new Object[maxPoolSize];
        }

        @Override // o.ObjectPools.Pool
        public boolean release(T t) {
            int size = this.poolSize;
            Object[] slots = this.pool;
            if (size >= slots.length) {
                return false;
            }
            slots[size] = t;
            this.poolSize = size + 1;
            return true;
        }

        @Override // o.ObjectPools.Pool
        public T acquire() {
            int size = this.poolSize;
            if (size <= 0) {
                return null;
            }
            int last = size - 1;
            Object[] slots = this.pool;
            T t = (T) slots[last];
            slots[last] = null;
            this.poolSize = last;
            return t;
        }

        @Override // o.ObjectPools.Pool
        public void releaseAll(T[] instances, int count) {
            if (count > instances.length) {
                count = instances.length;
            }
            for (int position = 0; position < count; position++) {
                T t = instances[position];
                int size = this.poolSize;
                Object[] slots = this.pool;
                if (size < slots.length) {
                    slots[size] = t;
                    this.poolSize = size + 1;
                }
            }
        }
    }
}

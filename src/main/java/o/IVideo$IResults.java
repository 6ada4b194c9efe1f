/*
 * Clamps capacity to 4096..1048576; for example, 100 gives 4096.
 */
package o;

import okio.Buffer;

class IVideo$IResults implements WritableDataAllocator {

    @Override
    public WritableData allocate(int i) {
        return new StreamWritableData(new Buffer(), Math.min(1048576, Math.max(4096, i)));
    }
}

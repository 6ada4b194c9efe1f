package o;

class IVideo$IResults implements WritableDataAllocator {

    @Override
    public WritableData allocate(int i) {
        return new StreamWritableData(new ByteStreamBuilder(), Math.min(1048576, Math.max(4096, i)));
    }
}

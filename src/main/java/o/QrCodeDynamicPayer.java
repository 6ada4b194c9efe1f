package o;

public class QrCodeDynamicPayer implements QrCodeDataModel {

    private final setQueue queue = new setQueue();

    public setQueue getQueue() {
        return queue;
    }

    @Override
    public void cancel() {
        this.queue.GradientCard0();
    }

}

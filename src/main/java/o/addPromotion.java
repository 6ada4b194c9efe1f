package o;

public class addPromotion implements setCallButtonColor {
    private byte[] data;
    private setCallButtonColor wrapped;

    public addPromotion(setCallButtonColor key, byte[] params) {
        this.wrapped = key;
        this.data = params;
    }

    public byte[] GradientCard1() {
        return this.data;
    }

    public setCallButtonColor GradientDnsDTO() {
        return this.wrapped;
    }
}

package support;

public class DefaultQrCodeHandler implements BaseQrCodeActivity {

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public QrCodeDataModel createDataModel(QrCodeDebitOriginAccountModel originAccountModel, QrCodeDataModel dataModel) {
        return new QrCodeDataModel() {

            @Override
            public void load() {
            }
        };
    }
}

package o;

import android.content.Context;

public final class QrCodeModel implements BaseQrCodeActivity {
    private final QrCodeSession session;

    private QrCodeModel(Context context) {
        this.session = QrCodeSession.create(context);
    }

    public static QrCodeModel from(Context context) {
        return new QrCodeModel(context.getApplicationContext());
    }

    @Override
    public boolean isAvailable() {
        return isSupported() && isEnrolled();
    }

    @Override
    public boolean isSupported() {
        return session.isSupported();
    }

    @Override
    public boolean isEnrolled() {
        return session.isEnrolled();
    }

    @Override
    public QrCodeDataModel process(QrCodeDebitOriginAccountModel model, QrCodeDataModel data) {
        QrCodeSession.Callback callback = createCallback(model);
        QrCodeDynamicPayer description = (QrCodeDynamicPayer) data;
        session.start(null, 0, description.isPayerEnabled(), callback, null);
        return data;
    }

    private QrCodeSession.Callback createCallback(QrCodeDebitOriginAccountModel model) {
        return new QrCodeWarningModel(model);
    }
}

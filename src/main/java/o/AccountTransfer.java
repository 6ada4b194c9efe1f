package o;

import java.io.IOException;
import java.security.PrivateKey;

public class AccountTransfer implements setCallButtonColor, PrivateKey {
    private static final long serialVersionUID = 1;
    private AndroidAppUri uri;

    public AccountTransfer(AndroidAppUri uri) {
        this.uri = uri;
    }

    public setPassword BaseActivity() {
        return this.uri.BaseActivity();
    }

    public setPassword CardSelected() {
        return this.uri.CardSelected();
    }

    public int Data() {
        return this.uri.GradientDnsDTO();
    }

    public getPassword GradientCard0() {
        return this.uri.Data();
    }

    public getFieldValue GradientCard1() {
        return this.uri.GradientCard0();
    }

    public int GradientDnsDTO() {
        return this.uri.GradientCard1();
    }

    public setStringsInternal TextIconView() {
        return this.uri.Phones();
    }

    public boolean equals(Object o) {
        if (!(o instanceof AccountTransfer)) {
            return false;
        }
        AccountTransfer accountTransfer = (AccountTransfer) o;
        return Data() == accountTransfer.Data() && GradientDnsDTO() == accountTransfer.GradientDnsDTO() && GradientCard1().equals(accountTransfer.GradientCard1()) && GradientCard0().equals(accountTransfer.GradientCard0()) && TextIconView().equals(accountTransfer.TextIconView()) && CardSelected().equals(accountTransfer.CardSelected()) && BaseActivity().equals(accountTransfer.BaseActivity());
    }

    public String getAlgorithm() {
        return "McEliece";
    }

    public byte[] getEncoded() {
        setSampleRate privateKey = new setSampleRate(this.uri.GradientDnsDTO(), this.uri.GradientCard1(), this.uri.GradientCard0(), this.uri.Data(), this.uri.CardSelected(), this.uri.BaseActivity(), this.uri.Phones());
        try {
            return new getRewardedVideoAdListener(new onVideoCompleted(setScreenName.PasswordRecovery), privateKey).CardListActivity();
        } catch (IOException e) {
            return null;
        }
    }

    public String getFormat() {
        return "";
    }

    public int hashCode() {
        return (((((((((((this.uri.GradientCard1() * 37) + this.uri.GradientDnsDTO()) * 37) + this.uri.GradientCard0().hashCode()) * 37) + this.uri.Data().hashCode()) * 37) + this.uri.CardSelected().hashCode()) * 37) + this.uri.BaseActivity().hashCode()) * 37) + this.uri.Phones().hashCode();
    }
}

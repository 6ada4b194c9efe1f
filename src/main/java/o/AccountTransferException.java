package o;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public class AccountTransferException implements PrivateKey {
    private static final long serialVersionUID = 1;
    private short[][] coeffAffine;
    private short[][] coeffQuadratic;
    private short[] coeffSingular;
    private int[] vi;
    private view[] vis;
    private short[] z2;

    public AccountTransferException(setDecodedBytesInternal keyParams) {
        this(keyParams.GradientCard0(), keyParams.GradientCard1(), keyParams.CardSelected(), keyParams.GradientDnsDTO(), keyParams.BaseActivity(), keyParams.Data());
    }

    public AccountTransferException(short[][] coeffQuadratic, short[] coeffSingular, short[][] coeffAffine, short[] z2, int[] vi, view[] vis) {
        this.coeffQuadratic = coeffQuadratic;
        this.coeffSingular = coeffSingular;
        this.coeffAffine = coeffAffine;
        this.z2 = z2;
        this.vi = vi;
        this.vis = vis;
    }

    public view[] CardSelected() {
        return this.vis;
    }

    public short[][] Data() {
        return this.coeffAffine;
    }

    public short[] GradientCard0() {
        return this.coeffSingular;
    }

    public short[][] GradientCard1() {
        return this.coeffQuadratic;
    }

    public short[] GradientDnsDTO() {
        return this.z2;
    }

    public int[] TextIconView() {
        return this.vi;
    }

    public boolean equals(Object other) {
        if (other == null || !(other instanceof AccountTransferException)) {
            return false;
        }
        AccountTransferException that = (AccountTransferException) other;
        boolean result = viewEnd.Data(this.coeffQuadratic, that.GradientCard1()) && viewEnd.Data(this.coeffAffine, that.Data());
        if (result) {
            result &= viewEnd.GradientCard0(this.coeffSingular, that.GradientCard0());
        }
        if (result) {
            result &= viewEnd.GradientCard0(this.z2, that.GradientDnsDTO());
        }
        if (result) {
            result &= Arrays.equals(this.vi, that.TextIconView());
        }
        if (this.vis.length != that.CardSelected().length) {
            return false;
        }
        for (int i = this.vis.length - 1; i >= 0; i--) {
            result &= this.vis[i].equals(that.CardSelected()[i]);
        }
        return result;
    }

    public final String getAlgorithm() {
        return "Rainbow";
    }

    public byte[] getEncoded() {
        setBrand privateKey = new setBrand(this.coeffQuadratic, this.coeffSingular, this.coeffAffine, this.z2, this.vi, this.vis);
        try {
            return new getRewardedVideoAdListener(new onVideoCompleted(setScreenName.INotificationSideChannel, AsnNull.GradientDnsDTO), privateKey).CardListActivity();
        } catch (IOException e) {
            return null;
        }
    }

    public String getFormat() {
        return "";
    }

    public int hashCode() {
        int hash = this.vis.length;
        hash = ((((((((hash * 37) + getProfilePictureUri.Data(this.coeffQuadratic)) * 37) + getProfilePictureUri.GradientCard1(this.coeffSingular)) * 37) + getProfilePictureUri.Data(this.coeffAffine)) * 37) + getProfilePictureUri.GradientCard1(this.z2)) * 37 + getProfilePictureUri.GradientCard0(this.vi);
        for (int i = this.vis.length - 1; i >= 0; i--) {
            hash = hash * 37 + this.vis[i].hashCode();
        }
        return hash;
    }
}

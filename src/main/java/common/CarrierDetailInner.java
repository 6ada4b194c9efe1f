package common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import br.com.daldadex.pf.api.model.RechargeItem;

/**
 * The carrier details that the recharge answer nests under "data": the value range of a recharge
 * and the values offered.
 */
public class CarrierDetailInner {

    @SerializedName("valor_minimo")
    private Double minValue;

    @SerializedName("valor_maximo")
    private Double maxValue;

    @SerializedName("valores")
    private List<RechargeItem> rechargeList;

    public CarrierDetailInner() {
        //Needed by Gson instance
    }

    public Double getMinValue() {
        return minValue;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public List<RechargeItem> getRechargeList() {
        return rechargeList;
    }
}

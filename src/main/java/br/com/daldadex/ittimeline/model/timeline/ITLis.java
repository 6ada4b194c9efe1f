package br.com.daldadex.ittimeline.model.timeline;

/**
 * The overdraft (LIS) limit shown on the timeline: the limits, how much is used, its status, and the answer it was read from as JSON.
 */
public class ITLis {
    private String iTLisResponse;
    private Double available;
    private Double additional;
    private Double lis;
    private Double total;
    private Double used;
    private String statusLis;
    private String messageConsciouslyUse;

    public String getITLisResponse() {
        return iTLisResponse;
    }

    public void setITLisResponse(String iTLisResponse) {
        this.iTLisResponse = iTLisResponse;
    }

    public Double getAvailable() {
        return available;
    }

    public void setAvailable(Double available) {
        this.available = available;
    }

    public Double getAdditional() {
        return additional;
    }

    public void setAdditional(Double additional) {
        this.additional = additional;
    }

    public Double getLis() {
        return lis;
    }

    public void setLis(Double lis) {
        this.lis = lis;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Double getUsed() {
        return used;
    }

    public void setUsed(Double used) {
        this.used = used;
    }

    public String getStatusLis() {
        return statusLis;
    }

    public void setStatusLis(String statusLis) {
        this.statusLis = statusLis;
    }

    public String getMessageConsciouslyUse() {
        return messageConsciouslyUse;
    }

    public void setMessageConsciouslyUse(String messageConsciouslyUse) {
        this.messageConsciouslyUse = messageConsciouslyUse;
    }
}

/*
 * Gson target that pairs the balances read from the JSON key saldos with the statement list read
 * from lancamentos_conta_correntes_categorizados. The constructor and setters store the given
 * references, and getStatements returns the list it holds, so callers share one list.
 */
package br.com.daldadex.ittimeline.model.timeline;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ITTimeline {
    @SerializedName("saldos")
    private ITBalance balances;

    @SerializedName("lancamentos_conta_correntes_categorizados")
    private List<ITStatement> statements;

    public void setBalances(ITBalance balances){
        this.balances = balances;
    }

    public void setStatements(List<ITStatement> statements){
        this.statements = statements;
    }

    public ITTimeline(List<ITStatement> statements, ITBalance balances) {
        this.statements = statements;
        this.balances = balances;
    }

    public List<ITStatement> getStatements() {
        return statements;
    }

    public ITBalance getBalances() {
        return balances;
    }
}

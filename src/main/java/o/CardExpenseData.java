/*
 * Card data that adds an expense-control wrapper to the shared card fields. self returns a new
 * empty instance, so none of this object's values, the wrapper included, carry over.
 */
package o;

import br.com.daldadex.pf.feature.card.expensecontrol.model.ExpenseControlWrapper;

public class CardExpenseData extends CardInformationData {
    private ExpenseControlWrapper expenseControl;

    public ExpenseControlWrapper getExpenseControl() {
        return this.expenseControl;
    }

    public void setExpenseControl(ExpenseControlWrapper expenseControlWrapper) {
        this.expenseControl = expenseControlWrapper;
    }

    @Override
    public ContractSimulationResponse self() {
        return new CardExpenseData();
    }
}

/*
 * Maps a numeric code to a BudgetResponse built from a single ExpenseControlWrapper. budgets
 * rebuilds three BudgetData candidates on every call, each pairing a list of codes with a
 * response. findResponse returns the response of the first candidate whose matches accepts the
 * code, or null if none does.
 */
package o;

import br.com.daldadex.pf.feature.card.expensecontrol.model.ExpenseControlWrapper;

import java.util.Arrays;
import java.util.List;

public class BalanceData {
    private ExpenseControlWrapper expenseControl;
    public BalanceData(ExpenseControlWrapper expenseControl) {
        this.expenseControl = expenseControl;
    }

    public BudgetResponse findResponse(int code) {
        // Candidates are tried in list order, so the percentage and card entries are checked
        // before the cancellation entry.
        for (BudgetData budget : budgets()) {
            if (budget.matches(code)) {
                return budget.getResponse();
            }
        }
        return null;
    }


    private BudgetData percentageBudget() {
        return new BudgetData(Arrays.asList(new Integer[]{ }),
                new BudgetGraphicPercentageResult(expenseControl));
    }
    private BudgetData cardBudget() {
        return new BudgetData(Arrays.asList(new Integer[]{ }),
                new CardAuthorization(expenseControl.getDashboardCard(), expenseControl.getCardDetails(),
                        expenseControl.getCardData()));
    }

    private BudgetData cancellationBudget() {
        // This candidate is built with codes 14, 15, 16 and 17.
        return new BudgetData(Arrays.asList(new Integer[]{ 14, 15, 16, 17 }),
                new CancellationSimulationResponse(expenseControl.getCardDetails().getSimulation()));
    }

    /**
     * Every call constructs all three responses, so expenseControl and its getCardDetails() must
     * be non-null even when the first candidate matches.
     */
    public List<BudgetData> budgets() {
        return Arrays.asList(
                percentageBudget(),
                cardBudget(), cancellationBudget() );
    }
}

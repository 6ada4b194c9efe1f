/*
 * Pairs a list of int ids with a BudgetResponse; containsId boxes the int and tests membership
 * with List.contains.
 */
package o;

import java.util.List;

public class BudgetData {

    private List<Integer> ids;

    private BudgetResponse response;

    public BudgetData(List<Integer> ids, BudgetResponse response) {
        this.ids = ids;
        this.response = response;
    }

    public boolean containsId(int groupId) {
        return ids.contains(groupId);
    }

    public BudgetResponse getResponse() {
        return response;
    }
}

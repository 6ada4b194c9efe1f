/*
 * Abstract base that adds a mutable statement text and a selection flag to CardInformationData for
 * subclasses that also implement ConsolidationBottomSheetData; the text starts null and the flag
 * false until set.
 */
package o;

public abstract class CardBalanceStatementItemData extends CardInformationData implements ConsolidationBottomSheetData {

    private String statementText;
    private boolean selected;

    public void setStatementText(String statementText) {
        this.statementText = statementText;
    }

    public String getStatementText() {
        return statementText;
    }

    public void setSelected(boolean statementSelected) {
        selected = statementSelected;
    }

    public boolean isSelected() {
        return selected;
    }
}

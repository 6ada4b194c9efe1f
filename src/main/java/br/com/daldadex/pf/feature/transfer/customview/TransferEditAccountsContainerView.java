/*
 * Holds an editable list of account rows, with one TransferEditAccountItemView per account, and
 * answers the AccountsContainer queries about them. load must run first: it creates the row list,
 * builds a row for each given account, attaches the listener and records the starting row count.
 * addNewAccount appends blank rows, and removeAccount drops rows from both the list and the
 * layout. hasChanges compares the current rows with that starting count, while isAllValid,
 * collectAccounts and getAccountDetails filter the rows by status, validity or change.
 */
package br.com.daldadex.pf.feature.transfer.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import br.com.daldadex.pf.feature.transfer.AccountView;
import br.com.daldadex.pf.feature.transfer.adapter.itemview.TransferEditAccountItemView;
import br.com.daldadex.pf.feature.transfer.adapter.itemview.TransferEditAccountItemView_;
import br.com.daldadex.pf.feature.transfer.model.Bank;
import br.com.daldadex.pf.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import br.com.daldadex.ittimeline.model.timeline.AccountDetail;
import common.AccountsContainer;
import common.RatingFlags;

public class TransferEditAccountsContainerView extends LinearLayout implements AccountsContainer {
    /**
     * Rows in the order they were added. load creates this list, so every other method needs load
     * to have run first.
     */
    private List<TransferEditAccountItemView> accountViews;
    /**
     * Row count taken right after load. addNewAccount and removeAccount leave it as it is, so
     * hasChanges can tell that rows were added or removed.
     */
    private int accountCount;
    private String title;
    /**
     * True only while load is building rows; during that time hasChanges reports false.
     */
    private boolean loading;

    public TransferEditAccountsContainerView(Context context) {
        super(context);
    }

    public TransferEditAccountsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransferEditAccountsContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Adds an empty account row, marks it as new and sets its listener.
     */
    public void addNewAccount(TransferEditAccountItemView.OnAccountItemListener listener, List<Bank> banks, BaseActivity context) {
        // Every field starts as an empty string, so the new row is bound to blank values.
        AccountView account = new AccountView();
        account.setBankCode("");
        account.setBankName("");
        account.setAgency("");
        account.setAgencyDigit("");
        account.setAccountNumber("");
        account.setAccountDigit("");
        account.setHolderName("");
        account.setDocument("");

        TransferEditAccountItemView item = createItem(banks, context, account);
        // createItem marks each row as not new, so this flag has to be set after it returns.
        // hasChanges relies on the flag to skip added rows that were left untouched.
        item.setNewAccount(true);
        item.setListener(listener);
        item.enableEditing();
        item.requestFieldFocus();
    }

    private TransferEditAccountItemView createItem(List<Bank> banks, BaseActivity context, AccountView account) {
        TransferEditAccountItemView item =  TransferEditAccountItemView_.build(context);
        item.bind(account, banks, context, this);
        // The row joins the layout and accountViews together, and removeAccount undoes both as a
        // pair.
        addView(item);
        clearFocus();
        item.setNewAccount(false);
        accountViews.add(item);
        return item;
    }

    @Override
    public boolean hasChanges() {
        if(loading) return false;
        boolean changes = false;
        // new rows left unchanged are not counted as a change
        int sentinela = 0;
        for (int i = 0; i < accountViews.size(); i++) {
            TransferEditAccountItemView item = accountViews.get(i);
            // With RatingFlags enabled, a row counts as changed only if it is also valid. The loop
            // stops at the first changed row, so sentinela counts only the untouched new rows seen
            // before that point.
            changes = RatingFlags.isEnabled() ? item.isChanged() && item.isValid() : item.isChanged();
            sentinela += item.isNewAccount() && !changes ? 1 : 0;
            if (changes)
                break;
        }
        if (!changes) {
            // Example: loading 2 accounts gives accountCount 2. Adding one blank row makes the
            // size 3 and sentinela 1, so 3 - 1 = 2 and no change is reported. Removing a loaded
            // row instead gives 1 != 2, which is a change.
            changes = accountCount != accountViews.size() - sentinela;
        }
        return changes;
    }

    @Override
    public boolean isAllValid() {
        List<TransferEditAccountItemView> itemsWithBankSelected = new ArrayList<>();
        for (int i = 0; i < accountViews.size(); i++) {
            TransferEditAccountItemView item = accountViews.get(i);
            // validate runs on every row before any isValid check below.
            item.validate();
            // Only rows whose status is not 0 are checked in the loop further down.
            if (item.getStatus() != 0) {
                itemsWithBankSelected.add(item);
            }
        }

        boolean isAllItemsValid = true;
        if (itemsWithBankSelected.isEmpty()) {
            // With no such rows, the container passes when it is empty, and otherwise only when
            // the first row is valid. Example: three rows that all have status 0 pass if row 0 is
            // valid, whatever rows 1 and 2 hold.
            isAllItemsValid = accountViews.isEmpty() || accountViews.get(0).isValid();
        } else {
            for (int i = 0; i < itemsWithBankSelected.size(); i++) {
                boolean itemsAreValid = itemsWithBankSelected.get(i).isValid();
                // Once a row fails, the result stays false for the rest of the loop.
                isAllItemsValid = isAllItemsValid ? itemsAreValid : isAllItemsValid;
            }
        }
        return isAllItemsValid;
    }

    public ArrayList<AccountView> collectAccounts() {
        ArrayList<AccountView> data = new ArrayList<>();
        for (int i = 0; i < accountViews.size(); i++) {
            TransferEditAccountItemView item = accountViews.get(i);
            // Rows with status 0 are left out, so this list can be shorter than getAccountCount.
            if (item.getStatus() != 0) {
                AccountView dto = item.getAccount();
                data.add(dto);
            }
        }
        return data;
    }

    @Override
    public int getAccountCount() {
        return accountViews.size();
    }

    @Override
    public void removeAccount(View view) {
        // accountCount is not touched, so the removal shows up in hasChanges.
        accountViews.remove(view);
        removeView(view);
    }

    @Override
    public void setTitle(String title) {
        // The title is only set through load; this call always throws.
        throw new IllegalStateException();
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<AccountDetail> getAccountDetails() {
        ArrayList<AccountDetail> data = new ArrayList<>();
        for (int i = 0; i < accountViews.size(); i++) {
            TransferEditAccountItemView item = accountViews.get(i);
            // Unlike collectAccounts, this filters on isChanged and ignores status.
            if (item.isChanged()) {
                AccountDetail dto = item.getAccountDetail();
                data.add(dto);
            }
        }
        return data;
    }

    @Override
    public boolean hasUnprocessedAccount() {
        boolean valid = false;

        for (int i = 0; i < accountViews.size(); i++) {
            // Returns true at the first row whose status is not 2. An empty container gives false.
            if (accountViews.get(i).getStatus() != 2) {
                valid = true;
                break;
            }
        }

        return valid;
    }

    @Override
    public List getAccounts() {
        // Returns the same status-filtered list as collectAccounts.
        return collectAccounts();
    }

    @Override
    public void load(String title, List<AccountView> accounts, TransferEditAccountItemView.OnAccountItemListener listener, List<? extends Bank> banks, BaseActivity context) {
        this.title = title;

        accountViews = new ArrayList<>();

        // loading stays true while the rows are built, so hasChanges returns false if it is called
        // during that time.
        loading = true;
        for (int i = 0; i < accounts.size(); i++) {
            AccountView account = accounts.get(i);
            // The wildcard list is cast to List<Bank> for createItem; a cast makes no copy.
            createItem((List<Bank>) banks, context, account);
        }

        // Listeners are attached only after every row exists.
        for (int i = 0; i < accountViews.size(); i++) {
            TransferEditAccountItemView item = accountViews.get(i);
            item.setListener(listener);
        }

        // Baseline for hasChanges, taken before any row is added or removed by the user.
        accountCount = accountViews.size();
        loading = false;
    }


}

package br.com.daldadex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel;
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView;
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.close.ClosedInvoiceWithNegativeValue;
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.close.ClosedInvoiceWithPositiveValue;
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.previous.PreviousInvoiceWithValueLowerThanMinimum;

/** Card jobs: the card dashboard's invoice cards, through the first commit's own card views. */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {

    private static final NumberFormat REAIS = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /**
     * A closed invoice that left a credit (a negative total on the open invoice): the dashboard's card shows its due
     * date, nothing to pay, the credit carried to the next invoice without its sign, and no pay row; a tap hands the
     * card's kind and invoice to the dashboard's listener.
     */
    @Test
    public void closedInvoiceWithACreditShowsNothingToPayAndTheCredit() {
        Activity dashboard = Robolectric.buildActivity(Activity.class).setup().get();
        InvoiceItemModel closed = invoice("2026-05-10", -150.0, 0.0, null);
        InvoiceItemModel open = invoice("2026-06-10", -150.0, 0.0, null);
        ClosedInvoiceWithNegativeValue card = new ClosedInvoiceWithNegativeValue(dashboard, null, closed, open, "credit");
        dashboard.setContentView(card);
        StringBuilder shown = new StringBuilder();
        AppStartTest.describe(card, "", shown);
        System.out.println("Invoice card (closed, credit):\n" + shown);

        assertEquals(dashboard.getString(R.string.invoice_card_due_date_format, "10/05"), text(card, R.id.invoice_card_headline));
        assertEquals(dashboard.getString(R.string.invoice_card_amount_label), text(card, R.id.open_invoice_details));
        assertEquals(REAIS.format(0.0), text(card, R.id.invoice_card_second_value));
        assertEquals(dashboard.getString(R.string.invoice_card_credit_format, REAIS.format(150.0)),
                text(card, R.id.invoice_card_footer_value));
        assertEquals(View.VISIBLE, card.findViewById(R.id.invoice_card_footer_value).getVisibility());
        assertEquals(dashboard.getString(R.string.invoice_card_credit_next_invoice),
                text(card, R.id.invoice_card_warning_message));
        assertEquals(View.VISIBLE, card.findViewById(R.id.invoice_card_warning).getVisibility());
        assertEquals("nothing to pay: no pay row", View.GONE, card.findViewById(R.id.pay_withe_app).getVisibility());

        Clicks clicks = new Clicks();
        card.setOnMoreDetailClickListener(clicks);
        card.performClick();
        assertEquals(2, clicks.kind);
        assertSame(closed, clicks.invoice);
    }

    /** Other branches of the invoice cards: no open invoice to carry the credit to; a previous bill paid below the minimum. */
    @Test
    public void invoiceCardsShowTheAmountsTheirCaseNeeds() {
        Activity dashboard = Robolectric.buildActivity(Activity.class).setup().get();

        // No open invoice: the credit line stays hidden.
        ClosedInvoiceWithNegativeValue alone =
                new ClosedInvoiceWithNegativeValue(dashboard, null, invoice("2026-05-10", -80.0, 0.0, null), null, "credit");
        assertEquals(View.GONE, alone.findViewById(R.id.invoice_card_footer_value).getVisibility());

        // The previous invoice was paid below its minimum: a warning, what was paid and the current total, unsigned.
        InvoiceItemModel previous = invoice("2026-04-10", 900.0, 135.0, -50.0);
        InvoiceItemModel current = invoice("2026-05-10", -1200.5, 180.0, null);
        PreviousInvoiceWithValueLowerThanMinimum late =
                new PreviousInvoiceWithValueLowerThanMinimum(dashboard, previous, null, current, "late");
        StringBuilder shown = new StringBuilder();
        AppStartTest.describe(late, "", shown);
        System.out.println("Invoice card (previous paid below the minimum):\n" + shown);
        assertEquals(dashboard.getString(R.string.previous_invoice_not_payed_lower_than_minimum),
                text(late, R.id.invoice_card_warning_message));
        assertEquals(dashboard.getString(R.string.invoice_card_paid_format, REAIS.format(50.0)),
                text(late, R.id.open_invoice_details));
        assertEquals(REAIS.format(1200.5), text(late, R.id.invoice_card_second_value));
        assertEquals(REAIS.format(-1200.5), text(late, R.id.invoice_card_headline));
        assertEquals(0, late.cardKind());

        // A closed invoice to pay: titled in the theme's closed-invoice colour, its total and the minimum to pay.
        ClosedInvoiceWithPositiveValue due = new ClosedInvoiceWithPositiveValue(dashboard, null,
                new InvoiceItemModel("2026-05-10", "2026-05-10", 900.0, 135.0, 900.0, null, 0, 0.0, null), null, "closed");
        shown = new StringBuilder();
        AppStartTest.describe(due, "", shown);
        System.out.println("Invoice card (closed, to pay):\n" + shown);
        TextView title = due.findViewById(R.id.invoice_card_title);
        assertEquals(dashboard.getString(R.string.invoice_card_title_closed), title.getText().toString());
        assertEquals(dashboard.getColor(R.color.invoice_card_closed), title.getCurrentTextColor());
        assertEquals(REAIS.format(900.0), text(due, R.id.invoice_card_second_value));
        assertEquals(View.VISIBLE, due.findViewById(R.id.pay_withe_app).getVisibility());
    }

    private static InvoiceItemModel invoice(String dueDate, double total, double minimum, Double paid) {
        return new InvoiceItemModel(dueDate, dueDate, total, minimum, total, paid, null, null, null);
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /** What the dashboard's listener is handed. */
    static class Clicks implements BaseInvoiceCardView.OnMoreDetailClickListener {
        int kind = -1;
        InvoiceItemModel invoice;

        @Override
        public void onInvoiceClick(int kind, InvoiceItemModel model) {
            this.kind = kind;
            this.invoice = model;
        }

        @Override
        public void onInvoiceDetailsClick(InvoiceItemModel model, Double amount) {
        }
    }
}

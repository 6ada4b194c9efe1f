/*
 * Maps integer view ids to factories that build card-invoice dashboard views from closed, open and
 * due invoice responses plus a disclaimer message. registerFactories fills a SparseArray with one
 * anonymous ViewFactory per id. createView looks the id up and forwards its arguments to that
 * factory, and each factory only delegates to a static create or build method of a view class,
 * passing all five arguments unchanged. registerFactories has to run before createView, because
 * until then every lookup misses and null is returned.
 */
package core;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.carddashboard.ClosedInvoiceWithNegativeValue_;
import br.com.daldadex.pf.ui.view.carddashboard.ClosedInvoiceWithNoneValue_;
import br.com.daldadex.pf.ui.view.carddashboard.ClosedInvoiceWithPositiveValue_;
import br.com.daldadex.pf.ui.view.carddashboard.OpenInvoiceWithNegativeValue_;
import br.com.daldadex.pf.ui.view.carddashboard.OpenInvoiceWithPositiveValue_;
import br.com.daldadex.pf.ui.view.carddashboard.PayedInvoiceEqualGreaterMinimumLowerTotal_;
import br.com.daldadex.pf.ui.view.carddashboard.PayedInvoiceWithNegativeValue_;
import br.com.daldadex.pf.ui.view.carddashboard.PayedInvoiceWithTotalValue_;
import br.com.daldadex.pf.ui.view.carddashboard.PayedInvoiceWithValueGreaterThanTotal_;
import br.com.daldadex.pf.ui.view.carddashboard.PayedInvoiceWithValueLowerThanMinimum_;
import br.com.daldadex.pf.ui.view.carddashboard.PreviousClosedInvoiceWithNegativeValue_;
import br.com.daldadex.pf.ui.view.carddashboard.PreviousClosedInvoiceWithNoneValue_;
import br.com.daldadex.pf.ui.view.carddashboard.PreviousClosedInvoiceWithPositiveValue_;
import br.com.daldadex.pf.ui.view.carddashboard.PreviousPayedInvoiceEqualGreaterMinimumLowerTotal_;
import br.com.daldadex.pf.ui.view.carddashboard.PreviousPayedInvoiceWithNegativeValue_;
import br.com.daldadex.pf.ui.view.carddashboard.PreviousPayedInvoiceWithTotalValue_;
import br.com.daldadex.pf.ui.view.carddashboard.PreviousPayedInvoiceWithValueGreaterThanTotal_;
import br.com.daldadex.pf.ui.view.carddashboard.PreviousPayedInvoiceWithValueLowerThanMinimum_;

public class InvoiceViewRegistry {
    /**
     * Keyed by view id. SparseArray avoids boxing the int keys and returns null for ids that were
     * never put. The field belongs to the instance, so each registry needs its own
     * registerFactories call.
     */
    private final SparseArray<ViewFactory> viewFactories = new SparseArray<>();

    /**
     * Registers 18 ids, 0 through 18 except 4. Ids 11 to 18 hold the Previous-prefixed
     * counterparts of ids 0 to 8, with 5 pairing with 15 and 6 with 16. Calling this again
     * replaces each entry with a new factory instead of adding duplicates.
     */
    public void registerFactories() {
        viewFactories.put(0, closedInvoiceWithPositiveValueFactory());
        viewFactories.put(1, closedInvoiceWithNegativeValueFactory());
        viewFactories.put(2, closedInvoiceWithNoneValueFactory());
        viewFactories.put(3, payedInvoiceWithValueLowerThanMinimumFactory());
        // Id 6 is put before 5, and 16 before 15 below; lookups go by key, so this order has no
        // effect.
        viewFactories.put(6, payedInvoiceWithTotalValueFactory());
        viewFactories.put(5, payedInvoiceEqualGreaterMinimumLowerTotalFactory());
        viewFactories.put(7, payedInvoiceWithValueGreaterThanTotalFactory());
        viewFactories.put(8, payedInvoiceWithNegativeValueFactory());
        viewFactories.put(11, previousClosedInvoiceWithPositiveValueFactory());
        viewFactories.put(12, previousClosedInvoiceWithNegativeValueFactory());
        viewFactories.put(13, previousClosedInvoiceWithNoneValueFactory());
        viewFactories.put(14, previousPayedInvoiceWithValueLowerThanMinimumFactory());
        viewFactories.put(16, previousPayedInvoiceWithTotalValueFactory());
        viewFactories.put(15, previousPayedInvoiceEqualGreaterMinimumLowerTotalFactory());
        viewFactories.put(17, previousPayedInvoiceWithValueGreaterThanTotalFactory());
        viewFactories.put(18, previousPayedInvoiceWithNegativeValueFactory());
        // The open-invoice views take ids 9 and 10 and have no Previous-prefixed counterpart in
        // this registry.
        viewFactories.put(9, openInvoiceWithPositiveValueFactory());
        viewFactories.put(10, openInvoiceWithNegativeValueFactory());
    }

    /**
     * Returns null when no factory is registered for id, for example id 4, a negative id or any id
     * above 18, or any id before registerFactories runs; callers must handle a null view.
     */
    public View createView(Context context, int id, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
            CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
        View newView = null;
        ViewFactory factory = viewFactories.get(id);
        if (factory != null) {
            // The same five arguments are forwarded for every id, and none of them is checked for
            // null here.
            newView = factory.create(context, closedInvoiceData, openInvoiceData, dueInvoiceData, disclaimerMessage);
        }
        return newView;
    }

    /**
     * Id 11. Wraps PreviousClosedInvoiceWithPositiveValue_.create in a new anonymous ViewFactory
     * on each call; registerFactories calls it once per registration.
     */
    private static ViewFactory previousClosedInvoiceWithPositiveValueFactory() {
        return new ViewFactory() {
            @Override
            public View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                    CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
                return PreviousClosedInvoiceWithPositiveValue_.create(context, closedInvoiceData, openInvoiceData, dueInvoiceData,
                        disclaimerMessage);
            }
        };
    }

    /**
     * Id 12. Delegates to PreviousClosedInvoiceWithNegativeValue_.create with the arguments in the
     * order it received them.
     */
    private static ViewFactory previousClosedInvoiceWithNegativeValueFactory() {
        return new ViewFactory() {
            @Override
            public View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                    CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
                return PreviousClosedInvoiceWithNegativeValue_.create(context, closedInvoiceData, openInvoiceData, dueInvoiceData,
                        disclaimerMessage);
            }
        };
    }

    /**
     * Id 13. Delegates to PreviousClosedInvoiceWithNoneValue_.create; no argument is checked here,
     * so nulls reach the view class.
     */
    private static ViewFactory previousClosedInvoiceWithNoneValueFactory() {
        return new ViewFactory() {
            @Override
            public View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                    CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
                return PreviousClosedInvoiceWithNoneValue_.create(context, closedInvoiceData, openInvoiceData, dueInvoiceData,
                        disclaimerMessage);
            }
        };
    }

    /**
     * Id 14. Unlike most of its neighbours, this view class is reached through build rather than
     * create; the arguments still pass through unchanged.
     */
    private static ViewFactory previousPayedInvoiceWithValueLowerThanMinimumFactory() {
        return new ViewFactory() {
            @Override
            public View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                    CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
                return PreviousPayedInvoiceWithValueLowerThanMinimum_.build(context, closedInvoiceData, openInvoiceData, dueInvoiceData,
                        disclaimerMessage);
            }
        };
    }

    /**
     * Id 16. Also uses build, here on PreviousPayedInvoiceWithTotalValue_.
     */
    private static ViewFactory previousPayedInvoiceWithTotalValueFactory() {
        return new ViewFactory() {
            @Override
            public View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                    CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
                return PreviousPayedInvoiceWithTotalValue_.build(context, closedInvoiceData, openInvoiceData, dueInvoiceData,
                        disclaimerMessage);
            }
        };
    }

    /**
     * Id 15. Delegates to PreviousPayedInvoiceEqualGreaterMinimumLowerTotal_.create; it is
     * registered after id 16, which is harmless.
     */
    private static ViewFactory previousPayedInvoiceEqualGreaterMinimumLowerTotalFactory() {
        return new ViewFactory() {
            @Override
            public View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                    CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
                return PreviousPayedInvoiceEqualGreaterMinimumLowerTotal_.create(context, closedInvoiceData, openInvoiceData,
                        dueInvoiceData, disclaimerMessage);
            }
        };
    }

    /**
     * Id 17. Calls build on PreviousPayedInvoiceWithValueGreaterThanTotal_ and returns its view as
     * is.
     */
    private static ViewFactory previousPayedInvoiceWithValueGreaterThanTotalFactory() {
        return new ViewFactory() {
            @Override
            public View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                    CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
                return PreviousPayedInvoiceWithValueGreaterThanTotal_.build(context, closedInvoiceData, openInvoiceData, dueInvoiceData,
                        disclaimerMessage);
            }
        };
    }

    /**
     * Id 18, the highest registered id. Delegates to
     * PreviousPayedInvoiceWithNegativeValue_.create.
     */
    private static ViewFactory previousPayedInvoiceWithNegativeValueFactory() {
        return new ViewFactory() {
            @Override
            public View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                    CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
                return PreviousPayedInvoiceWithNegativeValue_.create(context, closedInvoiceData, openInvoiceData, dueInvoiceData,
                        disclaimerMessage);
            }
        };
    }

    /**
     * Id 0, the lowest registered id. Delegates to ClosedInvoiceWithPositiveValue_.create; its
     * Previous-prefixed counterpart is id 11.
     */
    private static ViewFactory closedInvoiceWithPositiveValueFactory() {
        return new ViewFactory() {
            @Override
            public View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                    CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
                return ClosedInvoiceWithPositiveValue_.create(context, closedInvoiceData, openInvoiceData, dueInvoiceData,
                        disclaimerMessage);
            }
        };
    }

    /**
     * Id 1. Uses build on ClosedInvoiceWithNegativeValue_, whereas the positive-value closed view
     * at id 0 uses create.
     */
    private static ViewFactory closedInvoiceWithNegativeValueFactory() {
        return new ViewFactory() {
            @Override
            public View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                    CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
                return ClosedInvoiceWithNegativeValue_.build(context, closedInvoiceData, openInvoiceData, dueInvoiceData,
                        disclaimerMessage);
            }
        };
    }

    /**
     * Id 2. Uses build on ClosedInvoiceWithNoneValue_, while its counterpart at id 13 uses create.
     */
    private static ViewFactory closedInvoiceWithNoneValueFactory() {
        return new ViewFactory() {
            @Override
            public View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                    CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
                return ClosedInvoiceWithNoneValue_.build(context, closedInvoiceData, openInvoiceData, dueInvoiceData, disclaimerMessage);
            }
        };
    }

    /**
     * Id 3. Delegates to PayedInvoiceWithValueLowerThanMinimum_.create; the Previous-prefixed view
     * at id 14 uses build instead.
     */
    private static ViewFactory payedInvoiceWithValueLowerThanMinimumFactory() {
        return new ViewFactory() {
            @Override
            public View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                    CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
                return PayedInvoiceWithValueLowerThanMinimum_.create(context, closedInvoiceData, openInvoiceData, dueInvoiceData,
                        disclaimerMessage);
            }
        };
    }

    /**
     * Id 6. Delegates to PayedInvoiceWithTotalValue_.create, while its counterpart at id 16 uses
     * build.
     */
    private static ViewFactory payedInvoiceWithTotalValueFactory() {
        return new ViewFactory() {
            @Override
            public View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                    CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
                return PayedInvoiceWithTotalValue_.create(context, closedInvoiceData, openInvoiceData, dueInvoiceData, disclaimerMessage);
            }
        };
    }

    /**
     * Id 5. Because id 4 is left unregistered, createView with id 4 returns null instead of
     * reaching this or any other view.
     */
    private static ViewFactory payedInvoiceEqualGreaterMinimumLowerTotalFactory() {
        return new ViewFactory() {
            @Override
            public View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                    CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
                return PayedInvoiceEqualGreaterMinimumLowerTotal_.create(context, closedInvoiceData, openInvoiceData, dueInvoiceData,
                        disclaimerMessage);
            }
        };
    }

    /**
     * Id 7. Delegates to PayedInvoiceWithValueGreaterThanTotal_.create; its counterpart at id 17
     * uses build.
     */
    private static ViewFactory payedInvoiceWithValueGreaterThanTotalFactory() {
        return new ViewFactory() {
            @Override
            public View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                    CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
                return PayedInvoiceWithValueGreaterThanTotal_.create(context, closedInvoiceData, openInvoiceData, dueInvoiceData,
                        disclaimerMessage);
            }
        };
    }

    /**
     * Id 8. Delegates to PayedInvoiceWithNegativeValue_.create; its counterpart is id 18.
     */
    private static ViewFactory payedInvoiceWithNegativeValueFactory() {
        return new ViewFactory() {
            @Override
            public View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                    CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
                return PayedInvoiceWithNegativeValue_.create(context, closedInvoiceData, openInvoiceData, dueInvoiceData,
                        disclaimerMessage);
            }
        };
    }

    /**
     * Id 9. Delegates to OpenInvoiceWithPositiveValue_.create with every argument unchanged.
     */
    private static ViewFactory openInvoiceWithPositiveValueFactory() {
        return new ViewFactory() {
            @Override
            public View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                    CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
                return OpenInvoiceWithPositiveValue_.create(context, closedInvoiceData, openInvoiceData, dueInvoiceData,
                        disclaimerMessage);
            }
        };
    }

    /**
     * Id 10, registered last. Delegates to OpenInvoiceWithNegativeValue_.create.
     */
    private static ViewFactory openInvoiceWithNegativeValueFactory() {
        return new ViewFactory() {
            @Override
            public View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                    CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage) {
                return OpenInvoiceWithNegativeValue_.create(context, closedInvoiceData, openInvoiceData, dueInvoiceData,
                        disclaimerMessage);
            }
        };
    }

    /**
     * Common signature for every registered view builder. Its argument order matches createView's
     * after the id, so factories pass the arguments straight through.
     */
    interface ViewFactory {
        View create(Context context, CardInvoiceResumeResponse closedInvoiceData, CardInvoiceResumeResponse openInvoiceData,
                CardInvoiceResumeResponse dueInvoiceData, String disclaimerMessage);
    }
}

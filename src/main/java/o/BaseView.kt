package o

/**
 * The base of the screens' view contracts (Withdrawal.Data, DashMenuHeaderView) and the bound of the views that an
 * InputPresenter serves; it declares nothing of its own.
 */
interface BaseView

package app

import android.content.Context
import br.com.daldadex.myfinances.entity.FilterCard
import br.com.daldadex.myfinances.entity.FilterCardContainer
import java.lang.ref.WeakReference
import java.util.Calendar
import o.ClientPackage

/**
 * Shared filter state: the card filter container, the selected month and
 * its period status.
 *
 * Changes are observed through [Listener].
 * */
class MainScreenState : CalendarProvider {

  /**
   * Callback interface for listeners. Invoked whenever the filter state
   * changes.
   * */
  interface Listener
  {
    /**
     * Signals observers that the filter state has changed.
     * */
    fun onChanged()
  }

  /**
   * Status of the selected month.
   * */
  enum class PeriodStatus {
    ACTUAL_MONTH,
    PAST_MONTH,
    DELAYED_MONTH
  }

  /**
   * Kind of card filter.
   *
   * [description] holds the string resource id of its label, or 0 when
   * there is none.
   * */
  enum class FilterKind(private val description: Int = 0) {
    ERROR,
    UNFILTERABLE,
    ALL(R.string.my_finances_filter_all_label),
    ACCOUNT_ONLY(R.string.my_finances_filter_accounts_label),
    SINGLE_CARD,
    CARDS_ONLY(R.string.my_finances_filter_cards_only);

    /** Returns the resource id of the label, or 0 if there is none */
    fun description() : Int {
      return description
    }
  }

  /**
   * Returns a calendar set to the current time.
   * */
  override fun currentCalendar() : Calendar {
    val cal=Calendar.getInstance()
    return cal
  }

  companion object {

    val listeners= mutableListOf<WeakReference<Listener>>()

    @Volatile var periodStatus = PeriodStatus.ACTUAL_MONTH
      private set

    @Volatile var monthIndex = 1
      private set

    @Volatile var container = FilterContainerFactory.containerFor(
      FilterKind.ACCOUNT_ONLY
    )
      private set

    @Volatile var filteredCards: List<FilterCard>? = null
      private set

    /**
     * Set when cards are ingested together with a month; cleared by [reset].
     * */
    var filtered = false
      private set

    private val lock = Object()

    /**
     * Call onChanged() for all listeners still referenced
     * */
    fun notifyListeners() {
      synchronized(lock) {
        val snapshot = listeners.toList()
        val listenerCount = snapshot.size
        if (listenerCount > 0) {
          var i=0
          do {
            val listener = snapshot[i++].get()
            listener?.onChanged()
          } while(i < listenerCount)
        }
      }
    }

    /**
     * Include listener, unless it is already registered
     *
     * Listener will be weakly referenced
     * */
    fun addListener(listener: Listener) {
      synchronized(lock) {
        val listenerRef = listeners.find { listenerRef -> listenerRef.get() == listener }
        if (listenerRef == null) listeners.add(WeakReference(listener))
      }
    }

    /**
     * Removes listener
     * */
    fun removeListener(listener: Listener) {
      synchronized(lock) {
        listeners.find { listenerRef -> listenerRef.get() == listener }?.also {
          listeners.remove(it)
        }
      }
    }

    /**
     * Restores the default state and drops listeners that were already
     * garbage collected. Listeners are not notified.
     * */
    fun reset() {
      synchronized(lock) {
        listeners.removeAll { it.get() == null }
        periodStatus = PeriodStatus.ACTUAL_MONTH
        container = FilterContainerFactory.containerFor(FilterKind.ACCOUNT_ONLY)
        filtered = false
        filteredCards = null
        monthIndex = 1
      }
    }

    /**
     * Use this to ingest a list of cards for the given month.
     *
     * This also sets the period status to the actual month and notifies
     * listeners once.
     * */
    fun setFiltered(month: Int, cards: List<FilterCard>?) {
      filtered = true
      periodStatus = PeriodStatus.ACTUAL_MONTH
      monthIndex = month
      setFiltered(cards, false)
      notifyListeners()
    }

    /**
     * Set filter cards and the matching filter container.
     *
     * Changing this value will not change the selected month.
     *
     * @param notify set to true to notify listeners of the change
     * */
    fun setFiltered(cards: List<FilterCard>?, notify: Boolean = true) {
      filteredCards = cards
      container = cards?.let {
        if(cards.isEmpty()) {
          FilterContainerFactory.containerFor(
            FilterKind.UNFILTERABLE
          )
        } else {
          FilterContainerFactory.containerFor(FilterKind.ACCOUNT_ONLY)
        }
      } ?: FilterContainerFactory.containerFor(
        FilterKind.ERROR
      )
      if(notify) notifyListeners()
    }

    /**
     * Choose status (past, delayed, etc.) and notify listeners
     * */
    fun updatePeriodStatus(status: PeriodStatus) {
      periodStatus = status
      notifyListeners()
    }

    /**
     * Set the filter container, falling back to the account only one, and
     * notify listeners
     * */
    fun updateContainer(filterContainer: FilterCardContainer?) {
      filterContainer?.also {
        container = filterContainer
      } ?: run {
        container = FilterContainerFactory.containerFor(FilterKind.ACCOUNT_ONLY)
      }
      notifyListeners()
    }
  }

  class LinkOpener
  {
    fun open(context: Context)
    {
      with(context, {
        val link=ActivityAccess.pendingLink()
        LinkNavigator.navigate(this,link.destination(),link.arguments(),link.creator() as ClientPackage.Creator)
      })
    }
  }

}

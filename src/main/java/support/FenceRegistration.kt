package support
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** Holds the factory definitions for the card types. */
public val fenceRegistrar: Module = module(false) { FenceRegistrar(this) }

/** Adds one factory definition per card type to the receiving [Module]. */
private object FenceRegistrar : Function1<Module, Unit> {
  /** Builds an [ExpandedCard] from the host's [Notification]. */
  internal object ExpandedCardFactory : Function2<Scope, ParametersHolder, ExpandedCard> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ExpandedCard {
      val dashHost = p1

      return ExpandedCard(dashHost.get(Notification::class, null, null))
    }
  }

  /** Builds a [NotificationMessage] from the host's [Notification]. */
  internal object MessageFactory : Function2<Scope, ParametersHolder, NotificationMessage> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): NotificationMessage {
      val dashHost = p1

      return NotificationMessage(dashHost.get(Notification::class, null, null))
    }
  }

  /** Builds an [ExpandableCard] from the host's [CloseListener]. */
  internal object CardViewFactory : Function2<Scope, ParametersHolder, ExpandableCard> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ExpandableCard {
      val dashHost = p1

      return ExpandableCard(dashHost.get(CloseListener::class, null, null))
    }
  }

  /** Registers a factory definition for each card type. */
  override operator fun invoke(p1: Module) {
    p1.factory<ExpandedCard>(null, ExpandedCardFactory)
    p1.factory<NotificationMessage>(null, MessageFactory)
    p1.factory<ExpandableCard>(null, CardViewFactory)
  }
}

package support
import org.koin.core.definition.Kind

/** Holds the factory definitions for the card types. */
public val fenceRegistrar: FenceRequest = buildFenceRequest(declaration = FenceRegistrar)

/** Adds one factory definition per card type to the receiving [FenceRequest]. */
private object FenceRegistrar : Function1<FenceRequest, Unit> {
  /** Builds an [ExpandedCard] from the host's [Notification]. */
  internal object ExpandedCardFactory : Function2<FenceHost, FenceState, ExpandedCard> {
    override operator fun invoke(p1: FenceHost, p2: FenceState): ExpandedCard {
      val dashHost = p1

      return ExpandedCard(dashHost.getNotification(Notification::class, null, null))
    }
  }

  /** Builds a [NotificationMessage] from the host's [Notification]. */
  internal object MessageFactory : Function2<FenceHost, FenceState, NotificationMessage> {
    override operator fun invoke(p1: FenceHost, p2: FenceState): NotificationMessage {
      val dashHost = p1

      return NotificationMessage(dashHost.getNotification(Notification::class, null, null))
    }
  }

  /** Builds an [ExpandableCard] from the host's [CloseListener]. */
  internal object CardViewFactory : Function2<FenceHost, FenceState, ExpandableCard> {
    override operator fun invoke(p1: FenceHost, p2: FenceState): ExpandableCard {
      val dashHost = p1

      return ExpandableCard(dashHost.getNotification(CloseListener::class, null, null))
    }
  }

  /** Registers a factory definition for each card type. */
  override operator fun invoke(p1: FenceRequest) {
    val options = p1.createOptions(false)
    val definition =
        FenceDefinition(
            p1.builder(),
            ExpandedCard::class,
            null,
            ExpandedCardFactory,
            Kind.Factory,
            emptyList(),
            options)
    addDefinition(p1.fenceId(), definition)
    registerDefinition(definition)
    val options2 = p1.createOptions(false)
    val definition2 =
        FenceDefinition(
            p1.builder(),
            NotificationMessage::class,
            null,
            MessageFactory,
            Kind.Factory,
            emptyList(),
            options2)
    addDefinition(p1.fenceId(), definition2)
    registerDefinition(definition2)
    val options3 = p1.createOptions(false)
    val definition3 =
        FenceDefinition(
            p1.builder(),
            ExpandableCard::class,
            null,
            CardViewFactory,
            Kind.Factory,
            emptyList(),
            options3)
    addDefinition(p1.fenceId(), definition3)
    registerDefinition(definition3)
  }
}

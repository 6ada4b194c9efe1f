/*
 * Declares extension fields that let several target message types carry extra values, then hands
 * them to a catalog. Each field is a static constant built once from a target's default instance,
 * a number, an encoding kind and a value class. Singular fields hold one value and repeated fields
 * hold a list of Schema.Entry. register adds all twelve to one catalog in declaration order.
 */
package o;

import java.util.List;

public final class AnimatorDefinitions {
  /**
   * This is the one INT32 field. It passes 0 in the slot where textAccentDnsAnimation passes a
   * Detail default instance, and null where that field passes a second one.
   */
  public static final ProtoMessage.ExtensionField<Schema.CountedTarget, Integer> recoveryIdAnimation =
    ProtoMessage.newSingularExtension(
      Schema.CountedTarget.defaultInstance(),
      0, null, null, 151, FieldEncoding.Kind.INT32, Integer.class);

  /**
   * Repeated message fields like this one take the Schema.Entry default instance as the element
   * prototype and pass false after the kind. Eight of the ten list fields use 150, each on a
   * different target type.
   */
  public static final ProtoMessage.ExtensionField<Schema.RecordTarget, List<Schema.Entry>> matchDataListAnimation =
    ProtoMessage.newRepeatedExtension(
      Schema.RecordTarget.defaultInstance(),
      Schema.Entry.defaultInstance(), null, 150, FieldEncoding.Kind.MESSAGE,
      false, Schema.Entry.class);

  public static final ProtoMessage.ExtensionField<Schema.SectionTarget, List<Schema.Entry>> cardDataListAnimation =
    ProtoMessage.newRepeatedExtension(
      Schema.SectionTarget.defaultInstance(),
      Schema.Entry.defaultInstance(), null, 150, FieldEncoding.Kind.MESSAGE,
      false, Schema.Entry.class);

  public static final ProtoMessage.ExtensionField<Schema.BlockTarget, List<Schema.Entry>> passwordRecoveryListAnimation =
    ProtoMessage.newRepeatedExtension(
      Schema.BlockTarget.defaultInstance(),
      Schema.Entry.defaultInstance(), null, 150, FieldEncoding.Kind.MESSAGE,
      false, Schema.Entry.class);

  /**
   * DetailedTarget carries four extensions, this one and the next three, numbered 150, 152, 153
   * and the singular 151, so each number appears once on that type.
   */
  public static final ProtoMessage.ExtensionField<Schema.DetailedTarget, List<Schema.Entry>> textAccentListAnimation =
    ProtoMessage.newRepeatedExtension(
      Schema.DetailedTarget.defaultInstance(),
      Schema.Entry.defaultInstance(), null, 150, FieldEncoding.Kind.MESSAGE,
      false, Schema.Entry.class);

  public static final ProtoMessage.ExtensionField<Schema.DetailedTarget, List<Schema.Entry>> textAccentDelayAnimation =
    ProtoMessage.newRepeatedExtension(
      Schema.DetailedTarget.defaultInstance(),
      Schema.Entry.defaultInstance(), null, 152, FieldEncoding.Kind.MESSAGE,
      false, Schema.Entry.class);

  public static final ProtoMessage.ExtensionField<Schema.DetailedTarget, List<Schema.Entry>> textAccentCardAnimation =
    ProtoMessage.newRepeatedExtension(
      Schema.DetailedTarget.defaultInstance(),
      Schema.Entry.defaultInstance(), null, 153, FieldEncoding.Kind.MESSAGE,
      false, Schema.Entry.class);

  /**
   * This singular message field holds one Detail. The Detail default instance is passed twice
   * before the null argument, while the list fields pass their element default once.
   */
  public static final ProtoMessage.ExtensionField<Schema.DetailedTarget, Schema.Entry.Group.Detail> textAccentDnsAnimation =
    ProtoMessage.newSingularExtension(
      Schema.DetailedTarget.defaultInstance(),
      Schema.Entry.Group.Detail.defaultInstance(),
      Schema.Entry.Group.Detail.defaultInstance(), null, 151,
      FieldEncoding.Kind.MESSAGE, Schema.Entry.Group.Detail.class);

  public static final ProtoMessage.ExtensionField<Schema.ColumnTarget, List<Schema.Entry>> textIconListAnimation =
    ProtoMessage.newRepeatedExtension(
      Schema.ColumnTarget.defaultInstance(),
      Schema.Entry.defaultInstance(), null, 150, FieldEncoding.Kind.MESSAGE,
      false, Schema.Entry.class);

  public static final ProtoMessage.ExtensionField<Schema.ChoiceTarget, List<Schema.Entry>> passwordRecoveryThemeListAnimation =
    ProtoMessage.newRepeatedExtension(
      Schema.ChoiceTarget.defaultInstance(),
      Schema.Entry.defaultInstance(), null, 150, FieldEncoding.Kind.MESSAGE,
      false, Schema.Entry.class);

  public static final ProtoMessage.ExtensionField<Schema.ActionTarget, List<Schema.Entry>> offlineParametersListAnimation =
    ProtoMessage.newRepeatedExtension(
      Schema.ActionTarget.defaultInstance(),
      Schema.Entry.defaultInstance(), null, 150, FieldEncoding.Kind.MESSAGE,
      false, Schema.Entry.class);

  public static final ProtoMessage.ExtensionField<Schema.EndpointTarget, List<Schema.Entry>> cancelListAnimation =
    ProtoMessage.newRepeatedExtension(
      Schema.EndpointTarget.defaultInstance(),
      Schema.Entry.defaultInstance(), null, 150, FieldEncoding.Kind.MESSAGE,
      false, Schema.Entry.class);

  /**
   * A field declared above but left out of this list is not added by this method. A null catalog
   * throws NullPointerException at the first add.
   */
  public static void register(ExtensionCatalog animator) {
    animator.add(recoveryIdAnimation);
    animator.add(matchDataListAnimation);
    animator.add(cardDataListAnimation);
    animator.add(passwordRecoveryListAnimation);
    animator.add(textAccentListAnimation);
    animator.add(textAccentDelayAnimation);
    animator.add(textAccentCardAnimation);
    animator.add(textAccentDnsAnimation);
    animator.add(textIconListAnimation);
    animator.add(passwordRecoveryThemeListAnimation);
    animator.add(offlineParametersListAnimation);
    animator.add(cancelListAnimation);
  }
}

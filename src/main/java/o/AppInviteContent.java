/*
 * Contract for loading lists of values of type A attached to each kind of declaration: class,
 * member, field, parameter, delegate, receiver, type parameter, entry and type. loadConstant
 * instead returns a single C for a property. loadForClass takes a class container, and the
 * type-parameter and type loaders take a Techniques value. The other seven loaders take a
 * SharePhotoContent context.
 */
package o;

import java.util.List;

public interface AppInviteContent<A, C> {
    public List<A> loadForClass(SharePhotoContent.ClassContainer classContainer);

    public List<A> loadForMember(SharePhotoContent sharePhotoContent, FlipInXAnimator flipInXAnimator, ShareFeedContent shareFeedContent);

    public List<A> loadForField(SharePhotoContent sharePhotoContent, Messages.Property property);

    public List<A> loadForParameter(SharePhotoContent sharePhotoContent, FlipInXAnimator flipInXAnimator, ShareFeedContent shareFeedContent, int n, Messages.Parameter parameter);

    public List<A> loadForDelegate(SharePhotoContent sharePhotoContent, Messages.Property property);

    public List<A> loadForReceiver(SharePhotoContent sharePhotoContent, FlipInXAnimator flipInXAnimator, ShareFeedContent shareFeedContent);

    public C loadConstant(SharePhotoContent sharePhotoContent, Messages.Property property, TypeRef typeRef);

    public List<A> loadForTypeParameter(Messages.TypeParameter typeParameter, Techniques techniques);

    public List<A> loadForEntry(SharePhotoContent sharePhotoContent, Messages.Entry entry);

    public List<A> loadForType(Messages.Type type, Techniques techniques);
}

/*
 * Declaration-kind property descriptor built from a response owner, an accessor and the property
 * it overrides.
 */
package support;

public final class ResponseBuilder extends PropertyDeclaration {
    public ResponseBuilder(IHttpResponse ownerDescriptor, AccessorMethod propertyDescriptor, AccessorMethod nullSafeGetter, PropertyInfo overriddenProperty) {
        // The owner must also be a DeclarationOwner or the cast fails, and nullSafeGetter only
        // decides a flag.
        super((DeclarationOwner) ownerDescriptor, ConfigurationFields.Companion.getDefault(), propertyDescriptor.setTextAccentColor(),
                propertyDescriptor.visibility(), nullSafeGetter != null, overriddenProperty.getName(), propertyDescriptor.cancel(), null,
                CustomHttpRequest.Kind.DECLARATION, false, null);
    }
}

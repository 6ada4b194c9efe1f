/*
 * Request base class that adds seven annotated query fields and narrows the return types of
 * inherited methods. Every setter-style override forwards to setField, which calls the parent's
 * Data and casts the result back. Both accessor overrides return getRequestMapping, which reads
 * the parent's TextIconView and casts it.
 */
package o;

public abstract class StandardParameters<T> extends VirtualCardSdkRequestItemAdapter<T> {
   @thirdScreen
   private String alt;
   @thirdScreen
   private String fields;
   @thirdScreen
   private String key;
   @thirdScreen(
      GradientCard1 = "oauth_token"
   )
   private String oauthToken;
   @thirdScreen
   private Boolean prettyPrint;
   @thirdScreen
   private String quotaUser;
   @thirdScreen
   private String userIp;

   @Override
   public VirtualCardSdkRequestItemAdapter Data(String name, Object value) {
      return this.setField(name, value);
   }

   @Override
   public VirtualCardSdkRequestFragment$verifyErrorCode$$inlined$let$lambda$1$1 GradientCard0() {
      return this.getRequestMapping();
   }

   @Override
   public access$trackStateWelcome GradientCard0(String name, Object value) {
      return this.setField(name, value);
   }

   @Override
   public VirtualCardSdkRequestFragment$verifyError$listenerMoreThanOne$2 GradientDnsDTO(String name, Object value) {
      return this.setField(name, value);
   }

   @Override
   public VirtualCardSdkRequestFragment$verifyErrorCode$$inlined$let$lambda$3$1 TextIconView() {
      return this.getRequestMapping();
   }

   public StandardParameters(VirtualCardSdkWelcomeViewModel$WhenMappings mappings, String method, String path, Object content, Class<T> type) {
      super(mappings, method, path, content, type);
   }

   public final VirtualCardSdkWelcomeViewModel$WhenMappings getRequestMapping() {
      // super is called explicitly here, because calling this.TextIconView would loop back through
      // the override.
      return (VirtualCardSdkWelcomeViewModel$WhenMappings)super.TextIconView();
   }

   public StandardParameters<T> setField(String name, Object value) {
      // The cast assumes the parent's Data returns a StandardParameters; anything else throws
      // ClassCastException.
      return (StandardParameters)super.Data(name, value);
   }
}

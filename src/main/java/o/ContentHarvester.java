/*
 * Declares a type extending CustomHttpRequest with boolean queries, operations returning
 * ContentHarvester, and a nested fluent Builder. Builder setters return the builder so calls
 * chain, and its CardSelected ends the chain by producing the built type D. getInterfaceDescriptor
 * hands back such a builder, and the two overrides restate CustomHttpRequest's BaseActivity and
 * Phones with ContentHarvester and onActivityChanged return types.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface ContentHarvester extends CustomHttpRequest {

    /**
     * D is the concrete ContentHarvester produced. Overloads sharing a name differ only by
     * parameter type, so a bare null argument to Data or GradientCard0 is ambiguous and needs a
     * cast.
     */
    public interface Builder<D extends ContentHarvester> {
        D CardSelected();

        Builder<D> Data();

        Builder<D> Data(FlowComponent flowComponent);

        Builder<D> Data(TadaAnimator tadaAnimator);

        Builder<D> GradientCard0();

        Builder<D> GradientCard0(List<onActionModeFinished> list);

        Builder<D> GradientCard0(CustomHttpRequest.Data data);

        Builder<D> GradientCard0(CustomHttpRequest customHttpRequest);

        Builder<D> GradientCard0(getCsidService getcsidservice);

        Builder<D> GradientCard0(isFullWidth isfullwidth);

        Builder<D> GradientCard0(onActivityChanged onactivitychanged);

        Builder<D> GradientCard0(truncate truncateVar);

        Builder<D> GradientCard1();

        Builder<D> GradientCard1(List<onActionModeStarted> list);

        Builder<D> GradientCard1(setMenuButtonColorNormalResId setmenubuttoncolornormalresid);

        Builder<D> GradientCard1(truncate truncateVar);

        Builder<D> GradientDnsDTO();

        Builder<D> GradientDnsDTO(ConfigurationFields configurationFields);

        Builder<D> GradientDnsDTO(boolean z);

        Builder<D> PasswordRecovery();
    }

    boolean CardSelected();

    boolean GradientCard0();

    ContentHarvester GradientCard1(isCustomAdSize customAdSize);

    boolean INotificationSideChannel$Default();

    boolean INotificationSideChannel$Stub$Proxy();

    boolean RemoteActionCompatParcelizer();

    ContentHarvester asBinder();

    boolean asInterface();

    ContentHarvester cancelAll();

    Builder<? extends ContentHarvester> getInterfaceDescriptor();

    boolean write();

    @Override // o.CustomHttpRequest
    Collection<? extends ContentHarvester> BaseActivity();

    @Override // o.CustomHttpRequest
    onActivityChanged Phones();
}

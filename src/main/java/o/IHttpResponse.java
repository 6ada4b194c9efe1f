/*
 * Declares a node type combining ICustomHttpClient and tryGet. It reports failures and errors,
 * reaches parent, child and item nodes of the same type, and hands out a factory, permissions,
 * state and connection objects. Methods marked Override re-declare inherited ones with the types
 * shown.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface IHttpResponse extends ICustomHttpClient, tryGet {
    Collection<OperationFailedException> getErrors();

    /**
     * Children and getParent return the same interface, so instances can be linked into a tree.
     */
    Collection<IHttpResponse> getChildren();

    boolean read();

    boolean isInterface();

    boolean isStubProxy();

    ICustomHttpClientFactory getFactory();

    @Override
    FlowComponent getFlowComponent();

    @Override
    List<onActionModeFinished> getActions();

    setPermissions getMediaBrowser();

    truncate connect();

    setPermissions disconnect();

    OperationFailedException getFailure();

    IHttpResponse getItem();

    @Override
    getCsidService setTextAccentColor();

    @Override
    onActivityChanged Phones();

    IHttpResponse getParent();

    boolean getInterfaceDescriptor();

    setPermissions getPermissionSet();

    boolean write();

    /**
     * Takes an isFullWidth value and returns a setPermissions result.
     */
    setPermissions withFlags(isFullWidth isFullWidth);

    getStateService<setOnMenuButtonClickListener> getState();

    @Override
    setOnMenuButtonClickListener getMenuButtonClickListener();
}

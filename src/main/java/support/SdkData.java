/*
 * A Gson model of the SDK section of a response. It holds version control, a RemoteBundle, an
 * access key and token kept as raw JsonElement values, an environment redirect and a BioParameter
 * block. There are no setters, and any key missing from the JSON leaves its field null.
 */
package support;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class SdkData {

    @SerializedName("versionControl")
    private VersionControl versionControl;

    @SerializedName("remoteBundle")
    private RemoteBundle remoteBundle;

    /**
     * Typed as JsonElement, so the value can be a string, object, array or JSON null without a
     * type mismatch during parsing.
     */
    @SerializedName("chave_acesso")
    private JsonElement keyAccess;

    @SerializedName("token_acesso")
    private JsonElement tokenAccess;

    @SerializedName("environmentRedirect")
    private EnvironmentRedirect environmentRedirect;

    @SerializedName("bioParameter")
    private BioParameter bioParameter;

    public VersionControl getVersionControl() {
        return versionControl;
    }

    public RemoteBundle getRemoteBundle() {
        return remoteBundle;
    }

    public JsonElement getKeyAccess() {
        return keyAccess;
    }

    public JsonElement getTokenAccess() {
        return tokenAccess;
    }

    public EnvironmentRedirect getEnvironmentRedirect() {
        return environmentRedirect;
    }

    public BioParameter getBioParameter() {
        return bioParameter;
    }
}

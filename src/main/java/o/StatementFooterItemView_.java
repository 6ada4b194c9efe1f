/*
 * Gson model of a parameter payload: a change flag, client objects, the capture attempt count and
 * seconds kept as strings, a data separator and a server hash. toString serializes it back to
 * JSON.
 */
package o;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class StatementFooterItemView_
{
  @SerializedName("alteracao_parametros")
  private boolean isChanged;
  @SerializedName("json_client")
  private JsonObject jsonClient;
  @SerializedName("xml_client")
  private JsonObject xmlClient;
  @SerializedName("quantidade_tentativas_captura")
  private String captureTryout;
  @SerializedName("quantidade_segundos_captura")
  private String captureTimeout;
  @SerializedName("separador_dados")
  private String dataSeparator;
  @SerializedName("hash_parametros_server")
  private String hash;
  
  @Override
  public String toString()
  {
    // Builds a new default Gson on each call; a default Gson leaves out null fields.
    return new GsonBuilder().create().toJson(this, StatementFooterItemView_.class);
  }
}

/*
 * Response model with a code, a message, a detail list and a list of StatementCustomPager fields.
 * Two JSON objects, arrayJson and json, are set and read by code through accessors.
 */
package o;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

import java.util.List;

public class StatementHeaderItemView_
{
  private JsonObject arrayJson;
  private JsonObject json;
  @Expose
  private List<Object> detalhes;
  @Expose
  private List<StatementCustomPager> campos;
  @Expose
  private String mensagem;
  @Expose
  private String codigo;
  
  public String getCodigo()
  {
    return this.codigo;
  }
  
  /**
   * Returns the stored list itself, so changes made by callers affect this object.
   */
  public List<StatementCustomPager> getCampos()
  {
    return this.campos;
  }
  
  public JsonObject getArrayJson()
  {
    return this.arrayJson;
  }
  
  public void setArrayJson(JsonObject arrayJson)
  {
    this.arrayJson = arrayJson;
  }
  
  public void setCodigo(String codigo)
  {
    this.codigo = codigo;
  }
  
  public JsonObject getJson()
  {
    return this.json;
  }
  
  public void setJson(JsonObject json)
  {
    this.json = json;
  }
  
  public String getMensagem()
  {
    return this.mensagem;
  }
  
  public void setMensagem(String mensagem)
  {
    this.mensagem = mensagem;
  }
}

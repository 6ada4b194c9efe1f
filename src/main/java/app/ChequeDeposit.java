/*
 * Holds one deposited cheque as read from JSON through Gson's SerializedName keys, and is
 * Serializable so it can be passed whole. Each accessor copies a field out and, around that read,
 * rewrites the shared static counters evenCounter and oddCounter. Each rewrite sets one counter
 * from the other plus an odd constant, so their parities stay fixed. Three helpers build text from
 * the fields: getFormattedChequeDate reshapes the cheque date through DateUtils, describeAccount
 * joins four account fields, and toSummaryString joins ten fields with a separator produced by
 * decrypt.
 */
package app;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import br.com.daldadex.ittimeline.util.DateUtils;
import br.com.daldadex.pf.model.RefusalReason;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ChequeDeposit implements Serializable {

  /**
   * XORed into every character in decrypt; because the result is cast to char, only its low 16
   * bits reach the output.
   */
  private static long cipherKey = -7039255195328656523L;
  // Control-flow counters: evenCounter always stays even and oddCounter odd,
  // so the guarded failing statements below never run.
  private static int evenCounter = 0;
  private static int oddCounter = 1;
  @SerializedName("descricao_deposito")
  private String descricaoDeposito;
  @SerializedName("codigo_motivo_devolucao")
  private String devolutionCauseCode;
  @SerializedName("valor_cheque")
  private String valorCheque;
  @SerializedName("codigo_banco_cheque")
  private String codigoBancoCheque;
  @SerializedName("agencia_cheque")
  private String agenciaCheque;
  @SerializedName("imagem_frente")
  private String imagemFrente;
  @SerializedName("imagem_verso")
  private String imagemVerso;
  @SerializedName("mensagem_status_deposito")
  private String mensagemStatusDeposito;
  @SerializedName("conta_cheque")
  private String contaCheque;
  @SerializedName("data_cheque")
  private String dataCheque;
  @SerializedName("motivos_recusa")
  private List<RefusalReason> motivosRecusa;
  @SerializedName("identificador_cheque")
  private String identificadorCheque;
  @SerializedName("numero_cheque")
  private String numeroCheque;
  @SerializedName("status_deposito")
  private String statusDeposito;
  /**
   * The field name differs from its JSON key "agrupamento_retorno"; getStatusGroup returns it.
   */
  @SerializedName("agrupamento_retorno")
  private String agrupamentoStatusCheque;
  @SerializedName("descricao_status_deposito")
  private String descricaoStatusDeposito;
  @SerializedName("id_cheque_depositado")
  private String idChequeDepositado;
  @SerializedName("data_deposito")
  private String dataDeposito;
  /**
   * A JSON payload without this key leaves it false, since Gson then never writes the field.
   */
  @SerializedName("reenviar")
  private boolean reenviar;
  @SerializedName("statusCode")
  private String statusCode;

  /**
   * These three have no SerializedName, so Gson maps them by their own field names; the setters
   * below fill them.
   */
  private boolean checked;
  private String opKey;
  private String valueChequeDigit;


  public String getChequeDigit() {
    // Even plus an odd constant is odd, and mod 128 keeps parity, so for example 0 + 15 gives 15
    // and the test below is false.
    oddCounter = ((evenCounter + 15) % 128);
    String valueChequeDigit = this.valueChequeDigit;
    if (oddCounter % 2 == 0) {
      int trap = 39 / 0;
    }
    evenCounter = ((oddCounter + 27) % 128);
    return valueChequeDigit;
  }

  public void setChequeDigit(String valueChequeDigit) {
    evenCounter = ((oddCounter + 7) % 128);
    // With evenCounter even, i is always 21 here.
    int i = evenCounter % 2 != 0 ? 48 : 21;
    this.valueChequeDigit = valueChequeDigit;
    if (i == 48) {
      int trap = 68 / 0;
    }
    evenCounter = ((oddCounter + 27) % 128);
  }

  public void setChecked(boolean checked) {
    evenCounter = ((oddCounter + 25) % 128);
    this.checked = checked;
    evenCounter = ((oddCounter + 117) % 128);
  }

  public String getDepositedChequeId() {
    evenCounter = ((oddCounter + 77) % 128);
    String str = this.idChequeDepositado;
    evenCounter = ((oddCounter + 31) % 128);
    if (evenCounter % 2 != 0) {
      ((ChequeDeposit) null).superHashCode();
    }
    return str;
  }

  public String getStatusGroup() {
    evenCounter = ((oddCounter + 3) % 128);
    String str = this.agrupamentoStatusCheque;
    oddCounter = ((evenCounter + 101) % 128);
    if (oddCounter % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return str;
  }

  public String getDepositDescription() {
    evenCounter = ((oddCounter + 75) % 128);
    String str = this.descricaoDeposito;
    evenCounter = ((oddCounter + 105) % 128);
    if (evenCounter % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return str;
  }

  public String getChequeValue() {
    evenCounter = ((oddCounter + 31) % 128);
    String str = this.valorCheque;
    evenCounter = ((oddCounter + 1) % 128);
    if (evenCounter % 2 != 0) {
      ((ChequeDeposit) null).superHashCode();
    }
    return str;
  }

  public String getBankCode() {
    evenCounter = ((oddCounter + 93) % 128);
    String codigoBancoCheque = this.codigoBancoCheque;
    evenCounter = ((oddCounter + 43) % 128);
    return codigoBancoCheque;
  }

  public String getChequeNumber() {
    oddCounter = ((evenCounter + 69) % 128);
    String numeroCheque = this.numeroCheque;
    evenCounter = ((oddCounter + 115) % 128);
    return numeroCheque;
  }

  public String getDepositStatus() {
    evenCounter = ((oddCounter + 31) % 128);
    String str = this.statusDeposito;
    oddCounter = ((evenCounter + 81) % 128);
    return str;
  }

  public String getBranch() {
    oddCounter = ((evenCounter + 97) % 128);
    String str = this.agenciaCheque;
    evenCounter = ((oddCounter + 103) % 128);
    if (evenCounter % 2 != 0) {
      int trap = 28 / 0;
    }
    return str;
  }

  public String getAccount() {
    oddCounter = ((evenCounter + 77) % 128);
    String str = this.contaCheque;
    if (oddCounter % 2 == 0) {
      int trap = 6 / 0;
    }
    oddCounter = ((evenCounter + 47) % 128);
    if (oddCounter % 2 == 0) {
      ((ChequeDeposit) null).superHashCode();
    }
    return str;
  }

  public String getChequeDate() {
    evenCounter = ((oddCounter + 29) % 128);
    String str = this.dataCheque;
    evenCounter = ((oddCounter + 107) % 128);
    if (evenCounter % 2 != 0) {
      int trap = 6 / 0;
    }
    return str;
  }

  public List<RefusalReason> getRefusalReasons() {
    evenCounter = ((oddCounter + 27) % 128);
    List<RefusalReason> list = this.motivosRecusa;
    oddCounter = ((evenCounter + 3) % 128);
    if (oddCounter % 2 == 0) {
      ((ChequeDeposit) null).superHashCode();
    }
    return list;
  }

  public boolean isResend() {
    oddCounter = ((evenCounter + 9) % 128);
    boolean z = this.reenviar;
    if (oddCounter % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return z;
  }

  public String getDepositDate() {
    evenCounter = ((oddCounter + 63) % 128);
    String str = this.dataDeposito;
    if (evenCounter % 2 != 0) {
      int trap = 14 / 0;
    }
    oddCounter = ((evenCounter + 123) % 128);
    if (oddCounter % 2 == 0) {
      ((ChequeDeposit) null).superHashCode();
    }
    return str;
  }

  public void setOpKey(String opKey) {
    evenCounter = ((oddCounter + 61) % 128);
    this.opKey = opKey;
    oddCounter = ((evenCounter + 101) % 128);
  }

  public String getFrontImage() {
    evenCounter = ((oddCounter + 35) % 128);
    String str = this.imagemFrente;
    if (evenCounter % 2 != 0) {
      int trap = 55 / 0;
    }
    oddCounter = ((evenCounter + 107) % 128);
    return str;
  }

  public String getBackImage() {
    oddCounter = ((evenCounter + 123) % 128);
    String str = this.imagemVerso;
    if (oddCounter % 2 == 0) {
      ((ChequeDeposit) null).superHashCode();
    }
    oddCounter = ((evenCounter + 5) % 128);
    return str;
  }

  public String getFormattedChequeDate() {
    String dataCheque = this.dataCheque;
    // A null date skips this check and still goes on to DateUtils; only an empty or
    // whitespace-only value returns early.
    if (dataCheque != null) {
      oddCounter = ((evenCounter + 7) % 128);
      if (dataCheque.trim().isEmpty()) {
        oddCounter = ((evenCounter + 41) % 128);
        if (oddCounter % 2 == 0) {
          int trap = 49 / 0;
        }
        return "";
      }
    }
    // The key is the long-press timeout shifted right 16 bits plus 22901; any timeout under 65536
    // ms shifts to 0, giving 22901. The first DateUtils call turns the raw date text into a Date.
    Date date = DateUtils.formatDate(
            ChequeDeposit.decrypt(new char[] {  }, (ViewConfiguration.getLongPressTimeout() >> 16) + 22901).intern(), this.dataCheque);
    // TextUtils.indexOf finds no '0' in an empty string and returns -1, so the key is 8262 - (-1)
    // = 8263. This second call renders the Date back to text.
    String dateFormatted = DateUtils.formatDate(
            ChequeDeposit.decrypt(new char[] {  }, 8262 - TextUtils.indexOf("", '0', 0))
            .intern(), date);
    oddCounter = ((evenCounter + 63) % 128);
    if (oddCounter % 2 == 0) {
      ((ChequeDeposit) null).superHashCode();
    }
    return dateFormatted;
  }

  public String getDevolutionCauseCode() {
    oddCounter = ((evenCounter + 113) % 128);
    String str = this.devolutionCauseCode;
    oddCounter = ((evenCounter + 9) % 128);
    return str;
  }

  public String describeAccount() {
    StringBuilder builder = new StringBuilder();
    // StringBuilder writes a null field as "null" and no separator goes between parts. For
    // example, bank 001, branch 1234, account 56789 and cheque 000123 give 001123456789000123.
    String str = builder.append(getBankCode()).append(getBranch()).append(getAccount())
            .append(getChequeNumber()).toString();
    oddCounter = ((evenCounter + 77) % 128);
    if (oddCounter % 2 == 0) {
      int trap = 56 / 0;
    }
    return str;
  }

  public String toSummaryString() {
    // View.getDefaultSize(0, 0) sees measure-spec mode UNSPECIFIED and returns the size 0, so the
    // key is 65519.
    String separator = ChequeDeposit.decrypt(new char[] {  }, View.getDefaultSize(0, 0) + 65519).intern();
    // The order is description, value, cheque date, status description, branch, account, bank
    // code, status message, cheque number and status; concatenation writes a null field as "null".
    String str = getDepositDescription() + separator + getChequeValue() + separator + getChequeDate() + separator
            + getDepositStatusDescription() + separator + getBranch() + separator + getAccount() + separator + getBankCode() + separator + getDepositStatusMessage() + separator
            + getChequeNumber() + separator + getDepositStatus();
    evenCounter = ((oddCounter + 107) % 128);
    return str;
  }

  public String getDepositStatusDescription() {
    oddCounter = ((evenCounter + 89) % 128);
    String descricaoStatusDeposito = this.descricaoStatusDeposito;
    if (oddCounter % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    oddCounter = ((evenCounter + 115) % 128);
    return descricaoStatusDeposito;
  }

  public String getDepositStatusMessage() {
    evenCounter = ((oddCounter + 77) % 128);
    String str = this.mensagemStatusDeposito;
    if (evenCounter % 2 != 0) {
      ((ChequeDeposit) null).superHashCode();
    }
    oddCounter = ((evenCounter + 47) % 128);
    if (oddCounter % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return str;
  }

  // XOR-decodes an obfuscated string.
  private static String decrypt(char[] chars, int key) {
    oddCounter = ((evenCounter + 111) % 128);
    // The output has the same length as the input.
    char[] arr = new char[chars.length];
    // oddCounter is odd here, so i starts at 0 and every character is transformed.
    int i = oddCounter % 2 == 0 ? 1 : 0;
    while (i < chars.length) {
        // Character i is XORed with i * key and with cipherKey; i * key is int arithmetic and may
        // wrap, and for i = 0 only cipherKey changes the character.
        arr[i] = (char) (chars[i] ^ i * key ^ cipherKey);
        i++;
        evenCounter = ((oddCounter + 63) % 128);
    }
    return new String(arr);
  }

  private int superHashCode() {
    return super.hashCode();
  }
}

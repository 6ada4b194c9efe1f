/*
 * Gson model with three exposed string fields, of which only mensagem has a getter.
 */
package o;

import com.google.gson.annotations.Expose;

public final class StatementCustomPager {

	@Expose
    private String campo;

	@Expose
    private String valor;

	@Expose
    private String mensagem;

	public String getMensagem() {
		return mensagem;
	}

}

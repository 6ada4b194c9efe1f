/*
 * Shows a bank account summary card with the company name, a branch and account line, and a
 * CPF/CNPJ button with a type label, plus two dividers and a right arrow that can be hidden. Every
 * constructor inflates the layout and caches the child views through initView. The constructors
 * that take attributes then apply the XML flags through readAttributes. The setters that callers
 * use to fill the card rely on those cached views, so they only work after construction.
 */
package com.daldadex.componentesui.dadoscontaview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.daldadex.componentesui.textview.TextViewIcon;

import support.ViewListeners;
import common.DadosConta;
import common.DocumentMask;
import common.DocumentType;
import common.DocumentTypeParser;
import common.ElevationHelper;
import common.R;

public class DadosContaView extends CardView {

	private TextView nomeEmpresaView;
	private TextView agenciaContaView;
	private TextView cnpjTextView;
	private Button botaoCnpj;
	private RelativeLayout cnpjLayout;
	private TextViewIcon setaDireitaCnpj;
	private View divisorNomeEmpresa;
	private View divisorAgConta;

	/**
	 * Code-only creation skips readAttributes, so the dividers and the arrow keep whatever
	 * visibility the layout gives them.
	 */
	public DadosContaView(Context context) {
		super(context);
		initView(context);
	}

	public DadosContaView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
		readAttributes(context, attrs);
	}

	public DadosContaView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
		readAttributes(context, attrs);
	}

	private void initView(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// With attachToRoot true, the content is added under this card and the returned view is
		// the card itself, so the lookups below search its children.
		final View layout = inflater.inflate(R.layout.componentesui_view_dados_conta, this, true);

		// A radius of 4 with zero elevation gives a flat card with rounded corners.
		setRadius(4.0f);
		ElevationHelper.setElevation(this, 0.0f);

		nomeEmpresaView = layout.findViewById(R.id.texto_nome_empresa);
		agenciaContaView = layout.findViewById(R.id.texto_agencia_conta);
		cnpjTextView = layout.findViewById(R.id.texto_campo_cnpj);
		botaoCnpj = layout.findViewById(R.id.botao_transferencia_cnpj);
		cnpjLayout = layout.findViewById(R.id.rl_campo_selecao_cnpj);
		// In the layout editor preview the arrow is not looked up and stays null, so
		// setSetaDireitaVisible applies the same check before using it.
		if (!isInEditMode()) {
			setaDireitaCnpj = layout.findViewById(R.id.seta_direita_cnpj);
		}
		divisorNomeEmpresa = layout.findViewById(R.id.divisor_nome_empresa);
		divisorAgConta = layout.findViewById(R.id.divisor_ag_conta);
	}

	/**
	 * A null argument leaves the previous texts in place. For example, branch "1234", account
	 * "56789" and digit "0" give "1234 / 56789-0", and any null part prints as "null".
	 */
	public void setupDadosConta(DadosConta dadosConta) {
		if (dadosConta == null) {
			return;
		}

		final String nomeEmpresa = dadosConta.getNomeEmpresa();
		final String agencia = dadosConta.getAgencia();
		final String conta = dadosConta.getConta();
		final String digitoConta = dadosConta.getDigitoConta();

		nomeEmpresaView.setText(nomeEmpresa);
		agenciaContaView.setText(String.format("%s / %s-%s", agencia, conta, digitoConta));
	}

	/**
	 * Null or empty text leaves the button unchanged, and the text is shown exactly as given.
	 */
	public void setTextoCnpjFormatado(String cnpj) {
		if (!TextUtils.isEmpty(cnpj)) {
			botaoCnpj.setText(cnpj);
		}
	}

	/**
	 * The raw value is masked with the CNPJ mask before it is shown, and the label view is not
	 * touched.
	 */
	public void setTextoCnpj(String cnpj) {
		if (!TextUtils.isEmpty(cnpj)) {
			botaoCnpj.setText(DocumentMask.CNPJ.format(cnpj));
		}
	}

	/**
	 * The text is parsed into a DocumentType so that the label view can show the type's label next
	 * to the button text.
	 */
	public void setTextoCpfCnpjFormatado(String cpfCnpj) {
		if (!TextUtils.isEmpty(cpfCnpj)) {
			final DocumentType cpfCnpjFormatado = new DocumentTypeParser(cpfCnpj).parse();
			botaoCnpj.setText(cpfCnpj);
			setCpfCnpjText(cpfCnpjFormatado);
		}
	}

	/**
	 * The combined CPF/CNPJ mask is applied first, then the formatted setter runs, so the label is
	 * updated as well.
	 */
	public void setTextoCpfCnpj(String cpfCnpj) {
		if (!TextUtils.isEmpty(cpfCnpj)) {
			setTextoCpfCnpjFormatado(DocumentMask.CPF_CNPJ.format(cpfCnpj));
		}
	}
	
	private void setCpfCnpjText(DocumentType cpfCnpjFormatado) {
		cnpjTextView.setText(cpfCnpjFormatado.getLabel());
	}

	/**
	 * invalidate asks for a redraw after the dividers change visibility.
	 */
	public void setModoFormulario(boolean formulario) {
		setFormularioVisibility(formulario);
		invalidate();
	}

	public void setOnClickListenerToCnpjView(View.OnClickListener onClickListener) {
		cnpjLayout.setFocusable(false);
		ViewListeners.setOnClickListener(cnpjLayout, onClickListener);
	}

	public void setSetaDireitaVisible(boolean isVisible) {
		if (!isInEditMode()) {
			// INVISIBLE keeps the arrow's space in the layout, so the row does not shift when the
			// arrow is toggled.
			setaDireitaCnpj.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
		}
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		// With zero default style and resource, only the XML attributes and the theme apply, and
		// both flags default to false.
		final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DadosContaView, 0, 0);

		try {
			final boolean cnpjSelecionavel = styledAttributes.getBoolean(R.styleable.DadosContaView_isCnpjSelecionavel, false);
			final boolean formulario = styledAttributes.getBoolean(R.styleable.DadosContaView_isFormulario, false);

			setSetaDireitaVisible(cnpjSelecionavel);
			setFormularioVisibility(formulario);
		} finally {
			// Recycling in finally releases the TypedArray even if a read throws.
			styledAttributes.recycle();
		}
	}

	private void setFormularioVisibility(boolean formulario) {
		// One flag drives both dividers, and INVISIBLE keeps their spacing in place.
		divisorNomeEmpresa.setVisibility(formulario ? View.VISIBLE : View.INVISIBLE);
		divisorAgConta.setVisibility(formulario ? View.VISIBLE : View.INVISIBLE);
	}

}

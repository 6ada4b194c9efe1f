/*
 * Expandable card on a ConstraintLayout: it inflates a layout with a title, an optional colored
 * top indicator and a clickable expand/hide row, and shows or hides a list of other views as one
 * group. The constructor reads XML attributes, resolving one hidden-view ID, then inflates, binds
 * and applies the initial state. On attach it resolves hidden views again, from escondeViews and
 * from each ViewAgregadoraVisibilidade child, and reapplies the current state to all of them.
 * Clicks on the row toggle between expandir and ocultar, which set the button texts, the views'
 * visibility and the accessibility description and announcement.
 */
package com.daldadex.componentesui.viewcontrollervisibility;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daldadex.componentesui.textview.TextViewIcon;

import java.util.ArrayList;
import java.util.List;

import androidx.constraintlayout.widget.ConstraintSet;
import support.R;
import androidx.core.content.ContextCompat;
import support.ViewListeners;

/**
 * Essa view apresenta um card expansivel em sua UI, com parametros de customizacao.
 * Usada quando se é necessário apresentar um detalhe de uma informação e será disponibilizado
 * para o usuário arbitrar a visualização da informação apresentada.
 */
public class ViewControladoraDeVisibilidade extends ConstraintLayout
        implements View.OnClickListener {
    private String titulo;
    /**
     * Current state, changed only by expandir and ocultar; estadoExpandido holds just the initial
     * state read from XML.
     */
    private boolean expandido;
    private String textoFechar;
    private String iconeFechar;
    private String textoAbrir;
    private String iconeAbrir;
    private boolean estadoExpandido;
    private LinearLayout containerExpandir;
    private TextViewIcon iconeExpandir;
    /**
     * Integer.MIN_VALUE here, in corIcone and in corIndicador means the attribute was absent, and
     * the matching aplicar step then does nothing.
     */
    private int estiloTitulo;
    private AppCompatTextView tituloView;
    private int corIcone;
    /**
     * Float.MIN_VALUE, the smallest positive float, marks that no icon size was given.
     */
    private float tamanhoIcone;
    private int corIndicador;
    private float bias;
    private View indicadorCor;
    /**
     * Views toggled together; an entry is null when its ID was not found, and such entries are
     * skipped when visibility is set.
     */
    private List<View> viewsEscondidas = new ArrayList<>();
    private TextView textoExpandir;
    private String descricaoTitulo;
    /**
     * The first two phrases describe the row for the next action and the last two are announced
     * after a change; they come from string resources at init and can be replaced by the seta
     * setters.
     */
    private String fraseExpandir;
    private String fraseOcultar;
    private String fraseAoExpandir;
    private String fraseAoOcultar;
    /**
     * Kept so onAttachedToWindow can resolve the escondeViews ID again once the view is attached.
     */
    private int idViewsEscondidas = Integer.MIN_VALUE;

    public ViewControladoraDeVisibilidade(Context context) {
        // Chains with no attributes, so every field keeps its default and the card starts
        // collapsed.
        this(context, null);
    }

    public ViewControladoraDeVisibilidade(Context context, AttributeSet attrs) {
        // A default style attribute of 0 applies no theme style.
        this(context, attrs, 0);
    }

    public ViewControladoraDeVisibilidade(
            Context context, AttributeSet attrs, int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read before inflating, since inicializarLayout applies the fields
        // they fill.
        lerAtributos(attrs);
        inicializarLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        adicionarViewEscondida(idViewsEscondidas);
        // Only direct children are checked, so a marker nested inside another child is not seen.
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child instanceof ViewAgregadoraVisibilidade) {
                final int hiddenViewsId = ((ViewAgregadoraVisibilidade) child).getHiddenViewsId();
                adicionarViewEscondida(hiddenViewsId);
            }
        }
        // Brings every collected view, including the ones just added, in line with the current
        // state without announcing anything.
        setVisibilidadeEscondidas(expandido ? VISIBLE : GONE);
    }


    /**
     * Evento de click do container de visibilidade dessa view
     *
     * @param view container de visibilidade para expandir e ocultar as viewsEscondidas
     */
    @Override
    public void onClick(final View view) {
        // Toggles from the current runtime state, not the initial state from XML.
        if (expandido) {
            ocultar();
        } else {
            expandir();
        }
    }

    /**
     * @return titulo apresentado no card
     */
    public String getTitulo() {
        return titulo;
    }


    /**
     * @param titulo definicao do titulo para aparecer no card
     */
    public void setTitulo(final String titulo) {
        this.titulo = titulo;
        tituloView.setText(titulo);
        // Button texts are reapplied for the current state, so a toggled card keeps its state.
        aplicarTextosEstadoAtual();
    }

    private void aplicarTextosEstadoAtual() {
        // Picks the close texts when expanded and the open texts otherwise, without changing
        // visibility or announcing.
        if (expandido) {
            aplicarTextosBotao(textoFechar, iconeFechar);
        } else {
            aplicarTextosBotao(textoAbrir, iconeAbrir);
        }
    }


    /**
     * @param descricao definicao da descricao do titulo, para quando for necessário informar o valor
     *                  do texto de forma descritiva para a acessibilidade.
     */
    public void setTituloContentDescription(final String descricao) {
        tituloView.setContentDescription(descricao);
    }


    /**
     * @param textoAbrir definicao para o texto de expandir o card
     */
    public void setTextoBotaoAbrir(String textoAbrir) {
        this.textoAbrir = textoAbrir;
        // Each text and icon setter takes effect at once, because it reapplies the pair for the
        // current state.
        aplicarTextosEstadoAtual();
    }

    /**
     * @param textoFechar definicao para o texto de ocultar o card
     */
    public void setTextoBotaoFechar(final String textoFechar) {
        this.textoFechar = textoFechar;
        aplicarTextosEstadoAtual();
    }

    /**
     * @param iconeFechar definicao para o icone de ocultar o card
     */
    public void setIconeBotaoFechar(final String iconeFechar) {
        this.iconeFechar = iconeFechar;
        aplicarTextosEstadoAtual();
    }

    /**
     * @param iconeAbrir definicao para o icone de expandir o card
     */
    public void setIconeBotaoAbrir(final String iconeAbrir) {
        this.iconeAbrir = iconeAbrir;
        aplicarTextosEstadoAtual();
    }

    /**
     * @param cor da view indicadora presente no topo desse card
     */
    public void setCorIndicador(final int cor) {
        this.corIndicador = cor;
        // The indicator is only shown and tinted when a color is set; otherwise it stays as the
        // layout defines it.
        aplicarIndicador();
    }

    private void inicializarLayout() {
        // Inflates into this view, so the returned root is this layout and the lookups below
        // search its children.
        final View root = inflate(getContext(), R.layout.componentesui_view_card_expansivel, this);

        // In the layout editor only the inflated layout is shown, with no binding, listener or
        // state.
        if (isInEditMode()) {
            return;
        }

        tituloView = root.findViewById(R.id.view_controladora_titulo);
        textoExpandir = root.findViewById(R.id.txt_expandir_ocultar);
        iconeExpandir = root.findViewById(R.id.ic_expandir);
        indicadorCor = root.findViewById(R.id.view_indicadora_cor);

        containerExpandir = root.findViewById(R.id.expandir_container);

        // Only the row gets the listener, so onClick always receives that row.
        ViewListeners.setOnClickListener(containerExpandir, this);

        // setTitulo runs while expandido is still false, so it first writes the open texts;
        // atualizarEstado then sets the state from XML.
        setTitulo(titulo);
        setTituloContentDescription(descricaoTitulo);
        atualizarEstado();
        aplicarEstiloTitulo();
        aplicarCorIcone();
        aplicarIndicador();
        aplicarTamanhoIcone();
        // The bias comes from XML and defaults to 0.5, which centers the row vertically between
        // its constraints.
        aplicarBias(bias);
        configurarAcessibilidade();
    }


    /**
     * incluindo as frases para serem conciliadar com o definicao do btn para o accessibility do Android
     */
    private void configurarAcessibilidade() {
        containerExpandir.setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(
                    View view, AccessibilityNodeInfo info
            ) {
                super.onInitializeAccessibilityNodeInfo(view, info);
                // Reports the row as a Button so screen readers announce it as one.
                info.setClassName(Button.class.getName());
            }
        });

        // Loaded after atualizarEstado, so these phrases serve every later call to expandir and
        // ocultar.
        fraseExpandir = getContext().getString(R.string.componentesui_acessibilidade_expandir_detalhes);
        fraseOcultar = getContext().getString(R.string.componentesui_acessibilidade_ocultar_detalhes);
        fraseAoExpandir = getContext().getString(R.string.componentesui_acessibilidade_detalhes_expandidos);
        fraseAoOcultar = getContext().getString(R.string.componentesui_acessibilidade_detalhes_ocultados);
    }

    private void aplicarTamanhoIcone() {
        if (tamanhoIcone != Float.MIN_VALUE) {
            // getDimension already returned pixels, hence the pixel unit.
            iconeExpandir.setTextSize(TypedValue.COMPLEX_UNIT_PX, tamanhoIcone);
        }
    }

    private void aplicarIndicador() {
        if (corIndicador != Integer.MIN_VALUE) {
            indicadorCor.setVisibility(VISIBLE);
            setFundoIndicador(criarFundoIndicador());
        }
    }

    private void setFundoIndicador(final Drawable background) {
        indicadorCor.setBackground(background);
    }

    private Drawable criarFundoIndicador() {
        final Drawable background = ContextCompat.getDrawable(getContext(),
                R.drawable.componentesui_bordas_arredondadas_topo);
        // SRC_ATOP paints the color only over the drawable's opaque pixels, so the rounded-top
        // shape keeps its outline in the new color.
        background.setColorFilter(corIndicador, PorterDuff.Mode.SRC_ATOP);
        return background;
    }

    private void lerAtributos(AttributeSet attrs) {
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.ViewControladoraDeVisibilidade, 0, 0);

        titulo = a.getString(R.styleable.ViewControladoraDeVisibilidade_titulo_view);
        descricaoTitulo = a.getString(
                R.styleable.ViewControladoraDeVisibilidade_titulo_content_description);
        textoFechar = a.getString(R.styleable.ViewControladoraDeVisibilidade_texto_botao_fechar);
        iconeFechar = a.getString(R.styleable.ViewControladoraDeVisibilidade_icone_botao_fechar);
        textoAbrir = a.getString(R.styleable.ViewControladoraDeVisibilidade_texto_botao_abrir);
        iconeAbrir = a.getString(R.styleable.ViewControladoraDeVisibilidade_icone_botao_abrir);
        // Titles equal to one of these two strings default to expanded when estado_expandido is
        // absent; an explicit attribute wins either way.
        if("dados das parcelas".equals(getTitulo()) || "emissão\nde boleto".equals(getTitulo())){
            estadoExpandido = a.getBoolean(
                    R.styleable.ViewControladoraDeVisibilidade_estado_expandido, true);
        }else{
            estadoExpandido = a.getBoolean(
                    R.styleable.ViewControladoraDeVisibilidade_estado_expandido, false);
        }
        estiloTitulo = a.getResourceId(R.styleable.ViewControladoraDeVisibilidade_titulo_style,
                Integer.MIN_VALUE);
        corIcone = a.getColor(R.styleable.ViewControladoraDeVisibilidade_icone_color,
                Integer.MIN_VALUE);
        corIndicador = a.getColor(R.styleable.ViewControladoraDeVisibilidade_indicadorCor,
                Integer.MIN_VALUE);
        bias = a.getFloat(R.styleable.ViewControladoraDeVisibilidade_constraint_bias, 0.5f);
        tamanhoIcone = a.getDimension(R.styleable.ViewControladoraDeVisibilidade_tamanho_icone,
                Float.MIN_VALUE);
        final int hiddenViewsId = a.getResourceId(
                R.styleable.ViewControladoraDeVisibilidade_escondeViews, Integer.MIN_VALUE);
        // Recycled before resolving the view, since the ID is already copied out.
        a.recycle();
        idViewsEscondidas = hiddenViewsId;
        // If the Activity has no view with that ID yet, null is stored and later skipped.
        adicionarViewEscondida(hiddenViewsId);
    }

    private void aplicarBias(final float bias) {
        final ConstraintSet constraintHandler = new ConstraintSet();
        // Cloning copies the current constraints of the children, so applying back changes only
        // the row's vertical bias.
        constraintHandler.clone(this);
        constraintHandler.setVerticalBias(R.id.expandir_container, bias);
        constraintHandler.applyTo(this);
    }

    private void adicionarViewEscondida(final int hiddenViewsId) {
        // The ID is looked up in the whole Activity, not only in this card; any context that is
        // not an Activity adds nothing.
        if (hiddenViewsId != Integer.MIN_VALUE
                && getContext() instanceof Activity) {
            final View hiddenView = ((Activity) getContext()).findViewById(hiddenViewsId);
            viewsEscondidas.add(hiddenView);
        }
    }

    private void atualizarEstado() {
        if (estadoExpandido) {
            // expandir and ocultar already set the texts, so the following call writes the same
            // pair again.
            expandir();
            aplicarTextosBotao(textoFechar, iconeFechar);
        } else {
            ocultar();
            aplicarTextosBotao(textoAbrir, iconeAbrir);
        }
    }

    /**
     * Define o titulo destacando em negrito e com cor um trecho dele.
     *
     * @param string titulo do card
     * @param start  inicio do trecho destacado
     * @param end    fim do trecho destacado
     * @param color  recurso de cor do trecho destacado
     */
    public void setTituloSpannable(String string, int start, int end, int color) {
        // Example: "Saldo 100" with start 6 and end 9 makes "100" bold and colored.
        final SpannableStringBuilder spannable = new SpannableStringBuilder(string);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(getContext(), color)),
                start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        // setTitulo stores and shows the plain text, so the styled text must be set after it or it
        // would be overwritten.
        setTitulo(string);
        setTituloContentDescription(descricaoTitulo);
        tituloView.setText(spannable);
    }

    private void aplicarEstiloTitulo() {
        if (estiloTitulo != Integer.MIN_VALUE) {
            // Uses the Context overload, which takes the style resource read from titulo_style.
            tituloView.setTextAppearance(getContext(), estiloTitulo);
        }
    }

    private void aplicarCorIcone() {
        if (corIcone != Integer.MIN_VALUE) {
            iconeExpandir.setTextColor(corIcone);
        }
    }

    private void aplicarTextosBotao(
            final String textoBotaoFechar, final String iconeBotaoFechar) {
        // Callers pass either the close pair or the open pair; the icon string is drawn with the
        // icon font, and the label doubles as its content description.
        iconeExpandir.setText(iconeBotaoFechar);
        textoExpandir.setText(textoBotaoFechar);
        textoExpandir.setContentDescription(textoBotaoFechar);
    }

    private void expandir() {
        // Order: texts, state flag, visibility, then the description of the next action and the
        // announcement of this change.
        aplicarTextosBotao(textoFechar, iconeFechar);
        expandido = true;
        setVisibilidadeEscondidas(VISIBLE);
        setDescricaoContainer(fraseOcultar);
        anunciar(fraseAoExpandir);
    }

    private void ocultar() {
        // Mirrors expandir with the open texts, GONE and the hide phrases.
        aplicarTextosBotao(textoAbrir, iconeAbrir);
        expandido = false;
        setVisibilidadeEscondidas(GONE);
        setDescricaoContainer(fraseExpandir);
        anunciar(fraseAoOcultar);

    }

    private void anunciar(String frase) {
        // Asks the accessibility service to speak the phrase through the row.
        containerExpandir.announceForAccessibility(frase);
    }

    private void setDescricaoContainer(final String descricao) {
        containerExpandir.setContentDescription(descricao);
    }


    private void setVisibilidadeEscondidas(final int visibilidade) {
        if (viewsEscondidas != null) {
            for (final View view : viewsEscondidas) {
                // Null entries, from IDs that were not found, are skipped.
                if (view != null) {
                    view.setVisibility(visibilidade);
                }
            }
        }
    }

    /**
     * These setters only store the phrase; it is used at the next expandir or ocultar and does not
     * change the current description.
     */
    public void setaFraseAcessivelParaExpandir(String fraseExpandir) {
        this.fraseExpandir = fraseExpandir;
    }

    public void setaFraseAcessivelParaOcultar(String fraseOcultar) {
        this.fraseOcultar = fraseOcultar;
    }

    public void setaFraseAcessivelAoExpandir(String fraseAoExpandir) {
        this.fraseAoExpandir = fraseAoExpandir;
    }

    public void setaFraseAcessivelAoOcultar(String fraseAoOcultar) {
        this.fraseAoOcultar = fraseAoOcultar;
    }

}

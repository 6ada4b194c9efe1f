package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.main.fragment_loading.idTextWait

/**
 * Usado como fragmento de carregamento.
 * */
internal class LoadingFragment : Fragment() {

    companion object {
        /**
         * Cria uma nova instância de [LoadingFragment].
         * */
        fun newInstance(): LoadingFragment = LoadingFragment()

    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showWaitText()
    }

    /**
     * Método responsável por gerenciar o processo de exibição do texto de espera
     * e sua animação, se houver.
     */
    private fun showWaitText() {
        val textWait = getString(R.string.text_iupp_aguarde)

        animateText(idTextWait, textWait, textWait, 0)
    }

    /**
     * Método que executa a animação do texto de espera.
     * @param currentText Texto para apresentar a qualquer momento da animação.
     * @param waitText Texto de espera sem os pontos.
     * @param animationNumber Número de pontos que deve aparecer após o texto de espera.
     */
    private fun animateText(
        textView: TextView,
        waitText: String,
        currentText: String,
        animationNumber: Int
    ) {
        textView.animate().alpha(1f).setDuration(1000).withEndAction {
            textView.text = currentText

            val newSequence = when ((animationNumber) >= 3) {
                true -> waitText
                false -> "$currentText."
            }

            val newAnimationNumber = when ((animationNumber) >= 3) {
                true -> 0
                false -> animationNumber + 1
            }

            animateText(
                textView,
                waitText,
                newSequence,
                newAnimationNumber
            )
        }
    }
    
}

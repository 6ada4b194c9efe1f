package o

import br.com.daldadex.feedback.model.FeedbackBottomSheetOption

/**
 * Interface utilizada para implementação dos callbacks da view
 */
interface FeedbackListener {
    /**
     * Função usada para marcar uma opção selecionada.
     * @param option -> Feedback Option Selecionada
     */
    fun onOptionSelected(option: FeedbackBottomSheetOption)

    /**
     * Função usada para encontrar as Feedback Options a serem renderizadas.
     * @param foundOptions -> Lista de Opções Disponíveis
     */
    fun showOptions(foundOptions: List<FeedbackBottomSheetOption>)
}

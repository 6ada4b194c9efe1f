package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import o.PixQrCodeOnboardingModel

public class CityViewModel(
    private val repository: QrCodeOnboardingRepository,
    private val wrapper: CityWrapper,
) : BaseViewModel() {

    private val mutableState = MutableLiveData<CityState>()
    public val state: LiveData<CityState> = mutableState

    private var cities = emptyList<PixQrCodeOnboardingModel>()

    /**
     * Guarda a seleção da cidade pelo usuário.
     * @param city - cidade selecionada.
     */
    public fun selectCity(city: String) {

        wrapper.select(city, repository.loadResponse().token())
    }

    /**
     * Carrega os dados recebidos em onBoardingResponse para o estado
     * mutável.
     */
    public fun load() {
        val response = repository.loadResponse()
        cities = response.models()
        mutableState.value = CityState.Loaded(response.models())
    }

    /**
     * Retorna o nome da cidade através da posição em questão.
     * @param position posição da cidade
     * @return nome da cidade
     */
    public fun cityName(position: Int): String {
        return cities[position].cityName().orEmpty()
    }

    /**
     * Retorna o telefone através da posição em questão.
     * @param position posição da cidade
     * @return telefone
     */
    public fun phone(position: Int): String {
        return cities[position].phone().orEmpty()
    }

    /**
     * Retorna a URL do ícone através da posição em questão.
     * @param position posição da cidade
     * @return URL do ícone
     */
    public fun iconUrl(position: Int): String {
        val iconUrl: String? = cities[position].iconUrl()
        return when {
            iconUrl != null -> iconUrl
            else -> ""
        }
    }
}

package o;

public interface ResponseParser {
    /**
     * Converte a resposta da requisição em um {@link ParseResult}
     *
     * @param request A request onde está o response
     * @return uma response parsed wrapper {@link ParseResult}
     */
    ParseResult parse(NetworkRequest<?> request) throws com.android.volley.VolleyError;
}

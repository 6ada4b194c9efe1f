package core;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

/**
 * Classe para realizar a tratativa de retentativas não bloqueantes.
 *
 * <p>
 * Pra realizar uma retentativa ele posta um Runnable utilizando um Handler.
 * A retentativa só é feita enquanto a requisição estiver dentro do timeout, definido por timeoutMillis
 * a partir do início da execução.
 * </p>
 *
 * <p>
 * A variavel de retryCount é incrementada a cada falha que gera uma nova tentativa, logo:
 * se for a primeira requisição = 0, a segunda = 1, <em>e assim em diante</em>.
 * Quando o retryCount alcança o número maximo de tentativas, o listener recebe o último resultado.
 * </p>
 *
 * <p>
 * Esse retryCount também dita o valor do exponencial do backoff (2^retryCount segundos).
 * </p>
 */
class RetryRequest implements SessionRefreshManager.Listener {

    /**
     * Contadores de paridade usados nas verificações internas de fluxo.
     */
    private static int counter = 1;

    private static int offlineCounter;

    /**
     * Parâmetro repassado para a tarefa da requisição.
     */
    private int maxRetries;

    /**
     * Numero de tentativas.
     */
    private int retryCount = 0;

    /**
     * Runnable para realizar as tentativas.
     */
    private RetryTask retryTask;

    private RequestClient.BodyType requestType;

    /**
     * Modo a ser tratado pelo retry
     */
    private RetryTask.Mode mode;

    /**
     * Id da request a ser rastreada
     * */
    private String requestId;

    /**
     * Header a ser utilizado
     * */
    private HashMap<String, String> headers;

    /**
     * Corpo a ser utilizado
     */
    private JSONObject body;

    /**
     * Handler para postar a tentativa.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Timeout do request em milliseconds.
     */
    private long timeoutMillis;

    /**
     * Tempo que a execução começou.
     */
    private long startTime;

    /**
     * Listener para enviar callback do ultimo estado da requisição
     */
    private RequestClient.Callback listener;

    /**
     * Número maximo de tentativas.
     */
    private int attemptLimit;

    private ExecutorService executor;

    private static final long decryptKey = -7951112453892818791L;

    /**
     * Runnable postada utilizando o handler.
     */
    private SafeRunnable retryRunnable = new SafeRunnable() {
        @Override
        public void runSafely() {
            int next = counter + 109;
            offlineCounter = next % 128;
            boolean odd = next % 2 != 0;
            retry();
            if (odd) {
                Object[] blockDefault = null;
                int length = blockDefault.length;
            }
            int step = counter + 101;
            offlineCounter = step % 128;
            if (step % 2 != 0) {
                int blocked = 61 / 0;
            }
        }
    };

    /**
     * Decodifica um texto embutido.
     */
    private static String decrypt(char[] encoded, int offset) {
        int next = offlineCounter + 83;
        counter = next % 128;
        char[] chars = CharDecoder.decode(decryptKey, encoded, offset);
        int index = 4;
        while (index < chars.length) {
            int step = counter + 9;
            offlineCounter = step % 128;
            if (step % 2 != 0) {
                chars[index] = (char) ((chars[index] & chars[index / 4]) / (index - 4 | decryptKey));
                index += 67;
                continue;
            }
            chars[index] = (char) (chars[index] ^ chars[index % 4] ^ (index - 4) * decryptKey);
            index++;
        }
        return new String(chars, 4, chars.length - 4);
    }

    /**
     * Registra esta instância para ser notificada da renovação de sessão.
     */
    RetryRequest() {
        SessionRefreshManager.getInstance().addListener(this);
    }

    /**
     * Cria a requisição e dispara a primeira tentativa.
     *
     * @param timeout   tempo limite em milliseconds
     */
    RetryRequest(ExecutorService executorService, RequestClient.BodyType requestType, RetryTask.Mode mode, String requestId,
                 HashMap<String, String> requestHeaders, JSONObject requestBody, int maxRetry, int nextRetry, RequestClient.Callback listener,
                 long timeout) {
        this();
        init(executorService, requestType, mode, requestId, requestHeaders, requestBody, maxRetry, nextRetry, listener, timeout);
        start();
    }

    /**
     * Checa se ainda está dentro do timeout {@link RetryRequest#timeoutMillis} e se já houve alguma tentativa.
     */
    private boolean canRetry() {
        int next = counter + 29;
        offlineCounter = next % 128;
        if (next % 2 != 0) {
            boolean withinTimeout = isWithinTimeout();
            Object blockDefault = null;
            blockDefault.hashCode();
            if (!withinTimeout) {
                return false;
            }
        } else if (!isWithinTimeout()) {
            return false;
        }
        if (retryCount > 0) {
            int step = offlineCounter + 71;
            counter = step % 128;
            return true;
        }
        return false;
    }

    /**
     * Checa se ainda está dentro do timeout {@link RetryRequest#timeoutMillis}.
     */
    private boolean isWithinTimeout() {
        boolean withinTimeout;
        if (System.currentTimeMillis() - this.startTime >= this.timeoutMillis) {
            int step = offlineCounter + 71;
            counter = step % 128;
            withinTimeout = false;
        } else {
            int step = offlineCounter + 57;
            counter = step % 128;
            withinTimeout = true;
        }
        int next = offlineCounter + 15;
        counter = next % 128;
        if (next % 2 == 0) {
            Object[] blockDefault = null;
            int length = blockDefault.length;
        }
        return withinTimeout;
    }

    /**
     * Realiza a chamada de uma nova tentativa.
     */
    private void retry() {
        int attempt = retryCount;
        Logger2.debug("Retrying: " + attempt + decrypt(new char[]{}, View.getDefaultSize(0, 0) + 1).intern() + this.attemptLimit
                + " (" + this.retryTask.getName()
                + decrypt(new char[]{}, Color.red(0) + 1).intern());
        try {
            this.executor.submit(this.retryTask);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        int next = offlineCounter + 97;
        counter = next % 128;
        if (next % 2 != 0) {
            Object blockDefault = null;
            blockDefault.hashCode();
        }
    }

    /**
     * Postar uma nova tentativa, exceto durante a renovação de sessão.
     */
    protected void scheduleRetry() {
        int next = offlineCounter + 97;
        counter = next % 128;
        if (next % 2 == 0) {
            boolean refreshing = SessionRefreshManager.getInstance().isRefreshing();
            Object blockDefault = null;
            blockDefault.hashCode();
            if (refreshing) {
                return;
            }
        } else if (SessionRefreshManager.getInstance().isRefreshing()) {
            return;
        }
        long pow = (long) Math.pow(2.0d, retryCount);
        cancel();
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        this.handler.postDelayed(this.retryRunnable, pow * 1000L);
        int step = offlineCounter + 3;
        counter = step % 128;
    }

    /**
     * Trata a falha da tentativa verificando se ainda pode realizar novas tentativas
     * ({@link RetryRequest#attemptLimit}).
     *
     * @param result falha da tentativa
     */
    protected void handleResult(RequestError result) {
        if (result.getStatusCode() != 401) {
            if (this.retryCount == this.attemptLimit) {
                SessionRefreshManager.getInstance().removeListener(this);
                Double sizeKb = null;
                if (this.listener != null) {
                    int next = offlineCounter + 79;
                    counter = next % 128;
                    this.listener.onFailure(result);
                    if (next % 2 == 0) {
                        Object[] blockDefault = null;
                        int length = blockDefault.length;
                    }
                }
                if (this.mode == RetryTask.Mode.MEASURED) {
                    int next = counter + 77;
                    offlineCounter = next % 128;
                    sizeKb = next % 2 != 0 ? 1.0 : 0.0;
                }
                RequestMetrics.getInstance().trackRequest(this.startTime, System.currentTimeMillis(), this.requestId, result.getStatusCode(), this.retryCount, sizeKb);
                return;
            }
            this.retryCount++;
            scheduleRetry();
            int step = offlineCounter + 1;
            counter = step % 128;
        } else {
            SessionRefreshManager.getInstance().removeListener(this);
            if (this.listener != null) {
                this.listener.onFailure(result);
            }
        }
    }

    /**
     * Trata o retorno da tentativa, registrando as métricas e notificando o listener.
     *
     * @param error retorno da tentativa
     */
    protected void handleError(RequestResponse error) {
        int next = offlineCounter + 113;
        counter = next % 128;
        Double sizeKb = null;
        boolean measured;
        if (next % 2 == 0) {
            int blocked = 9 / 0;
            measured = this.mode == RetryTask.Mode.MEASURED;
        } else {
            measured = this.mode == RetryTask.Mode.MEASURED;
        }
        if (measured) {
            sizeKb = 0.0;
            if (error != null) {
                if (error.getBody() != null && error.getBody().getBytes() != null) {
                    int step = counter + 93;
                    offlineCounter = step % 128;
                    int length = error.getBody().getBytes().length;
                    if (step % 2 != 0) {
                        Object blockDefault = null;
                        blockDefault.hashCode();
                    }
                    sizeKb = length / 1024.0d;
                } else if (error.getRawBody() != null) {
                    sizeKb = error.getRawBody().length / 1024.0d;
                }
            }
        }
        RequestMetrics.getInstance().trackRequest(this.startTime, System.currentTimeMillis(), this.requestId, error == null ? -1 : error.getStatusCode(), this.retryCount, sizeKb);
        SessionRefreshManager.getInstance().removeListener(this);
        if (this.listener != null) {
            int step = counter + 113;
            offlineCounter = step % 128;
            this.listener.onSuccess(error);
        }
    }

    /**
     * Marca o início da execução e dispara a primeira tentativa.
     */
    protected void start() {
        startTime = System.currentTimeMillis();
        RequestClient.BodyType type = this.requestType;
        if (type == RequestClient.BodyType.String) {
            RetryTask task = new StringRequestTask(mode, requestId, headers, body, maxRetries, new RequestClient.Callback() {
                @Override
                public void onFailure(RequestError result) {
                    handleResult(result);
                }

                @Override
                public void onSuccess(RequestResponse error) {
                    handleError(error);
                }
            });
            int next = counter + 25;
            offlineCounter = next % 128;
            this.retryTask = task;
        } else if (type == RequestClient.BodyType.BYTES) {
            RetryTask task = new BytesRequestTask(mode, requestId, headers, maxRetries, new RequestClient.Callback() {
                @Override
                public void onFailure(RequestError result) {
                    handleResult(result);
                }

                @Override
                public void onSuccess(RequestResponse error) {
                    handleError(error);
                }
            });
            int next = offlineCounter + 1;
            counter = next % 128;
            this.retryTask = task;
        }
        this.executor.submit(this.retryTask);
    }

    /**
     * @param maxRetry   número maximo de tentativas.
     * @param retryCount parâmetro repassado para a tarefa da requisição.
     * @param listener   listener de callback de resultado
     * @param timeout    timeout do request em milliseconds.
     */
    protected void init(ExecutorService executorService, RequestClient.BodyType requestType, RetryTask.Mode mode, String requestId,
                        HashMap<String, String> requestHeaders, JSONObject requestBody, int maxRetry, int retryCount, RequestClient.Callback listener, long timeout) {
        int next = counter + 65;
        offlineCounter = next % 128;
        this.requestType = requestType;
        this.mode = mode;
        this.requestId = requestId;
        this.headers = requestHeaders;
        this.body = requestBody;
        this.attemptLimit = maxRetry;
        this.maxRetries = retryCount;
        this.listener = listener;
        this.executor = executorService;
        this.timeoutMillis = timeout;
        int step = counter + 85;
        offlineCounter = step % 128;
    }

    /**
     * Aborta o processo de tentativa, ao cancelar todos os eventos postados
     */
    protected void cancel() {
        int next = offlineCounter + 73;
        counter = next % 128;
        this.handler.removeCallbacks(this.retryRunnable);
        this.handler.removeCallbacksAndMessages(null);
        int step = offlineCounter + 17;
        counter = step % 128;
        if (step % 2 == 0) {
            Object blockDefault = null;
            blockDefault.hashCode();
        }
    }

    @Override
    public void onSessionRefreshed() {
        int next = offlineCounter + 85;
        counter = next % 128;
        if (next % 2 == 0) {
            boolean allowed = canRetry();
            int blocked = 17 / 0;
            if (allowed) {
                scheduleRetry();
                int step = counter + 11;
                offlineCounter = step % 128;
                return;
            }
        } else if (canRetry()) {
            scheduleRetry();
            int step = counter + 11;
            offlineCounter = step % 128;
            return;
        }
        if (!isWithinTimeout()) {
            Logger2.debug("Request = " + this.retryTask.getName() + " was paused because of refresh session");
        }
        int step = counter + 11;
        offlineCounter = step % 128;
    }

    @Override
    public void onSessionRefreshStarted() {
        int next = counter + 95;
        offlineCounter = next % 128;
        cancel();
        int step = offlineCounter + 59;
        counter = step % 128;
    }
}

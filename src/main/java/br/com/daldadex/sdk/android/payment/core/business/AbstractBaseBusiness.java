/*
 * Delivers an operation result to a listener on the main thread. sendCallback posts a
 * CallbackRunnable to a Handler bound to the main Looper, so the listener methods run there
 * whatever thread calls it. The runnable picks the success, error or warning callback from the
 * result's completed type. Any exception thrown while dispatching is turned into an error
 * callback, and onOperationFinish runs after every dispatch.
 */
package br.com.daldadex.sdk.android.payment.core.business;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import br.com.daldadex.sdk.android.payment.core.infrastructure.log.Logger;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.AbstractOperationListener;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationResult;

public abstract class AbstractBaseBusiness {

    /**
     * Notifica o callback na thread principal.
     * @param operationResult resultado da operação
     * @param callback callback a ser notificado
     */
    public void sendCallback(OperationResult operationResult, AbstractOperationListener callback) {
        // Posting returns at once; the listener runs later, once the main thread reaches this
        // message.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new CallbackRunnable(operationResult, callback));
    }

    /**
     * Runnable responsável por comunicar o resultado ao callback passado.
     */
    protected static class CallbackRunnable implements Runnable {

        private static final long DECRYPTION_KEY = -4415186369433054106L;

        private OperationResult operationResult;
        private AbstractOperationListener callback;

        public CallbackRunnable(OperationResult operationResult, AbstractOperationListener callback) {
            this.operationResult = operationResult;
            this.callback = callback;
        }



        @Override
        public void run() {
            try {
                Logger.logWarning(AbstractBaseBusiness.class.getSimpleName(),
                        decrypt(new char[]{}, 64667 - KeyEvent.getDeadChar(0, 0)).intern() + operationResult.getOperationCompletedType());
                // WARNING and any other type both go to onOperationWarning.
                switch (operationResult.getOperationCompletedType()){
                    case SUCCESS:
                        callback.onOperationSuccess(operationResult.getResult(), operationResult.getExtras());
                        break;
                    case ERROR:
                        callback.onOperationError(operationResult.getOperationError(), operationResult.getExtras());
                        break;
                    case WARNING:
                    default:
                        callback.onOperationWarning(operationResult.getResult(), operationResult.getOperationError(), operationResult.getExtras());
                        break;
                }
            } catch (Exception e) {
                // If a listener callback throws, the result is rewritten as ERROR with the
                // exception's localized message and onOperationError is called. The same listener
                // can therefore receive a success or warning call followed by an error call.
                Logger.logError(AbstractBaseBusiness.class.getSimpleName(), decrypt(new char[]{}, View.getDefaultSize(0, 0) + 31991).intern(), e);
                operationResult.setOperationCompletedType(OperationResult.OperationCompletedType.ERROR);
                operationResult.setOperationError(new OperationError(e.getLocalizedMessage()));
                callback.onOperationError(operationResult.getOperationError(), operationResult.getExtras());
            }finally {
                // finally runs after either path, and also when onOperationError in the catch
                // throws, before that exception propagates on the main thread.
                callback.onOperationFinish();
            }
        }

        /**
         * Decodifica as mensagens de log ofuscadas.
         */
        private static String decrypt(char[] data, int key) {
            char[] result = new char[data.length];
            for (int i = 0; i < data.length; i++) {
                // char XOR int yields an int and XOR with the long constant yields a long; the
                // cast to char keeps only the low 16 bits. The output has the same length as the
                // input.
                result[i] = (char) (data[i] ^ i * key ^ DECRYPTION_KEY);
            }
            return new String(result);
        }

    }

}

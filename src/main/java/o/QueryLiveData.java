package o;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationLiveDataContainer;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Consulta em banco de dados com atualizadores em segundo plano
 */

class QueryLiveData<T> extends LiveData<T> {
    // o computeFn nao tem necessidade de ser thread-safe, pois sera executado em uma unica thread por vez
    final RoomDatabase database;
    final boolean useQueryExecutor;
    final Callable<T> computeFn;
    final AtomicBoolean computeRequired = new AtomicBoolean(true);
    final AtomicBoolean computing = new AtomicBoolean(false);
    final AtomicBoolean dispatchPosted = new AtomicBoolean(false);
    final InvalidationTracker.Observer tableObserver;
    final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {

            if (dispatchPosted.compareAndSet(false, true)) {
                database.getInvalidationTracker().addWeakObserver(tableObserver);
            }
            boolean result;
            do {
                result = false;
                // varias threads podem executar o refreshRunnable, mas somente
                // uma consegue marcar como computing e prosseguir
                if (computing.compareAndSet(false, true)) {
                    try {
                        Object value = null;
                        while (computeRequired.compareAndSet(true, false)) {
                            try {
                                value = computeFn.call();
                                result = true;
                            } catch (Exception e) {
                                throw new RuntimeException("Exception while computing database live data.", e);
                            }
                        }
                        if (result) {
                            postValue((T) value);
                        }
                    } finally {
                        computing.set(false);
                    }
                }
            } while (result && computeRequired.get());
        }
    };
    private final InvalidationLiveDataContainer observerRegistry;
    // Marca que é preciso recomputar e agenda a atualização caso haja observadores ativos
    final Runnable invalidationRunnable = new Runnable() {
        @Override
        public void run() {
            boolean success = false;
            boolean isActive = hasActiveObservers();
            if (computeRequired.compareAndSet(false, true)) {
                success = true;
            }
            if (success && isActive) {
                getExecutor().execute(refreshRunnable);
            }
        }
    };

    /**
     * Classe atualizadora de consulta
     * @param database Referencia do database para a criação da classe de observadores de atualização de tabelas
     * @param registry um registro {@link InvalidationLiveDataContainer}
     * @param useQueryExecutor caso seja true, executa o computeFn no executor de consultas
     * @param computeFn a função de computação para executar a atualização
     * @param tableNames as tabelas que estão envolvidas para se notificar a resposta
     */
    QueryLiveData(RoomDatabase database, InvalidationLiveDataContainer registry, boolean useQueryExecutor,
                  Callable<T> computeFn, String[] tableNames) {
        this.database = database;
        this.useQueryExecutor = useQueryExecutor;
        this.computeFn = computeFn;
        this.observerRegistry = registry;
        // here we are listening to the tables we are selecting
        tableObserver = new InvalidationTracker.Observer(tableNames) {
            @Override
            public void onInvalidated(Set<String> tables) {
                ArchTaskExecutor.getInstance().executeOnMainThread(invalidationRunnable);
            }
        };
    }

    @Override
    public void onActive() {
        super.onActive();
        // adicionar a inscição de ser notificado de uma atualização de tabela
        observerRegistry.onActive(this);
        getExecutor().execute(refreshRunnable);
    }

    @Override
    public void onInactive() {
        super.onInactive();
        // caso não esteja ativo, remover a inscrição de notificação
        observerRegistry.onInactive(this);
    }

    /**
     * Busca a thread configurada
     *
     * @return uma Executor
     */
    Executor getExecutor() {
        if (useQueryExecutor) {
            return database.getQueryExecutor();
        } else {
            return database.getTransactionExecutor();
        }
    }

}

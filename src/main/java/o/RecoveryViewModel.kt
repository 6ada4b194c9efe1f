/*
 * Loads password-recovery data and submits a recovery request through the repository, reporting
 * loading, results and errors to the theme, which also serves as the exposed LiveData state. Each
 * public method hands the inherited launch a hand-written suspend lambda that runs as a two-state
 * machine: label 0 starts loading and calls the repository with the task itself as continuation;
 * if that suspends, the task is re-entered with label 1 and the result. BackendException from
 * either step becomes an error string on the theme.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job

class RecoveryViewModel(
    private val theme: PasswordRecoveryTheme, private val repository: RecoveryRepository,
    private val appData: AppData
) : connect() {

    private val state: LiveData<PasswordRecoveryOfflineParameters<RecoveryResponse>>

    init {
        // The theme is itself the state, so observers of getState see every update the tasks push
        // into it.
        this.state = theme
    }

    fun getState(): LiveData<PasswordRecoveryOfflineParameters<RecoveryResponse>> {
        return state
    }

    fun loadPasswordRecovery(): Job {
        // The null-completion instance is only a template; invoke calls create to build the
        // running coroutine.
        return this.launch(block = LoadRecoveryTask(null))
    }

    fun sendRecoveryRequest(): Job {
        return this.launch(block = SendRecoveryRequestTask(null))
    }

    // Coroutine body of loadPasswordRecovery; label 1 resumes with the repository's result.
    private inner class LoadRecoveryTask(completion: Continuation<*>?) : SuspendLambdaBase(
        2,
        completion as Continuation<Any?>?
    ), Function2<Any?, Any?, Any?> {
        private var scope: CoroutineScope? = null
        /**
         * savedScope and savedTheme keep label-0 locals alive across suspension; label selects the
         * entry branch on each invokeSuspend call.
         */
        private var savedScope: Any? = null
        internal var label: Int = 0
        private var savedTheme: Any? = null

        public override fun invokeSuspend(o: Any?): Any? {
            val running = COROUTINE_SUSPENDED

            when (label) {
                0 -> {
                    ElementEventModel.GradientDnsDTO(o)
                    val recovery = scope

                    try {
                        this@RecoveryViewModel.theme.startLoading()

                        val theme = this@RecoveryViewModel.theme
                        val repository = this@RecoveryViewModel.repository
                        savedScope = recovery
                        savedTheme = theme
                        // Label is set to 1 before the call so that, if the repository suspends,
                        // the later resume enters the label-1 branch with the result in o.
                        label = 1

                        val password2 = repository.fetchPasswordRecovery(this)
                        // Returning COROUTINE_SUSPENDED tells the caller the result will arrive
                        // later through a resumed invokeSuspend.
                        if (password2 === running) {
                            return running
                        }
                        theme.setPasswordRecovery(password2 as PasswordRecovery)
                    } catch (ex: BackendException) {
                        // Backend failures are shown as the exception's GradientCard0 value
                        // converted to a string, in either branch.
                        this@RecoveryViewModel.theme.setError(ex.GradientCard0().toString())
                    }

                    return Unit
                }
                1 -> {
                    // On resume the label-0 locals are gone, so the theme is read back from
                    // savedTheme.
                    val password = savedTheme as PasswordRecoveryTheme

                    try {
                        ElementEventModel.GradientDnsDTO(o)
                        password.setPasswordRecovery(o as PasswordRecovery)
                    } catch (ex: BackendException) {
                        this@RecoveryViewModel.theme.setError(ex.GradientCard0().toString())
                    }

                    return Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        /**
         * Binds a fresh task to the completion and stores obj as its scope; an obj that is not a
         * CoroutineScope makes the cast throw.
         */
        override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
            val task = LoadRecoveryTask(completion)
            task.scope = obj as CoroutineScope
            return task as Continuation<Unit>
        }

        override fun invoke(o: Any?, o2: Any?): Any? {
            // Always starts the new task from label 0, passing Unit as the initial result.
            return (create(o, o2 as Continuation<*>) as LoadRecoveryTask).invokeSuspend(Unit)
        }

    }

    // Coroutine body of sendRecoveryRequest; label 1 resumes with the repository's result.
    private inner class SendRecoveryRequestTask(completion: Continuation<*>?) : SuspendLambdaBase(
        2,
        completion as Continuation<Any?>?
    ), Function2<Any?, Any?, Any?> {
        private var scope: CoroutineScope? = null
        private var savedScope: Any? = null
        internal var label: Int = 0
        private var savedTheme: Any? = null

        public override fun invokeSuspend(o: Any?): Any? {
            val running = COROUTINE_SUSPENDED

            when (label) {
                0 -> {
                    ElementEventModel.GradientDnsDTO(o)
                    val recovery = scope

                    try {
                        this@RecoveryViewModel.theme.startLoading()

                        val theme = this@RecoveryViewModel.theme
                        val repository = this@RecoveryViewModel.repository

                        val email = this@RecoveryViewModel.appData.email
                        val cpf = this@RecoveryViewModel.appData.cpf
                        // A fresh random UUID is generated as the activation token on each
                        // request.
                        val activationToken = UUID.randomUUID().toString()

                        savedScope = recovery
                        savedTheme = theme
                        label = 1

                        // Same protocol as LoadRecoveryTask: label 1 is already set, so a
                        // suspended call resumes into the branch that unwraps
                        // NotLoggedActivity.result.
                        val password2 = repository.requestRecovery(email, cpf, activationToken, this)
                        if (password2 === running) {
                            return running
                        }
                        theme.setRecoveryResult((password2 as NotLoggedActivity).result)
                    } catch (ex: BackendException) {
                        this@RecoveryViewModel.theme.setError(ex.GradientCard0().toString())
                    }

                    return Unit
                }
                1 -> {
                    // Restores the theme saved before suspension and publishes the request's
                    // result taken from o.
                    val password = savedTheme as PasswordRecoveryTheme

                    try {
                        ElementEventModel.GradientDnsDTO(o)
                        password.setRecoveryResult((o as NotLoggedActivity).result)
                    } catch (ex: BackendException) {
                        this@RecoveryViewModel.theme.setError(ex.GradientCard0().toString())
                    }

                    return Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
            val task = SendRecoveryRequestTask(completion)
            task.scope = obj as CoroutineScope
            return task as Continuation<Unit>
        }

        override fun invoke(o: Any?, o2: Any?): Any? {
            return (create(o, o2 as Continuation<*>) as SendRecoveryRequestTask).invokeSuspend(Unit)
        }

    }

}

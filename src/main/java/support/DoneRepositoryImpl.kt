/*
 * Finishes a transfer flow and reports it to analytics. The repository builds the done-screen data
 * from a confirmed transfer on a background dispatcher and returns it as a pair. The view model
 * turns interactor results into screen state, raising and clearing a loading flag around each
 * call. The tracking object fills a Bundle with values from string resources and passes it to
 * sendScreen or sendEvent. A few of those values are rebuilt at runtime by decrypt from the
 * object's private tables, using per-call arguments.
 */
package support

import app.DocumentUtils
import o.LoadingState
import o.DispatcherProvider
import o.LocaleProvider
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import br.com.daldadex.feature.feature.list.countries.ddi.app.model.CountryDDIModel
import br.com.daldadex.feature.wire.transfer.app.confirm.model.ConfirmModel
import br.com.daldadex.feature.wire.transfer.app.done.model.DoneModel
import br.com.daldadex.feature.wire.transfer.app.key.model.InputKeyClientModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import com.daldadex.sdk.android.voxel.component.widget.model.ItauEffectuationV2Model
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import o.BaseViewModel

class DoneRepositoryImpl : DoneRepository {

    /**
     * Stateless tracking helpers. Screen methods (trackPage, trackKey, trackDdiScreen) start from
     * bundleFor(activity, userLogged). Most event methods start from bundleFor(activity).
     * trackKeyError starts from an empty Bundle.
     */
    object WireTransferTracking : BaseTracking() {
        // Tables read by decrypt
        private val charOffset = -841746976
        /**
         * Added to decrypt's length argument to get the character count. For example, a length of
         * -88 gives -1, which makes decrypt read the count from the table instead.
         */
        private val lengthOffset = 87
        /**
         * This is non-null, so decrypt always reads from it and never reaches shortTable.
         */
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null
        /**
         * Added to decrypt's index to turn it into a position in the table.
         */
        private val indexOffset = -1678223361

        /**
         * Builds the page name by formatting the parameters resource with the module prefix, four
         * fixed segments and pageName. It stores the name under the module's page-name key and
         * sends it as a screen view with the same name.
         */
        fun trackPage(activity: AppCompatActivity, userLogged: LoggedWireTransferUser, pageName: String) {
            val dataObject = bundleFor(activity, userLogged)

            val eventPageNameValue = activity.getString(
                R.string.module_wire_transfer_tracking_page_name_parameters,
                activity.getString(TrackingModule.current().pageNamePrefixRes()),
                activity.getString(R.string.module_wire_transfer_tracking_LG),
                activity.getString(R.string.module_wire_transfer_tracking_PF),
                activity.getString(R.string.module_wire_transfer_tracking_transfers),
                activity.getString(R.string.module_wire_transfer_tracking_transfer),
                pageName
            )

            val eventPageNameKey = activity.getString(
                R.string.module_wire_transfer_tracking_page_name,
                activity.getString(TrackingModule.current().pageNameKeyRes()),
            )

            dataObject.putString(eventPageNameKey, eventPageNameValue)

            sendScreen(activity, dataObject, eventPageNameValue)
        }

        /**
         * Same page-name scheme as trackPage, with the favored-key segment as the last part.
         * Before sending, it adds the institution ISPB, the key-type label from keyType and the
         * destination person label from pageTitle.
         */
        fun trackKey(activity: AppCompatActivity, userLogged: LoggedWireTransferUser, inputKeyModel: InputKeyClientModel) {
            val dataObject = bundleFor(activity, userLogged)

            dataObject.putString(
                activity.getString(R.string.module_wire_transfer_tracking_ispb),
                inputKeyModel.institution.ispb
            )

            dataObject.putString(
                activity.getString(R.string.module_wire_transfer_tracking_type_key),
                keyType(inputKeyModel, activity)
            )

            dataObject.putString(
                activity.getString(R.string.module_wire_transfer_tracking_type_destiny),
                pageTitle(activity, inputKeyModel.owner.personType)
            )

            val eventPageNameValue = activity.getString(
                R.string.module_wire_transfer_tracking_page_name_parameters,
                activity.getString(TrackingModule.current().pageNamePrefixRes()),
                activity.getString(R.string.module_wire_transfer_tracking_LG),
                activity.getString(R.string.module_wire_transfer_tracking_PF),
                activity.getString(R.string.module_wire_transfer_tracking_transfers),
                activity.getString(R.string.module_wire_transfer_tracking_transfer),
                activity.getString(R.string.module_wire_transfer_manual_tracking_favored_key)
            )

            val eventPageNameKey = activity.getString(
                R.string.module_wire_transfer_tracking_page_name,
                activity.getString(TrackingModule.current().pageNameKeyRes())
            )

            dataObject.putString(eventPageNameKey, eventPageNameValue)

            sendScreen(activity, dataObject, eventPageNameValue)
        }

        /**
         * The when is an expression, so it must cover every PixKeyType value. Adding a value to
         * the enum means adding a branch here.
         */
        private fun keyType(
            inputKeyModel: InputKeyClientModel,
            activity: AppCompatActivity
        ): String =
            when (val keyTypeEnum = PixKeyType.fromValue(inputKeyModel.keyType)) {
                PixKeyType.PHONE -> {
                    // The phone label is the resource text plus a suffix from decrypt. Most of the
                    // arguments come from platform calls given zero or empty input. The third
                    // argument comes from the current thread id, so it can differ between threads.
                    activity.getString(keyTypeEnum.stringResTrackingKey()) + decrypt(
                        PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1678223361,
                        -81 - Color.blue(0),
                        (android.os.Process.myTid() shr 22).toShort(),
                        (-99 - TextUtils.getOffsetBefore("", 0)).toByte(),
                        841747042 - Color.red(0)
                    ).intern()
                }
                PixKeyType.CPF_CNPJ -> {
                    // The mask is stripped before validation, so a formatted document is judged on
                    // its digits. Any value that isn't a valid CPF, including a malformed one,
                    // gets the CNPJ description.
                    if (DocumentUtils.isCpf(DocumentUtils.removeMask(inputKeyModel.keyValue))) {
                        activity.getString(R.string.module_wire_transfer_key_cpf_description)
                    } else {
                        activity.getString(R.string.module_wire_transfer_key_cnpj_description)
                    }
                }
                PixKeyType.EMAIL, PixKeyType.EVP -> {
                    activity.getString(keyTypeEnum.stringResTrackingKey())
                }
            }

        /**
         * Uses pageName both as the event label stored in the bundle and as the event name passed
         * to sendEvent.
         */
        fun trackEvent(activity: AppCompatActivity, pageName: String) {
            val dataObject = bundleFor(activity)

            dataObject.putString(
                activity.getString(R.string.module_wire_transfer_manual_tracking_event_label),
                pageName
            )

            sendEvent(activity, dataObject, pageName)
        }

        /**
         * Records the continue action on the key-input screen. The fixed continue label is the
         * event name, and the key type goes under the key-pix entry.
         */
        fun trackInputKey(
            activity: AppCompatActivity,
            toggle: Boolean,
            currentCountry: CountryDDIModel,
            inputKey: PixKeyType
        ) {
            val dataObject = bundleFor(activity)

            val dataObjectLabel = activity.getString(R.string.module_wire_transfer_manual_tracking_input_key_continue)

            // The country is added only when the toggle is on and the key is a phone key. A toggle
            // that is on with any other key type still gives the bare key-type label.
            val eventLabel = if (toggle && inputKey == PixKeyType.PHONE) {
                activity.getString(
                    R.string.module_wire_transfer_key_pix_cellphone_with_country,
                    activity.getString(inputKey.stringResTrackingKey()),
                    currentCountry.countryName
                )
            } else {
                activity.getString(inputKey.stringResTrackingKey())
            }

            val eventKey = activity.getString(R.string.module_wire_transfer_manual_key_pix)

            dataObject.putString(eventKey, eventLabel)

            dataObject.putString(
                activity.getString(R.string.module_wire_transfer_manual_tracking_event_label),
                dataObjectLabel
            )

            sendEvent(activity, dataObject, dataObjectLabel)
        }

        /**
         * The label is the DDI event resource formatted with the current country's name. It serves
         * as both the bundle label and the event name.
         */
        fun trackDdi(activity: AppCompatActivity, currentCountry: CountryDDIModel) {
            val dataObject = bundleFor(activity)
            val eventLabel = activity.getString(
                R.string.module_wire_transfer_manual_tracking_event_ddi,
                currentCountry.countryName
            )

            dataObject.putString(
                activity.getString(R.string.module_wire_transfer_manual_tracking_event_label),
                eventLabel
            )

            sendEvent(activity, dataObject, eventLabel)
        }

        /**
         * Same page-name scheme as trackPage, with the DDI screen segment as the last part.
         */
        fun trackDdiScreen(activity: AppCompatActivity, userLogged: LoggedWireTransferUser) {
            val dataObject = bundleFor(activity, userLogged)

            val eventPageNameValue = activity.getString(
                R.string.module_wire_transfer_tracking_page_name_parameters,
                activity.getString(TrackingModule.current().pageNamePrefixRes()),
                activity.getString(R.string.module_wire_transfer_tracking_LG),
                activity.getString(R.string.module_wire_transfer_tracking_PF),
                activity.getString(R.string.module_wire_transfer_tracking_transfers),
                activity.getString(R.string.module_wire_transfer_tracking_transfer),
                activity.getString(R.string.module_wire_transfer_key_pix_ddi_screen)
            )

            val eventPageNameKey = activity.getString(
                R.string.module_wire_transfer_tracking_page_name,
                activity.getString(TrackingModule.current().pageNameKeyRes())
            )

            dataObject.putString(eventPageNameKey, eventPageNameValue)

            sendScreen(activity, dataObject, eventPageNameValue)
        }

        /**
         * Same shape as trackDdi, but uses the selected-country resource.
         */
        fun trackDdiSelected(activity: AppCompatActivity, currentCountry: CountryDDIModel) {
            val dataObject = bundleFor(activity)
            val eventLabel = activity.getString(
            R.string.module_wire_transfer_manual_key_selected_country,
            currentCountry.countryName
            )

            dataObject.putString(
                activity.getString(R.string.module_wire_transfer_manual_tracking_event_label),
                eventLabel
            )

            sendEvent(activity, dataObject, eventLabel)
        }

        /**
         * Sends a fixed back-navigation label with no parameters from the caller.
         */
        fun trackDdiBack(activity: AppCompatActivity) {
            val dataObject = bundleFor(activity)
            val eventLabel =
                activity.getString(R.string.module_wire_transfer_key_pix_ddi_screen_back)

            dataObject.putString(
                activity.getString(R.string.module_wire_transfer_manual_tracking_event_label),
                eventLabel
            )

            sendEvent(activity, dataObject, eventLabel)
        }

        fun trackKeyError(activity: AppCompatActivity) {
            // It doesn't use bundleFor. Category and action are set explicitly below, so this
            // event carries only these three entries.
            val dataObject = Bundle()
            val eventLabel = activity.getString(R.string.module_wire_transfer_manual_tracking_input_key_error_label)

            dataObject.putString(
                activity.getString(R.string.module_wire_transfer_manual_tracking_event_label),
                eventLabel
            )
            dataObject.putString(
                activity.getString(R.string.module_wire_transfer_tracking_eventcategory),
                activity.getString(R.string.module_wire_transfer_manual_tracking_input_key_error_category)
            )
            dataObject.putString(
                activity.getString(R.string.module_wire_transfer_tracking_eventaction),
                activity.getString(R.string.module_wire_transfer_manual_tracking_input_key_error_action)
            )

            sendEvent(activity, dataObject, eventLabel)
        }

        /**
         * Upper-cases the person type with the app locale and compares it with a string rebuilt by
         * decrypt. A match maps to the PF label. Any other value, empty included, maps to PJ.
         */
        private fun pageTitle(
            activity: AppCompatActivity,
            title: String
        ) = if (title.toUpperCase(LocaleProvider.locale()) == decrypt(
                1678223366 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
                View.resolveSizeAndState(0, 0, 0) - 86,
                (android.os.Process.getElapsedCpuTime().compareTo(0L) - 1).toShort(),
                (Color.alpha(0) + 95).toByte(),
                841747047 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
            ).intern()
        ) {
            activity.getString(R.string.module_wire_transfer_tracking_PF)
        } else {
            activity.getString(R.string.module_wire_transfer_tracking_PJ)
        }

        // Rebuilds an encoded string from the lookup tables
        private fun decrypt(index: Int, length: Int, xorAdd: Short, xorKey: Byte, firstChar: Int): String {
            // With a count of zero or less, the builder stays empty and an empty string is
            // returned.
            val builder = StringBuilder()
            // When this sum is exactly -1, the real count is read from the table at indexOffset +
            // index. The read is truncated to the table's element type.
            var count = length + lengthOffset
            val fromTable = count == -1
            if (fromTable) {
                count = if (byteTable != null) {
                    (byteTable[indexOffset + index] + lengthOffset).toByte().toInt()
                } else {
                    (shortTable!![indexOffset + index] + lengthOffset).toShort().toInt()
                }
            }
            if (count > 0) {
                // Starts at the last table entry the string uses and walks backward. When the
                // count came from the table, the start moves one place further, past that count
                // entry.
                var position = index + count - 2 + indexOffset + if (fromTable) 1 else 0
                // The first character comes only from the arguments, so a count of 1 never reads
                // the table.
                var c = (firstChar + charOffset).toChar()
                builder.append(c)
                // Runs count - 1 times. Each step adds xorAdd to a table entry, truncates it to
                // the element type, XORs it with xorKey and adds the result to the previous
                // character. Each character therefore depends on every earlier one.
                for (i in 1 until count) {
                    val value = if (byteTable != null) {
                        (byteTable[position] + xorAdd).toByte().toInt()
                    } else {
                        (shortTable!![position] + xorAdd).toShort().toInt()
                    }
                    position--
                    c += value xor xorKey.toInt()
                    builder.append(c)
                }
            }
            return builder.toString()
        }

    }

    /**
     * Both mappers read the same ConfirmModel inside one withContext block. The caller suspends
     * until both finish, and the pair is always ordered model first, effectuation list second.
     */
    override suspend fun getDoneData(confirmModel: ConfirmModel): Pair<DoneModel, List<ItauEffectuationV2Model>> =
        withContext(DispatcherProvider.background()) {
            Pair(
                DoneMapper.toDoneModel(confirmModel),
                DoneMapper.toEffectuationList(confirmModel)
            )
        }

    /**
     * Holder for the states DoneViewModel publishes through its LiveData.
     */
    object DoneScreen {
        /**
         * Sealed, so observers can switch over these cases exhaustively.
         */
        sealed class State {
            /**
             * Holds the done model and its effectuation list, both taken from a successful
             * interactor result.
             */
            data class ReceiptsSuccess(val items: DoneModel, val itemsList: List<ItauEffectuationV2Model>) :
                State()

            /**
             * Carries the identifiers the screen needs to show a receipt.
             */
            data class ReceiptView(
                val receiptId: String,
                val templateId: String
            ) : State()

            object Loading : State()
        }
    }

    /**
     * Drives the done screen. Each load runs one interactor call in a coroutine and updates state
     * only on that call's success type.
     */
    class DoneViewModel(private val interactor: DoneInteractor) :
        BaseViewModel() {

        /**
         * Private so that only this view model can publish state. Observers get the read-only
         * state view.
         */
        private val mutableState = MutableLiveData<DoneScreen.State>()
        val state: LiveData<DoneScreen.State> = mutableState

        /**
         * loadingState is set to Loading before the interactor call. Any result other than
         * DoneResult.Done.Success leaves the current state unchanged. LiveData.setValue must run
         * on the main thread, so launchContext() has to supply one.
         */
        fun loadDone(doneModel: ConfirmModel) {
            launch(launchContext()) {
                try {
                    loadingState().setValue(LoadingState.Loading)
                    when (val dataObject = interactor.getDone(doneModel)) {
                        is DoneResult.Done.Success -> mutableState.setValue(
                            DoneScreen.State.ReceiptsSuccess(
                                items = dataObject.items,
                                itemsList = dataObject.itemsList,
                            )
                        )
                        else -> {}
                    }
                } finally {
                    // Runs in finally, so the loading flag clears even when the call throws or the
                    // coroutine is cancelled.
                    loadingState().setValue(LoadingState.Loaded)
                }
            }
        }

        /**
         * Mirrors loadDone but asks the interactor for a receipt. Only DoneResult.Receipt.Success
         * replaces the state, with a ReceiptView.
         */
        fun loadList(doneModel: ConfirmModel) {
            launch(launchContext()) {
                try {
                    loadingState().setValue(LoadingState.Loading)
                    when (val dataObject = interactor.getReceipt(doneModel)) {
                        is DoneResult.Receipt.Success -> mutableState.setValue(
                            DoneScreen.State.ReceiptView(
                                receiptId = dataObject.receiptId,
                                templateId = dataObject.templateId,
                            )
                        )
                        else -> {}
                    }
                } finally {
                    // As in loadDone, Loaded is set on every exit path, so the loading indicator
                    // can't stay on after a failure.
                    loadingState().setValue(LoadingState.Loaded)
                }
            }
        }
    }
}

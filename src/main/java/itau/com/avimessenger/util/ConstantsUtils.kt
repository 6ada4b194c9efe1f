/*
 * Holds only compile-time values, grouped into nested objects by area: app codes, payload keys,
 * manager profiles, bandwidth bands and connection labels, chat screen timings and texts, keyboard
 * and validation codes, analytics and crash-report keys, request parameters, headers and font
 * paths. There is no state and no method, so no call order applies. The Kotlin compiler inlines
 * each const val at every place it is used, so a changed value takes effect only in code that is
 * recompiled.
 */
package itau.com.avimessenger.util

class ConstantsUtils {

    /**
     * START_INDEX sits in the companion, so it is read as ConstantsUtils.START_INDEX. The nested
     * objects are read as ConstantsUtils.App.PF and so on, and neither needs an instance.
     */
    companion object {
        const val START_INDEX = 0
    }

    /**
     * PF, PJ and CARTOES are the distinct codes 0, 1 and 2, so a value compared against them
     * matches at most one.
     */
    object App {
        const val PF = 0
        const val PJ = 1
        const val CARTOES = 2
    }

    object UserConstants {
        const val CONTACT_ID = "contact_id"
        const val CONTACT_ID_NEW = "contact_id_new"
        const val CONTACTS = "contacts"
        const val TENANT_ID = "tenant_id"
        const val MESSAGE = "message"
        const val CLIENT_CTRL = "client_ctrl"
        const val E_EMISSOR = "e_emissor"
        const val BKL_SESSION = "bkl_session"
        const val CARD_ID = "card_id"
        const val SUBJECT_ID = "subject_id"
        const val TO = "to"
        const val FROM = "from"
        const val TYPE = "type"
        const val USER_TYPE = "user_type"
        const val HASH_ID = "hash_id"
        const val APP_ID = "app_id"
        const val PRIORITY = "priority"
        const val NICKNAME = "nickname"
        const val ITAU = "itau"
        const val TEXT = "text"
        const val CANAL = "canal"

        /**
         * String equality in Kotlin is case-sensitive, so only the exact lowercase "sim" matches
         * OPTIONSIM unless the caller ignores case.
         */
        const val OPTIONSIM = "sim"
    }

    object Generic {
        const val LIST_SIZE_ONE = 1
    }

    /**
     * ConstManager, ConstManagerAGF and ConstManagerSD declare the same six members, so code can
     * read any one profile by the same names. AGF and SD share one contactIdManager value, and
     * ConstManager and AGF share one tenantId, so those fields alone cannot tell the profiles
     * apart.
     */
    object ConstManager {
        const val contactIdManager = "YOUR_MANAGER_CONTACT_ID"
        const val icon = "e95c"
        const val name = "Gerente AGD"
        const val nickname = "Gerente"
        const val nicknameAvi = "Assistente Virtual Exemplo"
        const val tenantId = "YOUR_TENANT_ID"
    }

    object ConstManagerAGF {
        const val contactIdManager = "YOUR_DIGITAL_MANAGER_CONTACT_ID"
        const val icon = "e95c"
        const val name = "Gerente Uniclass"
        const val nickname = "Gerente Uniclass Digital"
        const val nicknameAvi = "Assistente Virtual Exemplo"
        const val tenantId = "YOUR_TENANT_ID"
    }

    object ConstManagerSD {
        const val contactIdManager = "YOUR_DIGITAL_MANAGER_CONTACT_ID"
        const val icon = "e95c"
        const val name = "Gerente Empresas Digital"
        const val nickname = "Gerente Empresas"
        const val nicknameAvi = "Gerente Empresas"
        const val tenantId = "YOUR_BUSINESS_TENANT_ID"
    }

    /**
     * Three distinct step codes from 1 to 3; 0 is not among them.
     */
    object Adjust {
        const val START_CONTACT = 1
        const val SELECT_CONTACT = 2
        const val START_MESSAGE = 3
    }

    /**
     * EXPERT and USER_TYPE are both "agent", and TEXT_MESS and TEXT_CARD are both "text", so any
     * value that matches one also matches its twin. ITAU here is "Itau", while UserConstants.ITAU
     * is "itau", and the two are unequal under a case-sensitive compare.
     */
    object MessageModel {
        const val CARD_MESS = "typing_type"
        const val EXPERT = "agent"
        const val TEXT_MESS = "text"
        const val CARD_TEXT = "card_text"
        const val AVI = "avi"
        const val ITAU = "Itau"
        const val TEXT_CARD = "text"
        const val USER_TYPE = "agent"
    }

    /**
     * Read as inclusive bounds, the bands are contiguous: 2G is 1–149, edge is 150–399, 3G is
     * 400–3499 and 4G is 3500–299999, with ZERO outside all of them. Edge lies between 2G and 3G,
     * so each check needs both its start and end bound. For example, 200 falls only in edge, 3500
     * only in 4G, and 300000 in none.
     */
    object MobileBandwidth {
        const val ZERO = 0
        const val DATA_EDGE_START = 150
        const val DATA_EDGE_END = 399
        const val DATA_2G_START = 1
        const val DATA_2G_END = 149
        const val DATA_3G_START = 400
        const val DATA_3G_END = 3499
        const val DATA_4G_START = 3500
        const val DATA_4G_END = 299999
    }

    /**
     * DATA_5G has no band in MobileBandwidth, whose ranges stop at DATA_4G_END.
     */
    object ConnectionConstants {
        const val DATA_EDGE = "edge"
        const val DATA_2G = "2G"
        const val DATA_3G = "3G"
        const val DATA_4G = "4G"
        const val DATA_5G = "5G"
        const val WIFI = "wifi"
        const val VPN = "vpn"
        const val NOT_CONNECTED = "no connection"
        const val NOT_ALLOWED = "not allowed"
        const val UNKNOWN = "unknown"
    }

    object AviMessageFragmentConst {
        const val POSITION_PREVIOUS_MESSAGE = 1
        const val SCROLL_DOWN = 1
        const val EMPTY = ""
        const val FIRST_DATE_BALLOON_MESSAGE = 4
        const val FIRST_MESSAGE_FOR_HISTORIC_BUTTON = 0
        const val LAST_MESSAGE_FOR_HISTORIC_BUTTON = 3
        /**
         * Both delays are Long literals, and the historic focus delay (2000) is twenty times the
         * event-emit delay (100).
         */
        const val TIME_DELAY_FOCUS_MESSAGE_HISTORIC = 2000L
        const val TIME_DELAY_EMIT_EVENTS = 100L
        const val REQUEST_RECOGNIZE_SPEECH = 43216

        const val TEXT_MESSAGE_START_TRANSACTION = "Eu continuo te ajudando por aqui, mas antes preciso de uma confirmação. Vamos lá?"
        const val TEXT_MESSAGE_END_SESSION = "Conte com a gente sempre que precisar. Posso finalizar seu atendimento?"
    }

    /**
     * Keyboard codes (0–3) and validation codes (0–12) are separate number spaces.
     * NUMERIC_KEYBOARD and REGEX_VALIDATION are both 1, so a code means something only alongside
     * the field it belongs to.
     */
    object InputState {
        const val STANDARD_KEYBOARD = 0
        const val NUMERIC_KEYBOARD = 1
        const val DATE_KEYBOARD = 2
        const val EMAIL_KEYBOARD = 3

        const val DEFAULT_MAX_MESSAGE_FIELD_SIZE = 150
        /**
         * Each DIGITS string lists every character it admits. DIGITS_INTEGER_NUMBER admits '.' but
         * not ',', while DIGITS_DECIMAL_NUMBER admits both, and DIGITS_PHONE alone admits a space.
         */
        const val DIGITS_DATE = "0123456789/"
        const val DIGITS_PHONE = "0123456789().- "
        const val DIGITS_CPF = "0123456789.-"
        const val DIGITS_CNPJ = "0123456789./-"
        const val DIGITS_NUMBER = "0123456789"
        const val DIGITS_DECIMAL_NUMBER = "0123456789.,"
        const val DIGITS_INTEGER_NUMBER = "0123456789."

        /**
         * Validation codes cover 0 to 12 with no gap or repeat, but not in declaration order:
         * AAAA_DATE_VALIDATION is 5, while the next three are 2, 3 and 4.
         */
        const val WITHOUT_VALIDATION = 0
        const val REGEX_VALIDATION = 1
        const val AAAA_DATE_VALIDATION = 5
        const val DD_MM_AAAA_DATE_VALIDATION = 2
        const val MM_AA_DATE_VALIDATION = 3
        const val DD_MM_DATE_VALIDATION = 4
        const val DECIMAL_NUMBER_VALIDATION = 6
        const val INTEGER_NUMBER_VALIDATION = 7
        const val CPF_VALIDATION = 8
        const val CNPJ_VALIDATION = 9
        const val EMAIL_VALIDATION = 10
        const val CELL_PHONE_VALIDATION = 11
        const val PHONE_VALIDATION = 12
    }

    /**
     * These keys share the "it." prefix with the Analytics keys below. VALUE_EVENT_CATEGORY
     * differs between the two objects: "Background" here and "Evento" there.
     */
    object TrackError {

        const val KEY_EVENT_CATEGORY = "it.eventcategory"
        const val KEY_EVENT_ACTION = "it.eventaction"
        const val KEY_EVENT_LABEL = "it.eventlabel"

        const val VALUE_EVENT_CATEGORY = "Background"
        const val VALUE_EVENT_LABEL = "trackId"

    }

    /**
     * Each event pairs a negative code with a domain string, and the codes -42, -43, -44, -48 and
     * -99 are all distinct.
     */
    object CrashlyticsEvents {
        const val KEY_EVENT_STACK = "kEventStack"
        const val KEY_JOINS = "kJoins"
        const val KEY_JOINEDS = "kJoineds"
        const val KEY_VALID_FLOW = "kValidFlow"

        const val JOIN_EVENT_CODE = -42
        const val JOIN_EVENT_DOMAIN = "ChatEventEmitJoin"
        /**
         * This is a val rather than a const val because const is limited to primitives and String.
         * Each map entry pairs a report key with a short value.
         */
        val JOIN_EVENT_INFOS = hashMapOf(
                Pair("kFriendID", "frdID"),
                Pair("kHashID", "hID"),
                Pair("kTokenPush", "tkPush")
        )

        const val JOIN_CONTACT_EVENT_CODE = -43
        const val JOIN_CONTACT_EVENT_DOMAIN = "ChatEventEmitJoinContact"

        const val REACHBILITY_EVENT_CODE = -44
        const val REACHBILITY_EVENT_DOMAIN = "ChatEventReachbilityError"
        val REACHBILITY_EVENT_INFOS = hashMapOf(
                Pair("kReachbilityError", "reachbilityError")
        )

        const val TIMEOUT_EVENT_CODE = -99
        const val TIMEOUT_EVENT_DOMAIN = "ChatEventTimeout"

        const val DELETE_PENDING_MESSAGES_EVENT_CODE = -48
        const val DELETE_PEDING_MESSAGES_EVENT_DOMAIN = "DeletePendingMessages"
    }

    object Timer {
        const val TIMEOUT_JOIN_DEFAULT = 0L
        const val TIMER_DURATION = 10L
    }

    /**
     * KEY_EVENT_STACK here is "it.eventstack", while CrashlyticsEvents.KEY_EVENT_STACK is
     * "kEventStack", so the two objects' keys are not interchangeable.
     */
    object Analytics {

        const val AVI = "AVI"

        const val SUCCESS = "Sucesso"
        const val AGENT = "OP"

        const val KEY_EVENT_STACK = "it.eventstack"
        const val KEY_JOIN_COUNT = "it.joincount"
        const val KEY_JOINED_COUNT = "it.joinedcount"

        const val KEY_CONNECTION_TYPE = "it.connectiontype"
        const val KEY_CONNECTION_BANDWIDTH = "it.connectionbandwidth"

        const val VALUE_EVENT_CATEGORY = "Evento"

        const val TALKBACK = "Talkback"
        const val WARNING_CONNECTION = "warning:connection"
        const val WARNING_SIZE = "warning:size"
        const val WARNING_VALIDATION = "warning:validation"

        const val SPECIALIST = "Especialista"

        const val DESLIGADO = "Desligado"

        const val OUTROS = "Outros"

        const val DONE = "Pronto"
        const val LEAVE = "Sair"
        const val NOT_EVALUATE = "PrefiroNaoAvaliar"
        const val CLOSE = "Fechar"
        const val END_ATTENDANCE = "EncerrarAtendimento"

        const val SCORE = "Nota"
        const val TAG = "Tag"

        const val NPS = "NPS"

        const val SEND = "Enviar"

        const val MORE_OPTION = "MaisOpcoes"
        const  val SUBJECT = "Assunto"

        const val MICROPHONE = "Microfone"
    }

    /**
     * textCaractere and textCaracteres are the singular and plural of one word.
     * textSizeFeedbackEvaluate is a Float literal (16f), not an Int.
     */
    object Feedback{
        const val qtdInteractionAviOpenFeedback = 3
        const val sizeTextCommentFeedback = 140
        const val textCaractere = "caractere"
        const val textCaracteres = "caracteres"
        const val textSizeFeedbackEvaluate = 16f
        const val CLOSE_CHAT_AFTER_NPS = 33114
    }

    /**
     * CPF_CLIENTE alone carries angle brackets, so it matches only text that contains them.
     */
    object TAG {
        const val MESSENGER = "messenger"
        const val ERROR = "error"
        const val CPF_CLIENTE = "<cpf_cliente>"
        const val CONTACT = "contact"
        const val FEEDBACK_EVALUATE = "feedback_evaluate"
        const val FEEDBACK_COMMENT = "feedback_comment"
        const val SUBJECT = "subject"
    }

    /**
     * LANCAMENTOS is a prefix of LANCAMENTOS_FUTUROS, and SALDO is a prefix of SALDO_CONTA. A
     * contains or startsWith test on the shorter label therefore also matches the longer one, so
     * the longer label must be tested first.
     */
    object Cards {
        const val CARTAO = "cartão"
        const val HELP = "atendimento"
        const val EMPTY_CARD = "cartão inexistente"
        const val SEMPRE_PRESENTE = "sempre presente"
        const val SALDO_CONTA = "saldo conta corrente"
        const val SALDO = "saldo"
        const val SAVINGS = "poupança"
        const val INVESTMENTS = "investimento"
        const val LANCAMENTOS = "lançamentos"
        const val LANCAMENTOS_FUTUROS = "lançamentos futuros"
        const val ITOKEN = "card de itoken"
        const val CARD_MASTER = "mastercard"
        const val CARD_VISA = "visa"
    }

    /**
     * END_SESSION is snake_case while the others are PascalCase, so each must be matched by its
     * exact spelling.
     */
    object AviType {
        const val END_SESSION = "end_session"
        const val CLARIFY = "Clarify"
        const val NAV_URL = "NavUrl"
        const val EXTERNAL_URL = "ExternalUrl"
    }

    object OpKeys {
        const val ATTENDANCE_CARD = "cardviewAtendimento"
        const val POINTS_PROGRAM_ITEM = "programarecompensasaldo"
        const val CARD_LIST = "listaCartoes"
        const val ATTENDANCE_SEARCH = "obterAtendimentosBuscas"
        const val ATTENDANCE_SEARCH_OLD = "atendimentosBuscas"
    }

    object Params {
        const val LANGUAGE = "pt-BR"
        const val ERROR = "error"
        const val PLATAFORM_OS = "Android"
        const val SEARCH_CONFIG = "parameters"
        const val MENU_INTENT = "menuSearch"
    }

    object Transfer {
        const val DATA = "data"
        const val INFO = "info"
        const val INFO_TRANSFER = "info_transfer"
        const val DESTINO = "destino"
        const val NEXT = "next"
    }

    /**
     * Relative paths, all under the same busca_fonts directory.
     */
    object Fonts {
        const val BOLD = "busca_fonts/Roboto-Bold.ttf"
        const val REGULAR = "busca_fonts/Roboto-Regular.ttf"
        const val MEDIUM = "busca_fonts/Roboto-Medium.ttf"
        const val ITAU_ICONS = "busca_fonts/busca_itaufonts_master_24px_v1.ttf"
    }

    /**
     * V1 and V2 each hold a whole "Accept: ..." header line, name and value together, and differ
     * only in the version inside the media type.
     */
    object Headers {
        const val V1 = "Accept: application/vnd.itau.v1+json"
        const val V2 = "Accept: application/vnd.itau.v2+json"
        const val HEADER_KEY_LUIZACARD = "YOUR_HEADER_KEY_LUIZACARD"
        const val HEADER_KEY_CREDICARD = "YOUR_HEADER_KEY_CREDICARD"
        const val HEADER_KEY_ITAUCARD = "YOUR_HEADER_KEY_ITAUCARD"
        const val HEADER_KEY_HIPERCARD = "YOUR_HEADER_KEY_HIPERCARD"
        const val HEADER_KEY_PF = "YOUR_HEADER_KEY_PF"
        const val HEADER_KEY_PJ = "YOUR_HEADER_KEY_PJ"
    }

    /**
     * LABEL_YES begins with "sim" but is not equal to UserConstants.OPTIONSIM, so an equality
     * check between the two fails.
     */
    object Transaction {
        const val TRANSACTION = "transaction"
        const val START_TRANSACTION = "start_transacao"
        const val LABEL_YES = "sim, vamos"
    }

}

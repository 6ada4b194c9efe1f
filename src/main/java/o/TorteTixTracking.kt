/*
 * Builds Bundle payloads of string key/value pairs for the instant payment transfer screens and
 * events, and sends each one through AnalyticsTracker.trackScreen or AnalyticsTracker.trackEvent.
 * Each public fill method first points the companion field currentBundle at a new Bundle
 * (fillCardSelected may reuse the caller's). It then writes keys itself and through the private
 * helpers addCategory, fillDetails, addTransferOptions, addTypeClient and addDetails, which all
 * write into that same field. Keys and values are string resources, many of them formatted with a
 * label from TorteTixSettings.trackingLabels() or PixKeySettings.trackingLabels(). Along the way,
 * steps mark slots of the array from flags() and advance the companion values counter and phase
 * modulo 128.
 */
package o

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import br.com.daldadex.sdk.android.instant.core.widget.dialog.ddipicker.CountryDDI
import support.CoverageProbes

/**
 * Builds the analytics bundles for the instant payment transfer screens and events
 * and hands them to [AnalyticsTracker].
 */
class TorteTixTracking private constructor() {

    /**
     * Runs when the companion init builds INSTANCE. The constructor is private and that init is
     * the only place in this class that creates an object. The flags() call here finds the probe
     * array already cached by the companion init, so it returns without building a new one.
     */
    init {
        flags()[653] = true
    }

    /**
     * Reports the screen for a selected card. It settles which bundle to use, writes the page name
     * under a prefixed key, adds the shared detail and transfer keys, then passes the page name to
     * trackScreen as the screen name.
     */
    fun fillCardSelected(activity: AppCompatActivity, bundle: Bundle?) {
        val zs = flags()
        // A null argument gets a new empty Bundle. A non-null one becomes currentBundle itself, so
        // any keys the caller already put are sent too. A caller key that matches one written
        // below is replaced, because Bundle.putString overwrites.
        if (bundle == null) {
            zs[1] = true
            currentBundle = Bundle()
            zs[2] = true
        } else {
            val i = counter + 31
            phase = i % 128
            // Both branches store the same bundle. The parity of counter + 31 only decides which
            // probe slot is touched, and counter is then refreshed from phase + 93.
            if (i % 2 != 0) {
                currentBundle = bundle
                zs[0] = true
            } else {
                currentBundle = bundle
                zs[1] = false
            }
            val i1 = phase + 93
            counter = i1 % 128
        }
        // The page name template takes six arguments in this order: section label, LG, PF,
        // transfers, transfer, and a screen-specific last value, here the manual tracking values
        // text. Every method that builds this template keeps the middle four and varies only the
        // first and the last.
        val instant_payment_tracking_page_name_parameters = R.string.instant_payment_tracking_page_name_parameters
        val os = arrayOfNulls<Any>(6)
        zs[3] = true
        // The section label comes from TorteTixSettings, so switching those settings changes the
        // first segment of every page name built this way.
        os[0] = activity.getString(TorteTixSettings.trackingLabels().sectionRes())
        zs[4] = true
        os[1] = activity.getString(R.string.instant_payment_tracking_LG)
        zs[5] = true
        os[2] = activity.getString(R.string.instant_payment_tracking_PF)
        zs[6] = true
        os[3] = activity.getString(R.string.instant_payment_tracking_transfers)
        zs[7] = true
        os[4] = activity.getString(R.string.instant_payment_tracking_transfer)
        zs[8] = true
        os[5] = activity.getString(R.string.instant_payment_manual_tracking_values)
        zs[9] = true
        // The result is used twice: as the bundle value under the page name key and as the screen
        // name handed to trackScreen.
        val string = activity.getString(instant_payment_tracking_page_name_parameters, *os)
        zs[10] = true
        val bundle1 = currentBundle
        zs[11] = true
        val instant_payment_tracking_page_name = R.string.instant_payment_tracking_page_name
        val os1 = arrayOfNulls<Any>(1)
        zs[13] = true
        os1[0] = activity.getString(TorteTixSettings.trackingLabels().prefixRes())
        zs[14] = true
        // The key is itself a template formatted with the prefix label, so the page name is stored
        // under a prefix-specific key rather than a fixed one.
        val string1 = activity.getString(instant_payment_tracking_page_name, *os1)
        zs[15] = true
        bundle1.putString(string1, string)
        zs[16] = true
        // fillDetails and addTransferOptions write into currentBundle, so they must run after the
        // bundle is settled above. Called earlier, their keys would land in whatever bundle a
        // previous call left in the field.
        fillDetails(activity)
        zs[17] = true
        addTransferOptions(activity)
        zs[18] = true
        val bundle2 = currentBundle
        val i = counter + 91
        phase = i % 128
        zs[19] = true
        // trackScreen receives the same bundle object that was just filled; this method makes no
        // copy of it.
        AnalyticsTracker.trackScreen(activity, bundle2, string)
        zs[21] = true
    }

    /**
     * Reports an event rather than a screen view. After the common category and action keys, it
     * sets the label to the transactional limit action and uses the six-part page name as the
     * event name.
     */
    fun fillCardList(activity: AppCompatActivity) {
        val zs = flags()
        zs[22] = true
        currentBundle = Bundle()
        zs[23] = true
        // addCategory writes the category and action keys. The label written next is the only
        // event-specific key in this bundle.
        addCategory(activity)
        zs[24] = true
        val bundle = currentBundle
        val i = phase + 57
        counter = i % 128
        zs[25] = true
        val string = activity.getString(R.string.instant_payment_tracking_label)
        zs[27] = true
        val string1 = activity.getString(R.string.instant_payment_tracking_action_btn_transactional_limit)
        zs[28] = true
        bundle.putString(string, string1)
        val instant_payment_tracking_page_name_parameters = R.string.instant_payment_tracking_page_name_parameters
        val os = arrayOfNulls<Any>(6)
        zs[29] = true
        os[0] = activity.getString(TorteTixSettings.trackingLabels().sectionRes())
        zs[30] = true
        os[1] = activity.getString(R.string.instant_payment_tracking_LG)
        zs[31] = true
        os[2] = activity.getString(R.string.instant_payment_tracking_PF)
        zs[32] = true
        os[3] = activity.getString(R.string.instant_payment_tracking_transfers)
        zs[33] = true
        os[4] = activity.getString(R.string.instant_payment_tracking_transfer)
        zs[34] = true
        os[5] = activity.getString(R.string.instant_payment_manual_tracking_values)
        zs[35] = true
        // Same template and argument order as in fillCardSelected, so this event carries the card
        // screen's page name as its name. The bundle itself holds no page name key.
        val string2 = activity.getString(instant_payment_tracking_page_name_parameters, *os)
        zs[36] = true
        val bundle1 = currentBundle
        zs[37] = true
        // Only category, action and label reach trackEvent here, because this method calls neither
        // fillDetails nor addTransferOptions.
        AnalyticsTracker.trackEvent(activity, bundle1, string2)
        zs[39] = true
    }

    /**
     * Reports the debit origin screen. It has the same shape as fillCardSelected, but it starts
     * from a new bundle every time and adds addTypeClient after the other helpers.
     */
    fun fillGradient(activity: AppCompatActivity) {
        val zs = flags()
        zs[40] = true
        currentBundle = Bundle()
        val instant_payment_tracking_page_name_parameters = R.string.instant_payment_tracking_page_name_parameters
        val os = arrayOfNulls<Any>(6)
        zs[41] = true
        os[0] = activity.getString(TorteTixSettings.trackingLabels().sectionRes())
        zs[42] = true
        os[1] = activity.getString(R.string.instant_payment_tracking_LG)
        zs[43] = true
        os[2] = activity.getString(R.string.instant_payment_tracking_PF)
        zs[44] = true
        os[3] = activity.getString(R.string.instant_payment_tracking_transfers)
        zs[45] = true
        os[4] = activity.getString(R.string.instant_payment_tracking_transfer)
        zs[46] = true
        // The screen-specific last page name argument, the debit origin text, is the only
        // difference from the card screen's page name.
        os[5] = activity.getString(R.string.instant_payment_manual_tracking_debit_origin)
        zs[47] = true
        val string = activity.getString(instant_payment_tracking_page_name_parameters, *os)
        zs[48] = true
        val bundle = currentBundle
        val i = counter + 11
        phase = i % 128
        // Both branches only touch probe slots; the tracked data does not depend on this parity.
        if (i % 2 == 0) {
            zs[48] = true
        } else {
            zs[49] = true
        }
        val instant_payment_tracking_page_name = R.string.instant_payment_tracking_page_name
        val os1 = arrayOfNulls<Any>(1)
        zs[51] = true
        os1[0] = activity.getString(TorteTixSettings.trackingLabels().prefixRes())
        zs[52] = true
        val string1 = activity.getString(instant_payment_tracking_page_name, *os1)
        zs[53] = true
        bundle.putString(string1, string)
        zs[54] = true
        fillDetails(activity)
        zs[55] = true
        addTransferOptions(activity)
        zs[56] = true
        // addTypeClient must run after fillDetails for its value to be the one sent. Both write
        // the prefixed type_client key, and the later putString wins, so the account or savings
        // text replaces the value from AnalyticsTracker.clientType.
        addTypeClient(activity)
        zs[57] = true
        val bundle1 = currentBundle
        val i1 = counter + 21
        phase = i1 % 128
        if (i1 % 2 != 0) {
            zs[58] = true
        } else {
            zs[51] = false
        }
        // The screen name is the page name string, not the key it was stored under.
        AnalyticsTracker.trackScreen(activity, bundle1, string)
        zs[60] = true
    }

    /**
     * Reports the continue event with a caller-supplied detail. addDetails stores s under the
     * prefixed details key, and both the label and the event name are the continue text.
     */
    fun fillCardWithString(activity: AppCompatActivity, s: String) {
        val zs = flags()
        zs[61] = true
        currentBundle = Bundle()
        zs[62] = true
        addCategory(activity)
        zs[63] = true
        // addDetails must follow the bundle reset so that s lands in this call's bundle. It runs
        // after addCategory, but their keys differ, so that order does not change the result.
        addDetails(activity, s)
        zs[64] = true
        val bundle = currentBundle
        val i = counter + 49
        phase = i % 128
        zs[65] = true
        val string = activity.getString(R.string.instant_payment_tracking_label)
        zs[67] = true
        val string1 = activity.getString(R.string.instant_payment_tracking_event_cp_continue)
        zs[68] = true
        bundle.putString(string, string1)
        zs[69] = true
        // Fetched a second time rather than reusing string1. Both come from the same resource id,
        // so the label value and the event name are equal.
        val string2 = activity.getString(R.string.instant_payment_tracking_event_cp_continue)
        zs[70] = true
        val bundle1 = currentBundle
        val i1 = counter + 91
        phase = i1 % 128
        zs[71] = true
        // No fillDetails call here, so the only details value sent is the caller's s.
        AnalyticsTracker.trackEvent(activity, bundle1, string2)
        zs[73] = true
    }

    /**
     * Reports the screen whose page name ends with the manual tracking key text, adding detail,
     * transfer and client type keys after the page name.
     */
    fun fillData(activity: AppCompatActivity) {
        val zs = flags()
        zs[74] = true
        currentBundle = Bundle()
        val instant_payment_tracking_page_name_parameters = R.string.instant_payment_tracking_page_name_parameters
        val os = arrayOfNulls<Any>(6)
        zs[75] = true
        os[0] = activity.getString(TorteTixSettings.trackingLabels().sectionRes())
        zs[76] = true
        os[1] = activity.getString(R.string.instant_payment_tracking_LG)
        zs[77] = true
        os[2] = activity.getString(R.string.instant_payment_tracking_PF)
        zs[78] = true
        os[3] = activity.getString(R.string.instant_payment_tracking_transfers)
        zs[79] = true
        os[4] = activity.getString(R.string.instant_payment_tracking_transfer)
        zs[80] = true
        // The screen-specific last argument that sets this page name apart from the others.
        os[5] = activity.getString(R.string.instant_payment_manual_tracking_key)
        zs[81] = true
        val string = activity.getString(instant_payment_tracking_page_name_parameters, *os)
        zs[82] = true
        val bundle = currentBundle
        zs[83] = true
        val i1 = counter + 45
        phase = i1 % 128
        // Unlike fillCardSelected, the key here is the page_name resource used without formatting.
        // The value is the prefix resource used as a format, with the page name as its one
        // argument.
        val string1 = activity.getString(R.string.instant_payment_tracking_page_name)
        zs[85] = true
        val i = TorteTixSettings.trackingLabels().prefixRes()
        val os1 = arrayOf<Any>(string)
        zs[86] = true
        // The argument order is reversed from the card screens: here the prefix text is the
        // template and the page name is filled into it.
        val string2 = activity.getString(i, *os1)
        zs[87] = true
        bundle.putString(string1, string2)
        zs[88] = true
        fillDetails(activity)
        zs[89] = true
        addTransferOptions(activity)
        zs[90] = true
        addTypeClient(activity)
        zs[91] = true
        val bundle1 = currentBundle
        val i2 = counter + 25
        phase = i2 % 128
        zs[92] = true
        // The screen name passed is the raw page name, not the prefixed value stored in the
        // bundle.
        AnalyticsTracker.trackScreen(activity, bundle1, string)
        zs[94] = true
        val i3 = phase + 79
        counter = i3 % 128
        if (i3 % 2 != 0) {
            // deliberately throws a NullPointerException on this path
            (null as TorteTixTracking?)!!.hashCode()
        }
    }

    /**
     * Reports a pick in the country calling code picker. The label is the lb_ddi text formatted
     * with the chosen code, and that same string is also the event name.
     */
    fun fillDdi(activity: AppCompatActivity, ddi: CountryDDI) {
        val zs = flags()
        zs[95] = true
        currentBundle = Bundle()
        zs[96] = true
        addCategory(activity)
        val instant_payment_tracking_event_lb_ddi = R.string.instant_payment_tracking_event_lb_ddi
        val os = arrayOfNulls<Any>(1)
        zs[97] = true
        // ddiCode() is the only format argument, so both the label and the event name differ for
        // each chosen country.
        os[0] = ddi.ddiCode()
        zs[98] = true
        val string = activity.getString(instant_payment_tracking_event_lb_ddi, *os)
        zs[99] = true
        val bundle = currentBundle
        zs[100] = true
        val i = counter + 121
        phase = i % 128
        val string1 = activity.getString(R.string.instant_payment_tracking_label)
        zs[102] = true
        bundle.putString(string1, string)
        zs[103] = true
        val bundle1 = currentBundle
        val i1 = phase + 95
        counter = i1 % 128
        if (i1 % 2 != 0) {
            zs[15] = false
        } else {
            zs[104] = true
        }
        // The event name and the label value are the same string built above.
        AnalyticsTracker.trackEvent(activity, bundle1, string)
        zs[106] = true
    }

    /**
     * Reports the continue event for a key entry. i is a string resource id for the key type, and
     * ddi, when present, adds the country code to that text.
     */
    fun fillDdiWithCode(activity: AppCompatActivity, i: Int, ddi: CountryDDI?) {
        val zs = flags()
        zs[107] = true
        currentBundle = Bundle()
        zs[108] = true
        addCategory(activity)
        zs[109] = true
        val bundle = currentBundle
        zs[110] = true
        val string = activity.getString(R.string.instant_payment_tracking_label)
        zs[112] = true
        val string1 = activity.getString(R.string.instant_payment_tracking_event_cp_continue)
        zs[113] = true
        bundle.putString(string, string1)
        // Value for the key_pix key. With a ddi, it is the cellphone_with_country template filled
        // with the key type text and the code. Without one, it is just the key type text.
        val string2: String?
        if (ddi != null) {
            val i1 = phase + 79
            counter = i1 % 128
            val instant_payment_tracking_key_pix_cellphone_with_country = R.string.instant_payment_tracking_key_pix_cellphone_with_country
            val os = arrayOfNulls<Any>(2)
            zs[114] = true
            os[0] = activity.getString(i)
            zs[115] = true
            os[1] = ddi.ddiCode()
            zs[116] = true
            // The template gets two arguments in this order: first the key type text from i, then
            // the country code.
            string2 = activity.getString(instant_payment_tracking_key_pix_cellphone_with_country, *os)
            zs[117] = true
        } else {
            // A null ddi takes this path, so the key_pix value carries no country code.
            string2 = activity.getString(i)
            zs[118] = true
        }
        zs[119] = true
        val bundle1 = currentBundle
        zs[120] = true
        val string3 = activity.getString(R.string.instant_payment_tracking_key_pix)
        zs[122] = true
        bundle1.putString(string3, string2)
        zs[123] = true
        val string4 = activity.getString(R.string.instant_payment_tracking_event_cp_continue)
        zs[124] = true
        val bundle2 = currentBundle
        zs[125] = true
        // The event name is the continue text, and the label holds the same text, set at the
        // start.
        AnalyticsTracker.trackEvent(activity, bundle2, string4)
        zs[127] = true
    }

    /**
     * Reports an error event for a key that was not found. It writes category, action and label
     * itself instead of calling addCategory, so the category is the error text rather than the
     * common category value.
     */
    fun fillStringWithCode(activity: AppCompatActivity, s: String, i: Int) {
        val zs = flags()
        zs[128] = true
        // The local and the field point to the same new bundle, so writes through either one reach
        // the bundle that is sent.
        val bundle = Bundle()
        currentBundle = bundle
        zs[129] = true
        val i1 = counter + 63
        phase = i1 % 128
        zs[130] = true
        val string = activity.getString(R.string.instant_payment_tracking_category)
        zs[132] = true
        val string1 = activity.getString(R.string.instant_payment_manual_tracking_error)
        zs[133] = true
        bundle.putString(string, string1)
        zs[134] = true
        val bundle1 = currentBundle
        val i2 = counter + 89
        phase = i2 % 128
        if (i2 % 2 == 0) {
            zs[27443] = false
        } else {
            zs[135] = true
        }
        val string2 = activity.getString(R.string.instant_payment_tracking_key_pix)
        zs[137] = true
        // i is a resource id. Resources.getString throws Resources.NotFoundException for an id
        // that has no string, and that would stop the method before anything is tracked.
        val string3 = activity.getString(i)
        zs[138] = true
        bundle1.putString(string2, string3)
        zs[139] = true
        val bundle2 = currentBundle
        zs[140] = true
        val string4 = activity.getString(R.string.instant_payment_tracking_action)
        zs[142] = true
        val string5 = activity.getString(R.string.instant_payment_manual_tracking_error_form)
        zs[143] = true
        bundle2.putString(string4, string5)
        zs[144] = true
        val bundle3 = currentBundle
        zs[145] = true
        val string6 = activity.getString(R.string.instant_payment_tracking_label)
        zs[147] = true
        // s is the only format argument of format_keys, so the label carries the caller's text
        // inside that template.
        val string7 = activity.getString(R.string.instant_payment_manual_tracking_format_keys, s)
        zs[148] = true
        bundle3.putString(string6, string7)
        zs[149] = true
        // The event name is a fixed not-found text, independent of s and i.
        val string8 = activity.getString(R.string.instant_payment_manual_tracking_error_key_not_found)
        zs[150] = true
        val bundle4 = currentBundle
        val i3 = phase + 125
        counter = i3 % 128
        if (i3 % 2 != 0) {
            zs[27197] = true
        } else {
            zs[151] = true
        }
        // None of the detail keys from fillDetails are in this bundle; it holds only category,
        // key_pix, action and label.
        AnalyticsTracker.trackEvent(activity, bundle4, string8)
        zs[153] = true
    }

    /**
     * Reports the Itau account data screen for a given ISPB. Unlike fillCardSelected, the helper
     * keys are written before the page name. Order only matters where two steps write the same
     * key.
     */
    fun fillIspb(activity: AppCompatActivity, s: String) {
        val zs = flags()
        zs[154] = true
        currentBundle = Bundle()
        zs[155] = true
        fillDetails(activity)
        zs[156] = true
        addTransferOptions(activity)
        zs[157] = true
        val instant_payment_tracking_page_name_parameters = R.string.instant_payment_tracking_page_name_parameters
        val os = arrayOfNulls<Any>(6)
        zs[158] = true
        os[0] = activity.getString(TorteTixSettings.trackingLabels().sectionRes())
        zs[159] = true
        os[1] = activity.getString(R.string.instant_payment_tracking_LG)
        zs[160] = true
        os[2] = activity.getString(R.string.instant_payment_tracking_PF)
        zs[161] = true
        os[3] = activity.getString(R.string.instant_payment_tracking_transfers)
        zs[162] = true
        os[4] = activity.getString(R.string.instant_payment_tracking_transfer)
        zs[163] = true
        // The screen-specific last page name argument, which sets this screen apart from
        // fillPaymentIspb.
        os[5] = activity.getString(R.string.instant_payment_manual_tracking_data_account_itau)
        zs[164] = true
        val string = activity.getString(instant_payment_tracking_page_name_parameters, *os)
        zs[165] = true
        val bundle = currentBundle
        val i = counter + 35
        phase = i % 128
        zs[166] = true
        val instant_payment_tracking_page_name = R.string.instant_payment_tracking_page_name
        val os1 = arrayOfNulls<Any>(1)
        zs[168] = true
        os1[0] = activity.getString(TorteTixSettings.trackingLabels().prefixRes())
        zs[169] = true
        val string2 = activity.getString(instant_payment_tracking_page_name, *os1)
        zs[170] = true
        bundle.putString(string2, string)
        zs[171] = true
        val bundle1 = currentBundle
        zs[172] = true
        val i1 = phase + 75
        counter = i1 % 128
        val string3 = activity.getString(R.string.instant_payment_tracking_ispb)
        zs[174] = true
        // s goes in unchanged as the ISPB value under the ispb key.
        bundle1.putString(string3, s)
        zs[175] = true
        val bundle2 = currentBundle
        zs[176] = true
        AnalyticsTracker.trackScreen(activity, bundle2, string)
        zs[178] = true
    }

    /**
     * Same keys as fillIspb, except that the last page name argument is the generic account data
     * text. Here the ISPB key is written before the page name key.
     */
    fun fillPaymentIspb(activity: AppCompatActivity, s: String) {
        val zs = flags()
        zs[179] = true
        currentBundle = Bundle()
        zs[180] = true
        fillDetails(activity)
        zs[181] = true
        addTransferOptions(activity)
        val instant_payment_tracking_page_name_parameters = R.string.instant_payment_tracking_page_name_parameters
        val os = arrayOfNulls<Any>(6)
        zs[182] = true
        os[0] = activity.getString(TorteTixSettings.trackingLabels().sectionRes())
        zs[183] = true
        os[1] = activity.getString(R.string.instant_payment_tracking_LG)
        zs[184] = true
        os[2] = activity.getString(R.string.instant_payment_tracking_PF)
        zs[185] = true
        os[3] = activity.getString(R.string.instant_payment_tracking_transfers)
        zs[186] = true
        os[4] = activity.getString(R.string.instant_payment_tracking_transfer)
        zs[187] = true
        os[5] = activity.getString(R.string.instant_payment_manual_tracking_data_account)
        zs[188] = true
        val string = activity.getString(instant_payment_tracking_page_name_parameters, *os)
        zs[189] = true
        val bundle = currentBundle
        zs[190] = true
        val i = phase + 19
        counter = i % 128
        val string1 = activity.getString(R.string.instant_payment_tracking_ispb)
        zs[192] = true
        // The caller's ISPB string is stored as is, with no template.
        bundle.putString(string1, s)
        zs[193] = true
        val bundle1 = currentBundle
        val i1 = phase + 59
        counter = i1 % 128
        if (i1 % 2 != 0) {
            zs[8154] = true
        } else {
            zs[194] = true
        }
        val instant_payment_tracking_page_name = R.string.instant_payment_tracking_page_name
        val os1 = arrayOfNulls<Any>(1)
        zs[196] = true
        os1[0] = activity.getString(TorteTixSettings.trackingLabels().prefixRes())
        zs[197] = true
        val string2 = activity.getString(instant_payment_tracking_page_name, *os1)
        zs[198] = true
        bundle1.putString(string2, string)
        zs[199] = true
        val bundle2 = currentBundle
        val i2 = counter + 13
        phase = i2 % 128
        if (i2 % 2 == 0) {
            zs[5964] = false
        } else {
            zs[200] = true
        }
        AnalyticsTracker.trackScreen(activity, bundle2, string)
        zs[202] = true
    }

    /**
     * Accepts a FragmentActivity but tracks only when it is also an AppCompatActivity, because the
     * helpers take that type. Any other activity just gets a new empty currentBundle and moves
     * counter and phase.
     */
    fun fillFragmentCard(activity: FragmentActivity) {
        val zs = flags()
        zs[203] = true
        currentBundle = Bundle()
        val i: Int
        // The non-AppCompatActivity branch sends nothing; it only advances the step values before
        // the shared tail.
        if (activity !is AppCompatActivity) {
            val i1 = phase + 67
            counter = i1 % 128
            zs[204] = true
            i = counter + 91
        } else {
            zs[205] = true
            fillDetails(activity)
            zs[206] = true
            addTransferOptions(activity)
            val instant_payment_tracking_page_name_parameters = R.string.instant_payment_tracking_page_name_parameters
            val os = arrayOfNulls<Any>(6)
            zs[207] = true
            // The first page name argument here is the PixKeySettings prefix label rather than a
            // section label as in most screens. The key written below still uses the
            // TorteTixSettings prefix.
            os[0] = activity.getString(PixKeySettings.trackingLabels().prefixRes())
            zs[208] = true
            os[1] = activity.getString(R.string.instant_payment_tracking_LG)
            zs[209] = true
            os[2] = activity.getString(R.string.instant_payment_tracking_PF)
            zs[210] = true
            os[3] = activity.getString(R.string.instant_payment_tracking_transfers)
            zs[211] = true
            os[4] = activity.getString(R.string.instant_payment_tracking_transfer)
            zs[212] = true
            os[5] = activity.getString(R.string.instant_payment_manual_tracking_transfer_options)
            zs[213] = true
            val string = activity.getString(instant_payment_tracking_page_name_parameters, *os)
            zs[214] = true
            val bundle = currentBundle
            val i1 = counter + 45
            phase = i1 % 128
            if (i1 % 2 == 0) {
                zs[11145] = false
            } else {
                zs[215] = true
            }
            val instant_payment_tracking_page_name = R.string.instant_payment_tracking_page_name
            val os1 = arrayOfNulls<Any>(1)
            zs[217] = true
            // The key prefix comes from TorteTixSettings even though the first page name segment
            // came from PixKeySettings.
            os1[0] = activity.getString(TorteTixSettings.trackingLabels().prefixRes())
            zs[218] = true
            val string1 = activity.getString(instant_payment_tracking_page_name, *os1)
            zs[219] = true
            bundle.putString(string1, string)
            zs[220] = true
            val bundle1 = currentBundle
            val i2 = counter + 67
            phase = i2 % 128
            if (i2 % 2 != 0) {
                zs[221] = true
            } else {
                zs[19460] = true
            }
            AnalyticsTracker.trackScreen(activity, bundle1, string)
            zs[223] = true
            i = counter + 79
        }
        // Both branches end up here with their own value of i, and that value modulo 128 becomes
        // phase.
        phase = i % 128
        zs[224] = true
    }

    /**
     * Reports the account-not-agency event. The label and the event name are the same text, loaded
     * twice from one resource.
     */
    fun fillAccountNotAgency(activity: AppCompatActivity) {
        val zs = flags()
        zs[225] = true
        currentBundle = Bundle()
        zs[226] = true
        addCategory(activity)
        zs[227] = true
        val bundle = currentBundle
        val i1 = counter + 123
        phase = i1 % 128
        if (i1 % 2 == 0) {
            zs[24821] = false
        } else {
            zs[228] = true
        }
        val string = activity.getString(R.string.instant_payment_tracking_label)
        zs[230] = true
        val string1 = activity.getString(R.string.instant_payment_manual_tracking_account_not_agency)
        zs[231] = true
        bundle.putString(string, string1)
        zs[232] = true
        // The second load feeds the event name; it equals the label value put just above.
        val string2 = activity.getString(R.string.instant_payment_manual_tracking_account_not_agency)
        zs[233] = true
        val bundle1 = currentBundle
        val i2 = phase + 13
        counter = i2 % 128
        zs[234] = true
        val i3 = counter + 47
        phase = i3 % 128
        AnalyticsTracker.trackEvent(activity, bundle1, string2)
        zs[236] = true
    }

    /**
     * Reports the bank list screen with detail and transfer keys but no client type key from
     * addTypeClient.
     */
    fun fillTitularity(activity: AppCompatActivity) {
        val zs = flags()
        zs[237] = true
        currentBundle = Bundle()
        zs[238] = true
        fillDetails(activity)
        zs[239] = true
        addTransferOptions(activity)
        val instant_payment_tracking_page_name_parameters = R.string.instant_payment_tracking_page_name_parameters
        val os = arrayOfNulls<Any>(6)
        zs[240] = true
        os[0] = activity.getString(TorteTixSettings.trackingLabels().sectionRes())
        zs[241] = true
        os[1] = activity.getString(R.string.instant_payment_tracking_LG)
        zs[242] = true
        os[2] = activity.getString(R.string.instant_payment_tracking_PF)
        zs[243] = true
        os[3] = activity.getString(R.string.instant_payment_tracking_transfers)
        zs[244] = true
        os[4] = activity.getString(R.string.instant_payment_tracking_transfer)
        zs[245] = true
        // The bank list text is the last page name argument. fillFragmentData uses the same
        // argument but stores the page name in the other key form.
        os[5] = activity.getString(R.string.instant_payment_manual_tracking_bank_list)
        zs[246] = true
        val string = activity.getString(instant_payment_tracking_page_name_parameters, *os)
        zs[247] = true
        val bundle = currentBundle
        val i = phase + 67
        counter = i % 128
        if (i % 2 == 0) {
            zs[248] = true
        } else {
            zs[18252] = false
        }
        val instant_payment_tracking_page_name = R.string.instant_payment_tracking_page_name
        val os1 = arrayOfNulls<Any>(1)
        zs[250] = true
        os1[0] = activity.getString(TorteTixSettings.trackingLabels().prefixRes())
        zs[251] = true
        val string1 = activity.getString(instant_payment_tracking_page_name, *os1)
        zs[252] = true
        bundle.putString(string1, string)
        zs[253] = true
        val bundle1 = currentBundle
        val i1 = phase + 41
        counter = i1 % 128
        zs[254] = true
        val i2 = counter + 77
        phase = i2 % 128
        AnalyticsTracker.trackScreen(activity, bundle1, string)
        zs[256] = true
    }

    /**
     * Reports the receiver screen, with the same steps as fillTitularity and the receiver text as
     * the last page name argument.
     */
    fun fillAccount(activity: AppCompatActivity) {
        val zs = flags()
        zs[257] = true
        currentBundle = Bundle()
        zs[258] = true
        fillDetails(activity)
        zs[259] = true
        addTransferOptions(activity)
        val instant_payment_tracking_page_name_parameters = R.string.instant_payment_tracking_page_name_parameters
        val os = arrayOfNulls<Any>(6)
        zs[260] = true
        os[0] = activity.getString(TorteTixSettings.trackingLabels().sectionRes())
        zs[261] = true
        os[1] = activity.getString(R.string.instant_payment_tracking_LG)
        zs[262] = true
        os[2] = activity.getString(R.string.instant_payment_tracking_PF)
        zs[263] = true
        os[3] = activity.getString(R.string.instant_payment_tracking_transfers)
        zs[264] = true
        os[4] = activity.getString(R.string.instant_payment_tracking_transfer)
        zs[265] = true
        // The receiver text is the only input that differs from fillTitularity.
        os[5] = activity.getString(R.string.instant_payment_manual_tracking_receiver)
        zs[266] = true
        val string = activity.getString(instant_payment_tracking_page_name_parameters, *os)
        zs[267] = true
        val bundle = currentBundle
        val i = counter + 9
        phase = i % 128
        if (i % 2 == 0) {
            zs[2656] = true
        } else {
            zs[268] = true
        }
        val instant_payment_tracking_page_name = R.string.instant_payment_tracking_page_name
        val os1 = arrayOfNulls<Any>(1)
        zs[270] = true
        os1[0] = activity.getString(TorteTixSettings.trackingLabels().prefixRes())
        zs[271] = true
        val string1 = activity.getString(instant_payment_tracking_page_name, *os1)
        zs[272] = true
        bundle.putString(string1, string)
        zs[273] = true
        val bundle1 = currentBundle
        val i1 = phase + 93
        counter = i1 % 128
        zs[274] = true
        val i2 = counter + 13
        phase = i2 % 128
        AnalyticsTracker.trackScreen(activity, bundle1, string)
        zs[276] = true
    }

    /**
     * Reports an error event for an invalid document. Category is the error text, action is the
     * error form text, label is the invalid document text, and the event name is the lb_continue
     * text. No detail keys are added.
     */
    fun fillNotLogged(activity: AppCompatActivity) {
        val zs = flags()
        zs[277] = true
        val bundle = Bundle()
        currentBundle = bundle
        zs[278] = true
        val i = counter + 63
        phase = i % 128
        if (i % 2 == 0) {
            zs[21632] = false
        } else {
            zs[279] = true
        }
        val string = activity.getString(R.string.instant_payment_tracking_category)
        zs[281] = true
        val string1 = activity.getString(R.string.instant_payment_manual_tracking_error)
        zs[282] = true
        bundle.putString(string, string1)
        zs[283] = true
        val bundle1 = currentBundle
        zs[284] = true
        val string2 = activity.getString(R.string.instant_payment_tracking_action)
        zs[286] = true
        val string3 = activity.getString(R.string.instant_payment_manual_tracking_error_form)
        zs[287] = true
        bundle1.putString(string2, string3)
        zs[288] = true
        val bundle2 = currentBundle
        val i1 = counter + 49
        phase = i1 % 128
        if (i1 % 2 == 0) {
            zs[3706] = false
        } else {
            zs[289] = true
        }
        val string4 = activity.getString(R.string.instant_payment_tracking_label)
        zs[291] = true
        // The label is a fixed text, so this event carries no caller data at all.
        val string5 = activity.getString(R.string.instant_payment_manual_tracking_document_invalid)
        zs[292] = true
        bundle2.putString(string4, string5)
        zs[293] = true
        // The event name comes from the lb_continue resource, not the error texts in the bundle.
        val string6 = activity.getString(R.string.instant_payment_tracking_event_lb_continue)
        zs[294] = true
        val bundle3 = currentBundle
        zs[295] = true
        AnalyticsTracker.trackEvent(activity, bundle3, string6)
        zs[297] = true
    }

    /**
     * Reports the titularity data screen for AppCompatActivity hosts only. Other hosts just mark
     * probes. In both cases currentBundle is replaced by an empty bundle first.
     */
    fun fillFragmentAccount(activity: FragmentActivity) {
        val zs = flags()
        zs[298] = true
        currentBundle = Bundle()
        // A host that is not an AppCompatActivity reaches the final probe with nothing tracked.
        if (activity !is AppCompatActivity) {
            zs[299] = true
        } else {
            zs[300] = true
            fillDetails(activity)
            zs[301] = true
            addTransferOptions(activity)
            val instant_payment_tracking_page_name_parameters = R.string.instant_payment_tracking_page_name_parameters
            val os = arrayOfNulls<Any>(6)
            zs[302] = true
            os[0] = activity.getString(TorteTixSettings.trackingLabels().sectionRes())
            zs[303] = true
            os[1] = activity.getString(R.string.instant_payment_tracking_LG)
            zs[304] = true
            os[2] = activity.getString(R.string.instant_payment_tracking_PF)
            zs[305] = true
            os[3] = activity.getString(R.string.instant_payment_tracking_transfers)
            zs[306] = true
            os[4] = activity.getString(R.string.instant_payment_tracking_transfer)
            zs[307] = true
            os[5] = activity.getString(R.string.instant_payment_manual_tracking_data_titularity)
            zs[308] = true
            val string = activity.getString(instant_payment_tracking_page_name_parameters, *os)
            zs[309] = true
            val bundle = currentBundle
            val i = counter + 47
            phase = i % 128
            zs[310] = true
            val instant_payment_tracking_page_name = R.string.instant_payment_tracking_page_name
            val os1 = arrayOfNulls<Any>(1)
            zs[312] = true
            os1[0] = activity.getString(TorteTixSettings.trackingLabels().prefixRes())
            zs[313] = true
            val string1 = activity.getString(instant_payment_tracking_page_name, *os1)
            zs[314] = true
            bundle.putString(string1, string)
            zs[315] = true
            val bundle1 = currentBundle
            val i1 = phase + 125
            counter = i1 % 128
            if (i1 % 2 != 0) {
                zs[8863] = false
            } else {
                zs[316] = true
            }
            AnalyticsTracker.trackScreen(activity, bundle1, string)
            zs[318] = true
        }
        zs[319] = true
    }

    /**
     * Reports the for-me titularity choice for AppCompatActivity hosts. The label and the event
     * name are the same text.
     */
    fun fillFragmentEvent(activity: FragmentActivity) {
        val zs = flags()
        zs[320] = true
        currentBundle = Bundle()
        if (activity !is AppCompatActivity) {
            val i = counter + 109
            phase = i % 128
            zs[321] = true
        } else {
            zs[322] = true
            addCategory(activity)
            zs[323] = true
            val bundle = currentBundle
            val i = phase + 17
            counter = i % 128
            zs[324] = true
            val string = activity.getString(R.string.instant_payment_tracking_label)
            zs[326] = true
            val string1 = activity.getString(R.string.instant_payment_manual_tracking_event_cp_titularity_for_me)
            zs[327] = true
            bundle.putString(string, string1)
            zs[328] = true
            // Loaded again for the event name; equal to the label value.
            val string2 = activity.getString(R.string.instant_payment_manual_tracking_event_cp_titularity_for_me)
            zs[329] = true
            val bundle1 = currentBundle
            val i1 = counter + 11
            phase = i1 % 128
            if (i1 % 2 == 0) {
                zs[24129] = false
            } else {
                zs[330] = true
            }
            AnalyticsTracker.trackEvent(activity, bundle1, string2)
            zs[332] = true
        }
        zs[333] = true
    }

    /**
     * Reports the for-another titularity choice for AppCompatActivity hosts. The same text is both
     * the event name and the label value.
     */
    fun fillFragmentList(activity: FragmentActivity) {
        val zs = flags()
        zs[334] = true
        currentBundle = Bundle()
        if (activity !is AppCompatActivity) {
            val i1 = counter + 109
            phase = i1 % 128
            zs[335] = true
        } else {
            zs[336] = true
            addCategory(activity)
            zs[337] = true
            // Read before the bundle is touched, and used only as the event name.
            val string = activity.getString(R.string.instant_payment_manual_tracking_event_cp_titularity_for_another)
            zs[338] = true
            val bundle = currentBundle
            val i2 = counter + 123
            phase = i2 % 128
            zs[339] = true
            val string1 = activity.getString(R.string.instant_payment_tracking_label)
            zs[341] = true
            val string2 = activity.getString(R.string.instant_payment_manual_tracking_event_cp_titularity_for_another)
            zs[342] = true
            bundle.putString(string1, string2)
            zs[343] = true
            val bundle1 = currentBundle
            zs[344] = true
            AnalyticsTracker.trackEvent(activity, bundle1, string)
            zs[346] = true
            val i3 = phase + 23
            counter = i3 % 128
        }
        zs[347] = true
    }

    /**
     * Reports the bank list screen with the page name in the fillData form: the page_name key
     * without formatting and a prefixed value. Details, transfer options and client type follow.
     * fillTitularity reports the same page name with the other key form and no client type.
     */
    fun fillFragmentData(activity: FragmentActivity) {
        val zs = flags()
        zs[348] = true
        currentBundle = Bundle()
        if (activity !is AppCompatActivity) {
            val i1 = phase + 39
            counter = i1 % 128
            zs[349] = true
        } else {
            val instant_payment_tracking_page_name_parameters = R.string.instant_payment_tracking_page_name_parameters
            val os = arrayOfNulls<Any>(6)
            zs[350] = true
            os[0] = activity.getString(TorteTixSettings.trackingLabels().sectionRes())
            zs[351] = true
            os[1] = activity.getString(R.string.instant_payment_tracking_LG)
            zs[352] = true
            os[2] = activity.getString(R.string.instant_payment_tracking_PF)
            zs[353] = true
            os[3] = activity.getString(R.string.instant_payment_tracking_transfers)
            zs[354] = true
            os[4] = activity.getString(R.string.instant_payment_tracking_transfer)
            zs[355] = true
            os[5] = activity.getString(R.string.instant_payment_manual_tracking_bank_list)
            zs[356] = true
            val string = activity.getString(instant_payment_tracking_page_name_parameters, *os)
            zs[357] = true
            val bundle = currentBundle
            zs[358] = true
            val i1 = phase + 1
            counter = i1 % 128
            // The same key and value form as fillData: the page name goes into the prefix
            // template, not the other way round.
            val string1 = activity.getString(R.string.instant_payment_tracking_page_name)
            zs[360] = true
            val i2 = TorteTixSettings.trackingLabels().prefixRes()
            val os1 = arrayOf<Any>(string)
            zs[361] = true
            val string2 = activity.getString(i2, *os1)
            zs[362] = true
            bundle.putString(string1, string2)
            zs[363] = true
            fillDetails(activity)
            zs[364] = true
            addTransferOptions(activity)
            zs[365] = true
            // Runs after fillDetails, so its account or savings text is the type_client value that
            // is sent.
            addTypeClient(activity)
            zs[366] = true
            val bundle1 = currentBundle
            zs[367] = true
            AnalyticsTracker.trackScreen(activity, bundle1, string)
            zs[369] = true
        }
        zs[370] = true
    }

    /**
     * Reports the selected savings event. The condition is written the other way round from the
     * sibling methods, but the outcome matches theirs: only AppCompatActivity hosts send anything.
     */
    fun fillFragmentSavings(activity: FragmentActivity) {
        val zs = flags()
        zs[371] = true
        currentBundle = Bundle()
        // The tracked path comes first here, and the else branch holds the no-op path.
        if (activity is AppCompatActivity) {
            zs[373] = true
            addCategory(activity)
            zs[374] = true
            val string = activity.getString(R.string.instant_payment_manual_tracking_selected_savings)
            zs[375] = true
            val bundle = currentBundle
            zs[376] = true
            val string1 = activity.getString(R.string.instant_payment_tracking_label)
            zs[378] = true
            val string2 = activity.getString(R.string.instant_payment_manual_tracking_selected_savings)
            zs[379] = true
            bundle.putString(string1, string2)
            zs[380] = true
            val bundle1 = currentBundle
            zs[381] = true
            val i = counter + 65
            phase = i % 128
            AnalyticsTracker.trackEvent(activity, bundle1, string)
            zs[383] = true
        } else {
            val i = phase + 65
            counter = i % 128
            if (i % 2 != 0) {
                zs[18941] = false
            } else {
                zs[372] = true
            }
        }
        zs[384] = true
    }

    /**
     * Reports the selected payment event for AppCompatActivity hosts. The label and the event name
     * are the same text.
     */
    fun fillFragmentPayment(activity: FragmentActivity) {
        val zs = flags()
        zs[385] = true
        currentBundle = Bundle()
        if (activity !is AppCompatActivity) {
            val i1 = counter + 85
            phase = i1 % 128
            zs[386] = true
        } else {
            zs[387] = true
            addCategory(activity)
            zs[388] = true
            val string = activity.getString(R.string.instant_payment_manual_tracking_selected_payment)
            zs[389] = true
            val bundle = currentBundle
            zs[390] = true
            val string1 = activity.getString(R.string.instant_payment_tracking_label)
            zs[392] = true
            val string2 = activity.getString(R.string.instant_payment_manual_tracking_selected_payment)
            zs[393] = true
            bundle.putString(string1, string2)
            zs[394] = true
            val bundle1 = currentBundle
            val i1 = phase + 77
            counter = i1 % 128
            if (i1 % 2 != 0) {
                zs[7879] = true
            } else {
                zs[395] = true
            }
            AnalyticsTracker.trackEvent(activity, bundle1, string)
            zs[397] = true
            val i2 = counter + 53
            phase = i2 % 128
        }
        zs[398] = true
    }

    /**
     * Reports the for-who screen. Here all three helpers run before the page name, and the page
     * name is stored in the fillData form.
     */
    fun fillPayment(activity: AppCompatActivity) {
        val zs = flags()
        zs[399] = true
        currentBundle = Bundle()
        zs[400] = true
        fillDetails(activity)
        zs[401] = true
        addTransferOptions(activity)
        zs[402] = true
        // Runs after fillDetails, so its value replaces the clientType value under the shared
        // type_client key.
        addTypeClient(activity)
        val instant_payment_tracking_page_name_parameters = R.string.instant_payment_tracking_page_name_parameters
        val os = arrayOfNulls<Any>(6)
        zs[403] = true
        os[0] = activity.getString(TorteTixSettings.trackingLabels().sectionRes())
        zs[404] = true
        os[1] = activity.getString(R.string.instant_payment_tracking_LG)
        zs[405] = true
        os[2] = activity.getString(R.string.instant_payment_tracking_PF)
        zs[406] = true
        os[3] = activity.getString(R.string.instant_payment_tracking_transfers)
        zs[407] = true
        os[4] = activity.getString(R.string.instant_payment_tracking_transfer)
        zs[408] = true
        os[5] = activity.getString(R.string.instant_payment_manual_tracking_for_who)
        zs[409] = true
        val string = activity.getString(instant_payment_tracking_page_name_parameters, *os)
        zs[410] = true
        val bundle = currentBundle
        val i1 = phase + 95
        counter = i1 % 128
        if (i1 % 2 != 0) {
            zs[28990] = true
        } else {
            zs[411] = true
        }
        // The key is the page_name resource without formatting, and the value below is the prefix
        // template filled with the page name.
        val string1 = activity.getString(R.string.instant_payment_tracking_page_name)
        zs[413] = true
        val i = TorteTixSettings.trackingLabels().prefixRes()
        val os1 = arrayOf<Any>(string)
        zs[414] = true
        val string2 = activity.getString(i, *os1)
        zs[415] = true
        bundle.putString(string1, string2)
        zs[416] = true
        val bundle1 = currentBundle
        zs[417] = true
        AnalyticsTracker.trackScreen(activity, bundle1, string)
        zs[419] = true
        val i2 = phase + 91
        counter = i2 % 128
        if (i2 % 2 != 0) {
            // deliberately throws a NullPointerException on this path
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Reports the new contact menu event. Its text is used both as the label value and as the
     * event name.
     */
    fun fillNewContact(activity: AppCompatActivity) {
        val zs = flags()
        zs[420] = true
        currentBundle = Bundle()
        zs[421] = true
        addCategory(activity)
        zs[422] = true
        val string = activity.getString(R.string.instant_payment_tracking_event_mn_new_contact)
        zs[423] = true
        val bundle = currentBundle
        zs[424] = true
        val string1 = activity.getString(R.string.instant_payment_tracking_label)
        zs[426] = true
        val string2 = activity.getString(R.string.instant_payment_tracking_event_mn_new_contact)
        zs[427] = true
        bundle.putString(string1, string2)
        zs[428] = true
        val bundle1 = currentBundle
        val i = counter + 53
        phase = i % 128
        if (i % 2 == 0) {
            zs[28211] = false
        } else {
            zs[429] = true
        }
        AnalyticsTracker.trackEvent(activity, bundle1, string)
        zs[431] = true
    }

    /**
     * Reports the key pix choice event. The same text is the label value and the event name.
     */
    fun fillKeyPix(activity: AppCompatActivity) {
        val zs = flags()
        zs[432] = true
        currentBundle = Bundle()
        zs[433] = true
        addCategory(activity)
        zs[434] = true
        val string = activity.getString(R.string.instant_payment_manual_tracking_event_cp_key_pix)
        zs[435] = true
        val bundle = currentBundle
        val i = phase + 87
        counter = i % 128
        if (i % 2 != 0) {
            zs[17673] = true
        } else {
            zs[436] = true
        }
        val string1 = activity.getString(R.string.instant_payment_tracking_label)
        zs[438] = true
        val string2 = activity.getString(R.string.instant_payment_manual_tracking_event_cp_key_pix)
        zs[439] = true
        bundle.putString(string1, string2)
        zs[440] = true
        val bundle1 = currentBundle
        val i1 = phase + 47
        counter = i1 % 128
        if (i1 % 2 != 0) {
            zs[14331] = false
        } else {
            zs[441] = true
        }
        AnalyticsTracker.trackEvent(activity, bundle1, string)
        zs[443] = true
    }

    /**
     * Reports the account data choice event. The same text is the label value and the event name.
     */
    fun fillAccountData(activity: AppCompatActivity) {
        val zs = flags()
        zs[444] = true
        currentBundle = Bundle()
        zs[445] = true
        addCategory(activity)
        zs[446] = true
        val string = activity.getString(R.string.instant_payment_manual_tracking_event_cp_account_data)
        zs[447] = true
        val bundle = currentBundle
        zs[448] = true
        val string1 = activity.getString(R.string.instant_payment_tracking_label)
        zs[450] = true
        val string2 = activity.getString(R.string.instant_payment_manual_tracking_event_cp_account_data)
        zs[451] = true
        bundle.putString(string1, string2)
        zs[452] = true
        val bundle1 = currentBundle
        val i1 = phase + 3
        counter = i1 % 128
        zs[453] = true
        AnalyticsTracker.trackEvent(activity, bundle1, string)
        zs[455] = true
    }

    /**
     * Reports a contact search. Category and action are the search filter texts, the label is the
     * caller's query s as given, and the event name is the search contact text.
     */
    fun fillSearchContact(activity: AppCompatActivity, s: String) {
        val zs = flags()
        zs[456] = true
        val bundle = Bundle()
        currentBundle = bundle
        zs[457] = true
        val i1 = counter + 13
        phase = i1 % 128
        zs[458] = true
        val string = activity.getString(R.string.instant_payment_tracking_category)
        zs[460] = true
        val string1 = activity.getString(R.string.instant_payment_tracking_filter_search_category)
        zs[461] = true
        bundle.putString(string, string1)
        zs[462] = true
        val bundle1 = currentBundle
        zs[463] = true
        val string2 = activity.getString(R.string.instant_payment_tracking_action)
        zs[465] = true
        val string3 = activity.getString(R.string.instant_payment_tracking_filter_search_value)
        zs[466] = true
        bundle1.putString(string2, string3)
        zs[467] = true
        val bundle2 = currentBundle
        val i3 = counter + 93
        phase = i3 % 128
        zs[468] = true
        val string4 = activity.getString(R.string.instant_payment_tracking_label)
        zs[470] = true
        // s is stored raw under the label key, with no template, so the query text itself is sent.
        bundle2.putString(string4, s)
        zs[471] = true
        // The event name is fixed, so different queries differ only in the label value.
        val string5 = activity.getString(R.string.instant_payment_manual_tracking_search_contact)
        zs[472] = true
        val bundle3 = currentBundle
        zs[473] = true
        AnalyticsTracker.trackEvent(activity, bundle3, string5)
        zs[475] = true
    }

    /**
     * Reports the return keys screen for a recipient, adding only the data the recipient has:
     * ISPB, key type and person type. The page name and its key use PixKeySettings labels, while
     * fillDetails and addTransferOptions later add keys formatted with TorteTixSettings labels.
     */
    fun fillTypePerson(activity: FragmentActivity, recipient: TransferRecipient) {
        val zs = flags()
        zs[476] = true
        currentBundle = Bundle()
        if (activity !is AppCompatActivity) {
            zs[477] = true
        } else {
            val instant_payment_tracking_page_name_parameters = R.string.instant_payment_tracking_page_name_parameters
            val os = arrayOfNulls<Any>(6)
            zs[478] = true
            // Section label from PixKeySettings, unlike most screens, which use TorteTixSettings
            // here.
            os[0] = activity.getString(PixKeySettings.trackingLabels().sectionRes())
            zs[479] = true
            os[1] = activity.getString(R.string.instant_payment_tracking_LG)
            zs[480] = true
            os[2] = activity.getString(R.string.instant_payment_tracking_PF)
            zs[481] = true
            os[3] = activity.getString(R.string.instant_payment_tracking_transfers)
            zs[482] = true
            os[4] = activity.getString(R.string.instant_payment_tracking_transfer)
            zs[483] = true
            os[5] = activity.getString(R.string.instant_payment_tracking_return_keys)
            zs[484] = true
            val string = activity.getString(instant_payment_tracking_page_name_parameters, *os)
            zs[485] = true
            val bundle = currentBundle
            zs[486] = true
            val instant_payment_tracking_page_name = R.string.instant_payment_tracking_page_name
            val os1 = arrayOfNulls<Any>(1)
            zs[488] = true
            os1[0] = activity.getString(PixKeySettings.trackingLabels().prefixRes())
            zs[489] = true
            val string1 = activity.getString(instant_payment_tracking_page_name, *os1)
            zs[490] = true
            bundle.putString(string1, string)
            zs[491] = true
            // A null ispb leaves the ISPB key out; the bundle then lacks that key rather than
            // holding a null value.
            val s1 = recipient.ispb()
            if (s1 == null) {
                zs[496] = true
            } else {
                val i = counter + 95
                phase = i % 128
                val bundle1: Bundle
                // Both branches read the same currentBundle; the parity only selects probe slots.
                if (i % 2 != 0) {
                    zs[492] = true
                    bundle1 = currentBundle
                    zs[493] = true
                } else {
                    zs[18698] = true
                    bundle1 = currentBundle
                    zs[493] = true
                }
                bundle1.putString(activity.getString(R.string.instant_payment_tracking_ispb), s1)
                zs[495] = true
            }
            // keyTypeRes is a nullable resource id. When present, it is resolved to text and
            // stored under key_pix; when null, that key is left out.
            val integer = recipient.keyTypeRes()
            if (integer != null) {
                val intValue = integer.toInt()
                zs[497] = true
                val bundle1 = currentBundle
                val i = counter + 27
                phase = i % 128
                if (i % 2 != 0) {
                    zs[498] = true
                } else {
                    zs[20168] = false
                }
                val string2 = activity.getString(R.string.instant_payment_tracking_key_pix)
                zs[500] = true
                val string3 = activity.getString(intValue)
                zs[501] = true
                bundle1.putString(string2, string3)
                zs[502] = true
            } else {
                zs[503] = true
            }
            // Only NATURAL_PERSON maps to the PF text, and every other result of personType maps
            // to the PJ text. The chosen text goes under the destiny person type key.
            val string2: String?
            if (recipient.personType() == o.CountryDDI.NATURAL_PERSON) {
                zs[504] = true
                string2 = activity.getString(R.string.instant_payment_tracking_user_pf)
                zs[505] = true
            } else {
                string2 = activity.getString(R.string.instant_payment_tracking_user_pj)
                zs[506] = true
            }
            zs[507] = true
            val bundle1 = currentBundle
            zs[508] = true
            val string3 = activity.getString(R.string.instant_payment_tracking_type_person_destiny)
            zs[510] = true
            bundle1.putString(string3, string2)
            zs[511] = true
            // The helpers run last here, so any key they write would replace a same-named key set
            // above.
            fillDetails(activity)
            zs[512] = true
            addTransferOptions(activity)
            zs[513] = true
            val bundle2 = currentBundle
            zs[514] = true
            // The screen name is the page name built with the return keys text.
            AnalyticsTracker.trackScreen(activity, bundle2, string)
            zs[516] = true
        }
        zs[517] = true
    }

    /**
     * Reports the continue event for AppCompatActivity hosts. The same continue text is the label
     * value and the event name.
     */
    fun fillCpContinue(activity: FragmentActivity) {
        val zs = flags()
        zs[518] = true
        currentBundle = Bundle()
        if (activity !is AppCompatActivity) {
            val i1 = phase + 31
            counter = i1 % 128
            if (i1 % 2 != 0) {
                zs[27021] = false
            } else {
                zs[519] = true
            }
        } else {
            zs[520] = true
            addCategory(activity)
            zs[521] = true
            val string = activity.getString(R.string.instant_payment_tracking_event_cp_continue)
            zs[522] = true
            val bundle = currentBundle
            zs[523] = true
            val string1 = activity.getString(R.string.instant_payment_tracking_label)
            zs[525] = true
            val string2 = activity.getString(R.string.instant_payment_tracking_event_cp_continue)
            zs[526] = true
            bundle.putString(string1, string2)
            zs[527] = true
            val bundle1 = currentBundle
            zs[528] = true
            AnalyticsTracker.trackEvent(activity, bundle1, string)
            zs[530] = true
        }
        zs[531] = true
    }

    /**
     * Reports the close button event for AppCompatActivity hosts. The close text is loaded once
     * and used as both the label value and the event name.
     */
    fun fillCloseButton(activity: FragmentActivity) {
        val zs = flags()
        zs[532] = true
        currentBundle = Bundle()
        if (activity is AppCompatActivity) {
            zs[534] = true
            addCategory(activity)
            zs[535] = true
            val string = activity.getString(R.string.instant_payment_manual_tracking_transfer_options_event_cp_close)
            zs[536] = true
            val bundle = currentBundle
            zs[537] = true
            val i2 = counter + 41
            phase = i2 % 128
            val string1 = activity.getString(R.string.instant_payment_tracking_label)
            zs[539] = true
            // The same string object serves as the label value here and as the event name passed
            // below.
            bundle.putString(string1, string)
            zs[540] = true
            val bundle1 = currentBundle
            zs[541] = true
            AnalyticsTracker.trackEvent(activity, bundle1, string)
            zs[543] = true
            val i3 = phase + 119
            counter = i3 % 128
        } else {
            val i2 = counter + 83
            phase = i2 % 128
            if (i2 % 2 == 0) {
                zs[1756] = false
            } else {
                zs[533] = true
            }
        }
        zs[544] = true
    }

    /**
     * Reports the choice of the pix transfer option for AppCompatActivity hosts, with one text as
     * both the label and the event name.
     */
    fun fillTransferOptions(activity: FragmentActivity) {
        val zs = flags()
        zs[545] = true
        currentBundle = Bundle()
        if (activity is AppCompatActivity) {
            zs[547] = true
            addCategory(activity)
            zs[548] = true
            val string = activity.getString(R.string.instant_payment_manual_tracking_transfer_options_event_cp_pix)
            zs[549] = true
            val bundle = currentBundle
            val i = phase + 11
            counter = i % 128
            if (i % 2 != 0) {
                zs[29233] = false
            } else {
                zs[550] = true
            }
            val string1 = activity.getString(R.string.instant_payment_tracking_label)
            zs[552] = true
            bundle.putString(string1, string)
            zs[553] = true
            val bundle1 = currentBundle
            zs[554] = true
            val i1 = phase + 125
            counter = i1 % 128
            AnalyticsTracker.trackEvent(activity, bundle1, string)
            zs[556] = true
        } else {
            val i = phase + 79
            counter = i % 128
            if (i % 2 != 0) {
                zs[19078] = false
            } else {
                zs[546] = true
            }
        }
        zs[557] = true
    }

    /**
     * Reports the choice of the other transfer option for AppCompatActivity hosts, with one text
     * as both the label and the event name.
     */
    fun fillOther(activity: FragmentActivity) {
        val zs = flags()
        zs[558] = true
        currentBundle = Bundle()
        if (activity !is AppCompatActivity) {
            zs[559] = true
            val i = counter + 67
            phase = i % 128
        } else {
            zs[560] = true
            addCategory(activity)
            zs[561] = true
            val string = activity.getString(R.string.instant_payment_manual_tracking_transfer_options_event_cp_other)
            zs[562] = true
            val bundle = currentBundle
            val i = counter + 89
            phase = i % 128
            zs[563] = true
            val string1 = activity.getString(R.string.instant_payment_tracking_label)
            zs[565] = true
            bundle.putString(string1, string)
            zs[566] = true
            val bundle1 = currentBundle
            zs[567] = true
            AnalyticsTracker.trackEvent(activity, bundle1, string)
            zs[569] = true
        }
        zs[570] = true
    }

    /**
     * Writes the two keys shared by most events here: category set to the common category value
     * and action set to the button action. Callers add the label afterwards. The error and search
     * events set their own category and action instead of calling this.
     */
    private fun addCategory(activity: AppCompatActivity) {
        val i = counter + 9
        phase = i % 128
        val zs = flags()
        val bundle = currentBundle
        zs[571] = true
        val string = activity.getString(R.string.instant_payment_tracking_category)
        zs[573] = true
        val string1 = activity.getString(R.string.instant_payment_tracking_category_value)
        zs[574] = true
        // Category key and value are both fixed resources, with no prefix formatting.
        bundle.putString(string, string1)
        zs[575] = true
        val bundle1 = currentBundle
        val i2 = counter + 105
        phase = i2 % 128
        if (i2 % 2 != 0) {
            zs[576] = true
        } else {
            zs[15965] = false
        }
        val string2 = activity.getString(R.string.instant_payment_tracking_action)
        zs[578] = true
        val string3 = activity.getString(R.string.instant_payment_tracking_action_button)
        zs[579] = true
        // Action is always the button text; events that need another action skip this helper.
        bundle1.putString(string2, string3)
        zs[580] = true
    }

    /**
     * Writes the context keys shared by screen views: details set to the pix text, then segment,
     * customer id, login state, accessibility, client type and titularity. Every key except
     * titularity is a template formatted with the TorteTixSettings prefix label. The values come
     * from AnalyticsTracker, except details and login state, which are fixed texts.
     */
    private fun fillDetails(activity: AppCompatActivity) {
        val i = counter + 67
        phase = i % 128
        val zs = flags()
        val bundle = currentBundle
        zs[581] = true
        val instant_payment_tracking_details = R.string.instant_payment_tracking_details
        val os = arrayOfNulls<Any>(1)
        zs[583] = true
        // The prefix label is looked up again for each key rather than once, so all five lookups
        // return the same label only if the settings do not change between them.
        os[0] = activity.getString(TorteTixSettings.trackingLabels().prefixRes())
        zs[584] = true
        val string = activity.getString(instant_payment_tracking_details, *os)
        zs[585] = true
        val string1 = activity.getString(R.string.instant_payment_tracking_pix)
        zs[586] = true
        bundle.putString(string, string1)
        zs[587] = true
        val bundle1 = currentBundle
        val i1 = counter + 21
        phase = i1 % 128
        if (i1 % 2 != 0) {
            zs[588] = true
        } else {
            zs[2960] = true
        }
        val instant_payment_tracking_segment = R.string.instant_payment_tracking_segment
        val os1 = arrayOfNulls<Any>(1)
        zs[590] = true
        os1[0] = activity.getString(TorteTixSettings.trackingLabels().prefixRes())
        zs[591] = true
        val string2 = activity.getString(instant_payment_tracking_segment, *os1)
        zs[592] = true
        // segment, accessibility, clientType and titularity take the activity, while customerId
        // takes nothing. Each returned value is stored as is.
        val s = AnalyticsTracker.segment(activity)
        zs[593] = true
        bundle1.putString(string2, s)
        zs[594] = true
        val bundle2 = currentBundle
        zs[595] = true
        val instant_payment_tracking_customerId = R.string.instant_payment_tracking_customerId
        val os2 = arrayOfNulls<Any>(1)
        zs[597] = true
        os2[0] = activity.getString(TorteTixSettings.trackingLabels().prefixRes())
        zs[598] = true
        val string3 = activity.getString(instant_payment_tracking_customerId, *os2)
        zs[599] = true
        val s2 = AnalyticsTracker.customerId()
        zs[600] = true
        bundle2.putString(string3, s2)
        zs[601] = true
        val bundle3 = currentBundle
        zs[602] = true
        val instant_payment_tracking_login_state = R.string.instant_payment_tracking_login_state
        val os3 = arrayOfNulls<Any>(1)
        zs[604] = true
        os3[0] = activity.getString(TorteTixSettings.trackingLabels().prefixRes())
        zs[605] = true
        val string4 = activity.getString(instant_payment_tracking_login_state, *os3)
        zs[606] = true
        // The login state value is the logged text on every call; this method does not read any
        // session state.
        val string5 = activity.getString(R.string.instant_payment_tracking_login_state_logged)
        zs[607] = true
        bundle3.putString(string4, string5)
        zs[608] = true
        val bundle4 = currentBundle
        zs[609] = true
        val instant_payment_tracking_accessibility = R.string.instant_payment_tracking_accessibility
        val os4 = arrayOfNulls<Any>(1)
        zs[611] = true
        os4[0] = activity.getString(TorteTixSettings.trackingLabels().prefixRes())
        zs[612] = true
        val string6 = activity.getString(instant_payment_tracking_accessibility, *os4)
        zs[613] = true
        val s3 = AnalyticsTracker.accessibility(activity)
        zs[614] = true
        bundle4.putString(string6, s3)
        zs[615] = true
        val bundle5 = currentBundle
        zs[616] = true
        val instant_payment_tracking_type_client = R.string.instant_payment_tracking_type_client
        val os5 = arrayOfNulls<Any>(1)
        zs[618] = true
        os5[0] = activity.getString(TorteTixSettings.trackingLabels().prefixRes())
        zs[619] = true
        val string7 = activity.getString(instant_payment_tracking_type_client, *os5)
        zs[620] = true
        // This type_client value is replaced whenever addTypeClient runs afterwards, as it does in
        // fillGradient, fillData, fillFragmentData and fillPayment.
        val s4 = AnalyticsTracker.clientType(activity)
        zs[621] = true
        bundle5.putString(string7, s4)
        zs[622] = true
        val bundle6 = currentBundle
        val i2 = counter + 3
        phase = i2 % 128
        zs[623] = true
        // Titularity is the one key in this helper not formatted with the prefix label.
        val string8 = activity.getString(R.string.instant_payment_tracking_titularity)
        zs[625] = true
        val s5 = AnalyticsTracker.titularity(activity)
        zs[626] = true
        bundle6.putString(string8, s5)
        zs[627] = true
        val i3 = counter + 15
        phase = i3 % 128
        if (i3 % 2 == 0) {
            // deliberately throws a NullPointerException on this path
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Adds the prefixed transactions key, set to the single journey text, only when
     * TorteTixSettings.skipTransactionsTracking() is false. When it is true, the bundle is left
     * unchanged and only counter and phase move.
     */
    private fun addTransferOptions(activity: AppCompatActivity) {
        val zs = flags()
        // The settings flag is read on every call, so it can differ between screens reported in
        // one session.
        if (TorteTixSettings.skipTransactionsTracking()) {
            val i = counter + 107
            phase = i % 128
            zs[628] = true
        } else {
            zs[629] = true
            val bundle = currentBundle
            val i = counter + 35
            phase = i % 128
            zs[630] = true
            val instant_payment_tracking_transactions = R.string.instant_payment_tracking_transactions
            val os = arrayOfNulls<Any>(1)
            zs[632] = true
            os[0] = activity.getString(TorteTixSettings.trackingLabels().prefixRes())
            zs[633] = true
            val string = activity.getString(instant_payment_tracking_transactions, *os)
            zs[634] = true
            // The value is the fixed single journey text for every screen that reaches this
            // branch.
            val string1 = activity.getString(R.string.instant_payment_tracking_transfer_single_journey)
            zs[635] = true
            bundle.putString(string, string1)
            zs[636] = true
        }
        zs[637] = true
    }

    /**
     * Sets the prefixed type_client key to either the account text or the savings text, depending
     * on TorteTixSettings.accountType().
     */
    private fun addTypeClient(activity: AppCompatActivity) {
        val zs = flags()
        val bundle = currentBundle
        val i = counter + 35
        phase = i % 128
        zs[638] = true
        val instant_payment_tracking_type_client = R.string.instant_payment_tracking_type_client
        val os = arrayOfNulls<Any>(1)
        zs[640] = true
        os[0] = activity.getString(TorteTixSettings.trackingLabels().prefixRes())
        zs[641] = true
        val string = activity.getString(instant_payment_tracking_type_client, *os)
        zs[642] = true
        // Kotlin == compares contents through equals, so the account text is chosen only when
        // accountType() equals the string built by decodeChars. Any other result, including null,
        // selects the savings text.
        val string1: String?
        if (TorteTixSettings.accountType() == decodeChars(charArrayOf(), 3 - Drawable.resolveOpacity(0, 0)).intern()) {
            zs[643] = true
            string1 = activity.getString(R.string.instant_payment_tracking_type_client_account)
            zs[644] = true
            val i1 = counter + 13
            phase = i1 % 128
        } else {
            string1 = activity.getString(R.string.instant_payment_tracking_type_client_savings)
            zs[645] = true
        }
        // Writes through the bundle read at the start, which is currentBundle, so this value
        // replaces any type_client value fillDetails put.
        bundle.putString(string, string1)
        zs[646] = true
    }

    /**
     * Puts the caller's text under the prefixed details key. fillDetails writes the same key with
     * the pix text, so whichever of the two runs later decides the value. fillCardWithString calls
     * only this one.
     */
    private fun addDetails(activity: AppCompatActivity, s: String) {
        val i = phase + 99
        counter = i % 128
        val zs = flags()
        val bundle = currentBundle
        zs[647] = true
        val instant_payment_tracking_details = R.string.instant_payment_tracking_details
        val os = arrayOfNulls<Any>(1)
        zs[649] = true
        os[0] = activity.getString(TorteTixSettings.trackingLabels().prefixRes())
        zs[650] = true
        val string = activity.getString(instant_payment_tracking_details, *os)
        zs[651] = true
        // s is stored as given under the details key, with no template.
        bundle.putString(string, s)
        zs[652] = true
        val i3 = phase + 45
        counter = i3 % 128
        if (i3 % 2 != 0) {
            // deliberately throws an ArithmeticException on this path
            val trap = 41 / 0
        }
    }

    companion object {
        /**
         * One of four char keys that decodeChars hands to BlockCipher.decryptBlock; it is set only
         * in initKeys.
         */
        private var keyA = '\u0000'

        /**
         * Second key for BlockCipher.decryptBlock, set in initKeys.
         */
        private var keyB = '\u0000'

        /**
         * Third key for BlockCipher.decryptBlock, set in initKeys.
         */
        private var keyC = '\u0000'

        /**
         * Fourth key, passed first to BlockCipher.decryptBlock and set in initKeys.
         */
        private var keyD = '\u0000'

        /**
         * Cached result of CoverageProbes.getProbes. It is null until flags() first builds it, and
         * it is reused after that.
         */
        private var markers: BooleanArray? = null

        /**
         * The bundle that every fill method and helper writes into. It is lateinit, so reading it
         * before any assignment throws UninitializedPropertyAccessException. Each public method
         * assigns it before a helper reads it.
         */
        private lateinit var currentBundle: Bundle

        /**
         * Shared step value, kept in 0..127 by the % 128 after each update, since every addend is
         * positive. Its parity, with phase, chooses between paired branches.
         */
        private var counter = 0

        /**
         * Counterpart of counter, also reduced modulo 128. Most updates set one of the pair from
         * the other plus a constant.
         */
        private var phase = 0

        /**
         * The single instance, built in the companion init after the keys are set and the probe
         * array exists.
         */
        @JvmField
        val INSTANCE: TorteTixTracking

        /**
         * Order matters here: phase gets its start value, initKeys fills the keys that decodeChars
         * needs, and only then may flags() build the probe array. Trace: phase is 1, flags
         * computes 1 + 93 = 94 so counter = 94, and no array exists yet. Then 94 + 37 = 131 gives
         * phase = 3, and since 131 is odd, the second getProbes call is used.
         */
        init {
            phase = 1
            // Must precede flags(), because building the probe array calls decodeChars, which
            // reads the keys.
            initKeys()
            val zs = flags()
            // Constructing INSTANCE calls flags() again. phase 3 + 93 = 96 is even and markers is
            // now set, so the cached array comes back. Then counter 96 + 49 = 145 gives phase = 17
            // below.
            INSTANCE = TorteTixTracking()
            zs[654] = true
            val i = counter + 49
            phase = i % 128
        }

        // Decodes an obfuscated string two characters at a time.
        private fun decodeChars(text: CharArray, length: Int): String {
            // Reads text in pairs, so text.size is expected to be even, and length must not exceed
            // text.size for the final String call. The parity of counter + 15 only changes the
            // scratch block size; the loop uses block positions 0 and 1 either way.
            val i1 = counter + 15
            phase = i1 % 128
            var blockSize = 2
            val result: CharArray
            if (i1 % 2 != 0) {
                result = CharArray(text.size)
            } else {
                result = CharArray(text.size)
                blockSize = 5
            }
            val block = CharArray(blockSize)
            var i3 = 0
            // Steps two characters at a time, and each pass also moves counter from phase + 13.
            while (i3 < text.size) {
                val i4 = phase + 13
                counter = i4 % 128
                // Copies one pair into the block and lets BlockCipher.decryptBlock work on it with
                // the keys in the order D, B, A, C. The block's two chars are then written back at
                // the same positions.
                block[0] = text[i3]
                val next = i3 + 1
                block[1] = text[next]
                BlockCipher.decryptBlock(block, keyD, keyB, keyA, keyC)
                result[i3] = block[0]
                result[next] = block[1]
                i3 += 2
            }
            // Only the first length characters of the result become the returned string.
            return String(result, 0, length)
        }

        /**
         * Sets the four keys. It must run before the first decodeChars call, and the companion
         * init calls it before flags() for that reason.
         */
        private fun initKeys() {
            keyA = '\u6e2c'
            keyB = '\uca86'
            keyC = '\uce89'
            keyD = '\u1a4f'
        }

        // Coverage probes of this class, created on first use.
        private fun flags(): BooleanArray {
            // counter becomes phase + 93 modulo 128, and the parity of that sum picks the branch.
            // Once markers is set, it is returned without another getProbes call.
            val i = phase + 93
            counter = i % 128
            val zs = markers
            if (i % 2 == 0) {
                if (zs != null) {
                    return zs
                }
            } else {
                // deliberately throws a NullPointerException on this path
                (null as TorteTixTracking?)!!.hashCode()
                if (zs != null) {
                    return zs
                }
            }
            // Reached only while markers is null. The parity of counter + 37 selects one of two
            // getProbes calls, and either result is cached in markers.
            val i1 = counter + 37
            phase = i1 % 128
            val probes: BooleanArray
            if (i1 % 2 == 0) {
                probes = CoverageProbes.getProbes(-3651570110901369424L, decodeChars(charArrayOf(), 43 shl KeyEvent.normalizeMetaState(1)).intern(), 16346)
                markers = probes
            } else {
                // This is the call taken in the companion init trace, where 131 is odd.
                probes = CoverageProbes.getProbes(-3651570110901369424L, decodeChars(charArrayOf(), KeyEvent.normalizeMetaState(0) + 82).intern(), 655)
                markers = probes
            }
            // Returns the same array that was just cached, so later calls share it.
            return probes
        }
    }
}

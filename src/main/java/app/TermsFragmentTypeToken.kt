/*
 * Lets Gson parse a JSON array into List<TermsItemView> despite erasure.
 */
package app

import br.com.daldadex.pf.feature.proofoflife.model.TermsItemView
import com.google.gson.reflect.TypeToken

class TermsFragmentTypeToken internal constructor() : TypeToken<List<TermsItemView>>()

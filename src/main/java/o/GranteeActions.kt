/*
 * Groups four nested callback contracts whose methods all take the AppCompatActivity to act on,
 * with overloads that add a GranteeUser, a from string or a SelectedBankField. The outer interface
 * declares nothing itself and only namespaces the four. Implementers must supply every overload,
 * since none has a default body.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.grantee.commons.model.GranteeUser

interface GranteeActions {

    /**
     * Overloads onData with and without a GranteeUser, and onGradientDns with and without a from
     * string.
     */
    interface GradientActions {

        fun onData(activity: AppCompatActivity, user: GranteeUser)
        fun onData(activity: AppCompatActivity)
        fun onCardListActivity(activity: AppCompatActivity)
        fun onGradient0(activity: AppCompatActivity)
        fun onGradient1(activity: AppCompatActivity)
        fun onGradientDns(activity: AppCompatActivity)
        fun onGradientDns(activity: AppCompatActivity, from: String)
        fun onCardSelected(activity: AppCompatActivity)
    }

    /**
     * The only set with a three-way onData overload and an onTextIconView callback.
     */
    interface CardActions {

        fun onCardSelected(activity: AppCompatActivity)


        fun onData(activity: AppCompatActivity, user: GranteeUser)
        fun onData(activity: AppCompatActivity)
        fun onData(activity: AppCompatActivity, from: String)


        fun onGradient0(activity: AppCompatActivity)
        fun onGradient1(activity: AppCompatActivity)
        fun onGradientDns(activity: AppCompatActivity)
        fun onGradientDns(activity: AppCompatActivity, from: String)
        fun onTextIconView(activity: AppCompatActivity)
    }


    /**
     * Here onCardSelected and onGradientDns require a GranteeUser, and onData may take a
     * SelectedBankField named throwable.
     */
    interface SignatureActions {

        fun onCardSelected(activity: AppCompatActivity, user: GranteeUser)


        fun onData(activity: AppCompatActivity)
        fun onData(activity: AppCompatActivity, throwable: SelectedBankField)


        fun onGradient0(activity: AppCompatActivity)
        fun onGradient0(activity: AppCompatActivity, from: String)
        fun onGradient1(activity: AppCompatActivity)
        fun onGradientDns(activity: AppCompatActivity, user: GranteeUser)


    }
    /**
     * Holds the only onData overload that takes both a GranteeUser and a from string.
     */
    interface ContractActions {
        fun onData(activity: AppCompatActivity, user: GranteeUser, from: String)

        fun onData(activity: AppCompatActivity, throwable: SelectedBankField)

        fun onData(activity: AppCompatActivity, user: GranteeUser)

        fun onData(activity: AppCompatActivity)


        fun onGradient0(activity: AppCompatActivity)
        fun onGradient1(activity: AppCompatActivity)
        fun onGradientDns(activity: AppCompatActivity)
    }
}

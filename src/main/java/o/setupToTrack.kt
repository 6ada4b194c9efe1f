/*
 * A closed result type for account retrieval. CardSelected wraps the account list on success, and
 * GradientCard1 wraps the exception on failure. Each compares and hashes only by its single
 * wrapped value, so results holding equal lists or equal exceptions are equal.
 */
package o

import kotlin.jvm.internal.Intrinsics

public sealed class setupToTrack {

	public class CardSelected(accounts: List<OpenBankingAccount>) : setupToTrack() {
		private val data: List<OpenBankingAccount>

		init {
			data = accounts
		}

		/**
		 * @return the list of accounts that were retrieved
		 */
		public fun GradientCard1(): List<OpenBankingAccount> = data

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is CardSelected) return false

			// areEqual treats two nulls as equal and otherwise delegates to equals.
			if (!Intrinsics.areEqual(data, other.data)) return false

			return true
		}

		override fun hashCode(): Int = data.hashCode()

		/**
		 * The text labels this result OpBAccountsRetrieved, not with the class name.
		 */
		override fun toString(): String = "OpBAccountsRetrieved(accounts=$data)"
	}

	public class GradientCard1(exception: Exception) : setupToTrack() {
		private val gradientCard0: Exception

		init {
			gradientCard0 = exception
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is GradientCard1) return false

			if (!Intrinsics.areEqual(gradientCard0, other.gradientCard0)) return false

			return true
		}

		override fun hashCode(): Int = gradientCard0.hashCode()

		override fun toString(): String = "OpBRetrieveAccountsFailed(exception=$gradientCard0)"
	}
}

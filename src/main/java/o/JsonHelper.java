/*
 * Turns loosely typed API responses into typed lists and objects by writing them out as JSON with
 * Gson and parsing that JSON again. Several list parsers first look in a JSON object for an array
 * under a wrapper key (arrayFromObject) and map those entries through intermediate model types
 * with fillFrom. If there is no wrapper, they read a bare array straight into the target type
 * (asArray). parseList and parseCardAdapters use the shared Gson from app.JsonHelper.INSTANCE,
 * while the rest build a fresh Gson. Member names are produced at run time by decodeString and
 * decodeBytes.
 */
package o;

import android.media.AudioTrack;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.api.model.AccountPortfolio;
import br.com.daldadex.pf.api.model.AccountPortfolioInner;
import br.com.daldadex.pf.api.model.UserOwnedCreditCard;
import br.com.daldadex.pf.api.model.Voucher;
import br.com.daldadex.pf.feature.transfer.model.Bank;
import br.com.daldadex.pf.feature.transfer.model.TransferGoalDetail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public class JsonHelper {

	/**
	 * XOR mask used by decodeString; only its low 16 bits survive the char cast.
	 */
	private static long key = -776887238978202069L;

	/**
	 * Writes the response out through the shared Gson and parses it back. JSON null or an object
	 * with no members gives Collections.emptyList(), which is immutable. A non-empty object is
	 * read as the wrapper type R and passed to extractor. Anything else is read as a list through
	 * typeToken.
	 */
	@SuppressWarnings("unchecked")
	public static <T, R> List<T> parseList(Object response, Class<R> type, TypeToken<List<T>> typeToken,
			Function<R, List<T>> extractor) {
		Gson gson = app.JsonHelper.INSTANCE.getGson();
		JsonParser parser = new JsonParser();

		JsonElement jsonElement = parser.parse(gson.toJson(response));

		// && binds tighter than ||, so the test means null, or an object that is empty.
		if (jsonElement.isJsonNull() || jsonElement.isJsonObject() && jsonElement.getAsJsonObject().size() == 0) {
			return Collections.emptyList();
		} else {
			if (jsonElement.isJsonObject()) {
				return extractor.apply(gson.fromJson(jsonElement, type));
			} else {
				// Bare arrays reach this line, and so does any JSON primitive.
				return gson.fromJson(jsonElement, typeToken.getType());
			}

		}
	}

	// Returns the array kept under the wrapper key of a JSON object; null for arrays or other objects.
	private static JsonArray arrayFromObject(JsonElement element) {
		if (element == null)
			return null;
		// Arrays return null so that callers fall back to asArray.
		if (element.isJsonArray())
			return null;

		// getAsJsonObject throws IllegalStateException for a primitive or JsonNull element, so
		// this line is only safe for objects.
		JsonObject jsonObject = element.getAsJsonObject();
		// The member name comes from decodeString, whose shift mixes a platform value into the
		// constant 34039.
		if (jsonObject.has(decodeString(new char[] {}, 34039 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
			// The name is computed again for the read; this time the shift is the sign of
			// AudioTrack.getMinVolume() (1, 0 or -1) added to 34039.
			float minVolume = AudioTrack.getMinVolume();
			return jsonObject.getAsJsonArray(decodeString(new char[] {},
					(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 34039).intern());
		}

		return null;
	}

	/**
	 * Returns the element itself as an array when it is not an object. getAsJsonArray throws
	 * IllegalStateException for primitives and JsonNull.
	 */
	private static JsonArray asArray(JsonElement element) {
		if (element == null)
			return null;
		if (!element.isJsonObject())
			return element.getAsJsonArray();
		return null;
	}

	/**
	 * Uses a default Gson, so adapters registered on the shared instance don't apply. A null
	 * response becomes JsonNull.
	 */
	private static JsonElement toJsonElement(Object response) {
		return new JsonParser().parse(new Gson().toJson(response));
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<Voucher> parseVouchers(Object response) {

		if (response == null) {
			return new ArrayList<Voucher>();
		}

		ArrayList<Voucher> response1;
		JsonElement jsonElement = toJsonElement(response);
		// A wrapped array takes priority; a bare array is only tried when no wrapper member is
		// found.
		JsonArray array = arrayFromObject(jsonElement);

		if (array == null)
			array = asArray(jsonElement);

		// An object without the wrapper member ends up here and yields an empty, mutable list.
		if (array == null)
			return new ArrayList<Voucher>();

		// Voucher entries are read directly, with no intermediate model.
		response1 = new Gson().fromJson(array.toString(), new TypeToken<ArrayList<Voucher>>() {
		}.getType());

		if (response1 == null) {
			response1 = new ArrayList<Voucher>();
		}

		return response1;
	}

	/**
	 * Entries inside the wrapper are read as BankMto and converted one by one with Bank.fillFrom.
	 * A bare array is read directly as Bank.
	 */
	@SuppressWarnings("unchecked")
	public static List<Bank> parseBanks(Object response) {

		final List<Bank> banks = new ArrayList<Bank>();

		final Gson gson = new Gson();
		final List<BankMto> listOfBanks;

		if (response == null) {
			return new ArrayList<Bank>();
		}

		final JsonElement jsonElement = toJsonElement(response);

		final JsonArray arrayElement = arrayFromObject(jsonElement);
		if (arrayElement != null) {
			listOfBanks = gson.fromJson(arrayElement.toString(), new TypeToken<ArrayList<BankMto>>() {
			}.getType());

			// Index order is kept, so the banks come out in response order.
			for (int i = 0; i < listOfBanks.size(); i++) {
				final Bank bank = new Bank();
				bank.fillFrom(listOfBanks.get(i));
				banks.add(bank);
			}

			return banks;
		}
		JsonArray arrayFromObject = asArray(jsonElement);
		if (arrayFromObject != null) {
			final List<Bank> parsedBanks = gson.fromJson(arrayFromObject.toString(), new TypeToken<ArrayList<Bank>>() {
			}.getType());

			return parsedBanks == null ? new ArrayList<Bank>() : parsedBanks;
		}

		// Returned for an object without the wrapper member.
		return new ArrayList<Bank>();
	}

	/**
	 * Delegates to parseList. A non-empty object is read as CreditCardsResponse and its getCards
	 * result is returned; a bare array is read directly as UserOwnedCreditCard.
	 */
	@SuppressWarnings("unchecked")
	public static List<UserOwnedCreditCard> parseCreditCards(Object response) {

		return parseList(response, CreditCardsResponse.class,
				new TypeToken<List<UserOwnedCreditCard>>() {
				}, new Function<CreditCardsResponse, List<UserOwnedCreditCard>>() {

					@Override
					public List<UserOwnedCreditCard> apply(CreditCardsResponse card) {
						return cardsOf(card);
					}

					// Helper inside the anonymous Function; it can only be reached through apply.
					public List<UserOwnedCreditCard> cardsOf(CreditCardsResponse value)
							{
						return value.getCards();
					}
				});
	}

	/**
	 * Follows the same pattern: wrapped entries are read as TransferGoalMto and converted with
	 * fillFrom, and a bare array is read directly as TransferGoalDetail.
	 */
	public static ArrayList<TransferGoalDetail> parseGoalDetails(Object response) {

		if (response == null) {
			return new ArrayList<TransferGoalDetail>();
		}

		final Gson gson = new Gson();
		ArrayList<TransferGoalMto> listOfGoalsMto;
		ArrayList<TransferGoalDetail> listOfGoals = new ArrayList<TransferGoalDetail>();
		final JsonElement jsonElement = toJsonElement(response);
		JsonArray arrayElement = arrayFromObject(jsonElement);

		if (arrayElement != null) {
			listOfGoalsMto = gson.fromJson(arrayElement.toString(), new TypeToken<ArrayList<TransferGoalMto>>() {
			}.getType());
			for (TransferGoalMto goalMto : listOfGoalsMto) {
				TransferGoalDetail transferGoal = new TransferGoalDetail();
				transferGoal.fillFrom(goalMto);
				listOfGoals.add(transferGoal);
			}
			return listOfGoals;
		}

		// Fallback to a bare array; an object without the wrapper member gives an empty list.
		arrayElement = asArray(jsonElement);
		if (arrayElement == null)
			return new ArrayList<TransferGoalDetail>();

		listOfGoals = gson.fromJson(arrayElement.toString(), new TypeToken<ArrayList<TransferGoalDetail>>() {
		}.getType());

		return listOfGoals;
	}

	/**
	 * Wrapped entries are read as AccountPortfolioInner and copied into new AccountPortfolio
	 * objects with fillFrom; otherwise the bare array is read directly as AccountPortfolio.
	 */
	@SuppressWarnings("unchecked")
	public static List<AccountPortfolio> parsePortfolios(Object response) {

		if (response == null) {
			return new ArrayList<AccountPortfolio>();
		}

		final Gson gson = new Gson();
		final List<AccountPortfolio> portfolios;
		final List<AccountPortfolioInner> portfoliosMto;
		final JsonElement jsonElement = toJsonElement(response);
		final JsonArray arrayElement = arrayFromObject(jsonElement);

		if (arrayElement != null) {
			portfoliosMto = gson.fromJson(arrayElement.toString(), new TypeToken<ArrayList<AccountPortfolioInner>>() {
			}.getType());
			portfolios = new ArrayList<AccountPortfolio>();

			for (AccountPortfolioInner portfolioInner : portfoliosMto) {
				AccountPortfolio portfolio = new AccountPortfolio();
				portfolio.fillFrom(portfolioInner);
				portfolios.add(portfolio);
			}
			return portfolios;
		} else {
			return gson.fromJson(asArray(jsonElement).toString(), new TypeToken<ArrayList<AccountPortfolio>>() {
			}.getType());
		}
	}

	/**
	 * Uses the shared Gson, like parseList. JSON null and empty objects leave the initial empty
	 * list untouched.
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<CardAdapterItem> parseCardAdapters(Object response) {
		ArrayList<CardAdapterItem> toAdapters = null;
		Gson gson = app.JsonHelper.INSTANCE.getGson();
		JsonParser parser = new JsonParser();

		JsonElement jsonElement = parser.parse(gson.toJson(response));

		toAdapters = new ArrayList<CardAdapterItem>(0);

		// This means: not null, and either a non-empty object or any non-object.
		if (!jsonElement.isJsonNull()
				&& (jsonElement.isJsonObject() && jsonElement.getAsJsonObject().size() != 0 || !jsonElement
						.isJsonObject())) {
			JsonArray array = arrayFromObject(jsonElement);
			ArrayList<CardMto> cardsMto;

			if (array != null) {
				cardsMto = gson.fromJson(array.toString(),
						new TypeToken<ArrayList<CardMto>>() {
						}.getType());

				// If Gson returns null, the empty list from above is kept.
				if (cardsMto != null) {
					toAdapters = toAdapters(cardsMto);
				}
			} else {
				// A bare array is read directly as CardAdapterItem, without CardMto.
				array = asArray(jsonElement);
				toAdapters = gson.fromJson(array.toString(),
						new TypeToken<ArrayList<CardAdapterItem>>() {
						}.getType());
				if (toAdapters == null)
					toAdapters = new ArrayList<CardAdapterItem>();
			}
		}

		return toAdapters;
	}

	/**
	 * Converts each CardMto with fillFrom into a list sized in advance, keeping the input order.
	 */
	private static ArrayList<CardAdapterItem> toAdapters(
			ArrayList<CardMto> cardsMto) {
		ArrayList<CardAdapterItem> adapters = new ArrayList<CardAdapterItem>(
				cardsMto.size());

		for (CardMto cardMto : cardsMto) {
			CardAdapterItem cardAdapter = new CardAdapterItem();
			cardAdapter.fillFrom(cardMto);
			adapters.add(cardAdapter);
		}
		return adapters;
	}

	/**
	 * Registers Deserializer for exactly the requested type, so the top-level value is unwrapped
	 * before it is bound. The cast to T is unchecked.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T fromJsonWith(Object response, Type type) {
		final Gson gson;
		final GsonBuilder gsonBuilder;

		gsonBuilder = new GsonBuilder();
		// Deserializer parses with its own plain Gson, so this adapter is never entered again and
		// cannot recurse.
		gsonBuilder.registerTypeAdapter(type, new Deserializer());

		gson = gsonBuilder.create();

		return (T) gson.fromJson(toJsonElement(response), type);
	}

	/**
	 * Same round trip as fromJsonWith, but without the unwrapping adapter.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T fromJsonAs(Object response, Type type) {
		final Gson gson = new GsonBuilder().create();
		return (T) gson.fromJson(toJsonElement(response), type);

	}

	/**
	 * Character pool that decodeBytes slices by the offset and length given in meta.
	 */
	private static char[] table = { 
	};

	// Decodes an obfuscated string constant from the shared table.
	private static String decodeBytes(byte[] encoded, boolean reverseOutput, int[] meta) {
		// meta holds, in order: offset into table, length, a value subtracted from every char, and
		// a left rotation amount.
		int id = meta[0];
		int length = meta[1];
		int seed = meta[2];
		int rotate = meta[3];
		char[] data = new char[length];
		System.arraycopy(table, id, data, 0, length);
		char[] chars;

		// Each char becomes 2*data[i] + bit - previous output char. For example, data 'a' (97)
		// with bit 1 and previous 0 gives 195.
		if (encoded != null) {
			chars = new char[length];
			int i = 0;
			char prev = 0;
			boolean condition = true;

			while (condition == (i < length ? true : false)) {
				if (encoded[i] == 1) {
					chars[i] = (char) ((data[i] << 1) + 1 - prev);
				} else {
					chars[i] = (char) ((data[i] << 1) - prev);
				}

				prev = chars[i];
				i++;
			}

			data = chars;
		}

		// Rotates left by rotate places. With length 5 and rotate 2, "abcde" becomes "cdeab".
		boolean condition = rotate > 0;

		if (condition == true) {
			chars = new char[length];

			System.arraycopy(data, 0, chars, 0, length);
			System.arraycopy(chars, 0, data, length - rotate, rotate);
			System.arraycopy(chars, rotate, data, 0, length - rotate);
		}

		// Reverses the chars after the rotation, so the order of these steps changes the result.
		if (reverseOutput) {
			chars = new char[length];
			int i = 0;

			while (condition = i < length) {
				chars[i] = data[length - i - 1];
				i++;
			}
			data = chars;
		}

		// The subtraction runs last, on the rotated and possibly reversed chars.
		condition = seed > 0;

		if (condition == true) {
			int i = 0;

			while (condition == (i < length ? true : false)) {
				data[i] -= meta[2];
				i++;
			}
		}

		return new String(data);
	}

	/**
	 * The private constructor means only JsonHelper creates instances. The cast to JsonObject
	 * throws ClassCastException for arrays or primitives. If the object has the decoded member,
	 * only that member is bound to typeOfT; otherwise the whole object is.
	 */
	static class Deserializer implements JsonDeserializer<Object> {
		private Deserializer() {
		}

		@Override
		public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
			JsonObject jsonObject = (JsonObject) json;
			Gson gson = new Gson();
			Object object;

			if (jsonObject.has(decodeBytes(new byte[] {}, true, new int[] {}).intern())) {
				object = gson.fromJson(jsonObject.get(decodeBytes(new byte[] {}, true, new int[] {}).intern()),
						typeOfT);

			} else {
				object = gson.fromJson(jsonObject, typeOfT);
			}
			return object;
		}
	}

	// Decodes an obfuscated string constant with the class key.
	private static String decodeString(final char[] spoiled, final int encodeShift) {
		// Output length equals input length. Java evaluates i * encodeShift before the XORs. Index
		// 0 is XORed only with the key, because 0 * encodeShift is 0.
		final char[] normal = new char[spoiled.length];
		int i = 0;
		while (i < spoiled.length) {
			normal[i] = (char) (spoiled[i] ^ i * encodeShift ^ key);
			i++;
		}
		return new String(normal);
	}
}

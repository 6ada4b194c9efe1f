/*
 * Parses an XML message into CallbackData by building a DOM with one DocumentBuilder per instance.
 * Its error handler turns parse errors and fatal errors into failures, and its entity resolver
 * answers every external entity with empty input. parseCallback finds the first element with a
 * given root tag and walks its direct children. It hands text lookups to findChildText and nested
 * sections to parseElement, which fill the callback through its setters. Tag, attribute and
 * charset names are built at run time by decodeString and decodeWithTable from static tables that
 * the static initializer sets.
 */
package support;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import br.com.daldadex.security.commons.exception.CommonSecurityException;
import br.com.daldadex.security.commons.exception.UnsupportedEncodingException;

/**
 * Parses XML messages into a {@link CallbackData}, failing on any parser error or fatal error.
 */

public final class SecureXmlParser {
	//#########################################################################
	//# THREAD SAFETY NOTE
	//# ==================
	//# SecureXmlParser is not thread safe because DocumentBuilder is not thread
	//# safe.
	//#########################################################################

	private static final ErrorHandler strictErrorHandler = new ErrorHandler() {
		// Rethrowing recoverable errors makes parse fail on input that a lenient parser would
		// accept.
		@Override
		public final void error(final SAXParseException e)
				throws SAXException {
			if (true) throw e;
		}

		@Override
		public final void fatalError(final SAXParseException e)
				throws SAXException {
			// Fatal errors are rethrown as well, so both kinds reach parseCallback as
			// SAXException.
			if (true) throw e;
		}

		// Warnings are ignored and never stop a parse.
		@Override
		public final void warning(final SAXParseException e)
				throws SAXException {
		}
	};

	/**
	 * Reused on every parseCallback call; DocumentBuilder keeps state during a parse, so calls on
	 * one instance must not overlap.
	 */
	private final DocumentBuilder documentBuilder;

	public SecureXmlParser () {
		DocumentBuilderFactory documentBuilderFactory = null;

		try {
			documentBuilderFactory = DocumentBuilderFactory.newInstance();
			documentBuilder = documentBuilderFactory.newDocumentBuilder();
			documentBuilder.setErrorHandler(strictErrorHandler);
			// Any external entity is read as empty input instead of the resource its public or
			// system id names.
			documentBuilder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
		} catch (final ParserConfigurationException e) {
			// A configuration failure becomes CommonSecurityException, so construction either
			// yields a ready builder or throws.
			throw new CommonSecurityException (decodeString(0, '\0', 23).intern());
		}
	}

	/**
	 * Parses the given XML text into callback data.
	 * @param  xml The XML text
	 * @return The parsed callback data, or null when the root element is missing
	 */
	public final CallbackData parseCallback  (final String xml) {
		Document document;
		// The text is turned into bytes with a decoded charset name and parsed with a decoded
		// system id; any SAX or I/O failure, including errors rethrown by the strict handler,
		// becomes UnsupportedEncodingException.
		try {document = documentBuilder.parse(new ByteArrayInputStream(xml.getBytes(decodeWithTable(new int[] {}, decodeChars(new char[] {}, 1597 - View.getDefaultSize(0, 0)).intern(), false).intern())), decodeWithTable(new int[] {}, decodeChars(new char[] {}, View.resolveSizeAndState(0, 0, 0) + 1597).intern(), false).intern());}
		catch (SAXException | IOException e) {throw new UnsupportedEncodingException (decodeWithTable(new int[] {}, decodeChars(new char[] {}, android.os.Process.getGidForName("") + 8528).intern(), false).intern());}
		// getElementsByTagName searches the whole tree, and only the first match is used.
		final NodeList root = document.getElementsByTagName (decodeString(23, '\0', 6).intern());
		final CallbackData callback;
		// With no matching root, the method returns null rather than an empty CallbackData.
		if (root != null && root.getLength() > 0) {
			callback = new CallbackData ();
			final NodeList childs = root.item(0).getChildNodes();
			for (int i = 0; i<childs.getLength(); i++) {
				final Node childNode = childs.item(i);
				// The instanceof test skips text, comment and other non-element children.
				if (childNode instanceof Element) {
					final Element childElement = (Element) childNode;
					// One tag sets the text value from a named child's text, another is handed to
					// parseElement, and all others are ignored; a later matching child overwrites
					// what an earlier one set.
					if (decodeString(29, '\u1b3c', 8).intern ().equals (childElement.getTagName())) callback.setTextValue (findChildText (childElement, decodeWithTable(new int[] {}, decodeChars(new char[] {}, 9371 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), false).intern())); else if (decodeString(37, '\0', 6).intern ().equals (childElement.getTagName ())) parseElement (childElement, callback);
				}
			}
		} else callback = null;
		return callback;
	}

	/**
	 * Reads the values nested in the given element into the callback data.
	 *
	 * @param element The element
	 * @param callback The callback data
	 */
	private static void parseElement (final Element element, final CallbackData callback) {
		final NodeList childs = element.getChildNodes ();
		for (int i = 0; i < childs.getLength (); i++) {
			final Node childNode = childs.item (i);
			if (childNode instanceof Element) {
				final Element childElement = (Element) childNode;
				final String tagName = childElement.getTagName();
				// For this tag, only the first child with the matching name is used; its attribute
				// is copied and the loop breaks.
				if (decodeWithTable(new int[] {}, decodeChars(new char[] {}, 62773 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), true).intern ().equals (tagName)) {
					for (int j = 0; j < childElement.getChildNodes ().getLength (); j++) {
						final Node subChildNode = childElement.getChildNodes ().item(j);
						if (subChildNode instanceof Element) {
							final Element subChildElement = (Element) subChildNode;
							if (decodeWithTable(new int[] {}, decodeChars(new char[] {}, (ViewConfiguration.getLongPressTimeout() >> 16) + 34057).intern(), false).intern ().equals (subChildElement.getTagName ())) {
								// DOM getAttribute yields an empty string when the attribute is
								// absent, and that empty string is stored as is.
								callback.setAttributeValue (subChildElement.getAttribute (decodeWithTable(new int[] {}, decodeChars(new char[] {}, 4441 - KeyEvent.keyCodeFromString("")).intern(), false).intern ()));
								break;
							}
						}
					}
				} else if (decodeString(43, '\u766b', 4).intern ().equals (tagName)) {
					// This attribute's value picks which of two setters gets the named child's
					// text; any other value leaves the callback unchanged.
					final String attribute = childElement.getAttribute (decodeString(47, '\uc75f', 4).intern ());
					if (decodeString(51, '\0', 6).intern ().equals (attribute)) callback.setFirstTypeValue (findChildText (childElement, decodeString(57, '\u431b', 5).intern ()));
					else if (decodeWithTable(new int[] {}, decodeChars(new char[] {}, 27011 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), false).intern ().equals (attribute)) callback.setSecondTypeValue (findChildText (childElement, decodeString(57, '\u431b', 5).intern ()));
				}
			}
		}
	}

	/**
	 * This method search a child element by name
	 * @param element The element
	 * @param name The name
	 * @return The text content of the first matching child, or null if none
	 */
	private static String findChildText (final Element element, final String name) {
		// Only direct children are candidates, but getTextContent returns the text of the match's
		// whole subtree.
		final NodeList childs = element.getChildNodes ();
		for (int i = 0; i < childs.getLength (); i++) {
			final Node childNode = childs.item (i);
			if (childNode instanceof Element) {
				final Element childElement = (Element) childNode;
				if (name.equals (childElement.getTagName ())) return childElement.getTextContent ();
			}
		}
		// Callers pass this null straight to the setters.
		return null;
	}

	//#########################################################################
	//# String decoding
	//#########################################################################

	private static long		multiplierLong;
	/**
	 * These keys and tables are read by both decoders and are filled by the static block before
	 * any decoding runs.
	 */
	private static long		xorKey;
	private static char[]	cipherTableA;
	private static char[]	cipherTableB;

	static {
		// Both must run before the first decode, including the one on the constructor's error
		// path.
		initCipherKey();
		initCipherTables();
	}

	/**
	 * Each char is XORed with its index times startTableIndex and with xorKey; the cast keeps only
	 * the low 16 bits, and at index 0 only the key applies.
	 */
	private static String decodeChars (final char[] encoded, final int startTableIndex) {
		final char[] result = new char[encoded.length];
		for (int i = 0; i < encoded.length; i++) {
			result[i] = (char)(encoded[i] ^ i * startTableIndex ^ xorKey); }
		return new String(result);
	}

	/**
	 * Decodes a slice of cipherTableB described by {offset, length, shift, rotation},
	 * unmasking it with the bytes of the given mask and optionally reversing it.
	 */
	private static String decodeWithTable (final int[] params, final String mask, final boolean reverse) {
		// Steps run in a fixed order: copy the slice, unmask, rotate, reverse, then subtract the
		// shift; reordering them changes the output.
		byte[] maskBytes = null;
		if (mask != null) {
			try {
				// The mask must hold at least length bytes, or the unmask loop indexes past its
				// end.
				maskBytes = mask.getBytes(decodeChars(new char[] {}, 6577 - TextUtils.getOffsetAfter("", 0)).intern());
			} catch (final java.io.UnsupportedEncodingException e) {
				throw throwUnchecked(e);
			}
		}
		final int offset = params[0];
		final int length = params[1];
		final int shift = params[2];
		final int rotation = params[3];
		char[] result = new char[length];
		System.arraycopy(cipherTableB, offset, result, 0, length);
		if (maskBytes != null) {
			final char[] unmasked = new char[length];
			char previous = 0;
			for (int i = 0; i < length; i++) {
				// Each char is doubled, plus one when its mask byte is 1, minus the previous
				// output; chars 3 and 5 with mask 1, 0 give 7, then 10 - 7 = 3.
				if (maskBytes[i] == 1) unmasked[i] = (char)((result[i] << 1) + 1 - previous); else unmasked[i] = (char)((result[i] << 1) - previous);
				previous = unmasked[i];
			}
			result = unmasked;
		}
		// Rotates left: with length 5 and rotation 2, abcde becomes cdeab.
		if (rotation > 0) {
			final char[] copy = new char[length];
			System.arraycopy(result, 0, copy, 0, length);
			System.arraycopy(copy, 0, result, length - rotation, rotation);
			System.arraycopy(copy, rotation, result, 0, length - rotation);
		}
		if (reverse) {
			final char[] reversed = new char[length];
			for (int i = 0; i < length; i++) reversed[i] = result[length - i - 1];
			result = reversed;
		}
		if (shift > 0) {
			// params[2] is the same value as shift, so every char drops by shift.
			for (int i = 0; i < length; i++) result[i] -= params[2];
		}
		return new String(result);
	}

	/** Rethrows a checked exception without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException throwUnchecked (final Throwable thrown) throws T {
		// The cast to T is erased at run time, so the checked exception escapes undeclared; the
		// return type lets callers write throw throwUnchecked(e).
		throw (T) thrown;
	}

	static void initCipherKey() {
		{
			// Casts to char in decodeChars mean only the key's low 16 bits affect results.
			xorKey=-8291663686260260241L;
			return; }
	}

	/**
	 * Callers' slices run back to back from index 0 to 62, and the slice at 57 is read twice.
	 */
	private static String decodeString(final int start, final char key, final int length) {
		final char[] result = new char[length];
		for (int i = 0; i < length; i++) {
			// Each table char is XORed with its index times multiplierLong and with the per-call
			// key.
			result[i] = (char)(cipherTableA[start + i] ^ i * multiplierLong ^ key); }
		return new String(result);
	}

	
	/**
	 * Sets the two tables and the multiplier that the decoders read.
	 */
	static void initCipherTables() {
		{
			cipherTableA= new char[] {};
			multiplierLong=972840956603991590L;
			cipherTableB= new char[] {}; }
	}

}

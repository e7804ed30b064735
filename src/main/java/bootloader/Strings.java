/*
 * Null-checked string utilities for trimming, tokenizing, splitting, substring replacement and
 * containment tests. Public methods validate their arguments first and pass a per-call-site code
 * to throwNullError, which decides between an IllegalArgumentException naming a parameter index
 * and an IllegalStateException. tokenize returns a lazy Iterable, while split builds a list
 * eagerly and keeps the empty fields that StringTokenizer alone would drop. replaceUntilStable
 * repeats replace until the string stops changing.
 */
package bootloader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.StringTokenizer;

public class Strings {
	private static final String HEX_DIGITS = "0123456789ABCDEF".toLowerCase();

	private static final LogSink ENCODING_LOGGER = LoggerRegistry.get("q.core.encoding");

	public static String trimToNull(String str) {
		if (str == null) {
			return null;
		}
		String trimmed = Strings.nullToEmpty(str.trim());
		// Whitespace-only input such as "  " trims to empty and is reported as null.
		if (trimmed.length() == 0) {
			trimmed = null;
		}
		return trimmed;
	}

	public static boolean isBlank(String str) {
		// True for null, empty and whitespace-only strings.
		return Strings.trimToNull(str) == null;
	}

	public static Iterable tokenize(String str, String delims) {
		if (str == null) {
			Strings.throwNullError(31);
		}
		if (delims == null) {
			Strings.throwNullError(32);
		}
		// Tokenizing is deferred, and each call to iterator() wraps a new StringTokenizer, so the
		// Iterable can be iterated more than once.
		Iterable iterable = () -> new TokenIterator(new StringTokenizer(str, delims));
		if (iterable == null) {
			Strings.throwNullError(33);
		}
		return iterable;
	}

	public static List split(String str, String delims, boolean returnDelims) {
		if (str == null) {
			Strings.throwNullError(34);
		}
		if (delims == null) {
			Strings.throwNullError(35);
		}
		ArrayList<String> tokens = new ArrayList<>();
		boolean atStart = true;
		boolean lastWasDelim = false;
		// Delimiters come back as one-character tokens so empty fields can be detected. A token of
		// length one that occurs in delims counts as a delimiter.
		StringTokenizer tokenizer = new StringTokenizer(str, delims, true);
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			if (token.length() == 1 && Strings.containsChar(delims, token.charAt(0))) {
				// A leading delimiter yields an empty first field, whether or not delimiters are
				// returned.
				if (atStart) {
					tokens.add("");
				}
				if (returnDelims) {
					tokens.add(token);
				} else if (lastWasDelim) {
					tokens.add("");
				}
				lastWasDelim = true;
			} else {
				tokens.add(token);
				lastWasDelim = false;
			}
			atStart = false;
		}
		// A trailing delimiter yields an empty last field. For example, ",a," with returnDelims
		// false gives ["", "a", ""].
		if (lastWasDelim) {
			tokens.add("");
		}
		if (tokens == null) {
			Strings.throwNullError(36);
		}
		return tokens;
	}

	public static String nullToEmpty(String string) {
		return string != null ? string : "";
	}

	public static String replace(String string, String from, String to) {
		if (string == null) {
			Strings.throwNullError(52);
		}
		if (from == null) {
			Strings.throwNullError(53);
		}
		if (to == null) {
			Strings.throwNullError(54);
		}
		// Identical from and to, or an empty from, return the input unchanged. An empty from would
		// otherwise match at the same index forever, because start would never advance.
		if (Objects.equals(from, to) || from.isEmpty()) {
			if (string == null) {
				Strings.throwNullError(55);
			}
			return string;
		}
		// The capacity is set a quarter above the input length to absorb modest growth without
		// resizing.
		StringBuilder builder = new StringBuilder(string.length() * 5 / 4);
		int start = 0;
		while (true) {
			int next = string.indexOf(from, start);
			if (next < 0) {
				builder.append(string, start, string.length());
				String result = builder.toString();
				if (result == null) {
					Strings.throwNullError(56);
				}
				return result;
			}
			builder.append(string, start, next);
			builder.append(to);
			// The search resumes after the replaced match, so text inserted from to is not
			// rescanned in this pass. For example, replace("aaa", "aa", "a") gives "aa".
			start = next + from.length();
		}
	}

	public static String replaceUntilStable(String string, String from, String to) {
		if (string == null) {
			Strings.throwNullError(57);
		}
		if (from == null) {
			Strings.throwNullError(58);
		}
		if (to == null) {
			Strings.throwNullError(59);
		}
		do {
			// The left operand is read before the assignment, so the old value is compared with
			// the new one. For example, "aaa" with "aa"→"a" becomes "aa", then "a", then stays "a"
			// and is returned.
			if (Objects.equals(string, string = Strings.replace(string, from, to))) {
				return string;
			}
		} while (true);
	}

	public static boolean containsChar(String str, char c) {
		if (str == null) {
			Strings.throwNullError(64);
		}
		return str.indexOf(c) >= 0;
	}

	public static boolean contains(String str, String sub) {
		if (str == null) {
			Strings.throwNullError(66);
		}
		if (sub == null) {
			Strings.throwNullError(67);
		}
		return str.indexOf(sub) >= 0;
	}

	// Codes of null arguments throw IllegalArgumentException naming the parameter index,
	// all other codes report a null return value with IllegalStateException.
	private static void throwNullError(int code) {
		boolean isArgument;
		switch (code) {
			case 3:
			case 4:
			case 7:
			case 10:
			case 11:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 20:
			case 21:
			case 22:
			case 24:
			case 26:
			case 28:
			case 31:
			case 32:
			case 34:
			case 35:
			case 37:
			case 38:
			case 40:
			case 43:
			case 44:
			case 47:
			case 48:
			case 49:
			case 50:
			case 51:
			case 52:
			case 53:
			case 54:
			case 57:
			case 58:
			case 59:
			case 61:
			case 62:
			case 63:
			case 64:
			case 65:
			case 66:
			case 67:
			case 69:
			case 70:
			case 71:
			case 72:
			case 74:
			case 76:
			case 77:
			case 78:
			case 81:
			case 83:
			case 84:
			case 85:
			case 86:
			case 87:
			case 88:
			case 90:
			case 93:
			case 94:
			case 97:
				isArgument = true;
				break;
			default:
				isArgument = false;
				break;
		}
		String template = isArgument
				? "Argument %s for @NotNull parameter must not be null"
				: "@NotNull method must not return null";
		Object[] args = new Object[isArgument ? 1 : 0];
		// This second switch picks the zero-based parameter index put into the message. For
		// example, code 53, the from argument of replace, gives "Argument 1 for @NotNull parameter
		// must not be null".
		switch (code) {
			case 3:
			case 4:
			case 7:
			case 10:
			case 11:
			case 13:
			case 15:
			case 16:
			case 20:
			case 22:
			case 24:
			case 26:
			case 28:
			case 31:
			case 34:
			case 37:
			case 40:
			case 43:
			case 47:
			case 51:
			case 52:
			case 57:
			case 61:
			case 62:
			case 63:
			case 64:
			case 65:
			case 66:
			case 71:
			case 72:
			case 74:
			case 76:
			case 78:
			case 81:
			case 83:
			case 85:
			case 88:
			case 90:
			case 93:
			case 94:
			case 97:
				args[0] = "0";
				break;
			case 14:
			case 17:
			case 21:
			case 32:
			case 35:
			case 38:
			case 53:
			case 58:
			case 67:
			case 77:
			case 84:
			case 86:
				args[0] = "1";
				break;
			case 18:
			case 44:
			case 48:
			case 49:
			case 50:
			case 54:
			case 59:
			case 69:
			case 87:
				args[0] = "2";
				break;
			case 70:
				args[0] = "3";
				break;
			default:
				break;
		}
		// Return-value codes leave args empty, matching the template that has no placeholder.
		String message = String.format(template, args);
		throw isArgument
				? new IllegalArgumentException(message)
				: new IllegalStateException(message);
	}
}

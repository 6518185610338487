/*
 * Supplies a fixed table of key/value string pairs to Java's ResourceBundle lookup, with each key
 * and value rebuilt at class-initialization time from an encoded literal. Each literal passes
 * through two steps in order: toXorChars copies it to a char array and, for one-character input
 * only, flips that char with 0x1f; fromXorChars then XORs every char in place with a five-entry
 * key cycled by index and interns the result. The decoded pairs live in the static contents array,
 * which getContents hands to ListResourceBundle. The decoding runs once per class load, and no
 * state is shared beyond that array.
 */
package unnamed;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class through its public no-argument constructor, which
 * Java supplies by default because none is declared; lookups then resolve keys against the rows
 * returned by getContents.
 */
public class LocalizedStrings extends ListResourceBundle {
	/**
	 * Returns the shared static array itself rather than a copy, so every instance of this bundle
	 * sees the same rows, and a caller that changes a row changes it for all of them.
	 */
	public Object[][] getContents() {
		return contents;
	}
	// A single-character string gets its only char XORed with 0x1f before decoding.
	private static char[] toXorChars(String encodedText) {
		// toCharArray yields a fresh array, so fromXorChars can overwrite it in place without
		// touching the literal or the interned constant it came from.
		char[] chars = encodedText.toCharArray();
		// Strings of two or more chars fall through unchanged, so their only transformation is the
		// keyed XOR in fromXorChars.
		if (chars.length >= 2) ;
		else {
			// An empty string also stays unchanged and yields a zero-length array, which the loop
			// in fromXorChars never enters, so the result is an empty string.
			if (chars.length == 0) ;
			else {
				// This is applied before fromXorChars XORs index 0 with 0x2f, so a one-char input
				// is flipped by 0x1f ^ 0x2f = 0x30 overall; for example 'A' (0x41) becomes 0x5e
				// here and 0x71, which is 'q', after decoding. Running both steps again on that
				// output restores the input, because XOR undoes itself.
				chars[0] ^= 0x1f;
			}
		}
		// The same array is returned, not a copy, and it is the one fromXorChars later mutates.
		return chars;
	}
	/**
	 * Each inner row is a two-element {key, value} pair, the shape ListResourceBundle expects. The
	 * decode calls run inside the static initializer, once, before any lookup can happen. Both
	 * helper methods keep their working data in locals, so this initializer does not depend on the
	 * order of static field declarations. A static key array declared below this field would still
	 * be null while these calls run.
	 */
	public static final Object[][] contents = {

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

		{fromXorChars(toXorChars("")),
				fromXorChars(toXorChars(""))},

	};
	// Decodes by XOR with a repeating five-character key.
	private static String fromXorChars(char[] xorChars) {
		// Position i is XORed with key[i % 5]. For instance, index 0 uses 0x2f, index 4 uses 0x1f,
		// and index 7 wraps around to key[2], which is 0x2d.
		char key[] = {0x2f, 0x58, 0x2d, ']', 0x1f};

		// Mutates the caller's array in place. Each output char depends only on that char and its
		// index, so passing the same array through twice restores the original chars.
		for (int i = 0; i < xorChars.length; i++) {
			// The cast back to char is needed because ^ on two chars yields an int. Both operands
			// fit in 16 bits, so the result never exceeds 0xffff and the cast loses nothing.
			xorChars[i] = (char) (xorChars[i] ^ key[i % key.length]);
		}
		// intern returns the pooled instance for equal text, so identical decoded keys or values
		// share one String object and compare equal with == as well as with equals.
		return new String(xorChars).intern();
	}
}

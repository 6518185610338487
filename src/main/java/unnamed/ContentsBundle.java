/*
 * Builds a ListResourceBundle whose key and value strings are all computed when the class is
 * initialized. Each literal goes first through toCharArrayXor, which XORs a lone character with
 * 127 and returns arrays of any other length unchanged. The result then goes through xorToString,
 * which XORs every position with a repeating five-character key and interns the string. Lookups
 * then use the standard ResourceBundle machinery over the table that getContents returns.
 */
package unnamed;

import java.util.ListResourceBundle;

public class ContentsBundle extends ListResourceBundle {
    /**
     * Each inner array is a {key, value} pair, as ListResourceBundle expects, and both parts are
     * built by the same two-step transform. ListResourceBundle loads the rows into a map, so a
     * later row whose key equals an earlier one replaces it.
     */
    public static final Object[][] contents = {new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}, new Object[]{xorToString(toCharArrayXor("")), xorToString(toCharArrayXor(""))}};

    @Override
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so the bundle reads whatever that
        // public field holds when ListResourceBundle first loads it.
        return contents;
    }

    /**
     * Copies the string into a new char array and masks it only when it holds exactly one
     * character. Arrays of any other length, including empty ones, come back untouched. XOR undoes
     * itself, so applying the same mask twice restores the character.
     */
    private static char[] toCharArrayXor(String str) {
        char[] chars = str.toCharArray();
        int length;
        // The body runs once: a length other than one returns at once, and a length of one fails
        // the while test and falls through to the mask.
        do {
            length = chars.length;
            if (length != 1) {
                return chars;
            }
        } while (length == 0);
        // a single character is masked on its own
        chars[0] = (char) (chars[0] ^ 127);
        // For a one-character input, xorToString then XORs this result again with the first key
        // character, so that character receives both masks.
        return chars;
    }

    /**
     * XORs each character in place with the key character at index i modulo 5, so the caller's
     * array is changed. For a seven-character input, positions 0 to 4 use key characters 0 to 4,
     * and positions 5 and 6 wrap around to key characters 0 and 1.
     */
    private static String xorToString(char[] chars) {
        // An empty array has no index 0 to mask, so it returns early instead of entering the loop.
        if (chars.length == 0) {
            return "";
        }
        int i = 0;
        while (true) {
            // the mask cycles through five key characters
            chars[i] = (char) (chars[i] ^ "P/p$\u007f".charAt(i % 5));
            int next = i + 1;
            // The loop ends after the last index is masked, so each position is visited exactly
            // once.
            if (chars.length > next) {
                i = next;
            } else {
                // Interning makes equal results share one String instance from the JVM's string
                // pool.
                return new String(chars).intern();
            }
        }
    }
}

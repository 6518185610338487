/*
 * Builds a fixed table of message key/value pairs for a ListResourceBundle, where each key and
 * each value is made when the class loads by passing a literal through two character-masking
 * steps. toMaskedChars turns a literal into a char array and applies one extra XOR only to
 * one-character input. fromMaskedChars then XORs every character with a repeating five-value mask,
 * builds a String from the result and interns it. getContents hands the finished table to the
 * ResourceBundle machinery.
 */
package unnamed;

import java.util.ListResourceBundle;

public class MessageBundle extends ListResourceBundle {
  /**
   * Filled once in the static initializer, and each row is {key, value}. ListResourceBundle
   * requires the key in column zero to be a String, which fromMaskedChars always returns.
   */
  public static final Object[][] contents = {
      {fromMaskedChars(toMaskedChars(""))       , fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars(""))     , fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars(""))   , fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars(""))     , fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")) , fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")) , fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
      {fromMaskedChars(toMaskedChars("")), fromMaskedChars(toMaskedChars(""))},
  };

  /**
   * ListResourceBundle calls this to build its lookup, so only the rows above can be found through
   * getString or getObject.
   */
  public Object[][] getContents() {
    return contents;
  }

  // Only single-character strings carry an extra mask on their one character.
  private static char[] toMaskedChars(String in) {
    // toCharArray gives a fresh array, so the in-place XOR here and in fromMaskedChars never
    // alters the literal itself.
    char[] ca = in.toCharArray();
    if (ca.length == 1) {
      // Example: a one-character string holding char c leaves here as c ^ 0x12. fromMaskedChars
      // then applies 0x23 at index 0, giving c ^ 0x31 overall.
      ca[0] ^= 0x12;
    }
    return ca;
  }

  private static String fromMaskedChars(char[] ca) {
    // This is a local rather than a static field because the method runs while contents is being
    // initialised, and a static field declared below contents would still be null at that point.
    int[] masks = {0x23, 0x4c, 0x59, 0x15, 0x12};
    for (int i = 0; i < ca.length; i++) {
      // The index wraps every five characters, so index 5 uses 0x23 again and index 6 uses 0x4c.
      // An empty array skips the loop and yields an empty String.
      ca[i] ^= masks[i % masks.length];
    }
    // Interning returns the pooled instance, so equal results share one String object.
    return new String(ca).intern();
  }
}

/*
 * Stand-in: the program hides its own strings behind this call, and the real
 * decoder is not part of this library. This stand-in decodes nothing; it hands
 * its argument back unchanged.
 */
package unnamed;

public class StringDecoder {
	private StringDecoder() {
	}

	public static String decode(String s) {
		return s;
	}
}

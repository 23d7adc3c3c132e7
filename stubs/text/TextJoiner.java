// Stand-in: the string concatenation the compiled code calls under this name (Kotlin's string
// templates, outlined into one helper): joins the parts' texts in order, with no separator.
package text;

public final class TextJoiner {
    private TextJoiner() {
    }

    // join: "Play time: " + 12 + " hours"; a null part reads "null", as in a Kotlin template.
    public static String join(Object[] parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}

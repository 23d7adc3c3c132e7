// Stand-in: the string concatenation the compiler emits for a template or "+" of several parts
// (StringBuilder appends), under the short name the recovered code calls it by: join(parts) is
// the parts' texts one after another.
package text;

public final class TextJoiner {
    private TextJoiner() {
    }

    /** The parts' String.valueOf texts, joined with no separator. */
    public static String join(Object[] parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}

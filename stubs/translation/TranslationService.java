// Stand-in: the outside translation web service the description translator (details.ImageLoader)
// asks, which can't be reached here. It answers at once with the text marked as translated into
// the asked language, "[translated to de] text", so a screen shows that the translation took place.
package translation;

public final class TranslationService {
    private TranslationService() {
    }

    public static String translate(String text, String language) {
        return "[translated to " + language + "] " + text;
    }
}

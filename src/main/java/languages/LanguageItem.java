/*
 * A pair of strings fixed at construction, with no checks on either.
 */
package languages;

/** One language of the list: its locale code and its name as written in that language. */
public final class LanguageItem {
    public final String code;
    public final String name;

    public LanguageItem(String code, String name) {
        this.code = code;
        this.name = name;
    }
}

/*
 * A plain ContextWrapper: every call goes to the base context, so the locale in use is whatever
 * that base carries.
 */
package localization;

import android.content.Context;
import android.content.ContextWrapper;

/** The base context of a screen, wrapped after the saved language's locale is applied to it. */
public class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context base) {
        super(base);
    }
}

/*
 * Shares one compiled Regex that matches any single whitespace character; \s already covers \n.
 */
package media.browser;

import kotlin.text.Regex;

public abstract class RegexHolder
{
    private static final Regex WHITESPACE_REGEX = new Regex("\\s|\\n");

    public static final Regex getWhitespaceRegex()
    {
        return WHITESPACE_REGEX;
    }
}

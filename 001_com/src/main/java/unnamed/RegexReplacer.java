/*
 * NameMapper that replaces every match of a regex compiled once in the constructor; $n in the
 * replacement refers to captured groups.
 */
package unnamed;

import java.util.regex.Pattern;

class RegexReplacer implements NameMapper
{
    private Pattern pattern;
    private String replacement;

    RegexReplacer(final String pattern, final String replacement) {
        this.pattern = Pattern.compile(pattern);
        this.replacement = replacement;
    }

    public String map(final String text) {
        return pattern.matcher(text).replaceAll(replacement);
    }
}

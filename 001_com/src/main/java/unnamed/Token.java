package unnamed;

/**
 * A piece of text linked to the token that follows it.
 *
 */
public interface Token {

    /**
     * Returns the text of this token.
     *
     * @return the token text
     */
    public String getText();

    /**
     * Returns the next token.
     *
     * @return the next token
     */
    public Token next();
}

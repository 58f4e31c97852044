/*
 * Appends the throwable's message to the builder and returns all its text; a null message appends
 * "null".
 */
package errors;

public final class ErrorMessageBuilder {

    public static String appendMessage(Throwable throwable, StringBuilder builder) {
        builder.append(throwable.getMessage());
        return builder.toString();
    }
}

/*
 * Joins input, the decimal number and flag in order, so ("ad", 7, "x") gives "ad7x".
 */
package C2Ce389eeee;

public final class KeyBuilder {

    public static String build(String input, long number, String flag) {
        return new StringBuilder(input)
                .append(number)
                .append(flag)
                .toString();
    }
}

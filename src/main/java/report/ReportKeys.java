/*
 * Final class with an empty body, holding no fields or methods.
 */
package report;

public final class ReportKeys {}

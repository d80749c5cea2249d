/*
 * Declares an empty marker annotation with default CLASS retention, so reflection cannot see it at
 * runtime.
 */
package unnamed;

public @interface Flagged {}

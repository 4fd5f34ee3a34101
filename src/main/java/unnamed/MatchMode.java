/*
 * Two matching modes, declared with EXACT first, so EXACT has ordinal 0.
 */
package unnamed;

public enum MatchMode {
   EXACT,
   BROAD;
}

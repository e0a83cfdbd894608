/*
 * Contract for a matcher that can be switched off and that tests one match candidate at a time.
 */
package unnamed;

public interface SwitchableMatcher {
    boolean isEnabled();

    boolean matches(MatchCandidate match);
}

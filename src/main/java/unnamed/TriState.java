/*
 * Three-valued switch state, in which Indeterminate is neither On nor Off.
 */
package unnamed;

public enum TriState {
    On,
    Off,
    Indeterminate
}

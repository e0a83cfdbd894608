/* Stand-in for the Firebase enum interface that OsPlatform implements: an enum with a wire number. */
package unnamed;

public interface NumberedEnum {
    int getValue();
}

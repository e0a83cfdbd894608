// Stand-in for the reflection cache of Compose UI's platform helpers (R8-renamed): the looked-up
// View.getAccessibilityViewId method and the SystemProperties class and getBoolean method.
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static Method accessibilityViewIdMethod;
    public static Class<?> systemPropertiesClass;
    public static Method getBooleanMethod;
}

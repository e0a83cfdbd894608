/*
 * Builds a Widget from the given creation context.
 */
package unnamed;

public interface ViewFactory {
    Widget create(CreationContext context);
}

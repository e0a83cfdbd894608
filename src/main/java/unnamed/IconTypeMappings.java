/*
 * The when-mapping of DashboardContent.categoryContent over IconType (the Kotlin compiler's
 * $WhenMappings): an ordinal gives its case, which follows the enum's order from 1.
 */
package unnamed;

public final class IconTypeMappings {
   public static final int[] $SwitchMap$unnamed$IconType = new int[IconType.values().length];

   static {
      for (IconType type : IconType.values()) {
         $SwitchMap$unnamed$IconType[type.ordinal()] = type.ordinal() + 1;
      }
   }
}

/*
 * Tag object holding a label and a TextLayer style; it always reports its kind as the fixed string
 * "tref".
 */
package unnamed;

public final class TextTag extends BaseTag implements Tagged {
  public String label;
  public TextLayer style;


   @Override
   public final TextLayer getStyle() {
      return this.style;
   }

   @Override
   public final String getKind() {
      return "tref";
   }
}

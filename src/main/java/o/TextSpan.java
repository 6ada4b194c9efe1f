/*
 * Holds a text, its start and end offsets and a SpanStyle in final fields set once by the
 * constructor.
 */
package o;

public class TextSpan {
  public final String text;
  public final int start;
  public final int end;

  public TextSpan(String text, int start, int end, SpanStyle style) {
    this.text = text;
    this.start = start;
    this.end = end;
    this.style = style;
  }

  public final SpanStyle style;

}

package unnamed;

import android.text.Layout;

/**
 * A representation of TTML styling information.
 */
public final class TtmlStyle {

  /**
   * Marks an int property as unset, so inheritFrom may replace it with the ancestor's value.
   */
  private static final int UNSPECIFIED = -1;

  /**
   * The font color.
   */
  public int fontColor;

  /**
   * The font family.
   */
  public String fontFamily;

  /**
   * The background color.
   */
  public int backgroundColor;

  /**
   * The horizontal alignment.
   */
  public Layout.Alignment alignment;

  /**
   * Null while unset. It is inherited separately from alignment.
   */
  public Layout.Alignment textAlignment;

  /**
   * The line-through property, or {@link #UNSPECIFIED}.
   */
  public int linethrough;

  /**
   * The underline property, or {@link #UNSPECIFIED}.
   */
  public int underline;

  /**
   * The font-weight property, or {@link #UNSPECIFIED}.
   */
  public int bold;

  /**
   * The font-style property, or {@link #UNSPECIFIED}.
   */
  public int italic;

  /**
   * The font size in {@link #fontSizeUnit}.
   */
  public float fontSize;

  /**
   * The font size unit, or {@link #UNSPECIFIED}.
   */
  public int fontSizeUnit;

  /**
   * The vertical alignment property, or {@link #UNSPECIFIED}.
   */
  public int verticalAlign;

  /**
   * The ruby position property, or {@link #UNSPECIFIED}.
   */
  public int rubyPosition;

  /**
   * The direction property, or {@link #UNSPECIFIED}.
   */
  public int direction;

  /**
   * Style id
   */
  public String id;

  /**
   * Flag whether {@link #fontColor} is set.
   */
  public boolean hasFontColor;

  /**
   * Flag whether {@link #backgroundColor} is set.
   */
  public boolean hasBackgroundColor;

  /**
   * Null while unset.
   */
  public RubyAnnotation rubyAnnotation;

  /**
   * The line height, {@link Float#MAX_VALUE} while unset.
   */
  public float lineHeight;

  /**
   * Every int property starts unspecified and lineHeight starts at Float.MAX_VALUE. The colors
   * stay 0 with their has-flags false, since any int is a valid color and cannot mark absence.
   */
  public TtmlStyle() {
    linethrough = UNSPECIFIED;
    underline = UNSPECIFIED;
    bold = UNSPECIFIED;
    italic = UNSPECIFIED;
    fontSizeUnit = UNSPECIFIED;
    verticalAlign = UNSPECIFIED;
    rubyPosition = UNSPECIFIED;
    direction = UNSPECIFIED;
    lineHeight = Float.MAX_VALUE;
  }

  /**
   * Inherits any property value of {@code ancestor} that is not set on this object.
   *
   * @param ancestor the style to inherit from, may be null
   */
  public final void inheritFrom(TtmlStyle ancestor) {
    // A null ancestor leaves this style unchanged.
    if (ancestor != null) {
      if (!hasFontColor && ancestor.hasFontColor) {
        fontColor = ancestor.fontColor;
        hasFontColor = true;
      }
      // The value is copied even when the ancestor's is also unspecified, which leaves this one
      // unspecified.
      if (bold == UNSPECIFIED) {
        bold = ancestor.bold;
      }
      if (italic == UNSPECIFIED) {
        italic = ancestor.italic;
      }
      if (fontFamily == null && ancestor.fontFamily != null) {
        fontFamily = ancestor.fontFamily;
      }
      if (linethrough == UNSPECIFIED) {
        linethrough = ancestor.linethrough;
      }
      if (underline == UNSPECIFIED) {
        underline = ancestor.underline;
      }
      if (rubyPosition == UNSPECIFIED) {
        rubyPosition = ancestor.rubyPosition;
      }
      if (alignment == null) {
        alignment = ancestor.alignment;
      }
      if (textAlignment == null) {
        textAlignment = ancestor.textAlignment;
      }
      if (direction == UNSPECIFIED) {
        direction = ancestor.direction;
      }
      // Size and unit are copied together, so a size is never paired with a unit it was not given
      // in.
      if (fontSizeUnit == UNSPECIFIED) {
        fontSizeUnit = ancestor.fontSizeUnit;
        fontSize = ancestor.fontSize;
      }
      if (rubyAnnotation == null) {
        rubyAnnotation = ancestor.rubyAnnotation;
      }
      // Float.MAX_VALUE marks an unset line height.
      if (lineHeight == Float.MAX_VALUE) {
        lineHeight = ancestor.lineHeight;
      }
      if (!hasBackgroundColor && ancestor.hasBackgroundColor) {
        backgroundColor = ancestor.backgroundColor;
        hasBackgroundColor = true;
      }
      // Copied only when the ancestor specifies a value. This gives the same result as the
      // unconditional copies above.
      if (verticalAlign == UNSPECIFIED && ancestor.verticalAlign != UNSPECIFIED) {
        verticalAlign = ancestor.verticalAlign;
      }
    }
  }
}

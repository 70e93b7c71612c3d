/*
 * Animates one line of text between an expanded and a collapsed state, driven by an expansion
 * fraction from 0 (expanded) to 1 (collapsed). recalculate lays the text out at both end sizes to
 * find each state's baseline position. calculateCurrent then interpolates position, size, color
 * and shadow for the current fraction and asks the view to redraw. A text size is reached by
 * drawing at the expanded paint size and scaling the canvas, and on older platforms the scaled
 * text is drawn from a cached bitmap. draw paints the result only once the text is laid out and
 * both bounds have positive size.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;

public final class CollapsingTextHelper {

  // Before API 18 scaled text is drawn from a cached bitmap instead of the text paint.
  private static final boolean legacyTextRendering = Build.VERSION.SDK_INT < 18;

  private static final Paint debugPaint;

  static {
    debugPaint = null;
    if (debugPaint != null) {
      debugPaint.setAntiAlias(true);
      debugPaint.setColor(Color.MAGENTA);
    }
  }

  private View view;

  /**
   * True while the current frame must be drawn from expandedTextBitmap; applyScale sets it on
   * legacy platforms whenever the text is scaled.
   */
  private boolean useTextureDraw;

  /**
   * Set when either bounds rectangle changes, so the next layout pass re-ellipsizes even if the
   * text size is the same; that pass clears it once a positive width is available.
   */
  private boolean textSizeChanged;
  /**
   * Clamped to 0..1, where 0 places everything at the expanded values and 1 at the collapsed
   * values.
   */
  private float expansionFraction;

  private float currentTextSize;
  private float expandedTextSize;
  private float collapsedTextSize;

  private int expandedTextColor;
  private int collapsedTextColor;

  private float currentTextX;
  private float currentTextY;
  private float expandedTextX;
  private float expandedTextY;
  private float collapsedTextX;
  private float collapsedTextY;

  private float shadowRadius;
  private float shadowDx;
  private float shadowDy;

  private float collapsedShadowRadius;
  private float collapsedShadowDx;
  private float collapsedShadowDy;

  /**
   * Font metrics captured when the bitmap was rendered; draw uses them instead of the paint's live
   * metrics, which later calls may change.
   */
  private float textAscentBitmap;
  private float textDescentBitmap;

  private int shadowColor;
  private int collapsedShadowColor;

  private int expandedGravity;

  private int collapsedGravity;

  private Interpolator sizeInterpolator;

  private Interpolator positionInterpolator;

  private Typeface currentTypeface;

  private Typeface expandedTypeface;

  private Typeface collapsedTypeface;

  private TextPaint textPaint;

  private Paint texturePaint;

  private RectF currentBounds;

  private Rect collapsedBounds;

  private Rect expandedBounds;

  private Bitmap expandedTextBitmap;

  private CharSequence text;

  /**
   * The text after ellipsizing to the width of the active bounds; it is null until a layout pass
   * succeeds, and setText resets it to null.
   */
  private CharSequence displayedText;

  /**
   * Canvas scale applied in draw: 1 at either end size, otherwise the requested size divided by
   * the expanded size.
   */
  private float expansionScale;

  /**
   * Direction detected from displayedText, passed as the layout direction when each gravity is
   * resolved.
   */
  private boolean isRtl;

  /**
   * Maintained by updateLayoutValid; draw does nothing while this is false.
   */
  private boolean isLayoutValid;

  public CollapsingTextHelper(View view) {
    this.view = view;
    textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
    collapsedBounds = new Rect();
    expandedBounds = new Rect();
    currentBounds = new RectF();
  }

  /**
   * Like the other setters here, it recalculates only when the value actually changes.
   */
  public void setExpandedTextSize(float textSize) {
    if (expandedTextSize != textSize) {
      expandedTextSize = textSize;
      recalculate();
    }
  }

  public void setExpandedTextColor(int textColor) {
    if (expandedTextColor != textColor) {
      expandedTextColor = textColor;
      recalculate();
    }
  }

  public void setCollapsedTextColor(int textColor) {
    if (collapsedTextColor != textColor) {
      collapsedTextColor = textColor;
      recalculate();
    }
  }

  /**
   * A bounds change only flags a re-layout and refreshes validity; the new positions take effect
   * on the next recalculate.
   */
  public void setExpandedBounds(int left, int top, int right, int bottom) {
    if (!rectEquals(expandedBounds, left, top, right, bottom)) {
      expandedBounds.set(left, top, right, bottom);
      textSizeChanged = true;
      updateLayoutValid();
    }
  }

  public void setCollapsedBounds(int left, int top, int right, int bottom) {
    if (!rectEquals(collapsedBounds, left, top, right, bottom)) {
      collapsedBounds.set(left, top, right, bottom);
      textSizeChanged = true;
      updateLayoutValid();
    }
  }

  /**
   * Both rectangles need positive width and height; a new Rect is 0 by 0, so drawing stays off
   * until both bounds have been set.
   */
  void updateLayoutValid() {
    isLayoutValid = collapsedBounds.width() > 0
        && collapsedBounds.height() > 0
        && expandedBounds.width() > 0
        && expandedBounds.height() > 0;
  }

  public void setExpandedGravity(int gravity) {
    if (expandedGravity != gravity) {
      expandedGravity = gravity;
      recalculate();
    }
  }

  /**
   * Reads the collapsed style from a text appearance resource; color and size are taken only when
   * present, so missing attributes keep their previous values.
   */
  public void setCollapsedTextAppearance(int resId) {
    TypedArray a = view.getContext().obtainStyledAttributes(resId, R.styleable.TextAppearance);

      if (a.hasValue(R.styleable.TextAppearance_android_textColor)) {
        collapsedTextColor =
            a.getColor(R.styleable.TextAppearance_android_textColor, collapsedTextColor);
      }

      if (a.hasValue(R.styleable.TextAppearance_android_textSize)) {
        collapsedTextSize =
            a.getDimensionPixelSize(R.styleable.TextAppearance_android_textSize,
                (int) collapsedTextSize);
      }

      // Shadow attributes fall back to 0, so a style without them clears any earlier collapsed
      // shadow.
      collapsedShadowColor = a.getInt(R.styleable.TextAppearance_android_shadowColor, 0);
      collapsedShadowDx = a.getFloat(R.styleable.TextAppearance_android_shadowDx, 0f);
      collapsedShadowDy = a.getFloat(R.styleable.TextAppearance_android_shadowDy, 0f);
      collapsedShadowRadius = a.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0f);


    // Recycled before getTypefaceFromResource obtains its own TypedArray for the same resource.
    a.recycle();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      collapsedTypeface = getTypefaceFromResource(resId);
    }

    recalculate();
  }

  /**
   * Returns a typeface for the style's fontFamily attribute, or null when it is absent; the array
   * is recycled even if reading throws.
   */
  private Typeface getTypefaceFromResource(int resId) {
    Typeface typeface = null;
    TypedArray a = view.getContext().obtainStyledAttributes(resId, new int[] {
      android.R.attr.fontFamily
    });
    try {
      String fontFamily = a.getString(0);
      if (fontFamily != null) {
        typeface = Typeface.create(fontFamily, 0);
      }
    } finally {
      a.recycle();
    }
    return typeface;
  }

  public void setExpandedTypeface(Typeface typeface) {
    expandedTypeface = typeface;
    collapsedTypeface = typeface;
    recalculate();
  }

  /**
   * Never returns null, because it falls back to Typeface.DEFAULT.
   */
  public Typeface getCollapsedTypeface() {
    return collapsedTypeface != null ? collapsedTypeface : Typeface.DEFAULT;
  }

  /**
   * Out-of-range input is clamped first (for example, 1.4 becomes 1), and an unchanged fraction
   * skips all work.
   */
  public void setExpansionFraction(float fraction) {
    fraction = MathUtils.clamp(fraction, 0f, 1f);

    if (fraction != expansionFraction) {
      expansionFraction = fraction;
      applyExpansionFraction();
    }
  }

  public float getExpansionFraction() {
    return expansionFraction;
  }

  public float getExpandedTextSize() {
    return expandedTextSize;
  }

  private void applyExpansionFraction() {
    calculateCurrent(expansionFraction);
  }

  /**
   * Derives every per-frame value from the fraction: bounds, baseline position and size go through
   * positionInterpolator or sizeInterpolator, while color and shadow use the raw fraction.
   */
  private void calculateCurrent(float fraction) {
    calculateCurrentBounds(fraction);
    currentTextX = interpolate(expandedTextX, collapsedTextX, fraction, positionInterpolator);
    currentTextY = interpolate(expandedTextY, collapsedTextY, fraction, positionInterpolator);


    float newTextSize = interpolate(expandedTextSize, collapsedTextSize, fraction, sizeInterpolator);


    applyScale(newTextSize);

    // Blending is skipped when both colors are the same.
    if (expandedTextColor != collapsedTextColor) {
      textPaint.setColor(blendColors(expandedTextColor, collapsedTextColor, fraction));
    } else {
      textPaint.setColor(expandedTextColor);
    }

    // Shadow radius, offsets and color move from the expanded shadow values to the collapsed ones
    // by the same fraction.
    textPaint.setShadowLayer(interpolate(shadowRadius, collapsedShadowRadius, fraction, null),
            interpolate(shadowDx, collapsedShadowDx, fraction, null),
        interpolate(shadowDy, collapsedShadowDy, fraction, null),
            blendColors(shadowColor, collapsedShadowColor, fraction));


    ViewCompatHelper.postInvalidateOnAnimation(view);
  }

  private void calculateCurrentBounds(float fraction) {
    currentBounds.left = interpolate(expandedBounds.left, collapsedBounds.left,
        fraction, positionInterpolator);
    currentBounds.top = interpolate(expandedTextY, collapsedTextY,
        fraction, positionInterpolator);
    currentBounds.right = interpolate(expandedBounds.right, collapsedBounds.right,
        fraction, positionInterpolator);
    currentBounds.bottom = interpolate(expandedBounds.bottom, collapsedBounds.bottom,
        fraction, positionInterpolator);
  }

  /**
   * Computes the baseline start point for both states. It lays the text out at the collapsed size,
   * measures it and places it by collapsed gravity, then repeats these steps at the expanded size.
   * The current size is saved first because those layout calls overwrite it, and applyScale
   * restores it at the end.
   */
  private void calculateBaseOffsets() {
    final float currentTextSize = this.currentTextSize;

    calculateTextSizeAndLayout(collapsedTextSize);
    float width = displayedText != null ?
        textPaint.measureText(displayedText, 0, displayedText.length()) : 0;

    final int absoluteGravity = GravityUtils.getAbsoluteGravity(collapsedGravity,
        isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    // Y is a text baseline: BOTTOM puts it on the bottom edge, and TOP moves it down from the top
    // edge by the ascent, which is negative.
    switch (absoluteGravity & Gravity.VERTICAL_GRAVITY_MASK) {
      case Gravity.BOTTOM:
        collapsedTextY = collapsedBounds.bottom;
        break;
      case Gravity.TOP:
        collapsedTextY = collapsedBounds.top - textPaint.ascent();
        break;
      default:
      case Gravity.CENTER_VERTICAL:
        // Centers the glyph box: with ascent -30 and descent 10, the height is 40 and the offset
        // is 20 - 10 = 10, so the baseline sits 10 px below centerY.
        float textHeight = textPaint.descent() - textPaint.ascent();
        float textOffset = (textHeight / 2) - textPaint.descent();
        collapsedTextY = collapsedBounds.centerY() + textOffset;
        break;
    }

    switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
      case Gravity.CENTER_HORIZONTAL:
        // Horizontal placement uses the measured width; for example, width 100 in bounds 0..300
        // gives x = 150 - 50 = 100.
        collapsedTextX = collapsedBounds.centerX() - (width / 2);
        break;
      case Gravity.RIGHT:
        collapsedTextX = collapsedBounds.right - width;
        break;
      default:
      case Gravity.LEFT:
        collapsedTextX = collapsedBounds.left;
        break;
    }

    calculateTextSizeAndLayout(expandedTextSize);
    width = displayedText != null ?
        textPaint.measureText(displayedText, 0, displayedText.length()) : 0;

    final int expandedAbsGrav = GravityUtils.getAbsoluteGravity(expandedGravity,
        isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    switch (expandedAbsGrav & Gravity.VERTICAL_GRAVITY_MASK) {
      case Gravity.BOTTOM:
        expandedTextY = expandedBounds.bottom;
        break;
      case Gravity.TOP:
        expandedTextY = expandedBounds.top - textPaint.ascent();
        break;
      default:
      case Gravity.CENTER_VERTICAL:
        float textHeight = textPaint.descent() - textPaint.ascent();
        float textOffset = (textHeight / 2) - textPaint.descent();
        expandedTextY = expandedBounds.centerY() + textOffset;
        break;
    }


    switch (expandedAbsGrav & Gravity.HORIZONTAL_GRAVITY_MASK) {
      case Gravity.CENTER_HORIZONTAL:
        expandedTextX = expandedBounds.centerX() - (width / 2);
        break;
      case Gravity.RIGHT:
        expandedTextX = expandedBounds.right - width;
        break;
      default:
      case Gravity.LEFT:
        expandedTextX = expandedBounds.left;
        break;
    }


    // Any cached bitmap was rendered for the old layout, so it is dropped before the saved size is
    // reapplied.
    clearTexture();

    applyScale(currentTextSize);
  }

  /**
   * Draws displayedText at the current baseline, scaled around that point by expansionScale; the
   * canvas state is saved and restored so the scale does not leak into later drawing.
   */
  public void draw(Canvas canvas) {
    final int saveCount = canvas.save();

    if (displayedText != null && isLayoutValid) {
      float x = currentTextX;
      float y = currentTextY;


      final boolean drawTexture = useTextureDraw && expandedTextBitmap != null;

      final float ascent;
      final float descent;

      if (drawTexture) {
        ascent = textAscentBitmap * expansionScale;
        descent = textDescentBitmap * expansionScale;
      } else {
        ascent = textPaint.ascent() * expansionScale;
        descent = textPaint.descent() * expansionScale;
      }


      // A bitmap is drawn from its top-left corner, so the baseline y is moved up by the scaled
      // ascent to the top of the glyphs.
      if (drawTexture) {
        y += ascent;
      }

      if (expansionScale != 1f) {
        canvas.scale(expansionScale, expansionScale, x, y);
      }

      if (drawTexture) {
        canvas.drawBitmap(expandedTextBitmap, x, y, texturePaint);
      } else {
        canvas.drawText(displayedText, 0, displayedText.length(), x, y, textPaint);
      }


    }

    canvas.restoreToCount(saveCount);
  }

  /**
   * Detects the direction of the text itself, choosing between two TextDirectionHeuristicsCompat
   * heuristics by whether the view's layout direction is RTL.
   */
  private boolean calculateIsRtl(CharSequence text) {
    final boolean defaultIsRtl =
        ViewCompatHelper.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
    final TextDirectionHeuristicCompat directionHeuristic =
        defaultIsRtl ? TextDirectionHeuristicsCompat.d
            : TextDirectionHeuristicsCompat.c;

    return directionHeuristic.isRtl(text, 0, text.length());
  }

  /**
   * Lays out for the requested size and, on legacy platforms when the text is scaled, makes sure
   * the texture exists before invalidating.
   */
  private void applyScale(float scale) {
    calculateTextSizeAndLayout(scale);

    useTextureDraw = legacyTextRendering && expansionScale != 1f;

    if (useTextureDraw) {
      ensureTexture();
    }
    ViewCompatHelper.postInvalidateOnAnimation(view);
  }

  /**
   * Decides which end state a size belongs to and updates the paint and displayedText to match. A
   * size near the collapsed size uses the collapsed width, size and typeface with scale 1. Any
   * other size uses the expanded width, size and typeface and reaches intermediate sizes by scale.
   * Does nothing when text is null.
   */
  private void calculateTextSizeAndLayout(float textSize) {
    if (text == null) {
      return;
    }

    float availableWidth;
    float newTextSize;
    boolean updateDisplayedText;
    boolean newTypeface = false;

    if (isNearlyEqual(textSize, collapsedTextSize)) {
      availableWidth = collapsedBounds.width();
      newTextSize = collapsedTextSize;
      expansionScale = 1f;
      if (currentTypeface != collapsedTypeface) {
        currentTypeface = collapsedTypeface;
        newTypeface = true;
      }
    } else {
      availableWidth = expandedBounds.width();
      newTextSize = expandedTextSize;
      if (currentTypeface != expandedTypeface) {
        currentTypeface = expandedTypeface;
        newTypeface = true;
      }

      if (isNearlyEqual(textSize, expandedTextSize)) {
        expansionScale = 1f;
      } else {
        // For example, size 30 with an expanded size of 40 gives a scale of 0.75: the paint stays
        // at 40 and draw scales the canvas.
        expansionScale = textSize / expandedTextSize;
      }
    }

    updateDisplayedText = newTypeface;
    // With zero available width, the size and the change flag stay untouched, so a later pass with
    // real bounds still re-ellipsizes.
    if (availableWidth > 0) {
      updateDisplayedText = currentTextSize != newTextSize || textSizeChanged || newTypeface;
      currentTextSize = newTextSize;
      textSizeChanged = false;
    }

    if (displayedText == null || updateDisplayedText) {
      textPaint.setTextSize(currentTextSize);
      textPaint.setTypeface(currentTypeface);
      textPaint.setLinearText(expansionScale != 1f);

      // Truncates with an ellipsis at the end to fit the active bounds' width at the unscaled
      // size.
      final CharSequence title = TextUtils.ellipsize(text, textPaint,
          availableWidth, TextUtils.TruncateAt.END);

      // Direction is recomputed only when the visible text changes.
      if (!TextUtils.equals(title, displayedText)) {
        displayedText = title;
        isRtl = calculateIsRtl(displayedText);
      }
    }
  }

  /**
   * Renders the text once into a bitmap sized to its measured width and metric height; it is
   * skipped if a bitmap already exists or there is nothing to draw.
   */
  private void ensureTexture() {
    if (expandedTextBitmap != null || expandedBounds.isEmpty()
        || TextUtils.isEmpty(displayedText)) {
      return;
    }
    // Runs the frame calculation at fraction 0 so the paint's metrics are read for that state.
    calculateCurrent(0f);

    textAscentBitmap = textPaint.ascent();
    textDescentBitmap = textPaint.descent();

    final int w = Math.round(textPaint.measureText(displayedText, 0, displayedText.length()));
    final int h = Math.round(textDescentBitmap - textAscentBitmap);

    // A width or height that rounds to 0 leaves the bitmap null, so draw falls back to drawText.
    if (w <= 0 || h <= 0) {
      return;
    }

    expandedTextBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

    Canvas c = new Canvas(expandedTextBitmap);
    // The baseline is placed one descent above the bottom edge so descenders fit inside the
    // bitmap.
    c.drawText(displayedText, 0, displayedText.length(), 0, h - textPaint.descent(), textPaint);

    if (texturePaint == null) {
      texturePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }
  }

  /**
   * Does nothing until the view has positive width and height; state set earlier is applied on the
   * first call after layout.
   */
  public void recalculate() {
    if (view.getHeight() > 0 && view.getWidth() > 0) {
      calculateBaseOffsets();
      applyExpansionFraction();
    }
  }

  /**
   * Null text always resets, while equal text is ignored. displayedText and the bitmap are cleared
   * because both hold the old text.
   */
  public void setText(CharSequence text) {
    if (text == null || !text.equals(this.text)) {
      this.text = text;
      displayedText = null;
      clearTexture();

      recalculate();
    }
  }

  private void clearTexture() {
    if (expandedTextBitmap != null) {
      expandedTextBitmap.recycle();
      expandedTextBitmap = null;
    }
  }

  /**
   * Sizes within 0.001 px count as equal, which absorbs float error from interpolation.
   */
  private static boolean isNearlyEqual(float a, float b) {
    return Math.abs(a - b) < 0.001f;
  }

  public int getExpandedTextColor() {
    return expandedTextColor;
  }

  /**
   * Blends each ARGB channel separately and truncates the result; for example, red 200 and 100 at
   * ratio 0.25 gives 200 × 0.75 + 100 × 0.25 = 175.
   */
  private static int blendColors(int color1, int color2, float ratio) {
    final float inverseRatio = 1f - ratio;
    final float a = (Color.alpha(color1) * inverseRatio) + (Color.alpha(color2) * ratio);
    final float r = (Color.red(color1) * inverseRatio) + (Color.red(color2) * ratio);
    final float g = (Color.green(color1) * inverseRatio) + (Color.green(color2) * ratio);
    final float b = (Color.blue(color1) * inverseRatio) + (Color.blue(color2) * ratio);
    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }

  /**
   * Eases the fraction through the interpolator when one is given, or uses it unchanged otherwise,
   * then passes it to AnimationUtils2.lerp.
   */
  private static float interpolate(float startValue, float endValue, float fraction,
      Interpolator interpolator) {
    if (interpolator != null) {
      fraction = interpolator.getInterpolation(fraction);
    }
    return AnimationUtils2.lerp(startValue, endValue, fraction);
  }

  /**
   * True only when all four edges match.
   */
  private static boolean rectEquals(Rect r, int left, int top, int right, int bottom) {
    return !(r.left != left || r.top != top || r.right != right || r.bottom != bottom);
  }

}

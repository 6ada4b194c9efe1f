/*
 * Renders a tappable status banner built from an inflated layout holding an icon text view, a
 * message text view and a close button. Construction reads the styled attributes and passes them
 * through setText, setType, setupCloseIcon, setIcon and setNumber in that order, so the icon or
 * number attributes replace the glyph chosen by the type. setType picks a text color, an icon
 * glyph and a ripple background tinted with a status color, and the tint is applied by
 * setupBackground according to the API level. The static branchSeed and branchState counters are
 * read and rewritten by almost every method and are shared by all instances.
 */
package com.daldadex.sdk.android.voxel.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldadex.sdk.android.voxel.component.util.ViewUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

import shared.R;
import androidx.core.content.ContextCompat;
import support.CharBlockCipher;
import support.ViewListeners;

public final class ItauWarningView extends LinearLayout {
  public static final int NUMBER_DEFAULT = 0;

  // counters driving the branch predicates
  private static int  branchSeed = 0;

  private static int  branchState = 1;
  // key table used by decryptString
  private static int[]  cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  /**
   * Kept for the pre-API-21 drawable path in setupBackground, which loads from this context rather
   * than from getContext().
   */
  private Context context;
  /**
   * Written by setType's matching branch and then applied to both text views, so a type with no
   * matching branch reapplies the last color stored here, which is 0 in a new view.
   */
  private int textColor;
  /**
   * Also serves as the fallback when the type attribute is absent, so an unstyled view starts as
   * SUCCESS with the smile icon and green background.
   */
  private int type = ItauWarningView.Type.SUCCESS;
  private boolean showClose;

  private TextView tvIcon;
  private TextView statusText;
  private Button btCloseIcon;

  public ItauWarningView(Context context) {
    this(context, null);
  }

  public ItauWarningView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The other two constructors delegate here, and the fixed default style resource supplies values
   * for attributes the XML and theme leave unset.
   */
  public ItauWarningView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr, R.style.Itau_WarningView);
  }

  /**
   * The layout must be inflated before the findViewById calls, and the three views must be bound
   * before setup runs, because every setter setup calls writes to them.
   */
  private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    int i = branchState + 81;
    branchSeed = i % 128;
    int i1 = i % 2;
    this.context = context;
    inflate(context, R.layout.itau_warning_view, this);
    // Being clickable makes the banner consume touches, so they do not fall through to views
    // behind it.
    setClickable(true);
    tvIcon = (TextView) findViewById(R.id.itau_warning_icon);
    btCloseIcon = (Button) findViewById(R.id.itau_warning_close_button);
    statusText = (TextView) findViewById(R.id.itau_warning_text);
    TypedArray
        typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.ItauWarningView, defStyleAttr, defStyleRes);
    setup(typedArray);
    // The TypedArray goes back to the framework pool here, so setup must finish every read before
    // this line.
    typedArray.recycle();
    int i2 = branchState + 31;
    branchSeed = i2 % 128;
    if (i2 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  public int getType() {
    int i = branchSeed + 13;
    branchState = i % 128;
    int i1 = i % 2;
    int i2 = type;
    int i3 = branchSeed + 59;
    branchState = i3 % 128;
    int i4 = i3 % 2;
    return i2;
  }

  /**
   * The type is stored even when no branch matches, in which case icon and background keep their
   * previous state. For example, ATTENTION (30) gives N80 text, the warning glyph and a yellow
   * background, while REMINDER (40) shows a zero count in place of a glyph, on the dark ripple.
   */
  public void setType(@Type int type2) {
    type = type2;
    if (type2 == 0) {
      textColor = ContextCompat.getColor(getContext(), R.color.itau_N0);
      setTvIcon(R.string.itau_ic_warning);
      setupBackground(R.drawable.itau_light_ripple, R.color.itau_red);
    } else {
      int i = branchState + 21;
      branchSeed = i % 128;
      if (i % 2 != 0 ? type2 == 106 : type2 == 10) {
        textColor = ContextCompat.getColor(getContext(), R.color.itau_N0);
        setTvIcon(R.string.itau_ic_warning);
        setupBackground(R.drawable.itau_light_ripple, R.color.itau_purple);
      } else if (type2 == 20) {
        textColor = ContextCompat.getColor(getContext(), R.color.itau_N0);
        setTvIcon(R.string.itau_ic_warning);
        setupBackground(R.drawable.itau_light_ripple, R.color.itau_orange);
      } else if (type2 == 30) {
        textColor = ContextCompat.getColor(getContext(), R.color.itau_N80);
        setTvIcon(R.string.itau_ic_warning);
        setupBackground(R.drawable.itau_light_ripple, R.color.itau_yellow);
      } else {
        int i1 = branchSeed + 85;
        branchState = i1 % 128;
        if (!(i1 % 2 == 0 ? type2 != 23 : type2 != 40)) {
          textColor = ContextCompat.getColor(getContext(), R.color.itau_N80);
          setNumber(0);
          setupBackground(R.drawable.itau_dark_ripple, R.color.itau_yellow_reminder);
          int i2 = branchState + 65;
          branchSeed = i2 % 128;
          int i3 = i2 % 2;
        } else if (type2 == 50) {
          textColor = ContextCompat.getColor(getContext(), R.color.itau_N0);
          setTvIcon(R.string.itau_ic_smile);
          setupBackground(R.drawable.itau_light_ripple, R.color.itau_green);
        } else {
          int i2 = branchState + 45;
          branchSeed = i2 % 128;
          int i3 = i2 % 2;
          if (type2 == 60) {
            textColor = ContextCompat.getColor(getContext(), R.color.itau_N0);
            setTvIcon(R.string.itau_ic_offer);
            setupBackground(R.drawable.itau_light_ripple, R.color.itau_blue);
          } else {
            int i4 = branchState + 71;
            branchSeed = i4 % 128;
            int i5 = i4 % 2;
            if (type2 == 70) {
              textColor = ContextCompat.getColor(getContext(), R.color.itau_green);
              setTvIcon(R.string.itau_ic_smile);
              setupBackground(R.drawable.itau_dark_ripple, R.color.itau_N0);
            }
          }
        }
      }
    }
    // Both views get the same color so the icon and message always match, including after
    // setNumber has restyled the icon view.
    this.tvIcon.setTextColor(textColor);
    this.statusText.setTextColor(textColor);
  }

  /**
   * Returns the live text of the message view, not a copy held by this class.
   */
  public CharSequence getText() {
    int i = branchState + 91;
    branchSeed = i % 128;
    int i1 = i % 2;
    CharSequence text = this.statusText.getText();
    int i2 = branchSeed + 109;
    branchState = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 20 / 0;
    }
    return text;
  }

  /**
   * The argument is a string resource id, which TextView resolves, not a number to display.
   */
  public void setText(int text) {
    int i = branchState + 31;
    branchSeed = i % 128;
    this.statusText.setText(text);
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int i1 = branchState + 99;
    branchSeed = i1 % 128;
    if (i1 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  public void setText(String text) {
    int i = branchState + 85;
    branchSeed = i % 128;
    if (i % 2 != 0) {
      this.statusText.setText(text);
      int i1 = 95 / 0;
    } else {
      this.statusText.setText(text);
    }
  }

  /**
   * The number style is applied before the text so the digits take the number appearance. The text
   * is formatted with the default locale, and calling this after setType replaces the type's glyph
   * with the count.
   */
  public void setNumber(int number) {
    int i = branchState + 123;
    branchSeed = i % 128;
    int i1 = i % 2;
    ViewUtils.setTextAppearance(this.tvIcon, R.style.Itau_Number_Medium);
    this.tvIcon.setText(
        String.format(Locale.getDefault(), decryptString(new int[]{ -1872043826, -1812999081 }, (ViewConfiguration.getTapTimeout() >> 16) + 4).intern(), number));
    int i2 = branchSeed + 11;
    branchState = i2 % 128;
    if (i2 % 2 != 0) {
      return;
    }
    int length = ((Object[]) null).length;
  }

  /**
   * Resolves the resource to its string and forwards it to setIcon, so glyphs from resources and
   * from attributes take the same path.
   */
  public void setTvIcon(int resId) {
    int i = branchState + 31;
    branchSeed = i % 128;
    setIcon(this.getResources().getString(resId));
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  /**
   * Restores the icon style, which undoes a previous setNumber's number appearance before the
   * glyph is shown.
   */
  public void setIcon(String icon) {
    int i = branchSeed + 91;
    branchState = i % 128;
    int i1 = i % 2;
    ViewUtils.setTextAppearance(this.tvIcon, R.style.Itau_Icon_Medium_Warning);
    this.tvIcon.setText(icon);
    int i2 = branchSeed + 5;
    branchState = i2 % 128;
    int i3 = i2 % 2;
  }

  /**
   * The button is only ever made visible, so passing false leaves whatever visibility the layout
   * or an earlier call gave it.
   */
  public void setupCloseIcon(boolean show) {
    int i = branchState + 79;
    branchSeed = i % 128;
    int i1 = i % 2;
    if (show) {
      this.btCloseIcon.setVisibility(View.VISIBLE);
      this.btCloseIcon.setText(this.getResources().getString(R.string.itau_ic_close));
    }
    int i2 = branchState + 109;
    branchSeed = i2 % 128;
    int i3 = i2 % 2;
  }

  /**
   * The color is a resource id, not a resolved color. It is resolved here either as a single color
   * for the filter or as a state list for the tint.
   */
  private void setupBackground(int drawable, int color) {
    int i = branchSeed + 17;
    branchState = i % 128;
    boolean useThemedDrawable;
    if (i % 2 == 0) {
      useThemedDrawable = Build.VERSION.SDK_INT >= 69;
    } else {
      useThemedDrawable = Build.VERSION.SDK_INT >= 21;
    }
    if (useThemedDrawable) {
      // Theme-aware getDrawable is used from API 21 on. Older devices load the drawable through
      // ContextCompat.
      setBackground(this.getResources().getDrawable(drawable, this.getContext().getTheme()));
    } else {
      setBackgroundDrawable(ContextCompat.getDrawable(context, drawable));
    }
    // On API 21 and below the background is mutated before filtering, so the SRC_IN color does not
    // spread to other views sharing the same drawable state. Newer versions use a tint list
    // instead.
    if (Build.VERSION.SDK_INT <= 21) {
      this.getBackground()
          .mutate()
          .setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_IN);
      int i1 = branchState + 93;
      branchSeed = i1 % 128;
      int i2 = i1 % 2;
    } else {
      setBackgroundTintList(ContextCompat.getColorStateList(getContext(), color));
    }
  }

  /**
   * The listener is attached to the close button only, not to the banner itself, which stays
   * clickable on its own.
   */
  public void setOnCloseListener(View.OnClickListener closeListener) {
    int i = branchSeed + 15;
    branchState = i % 128;
    if (i % 2 != 0) {
      ViewListeners.setOnClickListener(this.btCloseIcon, closeListener);
    } else {
      ViewListeners.setOnClickListener(this.btCloseIcon, closeListener);
      int length = ((Object[]) null).length;
    }
  }

  /**
   * Order matters: the icon and number attributes are applied after setType, so either of them
   * overrides the glyph the type set, and when both are present the number wins because it comes
   * last.
   */
  private void setup(TypedArray typedArray) {
    setText(typedArray.getString(R.styleable.ItauWarningView_android_text));
    // Passing getType() as the default keeps the current type, SUCCESS for a new view, when the
    // attribute is missing.
    setType(typedArray.getInt(R.styleable.ItauWarningView_itau_type, this.getType()));
    // The close attribute is read twice with the same default, so setupCloseIcon is only reached
    // with true.
    if (typedArray.getBoolean(R.styleable.ItauWarningView_itau_close, false)) {
      setupCloseIcon(typedArray.getBoolean(R.styleable.ItauWarningView_itau_close, false));
    }
    if (typedArray.hasValue(R.styleable.ItauWarningView_itau_icon)) {
      int i = branchSeed + 39;
      branchState = i % 128;
      int i1 = i % 2;
      setIcon(typedArray.getString(R.styleable.ItauWarningView_itau_icon));
      int i2 = branchState + 35;
      branchSeed = i2 % 128;
      int i3 = i2 % 2;
    }
    if (typedArray.hasValue(R.styleable.ItauWarningView_itau_number)) {
      setNumber(typedArray.getInt(R.styleable.ItauWarningView_itau_number, 0));
    }
    int i = branchState + 21;
    branchSeed = i % 128;
    if (i % 2 == 0) {
      return;
    }
    int i1 = 87 / 0;
  }

  /**
   * SOURCE retention means these constants only guide lint and compile-time checks of setType
   * arguments and are absent at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Type {
    int SUCCESS = 50;
    int CONGRATS = 70;
    int REMINDER = 40;
    int OFFER = 60;
    int PENDING = 20;
    int ATTENTION = 30;
    int ERROR = 10;
    int CRITICAL = 0;
  }

  /**
   * Each pass unpacks two ints into four chars, taking the high and then the low 16 bits of each,
   * runs them through CharBlockCipher.process, and stores them at twice the input index. Each call
   * passes process its own copy of the shared key table, so the static array is left as it was.
   */
  private static String decryptString(int[] seed, int length) {
    int i0 = branchSeed + 105;
    branchState = i0 % 128;
    char[] key;
    char[] dataCopy;
    int[] globalCopy;
    int i;
    if (i0 % 2 == 0) {
      key = new char[2];
      dataCopy = new char[seed.length >>> 1];
      globalCopy = cipherKey.clone();
      i = 1;
    } else {
      key = new char[4];
      dataCopy = new char[seed.length << 1];
      globalCopy = cipherKey.clone();
      i = 0;
    }
    // The index advances by two because each block consumes the int at i and the one at i + 1.
    while (i < seed.length) {
      int i2 = branchSeed + 103;
      branchState = i2 % 128;
      int i3 = i2 % 2;
      key[0] = (char) (seed[i] >> 16);
      key[1] = (char) seed[i];
      key[2] = (char) (seed[i + 1] >> 16);
      key[3] = (char) seed[i + 1];
      CharBlockCipher.process(key, globalCopy, false);
      int i1 = i << 1;
      dataCopy[i1] = key[0];
      dataCopy[i1 + 1] = key[1];
      dataCopy[i1 + 2] = key[2];
      dataCopy[i1 + 3] = key[3];
      i += 2;
      int i4 = branchState + 97;
      branchSeed = i4 % 128;
      int i5 = i4 % 2;
    }
    // Only the first length chars are kept, which trims padding from the last four-char block.
    return new String(dataCopy, 0, length);
  }
}

package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import br.com.daldadex.sdk.android.auth_ui.ui.TextViewIcon;
import androidx.viewbinding.ViewBinding;

public final class ActivityTransactionBinding implements ViewBinding {
  private static int flowState = 0;

  private static int flowCounter = 1;

  private static char[] charTable = {};

  private final ConstraintLayout rootView;

  public final TextViewIcon icon;

  public final LottieAnimationView animationView;

  public final TextView titleView;

  public final ProgressBar progressBar;

  public final Button actionButton;

  public final Button closeButton;

  public final ScrollView contentScroll;

  public final TextView descriptionText;

  public final TextView subtitleText;

  public final AppCompatButton doubtButton;

  public final ConstraintLayout doubtLayout;

  private ActivityTransactionBinding(ConstraintLayout rootView, TextViewIcon icon,
      LottieAnimationView animationView, TextView titleView, ProgressBar progressBar,
      Button actionButton, Button closeButton, ScrollView contentScroll, TextView descriptionText,
      TextView subtitleText, AppCompatButton doubtButton, ConstraintLayout doubtLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.animationView = animationView;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.contentScroll = contentScroll;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.doubtButton = doubtButton;
    this.doubtLayout = doubtLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    int next = flowCounter + 1;
    flowState = next % 128;
    if (next % 2 != 0) {
      ConstraintLayout layout = this.rootView;
      int length = ((Object[]) null).length;
      return layout;
    } else {
      return this.rootView;
    }
  }

  public static ActivityTransactionBinding inflate(LayoutInflater inflater) {
    int next = flowCounter + 103;
    flowState = next % 128;
    ActivityTransactionBinding holder = inflate(inflater, (ViewGroup) null, false);
    next = flowState + 123;
    flowCounter = next % 128;
    return holder;
  }

  public static ActivityTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int next = flowCounter + 111;
    flowState = next % 128;
    View root;
    if (next % 2 == 0) {
      root = inflater.inflate(R.layout.activity_transaction, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
    } else {
      root = inflater.inflate(R.layout.activity_transaction, parent, true);
      if (attachToParent) {
        parent.addView(root);
      }
    }
    ActivityTransactionBinding holder = from(root);
    next = flowCounter + 51;
    flowState = next % 128;
    if (next % 2 != 0) {
      int quotient = 48 / 0;
    }
    return holder;
  }

  public static ActivityTransactionBinding from(View rootView) {
    int id = R.id.facialRecognitionAbbreviateUserName;
    TextViewIcon icon = rootView.findViewById(id);
    missing:
    {
      if (icon == null) {
        break missing;
      }
      int next = flowCounter + 65;
      flowState = next % 128;
      id = R.id.facialRecognitionAnimation;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (next % 2 != 0) {
        ((ActivityTransactionBinding) null).superHashCode();
      }
      if (animationView == null) {
        break missing;
      }
      id = R.id.facialRecognitionTitle;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missing;
      }
      id = R.id.progressBarTransaction;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missing;
      }
      id = R.id.releaseWithMyPhotoBtn;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missing;
      }
      next = flowState + 11;
      flowCounter = next % 128;
      id = R.id.transactionCloseBtn;
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missing;
      }
      next = flowState + 55;
      flowCounter = next % 128;
      id = R.id.transactionContentNv;
      ScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missing;
      }
      id = R.id.transactionDescTv;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missing;
      }
      next = flowState + 43;
      flowCounter = next % 128;
      id = R.id.transactionSubTitleTv;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missing;
      }
      id = R.id.youDoubtBtn;
      AppCompatButton doubtButton = rootView.findViewById(id);
      if (doubtButton == null) {
        break missing;
      }
      next = flowCounter + 25;
      flowState = next % 128;
      id = R.id.youDoubtCl;
      ConstraintLayout doubtLayout = rootView.findViewById(id);
      if (doubtLayout == null) {
        break missing;
      }
      ActivityTransactionBinding holder = new ActivityTransactionBinding((ConstraintLayout) rootView, icon,
          animationView, titleView, progressBar, actionButton, closeButton, contentScroll,
          descriptionText, subtitleText, doubtButton, doubtLayout);
      next = flowCounter + 69;
      flowState = next % 128;
      if (next % 2 != 0) {
        int length = ((Object[]) null).length;
        return holder;
      }
      return holder;
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        decode(new byte[]{}, true, new int[]{}).intern().concat(resourceName));
  }

  private static String decode(byte[] flags, boolean reverse, int[] params) {
    int next = flowCounter + 91;
    flowState = next % 128;
    int index = 0;
    int start = params[0];
    int length = params[1];
    int shift = params[2];
    int rotation = params[3];
    char[] chars = new char[length];
    System.arraycopy(charTable, start, chars, 0, length);
    if (flags != null) {
      next = flowState + 95;
      flowCounter = next % 128;
      char[] decoded;
      int position;
      char previous;
      if (next % 2 == 0) {
        decoded = new char[length];
        position = 1;
        previous = '\u0001';
      } else {
        decoded = new char[length];
        position = 0;
        previous = '\u0000';
      }
      for (; position < length; position++) {
        int step = flowCounter + 113;
        flowState = step % 128;
        if (flags[position] == 1) {
          decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
        } else {
          decoded[position] = (char) ((chars[position] << 1) - previous);
        }
        previous = decoded[position];
      }
      chars = decoded;
    }

    if (rotation > 0) {
      next = flowState + 105;
      flowCounter = next % 128;
      if (next % 2 == 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 1, copy, 1, length);
        System.arraycopy(copy, 0, chars, length + rotation, rotation);
        System.arraycopy(copy, rotation, chars, 0, length >>> rotation);
      } else {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        int split = length - rotation;
        System.arraycopy(copy, 0, chars, split, rotation);
        System.arraycopy(copy, rotation, chars, 0, split);
      }
    }

    if (reverse) {
      char[] reversed = new char[length];
      for (int position = 0; position < length; position++) {
        reversed[position] = chars[length - position - 1];
      }
      chars = reversed;
    }

    if (shift > 0) {
      for (; index < length; index++) {
        chars[index] -= params[2];
      }
    }

    String result = new String(chars);
    next = flowCounter + 33;
    flowState = next % 128;
    return result;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}

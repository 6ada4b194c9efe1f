package app;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.feature.internationaltransfer.model.InterTransferReason;
import br.com.daldadex.pf.model.InternationalContact;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.custom.AutoFitEditText;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.HashMap;
import java.util.Map;
import o.ViewListeners;
import o.CharGrid;
import o.AdOverlayInfoParcel;
import o.ViewFinder;
import o.ViewChangeListener;

public final class CardDetailFragment
  extends FragmentBase
  implements ViewFinder, ViewChangeListener
{
  // Counters whose parity picks the branches taken throughout this class.
  private static int flowIndex;
  private static int flowState = 1;
  private static char[] encodedChars = {};
  private static long keyMultiplier = 1750846015937722031L;
  private View rootView;
  private final AdOverlayInfoParcel onViewChangedNotifier = new AdOverlayInfoParcel();
  private final Map<Class<?>, Object> beans = new HashMap<>();
  
  static void callShowLoadingDialog(CardDetailFragment fragment)
  {
    int entryStep = flowIndex + 65;
    flowState = entryStep % 128;
    int entryParity = entryStep % 2 == 0 ? 0 : 1;
    fragment.superShowLoadingDialog();
    if (entryParity != 1) {
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    int exitStep = flowState + 103;
    flowIndex = exitStep % 128;
    int exitParity = exitStep % 2;
  }
  
  static void callHideLoadingDialog(CardDetailFragment fragment)
  {
    try {
      int entryStep = flowIndex + 5;
      flowState = entryStep % 128;
      if ((entryStep % 2 == 0 ? 1 : 0) != 0) {
        fragment.superHideLoadingDialog();
        try {
          int length = ((Object[]) null).length;
        } catch (Throwable e) {
          throw e;
        }
      } else {
        fragment.superHideLoadingDialog();
      }
      int index;
      Exception error;
      try {
        index = flowIndex;
      } catch (Exception caught) {
        error = caught;
        throw error;
      }
      int exitStep = index + 15;
      int nextState = exitStep % 128;
      try {
        flowState = nextState;
      } catch (Exception caught) {
        error = caught;
        throw error;
      }
      if ((exitStep % 2 == 0 ? 76 : 51) != 76) {
        return;
      }
      try {
        int length = ((Object[]) null).length;
        return;
      } catch (Throwable thrown) {
        throw thrown;
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }
  
  @Override
  public void onCreate(Bundle bundle)
  {
    int entryStep = flowState + 83;
    flowIndex = entryStep % 128;
    int entryParity = entryStep % 2;
    AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier);
    init(bundle);
    super.onCreate(bundle);
    AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    int exitStep = flowState + 71;
    flowIndex = exitStep % 128;
    int exitParity = exitStep % 2;
  }
  
  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    View root = this.rootView;
    View view;
    if ((root == null ? 30 : 84) != 84) {
      try {
        int step = flowIndex + 115;
        flowState = step % 128;
        int parity = step % 2;
        view = null;
      } catch (Exception e) {
        throw e;
      }
    } else {
      view = root.findViewById(id);
      int step = flowState + 31;
      flowIndex = step % 128;
      int parity = step % 2;
    }
    return (T) view;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    int entryStep = flowState + 37;
    flowIndex = entryStep % 128;
    if ((entryStep % 2 != 0 ? 19 : 17) != 19) {
      if (((rootView = super.onCreateView(inflater, container, savedInstanceState)) == null ? 0 : 1) == 1) {
        return rootView;
      }
    } else {
      View view = rootView = super.onCreateView(inflater, container, savedInstanceState);
      int marker;
      try {
        ((CardDetailFragment) null).superHashCode();
        marker = view == null ? 74 : 29;
      } catch (Throwable e) {
        throw e;
      }
      if (marker != 74) {
        return rootView;
      }
    }
    rootView = inflater.inflate(R.layout.fragment_card_detail, container, false);
    int exitStep = flowState + 5;
    flowIndex = exitStep % 128;
    int exitParity = exitStep % 2;
    return rootView;
  }
  
  @Override
  public void onDestroyView()
  {
    int entryStep = flowState + 97;
    flowIndex = entryStep % 128;
    int entryParity = entryStep % 2;
    super.onDestroyView();
    this.rootView = null;
    this.titleText = null;
    this.subtitleText = null;
    this.spinner = null;
    this.primaryLabel = null;
    this.primaryValueText = null;
    this.contentLayout = null;
    this.resultText = null;
    this.secondaryLabel = null;
    this.summaryText = null;
    this.footerLayout = null;
    this.detailText = null;
    this.valueText = null;
    this.rowLayout = null;
    this.statusLayout = null;
    this.statusText = null;
    this.actionText = null;
    this.infoText = null;
    this.noteText = null;
    this.stateLabel = null;
    this.recoveryText = null;
    this.priceText = null;
    this.editText = null;
    this.iconStart = null;
    this.iconEnd = null;
    this.startLayout = null;
    this.endLayout = null;
    this.bannerText = null;
    this.bottomLayout = null;
    this.confirmButton = null;
    this.cardLabel = null;
    this.linkText = null;
    this.topRelative = null;
    this.bottomRelative = null;
    this.optionOne = null;
    this.optionTwo = null;
    this.imageOne = null;
    this.imageTwo = null;
    this.captionText = null;
    this.divider = null;
    this.sectionLayout = null;
    this.sectionTwoLayout = null;
    this.spinnerTwo = null;
    this.phoneText = null;
    this.submitButton = null;
    this.helperText = null;
    this.hintTwo = null;
    this.spacer = null;
    this.closeButton = null;
    this.extraText = null;
    this.extraLayout = null;
    this.cancelLayout = null;
    this.radioGroup = null;
    int exitStep = flowState + 57;
    flowIndex = exitStep % 128;
    if ((exitStep % 2 != 0 ? 31 : 68) != 31) {
      return;
    }
    try {
      int trap = 96 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }
  
  private void init(Bundle savedInstanceState)
  {
    int entryStep = flowIndex + 77;
    flowState = entryStep % 128;
    int entryParity = entryStep % 2;
    AdOverlayInfoParcel.registerOnViewChangedListener(this);
    injectFragmentArguments();
    application = CustomApplication_.getInstance();
    cardHelper = CardHelper.getInstance(getActivity(), this);
    restoreSavedInstanceState(savedInstanceState);
    afterInjectBaseLoggedFragment();
    int exitStep = flowIndex + 37;
    flowState = exitStep % 128;
    if ((exitStep % 2 == 0 ? 1 : 0) != 1) {
      return;
    }
    try {
      int trap = 70 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }
  
  @Override
  public void onViewCreated(View view, Bundle bundle)
  {
    int entryStep = flowIndex + 45;
    flowState = entryStep % 128;
    int entryParity = entryStep % 2;
    super.onViewCreated(view, bundle);
    onViewChangedNotifier.notifyViewChanged(this);
    int exitStep = flowIndex + 19;
    flowState = exitStep % 128;
    int exitParity = exitStep % 2;
  }
  
  public static CardDetailFragment.Builder builder()
  {
    try {
      CardDetailFragment.Builder builder = new CardDetailFragment.Builder();
      int index;
      Exception error;
      try {
        index = flowIndex;
      } catch (Exception caught) {
        error = caught;
        throw error;
      }
      int step = index + 43;
      int nextState = step % 128;
      try {
        flowState = nextState;
        int parity = step % 2;
        return builder;
      } catch (Exception caught) {
        error = caught;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }
  
  @Override
  public void onViewChanged(ViewFinder viewFinder)
  {
    int entryStep = flowIndex + 93;
    flowState = entryStep % 128;
    int entryParity = entryStep % 2;
    this.titleText = ((TypefacedTextView)viewFinder.internalFindViewById(R.id.titleText));
    this.subtitleText = ((TypefacedTextView)viewFinder.internalFindViewById(R.id.subtitle_text_3));
    this.spinner = ((Spinner)viewFinder.internalFindViewById(R.id.spinner_2));
    this.primaryLabel = ((TextView)viewFinder.internalFindViewById(R.id.primary_label));
    this.primaryValueText = ((TextView)viewFinder.internalFindViewById(R.id.primary_value_text));
    this.contentLayout = ((LinearLayout)viewFinder.internalFindViewById(R.id.content_layout));
    this.resultText = ((TextView)viewFinder.internalFindViewById(R.id.result_text));
    this.secondaryLabel = ((TextView)viewFinder.internalFindViewById(R.id.labelText));
    this.summaryText = ((TypefacedTextView)viewFinder.internalFindViewById(R.id.summary_text));
    this.footerLayout = ((LinearLayout)viewFinder.internalFindViewById(R.id.footer_layout_5));
    this.detailText = ((TypefacedTextView)viewFinder.internalFindViewById(R.id.detail_text));
    this.valueText = ((TextView)viewFinder.internalFindViewById(R.id.value_text_5));
    this.rowLayout = ((LinearLayout)viewFinder.internalFindViewById(R.id.row_layout));
    this.statusLayout = ((LinearLayout)viewFinder.internalFindViewById(R.id.status_layout));
    this.statusText = ((TextView)viewFinder.internalFindViewById(R.id.status_text_2));
    this.actionText = ((TextView)viewFinder.internalFindViewById(R.id.actionText));
    this.infoText = ((TextView)viewFinder.internalFindViewById(R.id.info_text));
    this.noteText = ((TextView)viewFinder.internalFindViewById(R.id.note_text_2));
    this.stateLabel = ((TextView)viewFinder.internalFindViewById(R.id.state_label));
    this.recoveryText = ((TextView)viewFinder.internalFindViewById(R.id.recovery_text));
    this.priceText = ((TextView)viewFinder.internalFindViewById(R.id.price_text));
    this.editText = ((AutoFitEditText)viewFinder.internalFindViewById(R.id.edit_text_2));
    this.iconStart = ((ImageView)viewFinder.internalFindViewById(R.id.icon_start));
    this.iconEnd = ((ImageView)viewFinder.internalFindViewById(R.id.icon_end));
    this.startLayout = ((LinearLayout)viewFinder.internalFindViewById(R.id.start_layout));
    this.endLayout = ((LinearLayout)viewFinder.internalFindViewById(R.id.end_layout));
    this.bannerText = ((TypefacedTextView)viewFinder.internalFindViewById(R.id.banner_text_2));
    this.bottomLayout = ((LinearLayout)viewFinder.internalFindViewById(R.id.bottom_layout));
    this.confirmButton = ((TypefacedButtonView)viewFinder.internalFindViewById(R.id.confirm_button_5));
    this.cardLabel = ((TextView)viewFinder.internalFindViewById(R.id.cardLabel));
    this.linkText = ((CustomItauFontTextView)viewFinder.internalFindViewById(R.id.link_text));
    this.topRelative = ((RelativeLayout)viewFinder.internalFindViewById(R.id.top_relative));
    this.bottomRelative = ((RelativeLayout)viewFinder.internalFindViewById(R.id.bottom_relative));
    this.optionOne = ((RadioButton)viewFinder.internalFindViewById(R.id.option_one));
    this.optionTwo = ((RadioButton)viewFinder.internalFindViewById(R.id.option_two));
    this.imageOne = ((ImageView)viewFinder.internalFindViewById(R.id.image_one));
    this.imageTwo = ((ImageView)viewFinder.internalFindViewById(R.id.image_two));
    this.captionText = ((TextView)viewFinder.internalFindViewById(R.id.caption_text));
    this.divider = viewFinder.internalFindViewById(R.id.divider_2);
    this.sectionLayout = ((LinearLayout)viewFinder.internalFindViewById(R.id.section_layout));
    this.sectionTwoLayout = ((LinearLayout)viewFinder.internalFindViewById(R.id.section_two_layout));
    this.spinnerTwo = ((Spinner)viewFinder.internalFindViewById(R.id.spinner_two));
    this.phoneText = ((TextView)viewFinder.internalFindViewById(R.id.phone_text));
    this.submitButton = ((Button)viewFinder.internalFindViewById(R.id.submit_button));
    this.helperText = ((TextView)viewFinder.internalFindViewById(R.id.helper_text));
    this.hintTwo = ((TextView)viewFinder.internalFindViewById(R.id.hint_two));
    this.spacer = viewFinder.internalFindViewById(R.id.spacer_2);
    this.closeButton = ((ImageButton)viewFinder.internalFindViewById(R.id.close_button));
    this.extraText = ((TextView)viewFinder.internalFindViewById(R.id.extra_text));
    this.extraLayout = ((LinearLayout)viewFinder.internalFindViewById(R.id.extra_layout));
    this.cancelLayout = ((LinearLayout)viewFinder.internalFindViewById(R.id.cancel_layout));
    this.radioGroup = ((RadioGroup)viewFinder.internalFindViewById(R.id.radio_group));
    if (confirmButton != null) {
      ViewListeners.setOnClickListener(confirmButton, new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          CardDetailFragment.this.onConfirmClicked();
        }
      });
    }
    if (submitButton != null) {
      ViewListeners.setOnClickListener(submitButton, new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          CardDetailFragment.this.onSubmitClicked();
        }
      });
    }
    if (cardLabel != null) {
      ViewListeners.setOnClickListener(cardLabel, new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          CardDetailFragment.this.onCardLabelClicked();
        }
      });
    }
    if (linkText != null)
    {
      ViewListeners.setOnClickListener(linkText, new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          CardDetailFragment.this.onLinkClicked();
        }
      });
      int step = flowState + 59;
      flowIndex = step % 128;
      int parity = step % 2;
    }
    if (closeButton != null) {
      ViewListeners.setOnClickListener(closeButton, new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          CardDetailFragment.this.onCloseClicked();
        }
      });
    }
    afterViews();
  }
  
  private void injectFragmentArguments()
  {
    int entryStep = flowIndex + 21;
    flowState = entryStep % 128;
    Bundle arguments;
    if (entryStep % 2 == 0) {
      arguments = getArguments();
      try {
        int trap = 66 / 0;
      } catch (Throwable e) {
        throw e;
      }
      if (arguments == null) {
        return;
      }
    } else {
      arguments = getArguments();
      if (arguments == null) {
        return;
      }
    }
    char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 6359);
    int keyLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    if ((!arguments.containsKey(decodeString(key, keyLength,
        1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern()) ? 0 : 1) != 0) {
      flag = arguments.getBoolean(decodeString((char) (android.os.Process.getGidForName("") + 6360),
          (android.os.Process.myPid() >> 22) + 11, Color.red(0)).intern());
    }
    if ((arguments.containsKey(decodeString((char) (30702 - (ViewConfiguration.getTapTimeout() >> 16)),
        7 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", '0') + 12).intern()) ? 52 : 20) == 52) {
      int step = flowState + 57;
      flowIndex = step % 128;
      int parity = step % 2;
      contact = (InternationalContact) arguments.getParcelable(decodeString((char) (30702
          - (ViewConfiguration.getScrollBarSize() >> 8)), 6 - TextUtils.indexOf("", '0'),
          TextUtils.indexOf("", "", 0) + 11).intern());
      int afterStep = flowIndex + 85;
      flowState = afterStep % 128;
      int afterParity = afterStep % 2;
    }
    if ((arguments.containsKey(decodeString((char) (50654 - TextUtils.lastIndexOf("", '0')), Color.alpha(0) + 6,
        TextUtils.getCapsMode("", 0, 0) + 18).intern()) ? 31 : 55) == 31) {
      transferReason = (InterTransferReason) arguments.getParcelable(decodeString((char) ((ViewConfiguration.getFadingEdgeLength()
          >> 16) + 50655), MotionEvent.axisFromString("") + 7,
          18 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
      int step = flowIndex + 89;
      flowState = step % 128;
      int parity = step % 2;
    }
  }
  
  @Override
  public void onSaveInstanceState(Bundle bundle)
  {
    int entryStep = flowIndex + 91;
    flowState = entryStep % 128;
    int entryParity = entryStep % 2;
    super.onSaveInstanceState(bundle);
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    bundle.putParcelable(decodeString((char) (49268
        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
        (ViewConfiguration.getFadingEdgeLength() >> 16) + 4, TextUtils.indexOf("", '0', 0) + 25).intern(), user);
    char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    int keyLength = 22 - TextUtils.indexOf("", "");
    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    bundle.putParcelable(decodeString(key, keyLength,
        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 28).intern(),
        authenticationResponse);
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    bundle.putParcelable(decodeString((char) (6296
        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
        31 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 49 - TextUtils.lastIndexOf("", '0', 0)).intern(),
        managerContactDetailsForManager);
    int exitStep = flowState + 37;
    flowIndex = exitStep % 128;
    if ((exitStep % 2 != 0 ? 1 : 0) != 1) {
      return;
    }
    try {
      ((CardDetailFragment) null).superHashCode();
      return;
    } catch (Throwable e) {
      throw e;
    }
  }
  
  private void restoreSavedInstanceState(Bundle savedInstanceState)
  {
    int entryStep = flowState + 37;
    flowIndex = entryStep % 128;
    if ((entryStep % 2 != 0 ? 0 : 1) != 0) {
      if (savedInstanceState == null) {
        return;
      }
    } else {
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
      if (savedInstanceState == null) {
        return;
      }
    }
    user = (User) savedInstanceState.getParcelable(decodeString((char) (49268 - Color.argb(0, 0, 0, 0)),
        View.MeasureSpec.getMode(0) + 4, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24).intern());
    long elapsedRealtime = SystemClock.elapsedRealtime();
    float pointLength = PointF.length(0.0F, 0.0F);
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decodeString((char) (1
        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 22,
        27 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern());
    char key = (char) (6297 - Color.red(0));
    int keyLength = Color.green(0) + 31;
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decodeString(key, keyLength,
        51 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern());
    int exitStep = flowIndex + 67;
    flowState = exitStep % 128;
    if ((exitStep % 2 == 0 ? 14 : 62) != 14) {
      return;
    }
    try {
      ((CardDetailFragment) null).superHashCode();
      return;
    } catch (Throwable e) {
      throw e;
    }
  }
  
  @Override
  public void showLoadingDialog()
  {
    Runnable task = new Runnable()
    {
      @Override
      public void run()
      {
        CardDetailFragment.callShowLoadingDialog(CardDetailFragment.this);
      }
    };
    try {
      UiTaskRunner.runTask("", task, 0L);
    } catch (Exception e) {
      throw e;
    }
    int step = flowIndex + 31;
    flowState = step % 128;
    int parity = step % 2;
  }
  
  @Override
  public void hideLoadingDialog()
  {
    try {
      UiTaskRunner.runTask("", new Runnable()
      {
        @Override
        public void run()
        {
          CardDetailFragment.callHideLoadingDialog(CardDetailFragment.this);
        }
      }, 0L);
      int step = flowIndex + 13;
      flowState = step % 128;
      int parity = step % 2;
      return;
    } catch (Exception e) {
      throw e;
    }
  }
  
  // Rebuilds a key string from the encoded character table.
  private static String decodeString(char key, int length, int offset)
  {
    try {
      int index;
      Exception error;
      try {
        index = flowIndex;
      } catch (Exception caught) {
        error = caught;
        throw error;
      }
      int entryStep = index + 5;
      int nextState = entryStep % 128;
      try {
        flowState = nextState;
        int entryParity = entryStep % 2;
      } catch (Exception caught) {
        throw caught;
      }
      char[] chars = new char[length];
      int position = 0;
      while (true) {
        if ((position < length ? 44 : 14) != 44) {
          String result = new String(chars);
          int exitStep = flowState + 91;
          flowIndex = exitStep % 128;
          if ((exitStep % 2 != 0 ? 0 : 1) != 1) {
            try {
              int trap = 6 / 0;
              return result;
            } catch (Throwable thrown) {
              throw thrown;
            }
          }
          return result;
        }
        int loopStep = flowIndex + 35;
        flowState = loopStep % 128;
        if ((loopStep % 2 == 0 ? 85 : 65) != 85) {
          try {
            chars[position] = (char) (int) (encodedChars[offset + position]
                ^ position * keyMultiplier ^ key);
            position++;
          } catch (Exception caught) {
            error = caught;
            break;
          }
        } else {
          chars[position] = (char) (int) ((encodedChars[offset << position]
              | position & keyMultiplier) + key);
          position += 11;
        }
      }
      throw error;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }
  
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
  
  public static class Builder
    extends FragmentArgsBuilder
  {
    private static int builderIndex;
    private static int builderState = 1;
    private static char[] cipherTable = {};
    private static char tableWidth = '\u0003';
    
    @Override
    public Object build()
    {
      int step = builderState + 105;
      builderIndex = step % 128;
      FragmentBase fragment;
      if ((step % 2 != 0 ? 1 : 0) != 1) {
        try {
          fragment = createFragment();
        } catch (Exception e) {
          throw e;
        }
      } else {
        fragment = createFragment();
        try {
          int trap = 53 / 0;
        } catch (Throwable e) {
          throw e;
        }
      }
      return fragment;
    }
    
    public FragmentBase createFragment()
    {
      CardDetailFragment fragment = new CardDetailFragment();
      fragment.setArguments(args);
      try {
        int step = builderState + 93;
        builderIndex = step % 128;
        int parity = step % 2;
        return fragment;
      } catch (Exception e) {
        throw e;
      }
    }
    
    public CardDetailFragment.Builder setFlag(boolean value)
    {
      int step = builderState + 117;
      builderIndex = step % 128;
      Bundle arguments;
      String key;
      if ((step % 2 != 0 ? 0 : 1) != 1) {
        arguments = this.args;
        key = decodeChars(86 >> View.resolveSize(1, 0),
            (byte) (115 - ViewConfiguration.getJumpTapTimeout() % 50),
            new char[]{});
      } else {
        arguments = this.args;
        key = decodeChars(View.resolveSize(0, 0) + 11,
            (byte) (66 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
            new char[]{});
      }
      arguments.putBoolean(key.intern(), value);
      return this;
    }
    
    public CardDetailFragment.Builder setContact(InternationalContact contact)
    {
      int step = builderIndex + 75;
      builderState = step % 128;
      Bundle arguments;
      String key;
      if ((step % 2 == 0 ? 6 : 50) != 6) {
        arguments = this.args;
        key = decodeChars(KeyEvent.getDeadChar(0, 0) + 7, (byte) (TextUtils.getCapsMode("", 0, 0) + 32),
            new char[]{});
      } else {
        arguments = this.args;
        key = decodeChars(77 << KeyEvent.getDeadChar(0, 0), (byte) (40 / TextUtils.getCapsMode("", 1, 0)),
            new char[]{});
      }
      arguments.putParcelable(key.intern(), contact);
      return this;
    }
    
    // Decodes a key string by mapping character pairs through the cipher table.
    private static String decodeChars(int length, byte shift, char[] input)
    {
      try {
        int entryStep = builderState + 1;
        builderIndex = entryStep % 128;
        char[] table;
        char width;
        char[] output;
        Exception error;
        oddLength: {
          if (entryStep % 2 != 0) {
            table = cipherTable;
            width = tableWidth;
            output = new char[length];
            if ((length / 3 != 0 ? 1 : 0) == 0) {
              break oddLength;
            }
          } else {
            int remainder;
            try {
              table = cipherTable;
              width = tableWidth;
              output = new char[length];
              remainder = length % 2;
            } catch (Exception caught) {
              error = caught;
              throw error;
            }
            if (remainder == 0) {
              break oddLength;
            }
          }
          int step = builderState + 21;
          builderIndex = step % 128;
          int parity = step % 2;
          length--;
          output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
          for (int position = 0; position < length; position += 2) {
            int loopStep = builderState + 9;
            builderIndex = loopStep % 128;
            char first;
            char second;
            mixedPair: {
              if (loopStep % 2 != 0) {
                first = input[position];
                second = input[position - 1];
                if (first != second) {
                  break mixedPair;
                }
              } else {
                first = input[position];
                second = input[position + 1];
                if ((first == second ? 7 : 19) == 19) {
                  break mixedPair;
                }
              }
              int pairStep = builderState + 95;
              builderIndex = pairStep % 128;
              int pairParity = pairStep % 2;
              output[position] = (char) (first - shift);
              output[position + 1] = (char) (second - shift);
              continue;
            }
            int firstRow = CharGrid.rowOf(first, width);
            int firstColumn = CharGrid.columnOf(first, width);
            int secondRow = CharGrid.rowOf(second, width);
            int secondColumn = CharGrid.columnOf(second, width);
            if (firstColumn == secondColumn) {
              int sameStep = builderIndex + 39;
              builderState = sameStep % 128;
              int sameParity = sameStep % 2;
              int shiftedFirstRow = CharGrid.shift(firstRow, width);
              int shiftedSecondRow = CharGrid.shift(secondRow, width);
              int firstIndex = CharGrid.cellIndex(shiftedFirstRow, firstColumn, width);
              int secondIndex = CharGrid.cellIndex(shiftedSecondRow, secondColumn, width);
              output[position] = table[firstIndex];
              output[position + 1] = table[secondIndex];
            } else if ((firstRow == secondRow ? 1 : 0) != 1) {
              int firstIndex = CharGrid.cellIndex(firstRow, secondColumn, width);
              int secondIndex = CharGrid.cellIndex(secondRow, firstColumn, width);
              output[position] = table[firstIndex];
              output[position + 1] = table[secondIndex];
            } else {
              int shiftedFirstColumn;
              try {
                shiftedFirstColumn = CharGrid.shift(firstColumn, width);
              } catch (Exception caught) {
                error = caught;
                throw error;
              }
              try {
                int shiftedSecondColumn = CharGrid.shift(secondColumn, width);
                int firstIndex = CharGrid.cellIndex(firstRow, shiftedFirstColumn, width);
                int secondIndex = CharGrid.cellIndex(secondRow, shiftedSecondColumn, width);
                output[position] = table[firstIndex];
                output[position + 1] = table[secondIndex];
              } catch (Exception caught) {
                throw caught;
              }
            }
          }
        }
        return new String(output);
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
  }
  
  private void superShowLoadingDialog()
  {
    super.showLoadingDialog();
  }
  
  private void superHideLoadingDialog()
  {
    super.hideLoadingDialog();
  }
  
  private int superHashCode()
  {
    return super.hashCode();
  }
}

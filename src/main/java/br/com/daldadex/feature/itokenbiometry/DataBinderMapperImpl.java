/*
 * Turns Android layout resource ids and view tags into the matching data binding classes for the
 * nineteen layouts listed here. A resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a private constant from 1 to 19, and the switch on that constant
 * checks the root view's tag before building the binding. getLayoutId runs the other way, from a
 * tag string back to a resource id, through InnerLayoutIdLookup. convertBrIdToString uses
 * InnerBrLookup, and collectDependencies hands the runtime one further mapper to consult.
 */
package br.com.daldadex.feature.itokenbiometry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ActivityBiometryGenericErrorBinding;
import app.ActivityBiometryInitialFlowBinding;
import o.ActivityFirstLegacyCaptureOfferBinding;
import app.ActivityItokenAssociatedBinding;
import app.ActivityItokenAssociatedNotHavePhoneBinding;
import app.ActivityItokenAssociatedPjBinding;
import app.ActivityItokenEnabledBinding;
import o.ActivityItokenOfferBinding;
import app.ActivityItokenOfferOrientationBinding;
import app.ActivityLegacyCaptureNotOkBinding;
import app.ActivityLegacyCaptureOkBinding;
import o.ActivityNoMoreAttemptsBinding;
import app.ActivitySecondLegacyCaptureOfferBinding;
import app.ActivityThirdLegacyCaptureOfferBinding;
import app.DialogFragmentErrorBinding;
import app.DialogFragmentLegacyCaptureBinding;
import app.FragmentBiometryInitialFlowBinding;
import app.FragmentFirstRiskAttemptBinding;
import app.FragmentSecondRiskAttemptBinding;
import app.R;

/**
 * Maps this module's layouts to binding objects; every lookup table is static and filled in static
 * initializers, so instances hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private layout constants run from 1 to 19 with no gaps or repeats. They must stay positive
   * and distinct, because getDataBinder treats 0 as "layout not handled here" and each value picks
   * exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYBIOMETRYGENERICERROR = 1;

  private static final int LAYOUT_ACTIVITYBIOMETRYINITIALFLOW = 2;

  private static final int LAYOUT_ACTIVITYFIRSTLEGACYCAPTUREOFFER = 3;

  private static final int LAYOUT_ACTIVITYITOKENASSOCIATED = 4;

  private static final int LAYOUT_ACTIVITYITOKENASSOCIATEDNOTHAVEPHONE = 5;

  private static final int LAYOUT_ACTIVITYITOKENASSOCIATEDPJ = 6;

  private static final int LAYOUT_ACTIVITYITOKENENABLED = 7;

  private static final int LAYOUT_ACTIVITYITOKENOFFER = 8;

  private static final int LAYOUT_ACTIVITYITOKENOFFERORIENTATION = 9;

  private static final int LAYOUT_ACTIVITYLEGACYCAPTURENOTOK = 10;

  private static final int LAYOUT_ACTIVITYLEGACYCAPTUREOK = 11;

  private static final int LAYOUT_ACTIVITYNOMOREATTEMPTS = 12;

  private static final int LAYOUT_ACTIVITYSECONDLEGACYCAPTUREOFFER = 13;

  private static final int LAYOUT_ACTIVITYTHIRDLEGACYCAPTUREOFFER = 14;

  private static final int LAYOUT_DIALOGFRAGMENTERROR = 15;

  private static final int LAYOUT_DIALOGFRAGMENTLEGACYCAPTURE = 16;

  private static final int LAYOUT_FRAGMENTBIOMETRYINITIALFLOW = 17;

  private static final int LAYOUT_FRAGMENTFIRSTRISKATTEMPT = 18;

  private static final int LAYOUT_FRAGMENTSECONDRISKATTEMPT = 19;

  /**
   * Keys are R.layout resource ids and values are the private constants above; the initial
   * capacity of 19 matches the number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs one layout resource with its constant. A layout added here also needs a
    // switch case in getDataBinder and a tag entry in InnerLayoutIdLookup, or it will never
    // produce a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biometry_generic_error, LAYOUT_ACTIVITYBIOMETRYGENERICERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biometry_initial_flow, LAYOUT_ACTIVITYBIOMETRYINITIALFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_legacy_capture_offer, LAYOUT_ACTIVITYFIRSTLEGACYCAPTUREOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_itoken_associated, LAYOUT_ACTIVITYITOKENASSOCIATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_itoken_associated_not_have_phone, LAYOUT_ACTIVITYITOKENASSOCIATEDNOTHAVEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_itoken_associated_pj, LAYOUT_ACTIVITYITOKENASSOCIATEDPJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_itoken_enabled, LAYOUT_ACTIVITYITOKENENABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_itoken_offer, LAYOUT_ACTIVITYITOKENOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_itoken_offer_orientation, LAYOUT_ACTIVITYITOKENOFFERORIENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legacy_capture_not_ok, LAYOUT_ACTIVITYLEGACYCAPTURENOTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legacy_capture_ok, LAYOUT_ACTIVITYLEGACYCAPTUREOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_more_attempts, LAYOUT_ACTIVITYNOMOREATTEMPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_legacy_capture_offer, LAYOUT_ACTIVITYSECONDLEGACYCAPTUREOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_legacy_capture_offer, LAYOUT_ACTIVITYTHIRDLEGACYCAPTUREOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_error, LAYOUT_DIALOGFRAGMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_legacy_capture, LAYOUT_DIALOGFRAGMENTLEGACYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometry_initial_flow, LAYOUT_FRAGMENTBIOMETRYINITIALFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_risk_attempt, LAYOUT_FRAGMENTFIRSTRISKATTEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_risk_attempt, LAYOUT_FRAGMENTSECONDRISKATTEMPT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id that is not in the table
    // gives 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts pass this test; for any other id the method returns null without
    // reading the view or its tag.
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout variant it was inflated from; it is read once
      // and compared as a string in each case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected before the switch, so every case below can assume a non-null tag
        // when it calls equals.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag of the form "layout/<layout name>_0". For example,
      // R.layout.activity_itoken_offer maps to 8, and the view must carry
      // "layout/activity_itoken_offer_0" to get an ActivityItokenOfferBinding; any other tag
      // throws with the received value in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBIOMETRYGENERICERROR: {
          if ("layout/activity_biometry_generic_error_0".equals(tag)) {
            return new ActivityBiometryGenericErrorBinding(component, view);
          }
          // A non-null tag that names a different layout ends here instead of returning null, so a
          // mismatch between the view and the requested layout id fails loudly.
          throw new IllegalArgumentException("The tag for activity_biometry_generic_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIOMETRYINITIALFLOW: {
          if ("layout/activity_biometry_initial_flow_0".equals(tag)) {
            return new ActivityBiometryInitialFlowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_biometry_initial_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTLEGACYCAPTUREOFFER: {
          if ("layout/activity_first_legacy_capture_offer_0".equals(tag)) {
            return new ActivityFirstLegacyCaptureOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_legacy_capture_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITOKENASSOCIATED: {
          if ("layout/activity_itoken_associated_0".equals(tag)) {
            return new ActivityItokenAssociatedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_itoken_associated is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITOKENASSOCIATEDNOTHAVEPHONE: {
          if ("layout/activity_itoken_associated_not_have_phone_0".equals(tag)) {
            return new ActivityItokenAssociatedNotHavePhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_itoken_associated_not_have_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITOKENASSOCIATEDPJ: {
          if ("layout/activity_itoken_associated_pj_0".equals(tag)) {
            return new ActivityItokenAssociatedPjBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_itoken_associated_pj is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITOKENENABLED: {
          if ("layout/activity_itoken_enabled_0".equals(tag)) {
            return new ActivityItokenEnabledBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_itoken_enabled is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITOKENOFFER: {
          if ("layout/activity_itoken_offer_0".equals(tag)) {
            return new ActivityItokenOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_itoken_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITOKENOFFERORIENTATION: {
          if ("layout/activity_itoken_offer_orientation_0".equals(tag)) {
            return new ActivityItokenOfferOrientationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_itoken_offer_orientation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEGACYCAPTURENOTOK: {
          if ("layout/activity_legacy_capture_not_ok_0".equals(tag)) {
            return new ActivityLegacyCaptureNotOkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_legacy_capture_not_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEGACYCAPTUREOK: {
          if ("layout/activity_legacy_capture_ok_0".equals(tag)) {
            return new ActivityLegacyCaptureOkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_legacy_capture_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOMOREATTEMPTS: {
          if ("layout/activity_no_more_attempts_0".equals(tag)) {
            return new ActivityNoMoreAttemptsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_more_attempts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDLEGACYCAPTUREOFFER: {
          if ("layout/activity_second_legacy_capture_offer_0".equals(tag)) {
            return new ActivitySecondLegacyCaptureOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_legacy_capture_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDLEGACYCAPTUREOFFER: {
          if ("layout/activity_third_legacy_capture_offer_0".equals(tag)) {
            return new ActivityThirdLegacyCaptureOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_legacy_capture_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTERROR: {
          if ("layout/dialog_fragment_error_0".equals(tag)) {
            return new DialogFragmentErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTLEGACYCAPTURE: {
          if ("layout/dialog_fragment_legacy_capture_0".equals(tag)) {
            return new DialogFragmentLegacyCaptureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_legacy_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIOMETRYINITIALFLOW: {
          if ("layout/fragment_biometry_initial_flow_0".equals(tag)) {
            return new FragmentBiometryInitialFlowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometry_initial_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTRISKATTEMPT: {
          if ("layout/fragment_first_risk_attempt_0".equals(tag)) {
            return new FragmentFirstRiskAttemptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_risk_attempt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECONDRISKATTEMPT: {
          if ("layout/fragment_second_risk_attempt_0".equals(tag)) {
            return new FragmentSecondRiskAttemptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second_risk_attempt is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case in the
    // switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload; an id this module does not handle
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws for a known layout. None of
      // the nineteen layouts has a case here, so every path that does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, since 0 is the value for "no layout".
    if (tag == null) {
      return 0;
    }
    // The map is keyed by the full tag string; "layout/activity_no_more_attempts_0" gives
    // R.layout.activity_no_more_attempts, and an unknown tag gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null from the map becomes 0, so callers get 0 for every tag this module does not know;
    // unboxing happens only when the value is non-null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id, so those
    // ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call and holds one mapper, the base adapters mapper from the
    // data binding library, so the runtime can look there for layouts and ids this class does not
    // cover.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the id-to-name table; as a separate class it is initialized only on first
   * access, when convertBrIdToString first reads sKeys.
   */
  static class InnerBrLookup {
    /**
     * Sparse map from local binding ids to their names; it holds one entry although it is sized
     * for two.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }

    /**
     * Private constructor keeps the holder from being instantiated; only its static table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Nested holder for the tag-to-resource table, loaded only when getLayoutId first reads sKeys,
   * so the string map is not built until a tag lookup happens.
   */
  static class InnerLayoutIdLookup {
    /**
     * Keys are the "layout/<name>_0" tag strings also checked in getDataBinder, and values are
     * R.layout ids; keeping both in step lets a tag found by getLayoutId pass that method's tag
     * check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each entry is the reverse of one INTERNAL_LAYOUT_ID_LOOKUP entry, mapping the tag expected
      // on a root view to the resource id that view was inflated from.
      sKeys.put("layout/activity_biometry_generic_error_0", R.layout.activity_biometry_generic_error);
      sKeys.put("layout/activity_biometry_initial_flow_0", R.layout.activity_biometry_initial_flow);
      sKeys.put("layout/activity_first_legacy_capture_offer_0", R.layout.activity_first_legacy_capture_offer);
      sKeys.put("layout/activity_itoken_associated_0", R.layout.activity_itoken_associated);
      sKeys.put("layout/activity_itoken_associated_not_have_phone_0", R.layout.activity_itoken_associated_not_have_phone);
      sKeys.put("layout/activity_itoken_associated_pj_0", R.layout.activity_itoken_associated_pj);
      sKeys.put("layout/activity_itoken_enabled_0", R.layout.activity_itoken_enabled);
      sKeys.put("layout/activity_itoken_offer_0", R.layout.activity_itoken_offer);
      sKeys.put("layout/activity_itoken_offer_orientation_0", R.layout.activity_itoken_offer_orientation);
      sKeys.put("layout/activity_legacy_capture_not_ok_0", R.layout.activity_legacy_capture_not_ok);
      sKeys.put("layout/activity_legacy_capture_ok_0", R.layout.activity_legacy_capture_ok);
      sKeys.put("layout/activity_no_more_attempts_0", R.layout.activity_no_more_attempts);
      sKeys.put("layout/activity_second_legacy_capture_offer_0", R.layout.activity_second_legacy_capture_offer);
      sKeys.put("layout/activity_third_legacy_capture_offer_0", R.layout.activity_third_legacy_capture_offer);
      sKeys.put("layout/dialog_fragment_error_0", R.layout.dialog_fragment_error);
      sKeys.put("layout/dialog_fragment_legacy_capture_0", R.layout.dialog_fragment_legacy_capture);
      sKeys.put("layout/fragment_biometry_initial_flow_0", R.layout.fragment_biometry_initial_flow);
      sKeys.put("layout/fragment_first_risk_attempt_0", R.layout.fragment_first_risk_attempt);
      sKeys.put("layout/fragment_second_risk_attempt_0", R.layout.fragment_second_risk_attempt);
    }

    /**
     * Private constructor; the class exists only to hold the static map.
     */
    private InnerLayoutIdLookup() {}
  }
}

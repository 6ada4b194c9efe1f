package o;

// Maps each constant's ordinal to its case number in a switch; constants missing at runtime are skipped.
class PasswordActivitySwitchMap {
  static final int[] SWITCH_MAP = new int[br.com.daldadex.sdk.android.authcore.model.TokenAppActionDTO.values().length];

  static {
    try {
      SWITCH_MAP[br.com.daldadex.sdk.android.authcore.model.TokenAppActionDTO.INSTALL.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      SWITCH_MAP[br.com.daldadex.sdk.android.authcore.model.TokenAppActionDTO.CANCEL.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      SWITCH_MAP[br.com.daldadex.sdk.android.authcore.model.TokenAppActionDTO.NOTHING.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      SWITCH_MAP[br.com.daldadex.sdk.android.authcore.model.TokenAppActionDTO.ASSOCIATE.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {
    }
  }
}

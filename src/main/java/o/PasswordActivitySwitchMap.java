package o;

// Maps each constant's ordinal to its case number in a switch; constants missing at runtime are skipped.
class PasswordActivitySwitchMap {
  static final int[] SWITCH_MAP = new int[TimeLineViewEvents$OnPFMStatementSuccess.values().length];

  static {
    try {
      SWITCH_MAP[TimeLineViewEvents$OnPFMStatementSuccess.INSTALL.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      SWITCH_MAP[TimeLineViewEvents$OnPFMStatementSuccess.CANCEL.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      SWITCH_MAP[TimeLineViewEvents$OnPFMStatementSuccess.NOTHING.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      SWITCH_MAP[TimeLineViewEvents$OnPFMStatementSuccess.ASSOCIATE.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {
    }
  }
}

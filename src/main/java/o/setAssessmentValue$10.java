/*
 * Listener that a TransferTypeView calls with an int; it forwards that int with a decoded string
 * to its setAssessmentValue owner, stores it in the owner's cancel object and then refreshes a
 * value on that object.
 */
package o;

class setAssessmentValue$10 implements br.com.daldadex.pf.feature.transfer.customview.TransferTypeView.Data {
    private static int sequence = 1;
    private static int counter = 0;
    private static long key = -3508099865013232486L;
    final setAssessmentValue owner;

    setAssessmentValue$10(setAssessmentValue owner) {
        this.owner = owner;
    }

    /**
     * access$8200 runs before the int is stored in cancel.PasswordRecoveryParameters, and
     * setVisibilityTimeWarningTED then receives the result of newPercentageRating.
     */
    @Override
    public void Data(int i) {
        int i2 = counter + 1;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        setAssessmentValue.access$8200(this.owner, i, decode(new char[]{}, 15349 - android.text.TextUtils.indexOf("", "", 0, 0)).intern());
        this.owner.cancel.PasswordRecoveryParameters = i;
        this.owner.cancel.setVisibilityTimeWarningTED(ChequeCommonQuestions_$FragmentBuilder_.newPercentageRating());
        int i4 = counter + 107;
        sequence = i4 % 128;
        int i5 = i4 % 2;
    }

    // Decodes an obfuscated string
    private static java.lang.String decode(char[] cArr, int i) {
        char[] cArr2 = new char[cArr.length];
        for (int i2 = 0; i2 < cArr.length; i2++) {
            int i3 = counter + 57;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            // Each char is XORed with its index times i and with key, and the cast keeps the low
            // 16 bits; with i = 2, index 3 is XORed with 6 before the key.
            cArr2[i2] = (char) ((cArr[i2] ^ (i2 * i)) ^ key);
        }
        java.lang.String str = new java.lang.String(cArr2);
        int i5 = counter + 47;
        sequence = i5 % 128;
        if (i5 % 2 == 0) {
            ((setAssessmentValue$10) null).hashCode();
            return str;
        }
        return str;
    }
}

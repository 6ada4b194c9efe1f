package o;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class BankAccount {
   // Counters advanced on every call; their parity selects the branches below.
   private static int stateA = 1;
   private static int stateB = 0;
   private static long key = 4016092750451433527L;
   @SerializedName("agency")
   private final String agency;
   @SerializedName("account")
   private final String account;
   @SerializedName("ownership")
   private final String ownership;
   @SerializedName("name")
   private final String name;

   public BankAccount(final String agency, final String account, final String ownership, final String name) {
      this.agency = agency;
      this.account = account;
      this.ownership = ownership;
      this.name = name;
   }

   public String combined() {
      String combined = this.agency + this.account;
      combined = combined.replace(transform(new char[]{}, TextUtils.getOffsetBefore("", 0) + '\u0001').intern(), "");
      if (this.ownership != null) {
         stateA = (stateB + 51) % 128;
         combined += this.ownership;
      }

      stateB = (stateA + 3) % 128;
      return combined;
   }

   public String ownership() {
      stateA = (stateB + 97) % 128;
      String ownership = this.ownership;
      stateB = (stateA + 99) % 128;
      return ownership;
   }

   public String name() {
      stateB = (stateA + 121) % 128;
      String name = this.name;
      stateA = (stateB + 85) % 128;
      return name;
   }

   public String agency() {
      stateB = (stateA + 59) % 128;
      String agency = this.agency;
      stateB = (stateA + 113) % 128;
      return agency;
   }

   public String account() {
      stateA = (stateB + 61) % 128;
      String account = null;
      if (stateA % 2 == 0) {
         account = this.account;
         ((Object[])null).clone();
      } else {
         account = this.account;
      }

      return account;
   }

   @Override
   public int hashCode() {
      stateA = (stateB + 39) % 128;
      int val;
      if (stateA % 2 != 0) {
         val = this.combined().toLowerCase(Locale.ROOT).hashCode();
      } else {
         val = this.combined().toLowerCase(Locale.ROOT).hashCode();
         ((Object[])null).clone();
      }

      return val;
   }

   @Override
   public boolean equals(Object obj) {
      stateA = (stateB + 29) % 128;
      int branch;
      if (stateA % 2 == 0) {
         branch = 85;
      } else {
         branch = 64;
      }

      if (branch != 85) {
         branch = obj instanceof BankAccount ? 53 : 10;
      } else {
         int trap = 59 / 0;
         branch = obj instanceof BankAccount ? 53 : 10;
      }

      if (branch == 53) {
         return ((BankAccount)obj).combined().equalsIgnoreCase(this.combined());
      } else {
         boolean equals = super.equals(obj);
         stateA = (stateB + 121) % 128;
         return equals;
      }
   }

   private static String transform(char[] encoded, int offset) {
      stateA = (stateB + 87) % 128;
      char[] chars = CharCipher.decode(key, encoded, offset);
      for (int index = 4; index < chars.length; index++) {
         chars[index] = (char)(int)((long)chars[index] ^ ((long)(index - 4)) * key ^ (long)chars[index % 4]);
         stateA = (stateB + 35) % 128;
      }

      return new String(chars, 4, chars.length - 4);
   }
}

/*
 * Abstract contract supplying a birth date as a Calendar and an age.
 */
package o;

import java.util.Calendar;

public abstract class BeneficiaryName {
    public abstract Calendar getBirthDate();

    public abstract int getAge();
}

/*
 * Small mutable Serializable holders, each wrapping a single public value: a double, a generic
 * reference, a long, an int or a boolean. Every holder's toString passes that value to
 * String.valueOf, so a holder whose generic value is unset prints "null", and a fresh numeric or
 * boolean holder prints its default, such as 0 or false.
 */
package o;

import java.io.Serializable;

public class ImeiModel {

    public static final class GradientCard1 implements Serializable {

        public double GradientCard0;

        @Override
        public String toString() {
            return String.valueOf(this.GradientCard0);
        }
    }

    public static final class CardSelected<T> implements Serializable {

        /**
         * Left null until assigned; toString then yields "null".
         */
        public T GradientDnsDTO;

        @Override
        public String toString() {
            return String.valueOf(this.GradientDnsDTO);
        }
    }

    public static final class Data implements Serializable {

        public long GradientCard0;

        @Override
        public String toString() {
            return String.valueOf(this.GradientCard0);
        }
    }

    public static final class GradientDnsDTO implements Serializable {

        public int GradientCard1;

        @Override
        public String toString() {
            return String.valueOf(this.GradientCard1);
        }
    }

    public static final class GradientCard0 implements Serializable {

        public boolean CardSelected;

        @Override
        public String toString() {
            return String.valueOf(this.CardSelected);
        }
    }
}

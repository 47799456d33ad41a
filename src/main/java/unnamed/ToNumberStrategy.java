/*
 * Decides how a JsonReader number token becomes a Java object; the lazy strategy keeps the raw
 * text and converts it again on every value call.
 */
package unnamed;

import java.math.BigDecimal;

public interface ToNumberStrategy {
    // Keeps the text of the number; it is parsed only when a value is asked for.
    ToNumberStrategy LAZILY_PARSED_NUMBER = reader -> new LazyNumber(reader.nextString());

    Object readNumber(JsonReader reader);

    final class LazyNumber extends Number {
        public final String value;

        public LazyNumber(String value) {
            this.value = value;
        }

        public int intValue() {
            // Narrows the long, so values beyond the int range wrap instead of failing.
            return (int) longValue();
        }

        public long longValue() {
            // BigDecimal accepts fractions and exponents and drops the fraction, so "2.7" gives 2
            // and "1e3" gives 1000; text that is not a number throws NumberFormatException.
            return new BigDecimal(value).longValue();
        }

        public float floatValue() {
            return Float.parseFloat(value);
        }

        public double doubleValue() {
            return Double.parseDouble(value);
        }

        public String toString() {
            return value;
        }
    }
}

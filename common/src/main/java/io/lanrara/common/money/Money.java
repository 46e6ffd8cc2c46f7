package io.lanrara.common.money;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * An immutable amount of money in whole currency units (won). Arithmetic keeps the exact value;
 * {@link #rate(Double)} rounds half-up to whole units. Equal amounts are equal whatever their
 * scale (300 equals 300.00000). In JSON a Money is its number.
 */
public final class Money implements Serializable, Comparable<Money> {

    private static final long serialVersionUID = 1L;

    /**
     * Decimal places kept by {@link #rate(Double)}.
     */
    public static final int SCALE = 0;

    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    private final BigDecimal amount;

    /**
     * Zero.
     */
    public Money() {
        this(BigDecimal.ZERO);
    }

    /**
     * A null amount is zero.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public Money(BigDecimal amount) {
        this.amount = amount == null ? BigDecimal.ZERO : amount;
    }

    public Money(long amount) {
        this(BigDecimal.valueOf(amount));
    }

    public Money(double amount) {
        // valueOf uses the double's shortest decimal text, so 0.1 becomes 0.1; NaN or infinity
        // throws NumberFormatException.
        this(BigDecimal.valueOf(amount));
    }

    /**
     * Parses decimal text such as "10000", "1,500" or "12.5"; grouping commas and surrounding spaces
     * are ignored.
     *
     * @throws NumberFormatException for null, blank or non-numeric text
     */
    public Money(String amount) {
        this(parse(amount));
    }

    private static BigDecimal parse(String text) {
        if (StringUtils.isBlank(text)) throw new NumberFormatException("No amount given");
        // Only commas are removed: "1,500" parses, but currency signs or inner spaces throw
        // NumberFormatException.
        return new BigDecimal(StringUtils.remove(text.trim(), ','));
    }

    @JsonValue
    public BigDecimal getAmount() {
        return amount;
    }

    public Money add(Money other) {
        // A null other counts as zero and this same instance comes back.
        return other == null ? this : new Money(amount.add(other.amount));
    }

    public Money subtract(Money other) {
        return other == null ? this : new Money(amount.subtract(other.amount));
    }

    public boolean lessThan(Money other) {
        return compareTo(other) < 0;
    }

    public boolean greaterThan(Money other) {
        return compareTo(other) > 0;
    }

    /**
     * The given percentage of this amount, rounded half-up to whole units: 10000 at 3 gives 300,
     * 1234 at 3.3 gives 41 (40.722).
     */
    public Money rate(Double rate) {
        Objects.requireNonNull(rate, "rate");
        // Multiplying first and dividing once rounds only the final value: 10000 × 3 = 30000, /
        // 100 = 300. valueOf keeps 3.3 as exactly 3.3.
        return new Money(amount.multiply(BigDecimal.valueOf(rate)).divide(HUNDRED, SCALE, RoundingMode.HALF_UP));
    }

    @Override
    public int compareTo(Money other) {
        // other must not be null; a null argument throws NullPointerException, unlike add and
        // subtract.
        return amount.compareTo(other.amount);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Money)) return false;
        // compareTo rather than BigDecimal.equals, which would treat 300 and 300.00 as different.
        return amount.compareTo(((Money) o).amount) == 0;
    }

    @Override
    public int hashCode() {
        // stripTrailingZeros makes 300 and 300.00 hash alike, matching equals, which ignores
        // scale.
        return amount.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        // Plain notation never shows an exponent: 1E+3 prints as 1000.
        return amount.toPlainString();
    }
}

/*
 * A polynomial over a GaloisField whose coefficients are stored highest degree first. It is
 * normalised on construction so the leading coefficient is non-zero, except for the zero
 * polynomial, which is stored as {0}. Addition and subtraction are one XOR of aligned
 * coefficients, and toString prints each coefficient as a power of the field generator using the
 * field's logTable.
 */
package unnamed;

public final class GaloisFieldPolynomial {
    public final int[] coefficients;
    public final GaloisField field;

    public GaloisFieldPolynomial(GaloisField field, int[] coefficients) {
        // An empty coefficient array is rejected.
        if (coefficients.length == 0) {
            Errors.illegalArgument();
            throw null;
        }
        this.field = field;
        int length = coefficients.length;
        // A single coefficient or a non-zero leading one keeps the caller's array itself without
        // copying, so the caller must not modify it afterwards.
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // Strip leading zero coefficients.
        int i = 1;
        // Example: {0, 0, 5, 3} stops with i = 2 and keeps {5, 3}, while {0, 0} runs to the end
        // and becomes {0}.
        while (i < length && coefficients[i] == 0) {
            i++;
        }
        if (i == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int remaining = length - i;
        int[] trimmed = new int[remaining];
        this.coefficients = trimmed;
        System.arraycopy(coefficients, i, trimmed, 0, remaining);
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    public final GaloisFieldPolynomial addOrSubtract(GaloisFieldPolynomial other) {
        GaloisField otherField = other.field;
        GaloisField thisField = this.field;
        // Polynomials from different fields cannot be combined.
        if (!thisField.equals(otherField)) {
            Errors.illegalArgument("GenericGFPolys do not have same GenericGF field");
            return null;
        }
        // A zero operand returns the other polynomial object itself, not a copy.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] larger = other.coefficients;
        int[] smaller = this.coefficients;
        if (smaller.length > larger.length) {
            int[] temp = larger;
            larger = smaller;
            smaller = temp;
        }
        // Example: {1, 2, 3} plus {4, 5} gives diff 1 and the sum {1, 2^4, 3^5} = {1, 6, 6}.
        // Leading zeros left by XOR, as in {3, 1} plus {3, 2} giving {0, 3}, are stripped by the
        // constructor to {3}.
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new GaloisFieldPolynomial(thisField, sum);
    }

    public final boolean isZero() {
        // This relies on normalisation: only the zero polynomial can have a leading 0.
        return this.coefficients[0] == 0;
    }

    @Override
    public final String toString() {
        if (isZero()) {
            return "0";
        }
        StringBuilder sb = new StringBuilder(getDegree() << 3);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int[] coeffs = this.coefficients;
            // Degree d sits at index length - 1 - d because the array starts at the highest
            // degree.
            int coefficient = coeffs[(coeffs.length - 1) - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(degree == getDegree() ? "-" : " - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // A coefficient of 1 is omitted except on the constant term, so x^2 prints rather
                // than 1x^2.
                if (degree == 0 || coefficient != 1) {
                    GaloisField gf = this.field;
                    if (coefficient == 0) {
                        Errors.illegalArgument();
                        return null;
                    }
                    // logTable gives the generator exponent of the coefficient: exponent 0 prints
                    // "1", 1 prints "a", and 3 prints "a^3".
                    int alphaPower = gf.logTable[coefficient];
                    if (alphaPower == 0) {
                        sb.append('1');
                    } else if (alphaPower == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(alphaPower);
                    }
                }
                // The constant term gets no x, degree 1 prints "x", and higher degrees print "x^"
                // followed by the degree.
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}

/*
 * Parses a decimal float from `string[start, end)` without allocating. Digits go into a long
 * mantissa with a separate decimal exponent, and the result is scaled at the end with the
 * power-of-ten tables. Malformed or out-of-range input returns `Float.NaN`. `position` is left at
 * the first unconsumed character, so a caller can keep scanning from there.
 */
package unnamed;

public final class FloatParser {
    /**
     * Index n holds 10^n for n from 0 to 38. The range check at the end keeps positive exponents
     * within this table.
     */
    public static final float[] POWERS_OF_10 = new float[]{1.0f, 10.0f, 100.0f, 1000.0f, 10000.0f, 100000.0f, 1000000.0f, 1.0E7f, 1.0E8f, 1.0E9f, 1.0E10f, 1.0E11f, 1.0E12f, 1.0E13f, 1.0E14f, 1.0E15f, 1.0E16f, 1.0E17f, 1.0E18f, 1.0E19f, 1.0E20f, 1.0E21f, 1.0E22f, 1.0E23f, 1.0E24f, 1.0E25f, 1.0E26f, 1.0E27f, 1.0E28f, 1.0E29f, 1.0E30f, 1.0E31f, 1.0E32f, 1.0E33f, 1.0E34f, 1.0E35f, 1.0E36f, 1.0E37f, 1.0E38f};

    public static final float[] NEGATIVE_POWERS_OF_10 = new float[]{1.0f, 0.1f, 0.01f, 0.001f, 1.0E-4f, 1.0E-5f, 1.0E-6f, 1.0E-7f, 1.0E-8f, 1.0E-9f, 1.0E-10f, 1.0E-11f, 1.0E-12f, 1.0E-13f, 1.0E-14f, 1.0E-15f, 1.0E-16f, 1.0E-17f, 1.0E-18f, 1.0E-19f, 1.0E-20f, 1.0E-21f, 1.0E-22f, 1.0E-23f, 1.0E-24f, 1.0E-25f, 1.0E-26f, 1.0E-27f, 1.0E-28f, 1.0E-29f, 1.0E-30f, 1.0E-31f, 1.0E-32f, 1.0E-33f, 1.0E-34f, 1.0E-35f, 1.0E-36f, 1.0E-37f, 1.0E-38f};

    /**
     * Both input and output: set to `start` on entry and left after the last consumed character on
     * return.
     */
    public int position;

    public final float parseFloat(int start, int end, String string) {
        position = start;
        // An empty range returns NaN.
        if (start < end) {
            char signChar = string.charAt(start);
            boolean negative;
            if (signChar != '+') {
                if (signChar != '-') {
                    negative = false;
                } else {
                    negative = true;
                    ++position;
                }
            } else {
                negative = false;
                ++position;
            }

            int digitsStart = position;
            long mantissa = 0L;
            int significantDigits = 0;
            // zeros not yet folded into the mantissa; later the decimal exponent
            int exponent = 0;
            int leadingZeros = 0;
            boolean seenDot = false;
            int dotOffset = 0;
            while (true) {
                int current = position;
                if (current >= end) {
                    break;
                }
                int ch = string.charAt(current);
                // A zero after a nonzero digit is only counted in `exponent`. It is folded into
                // the mantissa if another nonzero digit follows. So "1200" ends with mantissa 12
                // and exponent 2, and the result is 12 × 100.
                if (ch == '0') {
                    if (significantDigits == 0) {
                        ++leadingZeros;
                    } else {
                        ++exponent;
                    }
                } else if (ch >= '1' && ch <= '9') {
                    significantDigits += exponent;
                    for (; exponent > 0; exponent--) {
                        // 922337203685477580 is Long.MAX_VALUE / 10. Above it, multiplying by 10
                        // would overflow, so input with too many significant digits returns NaN
                        // instead of being rounded.
                        if (mantissa > 922337203685477580L) {
                            return Float.NaN;
                        }
                        mantissa *= 10L;
                    }
                    if (mantissa > 922337203685477580L) {
                        return Float.NaN;
                    }
                    ch -= '0';
                    mantissa = mantissa * 10L + ch;
                    ++significantDigits;
                    // A negative mantissa after adding the digit means the long wrapped, so the
                    // result is NaN.
                    if (mantissa < 0L) {
                        return Float.NaN;
                    }
                } else {
                    if (ch != '.' || seenDot) {
                        break;
                    }
                    // Number of characters between `digitsStart` and the dot, counting leading
                    // zeros.
                    dotOffset = position - digitsStart;
                    seenDot = true;
                }
                ++position;
            }

            // From start 0 with no sign, a lone "." gives dotOffset 0 and position 1, so it
            // returns NaN.
            if (seenDot && position == digitsStart + 1) {
                return Float.NaN;
            }
            // Only zeros, such as "0.000": the digit count is set to 1 and the zero mantissa gives
            // 0 (or -0.0 for "-0"). No digits at all returns NaN.
            if (significantDigits == 0) {
                if (leadingZeros == 0) {
                    return Float.NaN;
                }
                significantDigits = 1;
            }
            if (seenDot) {
                // With a dot, the exponent is recomputed from where the dot sits. For "12.50":
                // dotOffset 2, no leading zeros, 3 significant digits, so 2 - 0 - 3 = -1 and 125 ×
                // 0.1 = 12.5. For "0.05": 1 - 2 - 1 = -2, giving 5 × 0.01.
                exponent = dotOffset - leadingZeros - significantDigits;
            }

            int current = position;
            if (current < end) {
                char expChar = string.charAt(current);
                if (expChar == 'E' || expChar == 'e') {
                    int next = position + 1;
                    position = next;
                    // An 'e' at the very end returns NaN.
                    if (next == end) {
                        return Float.NaN;
                    }
                    char expSign = string.charAt(next);
                    boolean notExponent;
                    boolean expNegative;
                    if (expSign != '+') {
                        if (expSign != '-') {
                            switch (expSign) {
                                case '0':
                                case '1':
                                case '2':
                                case '3':
                                case '4':
                                case '5':
                                case '6':
                                case '7':
                                case '8':
                                case '9':
                                    expNegative = false;
                                    notExponent = false;
                                    break;
                                default:
                                    // An 'e' followed by something that is neither a sign nor a
                                    // digit is left unconsumed, so "2ex" parses as 2 with
                                    // `position` at the 'e'.
                                    --position;
                                    notExponent = true;
                                    expNegative = false;
                                    break;
                            }
                        } else {
                            expNegative = true;
                            ++position;
                            notExponent = false;
                        }
                    } else {
                        expNegative = false;
                        ++position;
                        notExponent = false;
                    }

                    if (!notExponent) {
                        int expStart = position;
                        int expValue = 0;
                        while (true) {
                            int index = position;
                            if (index >= end) {
                                break;
                            }
                            int digit = string.charAt(index);
                            if (digit < '0' || digit > '9') {
                                break;
                            }
                            if (expValue >= Integer.MAX_VALUE / 10) {
                                return Float.NaN;
                            }
                            digit -= '0';
                            expValue = expValue * 10 + digit;
                            ++position;
                        }
                        // A sign with no digits after it, as in "1e+", returns NaN.
                        if (position == expStart) {
                            return Float.NaN;
                        }
                        if (expNegative) {
                            exponent -= expValue;
                        } else {
                            exponent += expValue;
                        }
                    }
                }
            }

            // `magnitude` is the decimal order of the value. Outside [-44, 39] the result is NaN,
            // not infinity or zero, so "1e40" (1 + 40 = 41) is rejected.
            int magnitude = significantDigits + exponent;
            if (magnitude <= 39 && magnitude >= -44) {
                float value = mantissa;
                if (mantissa != 0L) {
                    // Since magnitude ≤ 39 and there is at least one significant digit, a positive
                    // exponent is at most 38, which fits the table.
                    if (exponent > 0) {
                        value *= POWERS_OF_10[exponent];
                    } else if (exponent < 0) {
                        // Exponents below -38 are first scaled by 1e-20 and moved up by 20. For
                        // example, 5e-40 becomes 5e-20 × 1e-20.
                        while (exponent < -38) {
                            value = (float) (value * 1.0E-20D);
                            exponent += 20;
                        }
                        value *= NEGATIVE_POWERS_OF_10[-exponent];
                    }
                }
                // The sign is applied last, so a negative zero stays -0.0f.
                return negative ? -value : value;
            }
            return Float.NaN;
        }
        return Float.NaN;
    }
}

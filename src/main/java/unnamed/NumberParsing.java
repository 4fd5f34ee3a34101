package unnamed;

public abstract class NumberParsing extends ResultBase {
    // Screens the text so that Double.parseDouble is only tried on input of a valid shape,
    // including hex floats, NaN and Infinity.
    public static final boolean isParsableDouble(String str) {
        int length = str.length();
        boolean matched = true;
        int end = length - 1;
        int pos;
        // Both ends are trimmed of every char up to and including space, the same cut-off
        // String.trim uses; empty or all-blank input returns false.
        for (pos = 0; pos <= end && str.charAt(pos) <= ' '; pos++) {}
        if (pos > end) {
            return false;
        }
        for (; end > pos && str.charAt(end) <= ' '; end--) {}
        if (str.charAt(pos) == '+' || str.charAt(pos) == '-') {
            pos++;
        }
        if (pos > end) {
            return false;
        }
        int hex;
        // A lone 0 is accepted at once; 0x or 0X (tested case-folded with | 0x20) switches to the
        // hex path, and any other char after 0 falls through to the decimal path.
        if (str.charAt(pos) == '0') {
            int next = pos + 1;
            if (next > end) {
                return true;
            }
            if ((str.charAt(next) | 0x20) == 120) {
                pos += 2;
                int scan;
                for (scan = pos; scan <= end; scan++) {
                    char cCharAt = str.charAt(scan);
                    // The scan stops at a char that is neither 0-9 nor, after folding case, a-f;
                    // the & 0xffff makes chars below each range wrap to large values.
                    if ((cCharAt - 48 & 0xffff) >= 10 && ((cCharAt | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                int hasInteger = pos != scan ? 1 : 0;
                if (scan <= end) {
                    int hasFraction;
                    if (str.charAt(scan) == '.') {
                        scan++;
                        for (pos = scan; pos <= end; pos++) {
                            char cCharAt = str.charAt(pos);
                            if ((cCharAt - 48 & 0xffff) >= 10 && ((cCharAt | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        if (scan != pos) {
                            hasFraction = 1;
                        } else {
                            hasFraction = 0;
                        }
                    } else {
                        pos = scan;
                        hasFraction = 0;
                    }
                    if (hasInteger == 0 && hasFraction == 0) {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                // Hex input must still have chars left here, because it needs a p exponent: 0x1p3
                // continues, while 0x1A and 0x1.8 run off the end and return false.
                if (pos == -1 || pos > end) {
                    return false;
                }
                hex = 1;
            } else {
                hex = 0;
            }
        } else {
            hex = 0;
        }
        if (hex == 0) {
            int scan;
            for (scan = pos; scan <= end && (str.charAt(scan) - 48 & 0xffff) < 10; scan++) {}
            int hasInteger = pos != scan ? 1 : 0;
            if (scan > end) {
                pos = scan;
            } else {
                int hasFraction;
                if (str.charAt(scan) == '.') {
                    scan++;
                    for (pos = scan; pos <= end && (str.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
                    if (scan != pos) {
                        hasFraction = 1;
                    } else {
                        hasFraction = 0;
                    }
                } else {
                    pos = scan;
                    hasFraction = 0;
                }
                if (hasInteger == 0 && hasFraction == 0) {
                    String special;
                    // With no digits at all, the remaining length picks the literal to test: three
                    // chars from pos for NaN, eight for Infinity, so -Infinity gives pos 1 and end
                    // 8.
                    if (end == pos + 2) {
                        special = "NaN";
                    } else if (end == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || vq1.i0(pos, str, special, false) != pos) {
                        pos = -1;
                    } else {
                        pos = end + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > end) {
                return true;
            }
        }
        int next = pos + 1;
        int marker = str.charAt(pos) | 0x20;
        // The exponent marker is p for hex and e for decimal; otherwise a decimal number may only
        // end in a single f or d, so 2.5f stops at pos 3 with end 3 and passes.
        if (marker != (hex != 0 ? 112 : 101)) {
            return hex != 0 || marker != 102 && marker != 100 || next <= end ? false : matched;
        }
        if (next > end) {
            return false;
        }
        if (str.charAt(next) == '+' || str.charAt(next) == '-') {
            next = pos + 2;
            if (next > end) {
                return false;
            }
        }
        // Exponent digits may be followed by one f or d as the final char, so 1e5d passes while
        // 1e5x fails.
        for (; next <= end && (str.charAt(next) - 48 & 0xffff) < 10; next++) {}
        if (next > end) {
            return true;
        }
        if (next == end) {
            int suffix = str.charAt(next) | 0x20;
            return suffix != 102 && suffix != 100 ? false : matched;
        }
        return false;
    }

    public static Double toDoubleOrNull(String str) {
        Cd0.A(str, "<this>");
        try {
            // A string that passes the screen but still makes parseDouble throw is caught, and the
            // method returns null instead.
            if (isParsableDouble(str)) {
                return Double.valueOf(Double.parseDouble(str));
            }
        } catch (NumberFormatException unused) {
        }
        return null;
    }
}

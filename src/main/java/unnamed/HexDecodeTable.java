/*
 * Builds a 128-entry byte table once at class load. Every entry starts at -1; then 0–9 go at the
 * char codes of '0'–'9', and 10–35 go at both 'A'–'Z' and 'a'–'z'.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexDecodeTable {
    public static final byte[] table;

    static {
        byte[] bArr = new byte['\u0080'];
        Arrays.fill(bArr, (byte) -1);
        for (int i = 0; i < 10; i++) {
            bArr[i + 48] = (byte) i;
        }
        for (int i2 = 0; i2 < 26; i2++) {
            byte b = (byte) (i2 + 10);
            bArr[i2 + 65] = b;
            bArr[i2 + 97] = b;
        }
        table = bArr;
    }
}

/*
 * Stateless: every method works only on its argument.
 */
package pelravex.com.yihuxi.modulepinggu.empCheck;

/**
 * Conversions the urine analyser's packets go through: bytes to hex text and back, bytes to a bit
 * string, and a bit field to its decimal value.
 */
public class ConversionUtils {

    /** A bit field such as "011" as its decimal text ("3"). */
    public String con(String bits) {
        // Throws NumberFormatException on an empty string or on any character other than 0 and 1.
        return String.valueOf(Integer.parseInt(bits, 2));
    }

    /** Upper-case hex text of the bytes, two digits each. */
    public String Bytes2HexString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        if (b == null) return "";
        for (byte x : b) {
            // x & 0xff gives 0 to 255, so byte -1 prints as "FF".
            sb.append(String.format("%02X", x & 0xff));
        }
        return sb.toString();
    }

    /** Hex text (two digits a byte) as bytes. */
    public byte[] hexStr2BinArr(String hex) {
        // An odd-length string drops its last character, so "ABC" gives the single byte 0xAB; a
        // pair that isn't hex throws NumberFormatException.
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Parsing "FF" gives 255, which the cast stores as byte -1.
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    /** The bytes as a string of bits, eight a byte, most significant first. */
    public String bytes2BinStr(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            String s = Integer.toBinaryString(x & 0xff);
            // Pads to eight digits: 5 is "101" and becomes "00000101".
            for (int i = s.length(); i < 8; i++) sb.append('0');
            sb.append(s);
        }
        return sb.toString();
    }
}

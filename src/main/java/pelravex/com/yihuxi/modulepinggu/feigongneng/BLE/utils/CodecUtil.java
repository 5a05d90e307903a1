/*
 * Provides the CRC16 that the BLE utilities write into their CRC field and that proceCMDByRS
 * checks, big-endian conversion between shorts and two-byte arrays, and a 62-symbol shift cipher
 * over digits and letters. Every CRC helper goes through one shared CRC16 instance.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CodecUtil {
    static CRC16 crc16 = new CRC16();
    public static char[] decryptkey = new char[] { 0, 0, 0, 0 };

    private CodecUtil() {
    }

    public static byte[] short2bytes(short s) {
        byte[] result = new byte[2];
        // Fills from the last index down, so the result is big-endian: 0x1234 gives {0x12, 0x34};
        // for negative values the byte cast still keeps the low eight bits.
        for (int i = result.length - 1; i >= 0; i--) {
            result[i] = (byte) (s % 256);
            s = (short) (s >> 8);
        }
        return result;

    }

    public static short bytes2short(byte[] b) {
        // Inverse of short2bytes: b[0] is the high byte, and the mask stops b[1] from
        // sign-extending. Needs at least two bytes.
        return (short) ((b[1] & 0xff) | ((b[0] << 8) & 0xff00));
    }

    public static byte[] crc16Bytes(byte[] bytes) {
        return short2bytes(crc16Short(bytes));
    }

    public static short crc16Short(byte[] bytes) {
        return crc16.getCrc(bytes);
    }

    public static String crc16StringFormat(byte[] bytes) {
        // %04X prints a Short as unsigned, so the result is always four uppercase hex digits,
        // negative values included.
        return String.format("%04X", crc16Short(bytes));
    }

    /**
     * Undoes encrypt with the same key; the key is read at position i % 4, so it needs at least
     * four entries.
     */
    public static String decrypt(String soureStr, char[] key) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < soureStr.length(); i++) {
            int code;
            char k = soureStr.charAt(i);
            // Maps '0'-'9' to 0-9, 'A'-'Z' to 10-35 and 'a'-'z' to 36-61.
            if (k >= 'a') {
                code = k - 'a' + 36;
            } else if (k >= 'A') {
                code = k - 'A' + 10;
            } else {
                code = k - '0';
            }
            // Adding 496, a multiple of 62, keeps the value non-negative after the key is
            // subtracted as long as key values are at most 496. Decrypting '2' with key 3 gives 2
            // + 496 - 3 = 495, and 495 % 62 = 61, which is 'z'.
            code += 496;// 除法要用到
            code -= key[i % 4];
            code %= 62;
            if (code >= 36) {
                code = code - 36 + 'a';
            } else if (code >= 10) {
                code = code - 10 + 'A';
            } else {
                code = code + '0';
            }
            result.append((char) code);
        }
        return result.toString();

    }

    public static String encrypt(String soureStr, char[] key) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < soureStr.length(); i++) {
            int code;
            char k = soureStr.charAt(i);
            if (k >= 'a') {
                code = k - 'a' + 36;
            } else if (k >= 'A') {
                code = k - 'A' + 10;
            } else {
                code = k - '0';
            }
            // Encrypting 'z' (61) with key 3 gives 64 % 62 = 2, which is written as '2'.
            code += key[i % 4];
            code %= 62;
            if (code >= 36) {
                code = code - 36 + 'a';
            } else if (code >= 10) {
                code = code - 10 + 'A';
            } else {
                code = code + '0';
            }
            result.append((char) code);
        }
        return result.toString();

    }


    /**
     * A second put under the same key replaces the first value, so this prints a12.
     */
    public static void main(String[] args) {
        HashMap<String, StringBuffer> map = new HashMap<String, StringBuffer>();
        StringBuffer s = new StringBuffer("a11");
        StringBuffer sb = new StringBuffer("a12");
        String key = "a11";

        map.put(key, s);
        map.put(key, sb);
        System.out.println(map.get(key));
    }


    /**
     * Checks a received command line: after line breaks are stripped it must have more than five
     * comma-separated fields, and its last field must equal the CRC of everything before the last
     * comma. Nothing is returned; a failed check returns early and exceptions are printed, not
     * thrown.
     */
    public static void proceCMDByRS(String x) {
        try {
            x = x.replace("\r\n", "");
            x = x.replace("\n", "");
            x = x.replace("\r", "");
            x = x.replace("\r\n", "");
            String alena = x;
            String crctext = null;
            int lena = 0;
            if (alena == null) {
                return;
            } else {
                //  如果格式不对
                String[] ALLCOS = alena.split(",");
                lena = ALLCOS.length;
                if (lena <= 0) {
                    return;
                } else {
                    List<String> COLS = new ArrayList<String>();
                    String[] Stramay = alena.split(",");
                    try {
                        if (Stramay.length >= 5) {
                            String TYPE = Stramay[0];
                            String OPERATE = Stramay[1];
                            String VERSION = Stramay[3];
                            String ENCRYPT = Stramay[4];
                            int i = 0;

                            // With exactly five fields COLS stays empty, so the method returns
                            // below without a CRC check.
                            if (Stramay.length > 5) {
                                while (i < Stramay.length) {
                                    COLS.add(i, Stramay[i]);
                                    i = i + 1;
                                }
                            }
                        } else {
                            return;
                        }
                    } catch (Exception B) {
                        B.printStackTrace();
                    }
                    if (!COLS.isEmpty()) {
                        crctext = COLS.get((COLS.size()) - 1);
                        // CRC 不一致时不再进行下一步处理
                        String zip = alena.substring(0, alena.lastIndexOf(","));
                        String crczip = crc16StringFormat(zip.getBytes());
                        System.out.println(crctext + "  " + crctext);
                        String crctexto = crctext;
                        String crczipo = crczip;
                        if (!crctexto.equals(crczipo)) {
                            return;
                        } else {
                            System.out.println(crctext + "  " + crctext);
                        }
                    } else {
                        return;
                    }
                }
            }
        } catch (Exception Ty) {
            System.err.println("e" + Ty.toString());
        }
    }
}

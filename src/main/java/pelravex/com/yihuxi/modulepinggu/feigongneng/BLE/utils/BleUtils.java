/*
 * Builds and parses the comma-separated text lines exchanged with a device over BLE. translate
 * turns a received line into a PefDataFromBleBean, judgeState grades its PEF, FEV1 and FEV1/FVC
 * values, and receiveDataCallback folds those grades into a reply line. For firmware transfer,
 * updateProgram and the sendUpdateProgram/sendUpdateProgramPiece methods cut the data into pieces
 * of up to 4096 units. Each piece becomes an 11-field array that reuses fields 0-2 and 4 of the
 * received command and ends with a CRC16 from CodecUtil. The remaining helpers enable
 * notifications, decode hex and check BLE support.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.BleDetectedBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.PefDataFromBleBean;

public class BleUtils {

    /**
     * Turns on notifications for a characteristic on both sides: the client flag, and the device's
     * client configuration descriptor (0x2902) when the characteristic has one.
     */
    public static void enableNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Setting the local flag only makes the stack deliver notifications to the app's callback;
        // the device is told to send them by the descriptor write below.
        gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }
    private static final String TAG = BleUtils.class.getSimpleName();


    /**
     * Rebuilds a received field array with its last two fields replaced by a fixed tail, then
     * splits it again so callers get an array back.
     */
    public static String[] firstMatch(String[] baseDate, BleDetectedBean bleBaseDateBean) {

        StringBuffer sb = new StringBuffer();
        // Stops two short of the end, so the last two fields are dropped; with fewer than three
        // fields nothing is copied.
        for (int i = 0; i < baseDate.length - 2; i++) {
            sb.append(baseDate[i] + ",");
        }
        // The bean text and the timestamp follow "1" with no comma, so they land in the same split
        // element as "1" unless they contain commas themselves; the closing "\r\n" becomes its own
        // last element.
        sb.append("19,1" + bleBaseDateBean.toString() + DateUtils.getCurrentTime() + ",0," + "\r\n");
        return sb.toString().split(",");
    }


    /**
     * Builds a reply line from the first five fields of strings, the fixed fields 11 and 1, the
     * three grades from judgeState and a closing 0, ending with CRLF. Returns null when strings is
     * null; otherwise strings needs at least five elements.
     */
    public static String receiveDataCallback(String[] strings, PefDataFromBleBean bleBean, BleDetectedBean bleDetectedBean) {
        String result = null;

        if (strings == null) {

        } else {
            String[] state = judgeState(bleBean, bleDetectedBean);
            result = strings[0] + "," + strings[1] + "," + strings[2]
                    + "," + strings[3] + "," + strings[4] + ",11,1,"
                    + state[0] + "," + state[1] + "," + state[2] + ",0,\r\n";
        }


        return result;
    }


    /**
     * 转换数据
     *
     * @param stringBuffer   接受到的数据
     * @return
     */
    public static PefDataFromBleBean translate(StringBuffer stringBuffer) {
        PefDataFromBleBean pefDataFromBleBean = new PefDataFromBleBean();
        // String.split drops trailing empty fields, so a line whose last fields are empty yields a
        // shorter array and the method returns null.
        String[] datas = stringBuffer.toString().split(",");

        try {
            // Field 0 is not stored; fields 1 to 22 map to the bean in order, so a line needs at
            // least 23 fields.
            pefDataFromBleBean.setType(datas[1]);
            pefDataFromBleBean.setImei(datas[2]);
            pefDataFromBleBean.setProtocolVersion(datas[3]);
            pefDataFromBleBean.setChanneling(datas[4]);
            pefDataFromBleBean.setLength(datas[5]);
            pefDataFromBleBean.setSum(datas[6]);
            pefDataFromBleBean.setNum(datas[7]);
            pefDataFromBleBean.setDate(datas[8]);
            pefDataFromBleBean.setGender(datas[9]);
            pefDataFromBleBean.setAge(datas[10]);
            pefDataFromBleBean.setHeight(datas[11]);
            pefDataFromBleBean.setWeight(datas[12]);

            pefDataFromBleBean.setPefValue(datas[13]);
            pefDataFromBleBean.setFev1Value(datas[14]);
            pefDataFromBleBean.setFvcValue(datas[15]);
            pefDataFromBleBean.setMef75Value(datas[16]);
            pefDataFromBleBean.setMef50Value(datas[17]);
            pefDataFromBleBean.setMef25Value(datas[18]);
            pefDataFromBleBean.setMmefValue(datas[19]);

            pefDataFromBleBean.setReserve(datas[20]);
            pefDataFromBleBean.setData(datas[21]);
            pefDataFromBleBean.setCRC(datas[22]);
        } catch (IndexOutOfBoundsException e) {
            BreathHomeLog.d(TAG, e.toString());
            // A short line gives null rather than a partly filled bean, so callers must check for
            // null.
            pefDataFromBleBean = null;
        }


        return pefDataFromBleBean;
    }

    /**
     * 判断结果状态
     *
     * @param pefDataFromBleBean
     * @param bleDetectedBean
     * @return
     */
    public static String[] judgeState(PefDataFromBleBean pefDataFromBleBean, BleDetectedBean bleDetectedBean) {
        String pefState;
        String fev1State;
        String fvcState;

        String[] tmp = new String[3];

        // Both beans are required; with either one null the method logs them and returns null
        // instead of an array.
        if (pefDataFromBleBean != null && bleDetectedBean != null) {
            // Float.valueOf throws NumberFormatException on non-numeric text. The grade is the
            // measured value over the reference: 400 over 500 gives 0.8, which is not above 0.80,
            // so the grade is "1".
            Float pefpercent = Float.valueOf(pefDataFromBleBean.getPefValue()) / Float.valueOf(bleDetectedBean.getPEF());

            if (pefpercent > 0.80f) {
                pefState = "0";
            } else if (pefpercent > 0.60f) {
                pefState = "1";
            } else {
                // A zero reading over a zero reference gives NaN, which fails every comparison
                // above and lands here as "2".
                pefState = "2";
            }


            // FEV1 uses the bands "0", "2", "3" and "4"; "1" is never produced here. For example
            // 1.2 over 3.0 gives 0.4, which is above 0.3 but not 0.5, so the grade is "3".
            Float fev1percent = Float.valueOf(pefDataFromBleBean.getFev1Value()) / Float.valueOf(bleDetectedBean.getFEV1());

            if (fev1percent > 0.8f) {
                fev1State = "0";
            } else if (fev1percent > 0.5f) {
                fev1State = "2";
            } else if (fev1percent > 0.3f) {
                fev1State = "3";
            } else {
                fev1State = "4";
            }


            // This ratio is FEV1 over FVC from the same reading rather than against a reference;
            // above 0.7 the grade is "0".
            Float fvcpercent = Float.valueOf(pefDataFromBleBean.getFev1Value()) / Float.valueOf(pefDataFromBleBean.getFvcValue());

            if (fvcpercent > 0.7f) {
                fvcState = "0";
            } else if (fev1percent > 0.8f) {
                fvcState = "1";
            } else if (fev1percent > 0.5f) {
                fvcState = "2";
            } else if (fev1percent > 0.3f) {
                fvcState = "3";
            } else {
                fvcState = "4";
            }


            // The order PEF, FEV1, FVC is the order receiveDataCallback writes as state[0] to
            // state[2].
            tmp[0] = pefState;
            tmp[1] = fev1State;
            tmp[2] = fvcState;
        } else {
            BreathHomeLog.d(TAG, "PefDataFromBleBean-->" + pefDataFromBleBean + " " + "  " + "BleDetectedBean-->" + bleDetectedBean);
            tmp = null;
        }


        return tmp;
    }


    /**
     * Splits the whole firmware text into consecutive pieces of up to 4096 characters and wraps
     * each with sendUpdateProgram, numbering them from 1.
     */
    public static ArrayList<String[]> updateProgram(StringBuffer strBuf, BleDetectedBean bleDetectedBean, String newVersionData) {

        ArrayList<String[]> data = new ArrayList<>();

        int len = newVersionData.length();
        // Rounds up, so 10000 characters give 2 full pieces plus 1 partial, packetNum 3; an empty
        // string gives 0 and an empty list.
        int packetNum = len / 4096;
        if (len % 4096 > 0) {
            packetNum++;
        }
        int number = 1;
        int count = 0;
        // With 10000 characters: i=4096 takes 0-4096, i=8192 takes 4096-8192, and i=12288 passes
        // the end, so the last piece is 8192-10000.
        for (int i = 4096; number <= packetNum; i = i + 4096, number++) {
            if (i < newVersionData.length()) {
                data.add(sendUpdateProgram(strBuf, bleDetectedBean, newVersionData.substring(count, i), packetNum, number));
                count = i;
            } else {
                // Clamping i to the length makes the last piece end exactly at the data's end;
                // number then exceeds packetNum and the loop stops.
                i = newVersionData.length();
                data.add(sendUpdateProgram(strBuf, bleDetectedBean, newVersionData.substring(count, i), packetNum, number));
            }

        }

        return data;
    }


    /**
     * 发送升级程序
     *
     * @param strBuf
     * @param newVersionData
     * @param packagenum
     * @return
     */
    public static String[] sendUpdateProgram(StringBuffer strBuf, BleDetectedBean bleDetectedBean,
                                             String newVersionData, int packageSum, int packagenum) {


        // Fields 0-2 and 4 come from the received command in strBuf, which must split into at
        // least five fields; field 3 is the bean's version, then come piece size, piece count,
        // piece number, payload, CRC and terminator.
        String[] sendUpdateData = new String[11];

        String[] tmp = strBuf.toString().split(",");

        for (int i = 0; i < 3; i++) {
            sendUpdateData[i] = tmp[i];
        }


        sendUpdateData[3] = bleDetectedBean.getDeviceCversionB1();

        sendUpdateData[4] = tmp[4];

        // Field 5 is always "4096", even when the piece passed in is the shorter last one.
        sendUpdateData[5] = "4096";

        sendUpdateData[6] = String.valueOf(packageSum);

        sendUpdateData[7] = String.valueOf(packagenum);


        sendUpdateData[8] = newVersionData;

        // getBytes uses the platform default charset; the CRC is written as four uppercase hex
        // digits.
        sendUpdateData[9] = CodecUtil.crc16StringFormat(newVersionData.getBytes());

        sendUpdateData[10] = "da";


        return sendUpdateData;
    }


    /**
     * 发送升级程序
     *
     * @return
     */
    public static String[] sendUpdateProgramPiece(StringBuffer strBuf, BleDetectedBean bleDetectedBean, byte[] newVersionData) {

        String[] sendUpdateData = new String[11];

        String[] tmp = strBuf.toString().split(",");
        // The piece to send is chosen by field 7 of the received command, so strBuf must have at
        // least eight fields and field 7 must parse as an integer.
        int packNum = Integer.valueOf(tmp[7]);


        for (int i = 0; i < 3; i++) {
            sendUpdateData[i] = tmp[i];
        }


        sendUpdateData[3] = bleDetectedBean.getDeviceCversionB1();

        sendUpdateData[4] = tmp[4];


        int len = newVersionData.length;
        int packetNum = len / 4096;
        if (len % 4096 > 0) {
            packetNum++;
        }
        sendUpdateData[5] = "4096";

        sendUpdateData[6] = String.valueOf(packetNum);

        sendUpdateData[7] = String.valueOf(packNum);

        StringBuilder count = new StringBuilder();
        // In this overload the index counts from 0: with 10000 bytes and index 2, the slice is
        // bytes 8192 to 10000.
        int begin = (packNum) * 4096;
        int end = Math.min((packNum + 1) * 4096, len);

        for (int i = begin; i < end; i++) {
            // StringBuilder.append(byte) writes each byte as a signed decimal number with no
            // separator, so {1, -2} becomes "1-2".
            count.append(newVersionData[i]);
        }

        sendUpdateData[8] = count.toString();

        // The CRC covers the raw slice bytes, not the decimal text placed in field 8.
        sendUpdateData[9] = CodecUtil.crc16StringFormat(Arrays.copyOfRange(newVersionData, begin, end));

        sendUpdateData[10] = "\n";


        return sendUpdateData;
    }


    /**
     * 发送升级程序
     *
     * @return
     */

    public static String[] sendUpdateProgramPiece(StringBuffer strBuf, BleDetectedBean bleDetectedBean, String newVersionData) {

        String[] sendUpdateData = new String[11];

        String[] tmp = strBuf.toString().split(",");
        // As in the byte[] overload, field 7 of the received command picks the piece and must
        // exist and parse as an integer.
        int packNum = Integer.valueOf(tmp[7]);


        for (int i = 0; i < 3; i++) {
            sendUpdateData[i] = tmp[i];
        }


        sendUpdateData[3] = bleDetectedBean.getDeviceCversionB1();

        sendUpdateData[4] = tmp[4];


        int len = newVersionData.length();
        int packetNum = len / 4096;
        if (len % 4096 > 0) {
            packetNum++;
        }
        // Field 5 is the real piece length: with 10000 characters and index 3, 10000 is not above
        // 12288, so it becomes 10000 - 8192 = 1808; earlier indices give "4096".
        sendUpdateData[5] = newVersionData.length() > packNum * 4096 ? "4096" : String.valueOf(newVersionData.length() - (packNum - 1) * 4096);

        sendUpdateData[6] = String.valueOf(packetNum);

        sendUpdateData[7] = String.valueOf(packNum);

        // Here the index counts from 1, so index 1 starts at 0; an index of 0 gives a negative
        // start and substring throws.
        int start = 4096 * (packNum - 1);

        int end = newVersionData.length() < packNum * 4096 ? newVersionData.length() : (packNum) * 4096;

        sendUpdateData[8] = newVersionData.substring(start, end);

        sendUpdateData[9] = CodecUtil.crc16StringFormat(newVersionData.substring(start, end).getBytes());

        sendUpdateData[10] = "\r\n";


        return sendUpdateData;
    }


    /**
     * Same piece layout as the String overload, but takes the command line and the version field
     * as plain strings and returns null instead of throwing when the command has fewer than eight
     * fields.
     */
    public static String[] sendUpdateProgramPiece_SDK(String strBuf, String bleDetectedBean, String newVersionData) {

        String[] sendUpdateData = new String[11];

        String[] tmp = strBuf.split(",");
        if (tmp.length == 0) {
            Log.d(TAG, "tmp is null");
        }
        int packNum;
        try {
            packNum = Integer.valueOf(tmp[7]);
        } catch (IndexOutOfBoundsException e) {
            Log.d(TAG, "CommandCode-->" + strBuf + "\\t tmp Arrays-->" + tmp.toString());
            return null;
        }


        for (int i = 0; i < 3; i++) {
            sendUpdateData[i] = tmp[i];
        }

        sendUpdateData[3] = bleDetectedBean;
        sendUpdateData[4] = tmp[4];


        int len = newVersionData.length();
        int packetNum = len / 4096;
        if (len % 4096 > 0) {
            packetNum++;
        }
        sendUpdateData[5] = newVersionData.length() > packNum * 4096 ? "4096" : String.valueOf(newVersionData.length() - (packNum - 1) * 4096);

        sendUpdateData[6] = String.valueOf(packetNum);

        sendUpdateData[7] = String.valueOf(packNum);

        int start = 4096 * (packNum - 1);

        int end = newVersionData.length() < packNum * 4096 ? newVersionData.length() : (packNum) * 4096;

        sendUpdateData[8] = newVersionData.substring(start, end);

        sendUpdateData[9] = CodecUtil.crc16StringFormat(newVersionData.substring(start, end).getBytes());

        sendUpdateData[10] = "\r\n";


        return sendUpdateData;
    }


    /**
     * 十六进制转字节
     *
     * @param s
     * @return
     */
    public static byte[] hexString2Bytes(String s) {
        // Each pair of hex digits becomes one byte, so "0aff" gives {10, -1}; an odd trailing
        // character is ignored and a non-hex pair throws NumberFormatException.
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = Integer.valueOf(s.substring(i * 2, i * 2 + 2), 16).byteValue();
        }
        return bytes;
    }


    /**
     * 十六进制转字符
     *
     * @param s
     * @return
     */
    public static String hexString2String(String s) {
        String temp = "";
        for (int i = 0; i < s.length() / 2; i++) {

            // Pairs are decoded as in hexString2Bytes and each byte becomes one char, so "4142"
            // gives "AB".
            temp = temp + ((char) Integer.valueOf(s.substring(i * 2, i * 2 + 2), 16).byteValue());
        }
        return temp;
    }

    /**
     * 判断设备是否支持蓝牙功能
     *
     * @param context
     * @return
     */
    public static boolean isSupportBLE(Application context) {
        boolean isOk = false;
        // True only when the system reports the BLE feature and BluetoothManager returns an
        // adapter; whether Bluetooth is switched on is not checked.
        if (context.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE)) {
            final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

            BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();

            if (mBluetoothAdapter != null) {
                isOk = true;
            }
        }

        return isOk;
    }


}

/*
 * Decodes a urine test result received as Bluetooth GATT notifications into display labels for
 * eleven analytes. The constructor clears the labels, then dispose handles one packet. Index 1
 * appends the packet's hex form to the caller's StringBuffer. Index 2 parses what that buffer
 * already holds: it trims the hex, converts it to a binary string, and show slices that into
 * 16-character rows. Each analyte's three-bit code is stored as a decimal string in its *10 field
 * and mapped through ifelse to a label such as "+1", so the caller must pass the same buffer for
 * both calls.
 */
package pelravex.com.yihuxi.modulepinggu.empCheck;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

@TargetApi(18)
public class NiaoJianUtils {

    /**
     * Display labels for each analyte; each stays null unless an index 2 call decodes it.
     */
    public String VC;
    public String LEU;
    public String NIT;
    public String UBG;
    public String PRO;
    public String PH;
    public String BLD;
    public String SG;
    public String KET;
    public String BIL;
    public String GLU;

    /**
     * Decimal code strings behind each label, e.g. "2" for a LEU of "+1".
     */
    public String LEU10;
    public String NIT10;
    public String UBG10;
    public String PRO10;
    public String PH10;
    public String BLD10;
    public String SG10;
    public String KET10;
    public String BIL10;
    public String GLU10;
    public String VC10;

    ConversionUtils conversionUtils = new ConversionUtils();
    StringBuffer sb;
    BluetoothGattCharacteristic characteristic;


    /**
     * init runs before dispose so labels start null and only decoded analytes get a value.
     */
    public NiaoJianUtils(int index, StringBuffer sb, BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
        init();
        dispose(index, sb, characteristic);

    }

    @Override
    public String toString() {
        // Prints only the labels; the *10 decimal codes are left out.
        return "NiaoJianUtils{" +
                "VC='" + VC + '\'' +
                ", LEU='" + LEU + '\'' +
                ", NIT='" + NIT + '\'' +
                ", UBG='" + UBG + '\'' +
                ", PRO='" + PRO + '\'' +
                ", PH='" + PH + '\'' +
                ", BLD='" + BLD + '\'' +
                ", SG='" + SG + '\'' +
                ", KET='" + KET + '\'' +
                ", BIL='" + BIL + '\'' +
                ", GLU='" + GLU + '\'' +
                '}';
    }

    public String getLEU() {
        return LEU;
    }

    public void setLEU(String LEU) {
        this.LEU = LEU;
    }

    public String getNIT() {
        return NIT;
    }

    public void setNIT(String NIT) {
        this.NIT = NIT;
    }

    public String getUBG() {
        return UBG;
    }

    public void setUBG(String UBG) {
        this.UBG = UBG;
    }

    public String getPRO() {
        return PRO;
    }

    public void setPRO(String PRO) {
        this.PRO = PRO;
    }

    public String getPH() {
        return PH;
    }

    public void setPH(String PH) {
        this.PH = PH;
    }

    public String getBLD() {
        return BLD;
    }

    public void setBLD(String BLD) {
        this.BLD = BLD;
    }

    public String getSG() {
        return SG;
    }

    public void setSG(String SG) {
        this.SG = SG;
    }

    public String getKET() {
        return KET;
    }

    public void setKET(String KET) {
        this.KET = KET;
    }

    public String getBIL() {
        return BIL;
    }

    public void setBIL(String BIL) {
        this.BIL = BIL;
    }

    public String getGLU() {
        return GLU;
    }

    public void setGLU(String GLU) {
        this.GLU = GLU;
    }

    public String getVC() {
        return VC;
    }

    public void setVC(String VC) {
        this.VC = VC;
    }


    /**
     * Clears only the labels; the *10 fields are not touched here.
     */
    private final void init() {
        LEU = null;
        NIT = null;
        UBG = null;
        PRO = null;
        PH = null;
        BLD = null;
        SG = null;
        KET = null;
        BIL = null;
        GLU = null;
        VC = null;

    }

    /**
     * sb must be non-null for both indexes. Any index other than 1 or 2 only logs the packet.
     */
    private final void dispose(int index, StringBuffer sb, BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        String shuZhi = conversionUtils.Bytes2HexString(value);
        // A packet whose hex equals this fixed string is skipped entirely, so no label is set.
        if (!shuZhi.equals("497427732077726F6E672100")) {
            Log.e("接收到的16进制字符串--->>", shuZhi);
            Log.e("index--->>", index + "");

            if (index == 1) {
                // Appending mutates the caller's buffer, so the first packet's hex is still there
                // when a later call with index 2 parses it.
                sb = sb.append(shuZhi);
                Log.e("第一次获取到的蓝牙数据--->>", sb.toString());
            } else if (index == 2) {
                // The packet passed with index 2 is not appended; only what sb already holds is
                // parsed.
                Log.e("完整的蓝牙数据--->>", sb.toString());
                //去掉前12个字符和末尾2个字符
                String st = sb.toString().substring(12, sb.toString().length() - 2);
                Log.e("截取后的字符串--->>", st);
                byte[] bytes = conversionUtils.hexStr2BinArr(st);
                for (int i = 0; i < bytes.length; i++) {
                    Log.e("2进制数组--->>", bytes[i] + "");

                }

                String str = conversionUtils.bytes2BinStr(bytes);
                Log.e("2进制字符串--->>", str);
                // show reads characters 0 to 95 of str, so the binary string must be at least 96
                // characters long or substring throws StringIndexOutOfBoundsException.
                show(str);
            }


        }
    }

    //按段解析二进制字符串并输出
    private final void show(String str) {
        // Splits str into six 16-character rows. Rows 1 to 3 and parts of rows 4 to 6 are only
        // logged; three-character fields in rows 4 to 6 go to the analyte decoders.
        String ss1 = str.substring(0, 16);
        String ss11 = ss1.substring(0, 6);
        String ss12 = ss1.substring(6, 16);

        String ss2 = str.substring(16, 32);
        String ss21 = ss2.substring(0, 5);
        String ss22 = ss2.substring(5, 16);

        String ss3 = str.substring(32, 48);
        String ss31 = ss3.substring(0, 5);
        String ss32 = ss3.substring(5, 9);
        String ss33 = ss3.substring(9, 16);
        String ss4 = str.substring(48, 64);
        // Row 4: characters 2 to 4 are LEU; the other segments are logged only.
        String ss41 = ss4.substring(0, 2);
        String ss42 = ss4.substring(2, 5);
        LEU(ss42);
        String ss43 = ss4.substring(5, 11);
        String ss44 = ss4.substring(11, 16);

        String ss5 = str.substring(64, 80);
        // Row 5 holds five analytes in three-character fields after one leading character: BLD,
        // PH, PRO, UBG, then NIT.
        String ss51 = ss5.substring(0, 1);
        String ss52 = ss5.substring(1, 4);
        BLD(ss52);
        String ss53 = ss5.substring(4, 7);
        PH(ss53);
        String ss54 = ss5.substring(7, 10);
        PRO(ss54);
        String ss55 = ss5.substring(10, 13);
        UBG(ss55);
        String ss56 = ss5.substring(13, 16);
        NIT(ss56);

        String ss6 = str.substring(80, 96);
        // Row 6 follows the same layout as row 5, with VC, GLU, BIL, KET and SG.
        String ss61 = ss6.substring(0, 1);
        String ss62 = ss6.substring(1, 4);
        VC(ss62);
        String ss63 = ss6.substring(4, 7);
        GLU(ss63);
        String ss64 = ss6.substring(7, 10);
        BIL(ss64);
        String ss65 = ss6.substring(10, 13);
        KET(ss65);
        String ss66 = ss6.substring(13, 16);
        SG(ss66);

        Log.e("第一行二进制字符串--->>", ss1);
        Log.e("第一行第一段（空）--->>", ss11);
        Log.e("第一行第二段（SN）--->>", ss12);
        Log.e("第二行二进制字符串--->>", ss2);
        Log.e("第二行第一段（空）--->>", ss21);
        Log.e("第二行第二段（effective）--->>", ss22);

        Log.e("第三行二进制字符串--->>", ss3);
        Log.e("第三行第一段（TmDay）--->>", ss31);
        Log.e("第三行第二段（TmMon）--->>", ss32);
        Log.e("第三行第三段（TmYear）--->>", ss33);
        Log.e("第四行二进制字符串--->>", ss4);
        Log.e("第四行第一段（空）--->>", ss41);
        Log.e("第四行第二段（LEU）--->>", ss42);
        Log.e("第四行第三段（TmMinute）--->>", ss43);
        Log.e("第四行第四段（TmHour）--->>", ss44);
        Log.e("第五行二进制字符串--->>", ss5);
        Log.e("第五行第一段（空）--->>", ss51);
        Log.e("第五行第二段（BLD）--->>", ss52);
        Log.e("第五行第三段（PH）--->>", ss53);
        Log.e("第五行第四段（PRO）--->>", ss54);
        Log.e("第五行第五段（UBG）--->>", ss55);
        Log.e("第五行第六段（NIT）--->>", ss56);
        Log.e("第六行二进制字符串--->>", ss6);
        Log.e("第六行第一段（PF）--->>", ss61);
        Log.e("第六行第二段（VC）--->>", ss62);
        Log.e("第六行第三段（GLU）--->>", ss63);
        Log.e("第六行第四段（BIL）--->>", ss64);
        Log.e("第六行第五段（KET）--->>", ss65);
        Log.e("第六行第六段（SG）--->>", ss66);
    }

    /**
     * Each decoder follows this pattern: conversionUtils.con turns the three characters into a
     * decimal string, which is kept in the *10 field and mapped to a label by ifelse. For LEU,
     * codes 0 to 4 give "-" through "+3" and codes 5 to 7 give "/".
     */
    private final void LEU(String str) {
        String ss422 = conversionUtils.con(str);
        LogUtils.e(ss422 + "------LEU的十进制数值");
        LEU10 = ss422;
        LEU = ifelse(ss422, "-", "+-", "+1", "+2", "+3", "/", "/", "/");
        LogUtils.e(LEU + "<<------LEU的仪器数值");
    }

    private final void BLD(String str) {
        String ss522 = conversionUtils.con(str);
        LogUtils.e(ss522 + "------BLD的十进制数值");
        BLD10 = ss522;
        BLD = ifelse(ss522, "-", "+-", "+1", "+2", "+3", "/", "/", "/");
        LogUtils.e(BLD + "<<------BLD的仪器数值");
    }

    private final void PH(String str) {
        String ss533 = conversionUtils.con(str);
        LogUtils.e(ss533 + "------PH的十进制数值");
        PH10 = ss533;
        // Codes 0 to 6 map to pH 5.0 through 8.5 and code 7 to "/"; several of these labels carry
        // surrounding spaces, e.g. code 3 gives " 7.0 ".
        PH = ifelse(ss533, "5.0", "6.0", "6.5 ", " 7.0 ", " 7.5 ",
                " 8.0 ", " 8.5 ", " / ");
        LogUtils.e(PH + "<<------PH的仪器数值");

    }

    private final void PRO(String str) {
        String ss544 = conversionUtils.con(str);
        LogUtils.e(ss544 + "------PRO的十进制数值");
        PRO10 = ss544;
        PRO = ifelse(ss544, "-", "+-", "+1", "+2", "+3", "+4", "/", "/");
        LogUtils.e(PRO + "<<------PRO的仪器数值");
    }

    private final void UBG(String str) {
        String ss555 = conversionUtils.con(str);
        LogUtils.e(ss555 + "------UBG的十进制数值");
        UBG10 = ss555;
        // UBG has no "+-" step: code 1 is already "+1", and codes 4 to 7 are "/".
        UBG = ifelse(ss555, "-", "+1", "+2", "+3", "/", "/", "/", "/");
        LogUtils.e(UBG + "<<------UBG的仪器数值");
    }

    private final void NIT(String str) {
        String ss566 = conversionUtils.con(str);
        LogUtils.e(ss566 + "------NIT的十进制数值");
        NIT10 = ss566;
        // Only codes 0 and 1 give a reading for NIT; every other code gives "/".
        NIT = ifelse(ss566, "-", "+-", "/", "/", "/", "/", "/", "/");
        LogUtils.e(NIT + "<<------NIT的仪器数值");
    }

    private final void VC(String str) {
        String ss622 = conversionUtils.con(str);
        LogUtils.e(ss622 + "------VC的十进制数值");
        VC10 = ss622;
        VC = ifelse(ss622, "-", "+-", "+1", "+2", "+3", "/", "/", "/");
        LogUtils.e(VC + "<<------VC的仪器数值");
    }

    private final void GLU(String str) {
        String ss633 = conversionUtils.con(str);
        LogUtils.e(ss633 + "------GLU的十进制数值");
        GLU10 = ss633;
        GLU = ifelse(ss633, "-", "+-", "+1", "+2", "+3", "+4", "/", "/");
        LogUtils.e(GLU + "<<------GLU的仪器数值");
    }

    private final void BIL(String str) {
        String ss644 = conversionUtils.con(str);
        LogUtils.e(ss644 + "------BIL的十进制数值");
        BIL10 = ss644;
        // BIL uses the same scale as UBG, with no "+-" step.
        BIL = ifelse(ss644, "-", "+1", "+2", "+3", "/", "/", "/", "/");
        LogUtils.e(BIL + "<<------BIL的仪器数值");
    }

    private final void KET(String str) {
        String ss655 = conversionUtils.con(str);
        LogUtils.e(ss655 + "------KET的十进制数值");
        KET10 = ss655;
        KET = ifelse(ss655, "-", "+-", "+1", "+2", "+3", "+4", "/", "/");
        LogUtils.e(KET + "<<------KET的仪器数值");
    }

    private final void SG(String str) {
        String ss666 = conversionUtils.con(str);
        LogUtils.e(ss666 + "------SG的十进制数值");
        SG10 = ss666;
        // Codes 0 to 6 step the specific gravity by 0.005 from "1.000", e.g. code 3 gives "1.015";
        // code 7 gives "/".
        SG = ifelse(ss666, "1.000", "1.005", "1.010", "1.015", "1.020", "1.025",
                "1.030", "/");
        LogUtils.e(SG + "<<------SG的仪器数值");
    }

    /**
     * Returns the label at the position named by str, e.g. "2" returns if2. Any string other than
     * "0" to "7" returns null, and a null str throws NullPointerException.
     */
    private final String ifelse(String str, String ifif, String if1, String if2, String if3,
                                String if4, String if5, String if6, String if7) {
        String string = null;
        if (str.equals("0"))
            string = ifif;
        else if (str.equals("1"))
            string = if1;
        else if (str.equals("2"))
            string = if2;
        else if (str.equals("3"))
            string = if3;
        else if (str.equals("4"))
            string = if4;
        else if (str.equals("5"))
            string = if5;
        else if (str.equals("6"))
            string = if6;
        else if (str.equals("7"))
            string = if7;
        return string;
    }


}

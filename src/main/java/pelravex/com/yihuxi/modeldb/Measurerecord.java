/*
 * Maps one measurement record to a row of the Measurerecord table, with columns for several kinds
 * of reading side by side. Helper methods fill the unique uuid column and a timestamp string, and
 * getBeforeOrAfter turns a reading-time slot into a 0 or 1 flag.
 */
package pelravex.com.yihuxi.modeldb;

import android.util.Log;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Measurerecord")
public class Measurerecord {


    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String value;
    @DatabaseField
    public String date;
    @DatabaseField
    public String unit;
    @DatabaseField
    public String username;
    /**
     * Unique, so inserting a second row with the same uuid fails; the getuuId helpers below set
     * it.
     */
    @DatabaseField(unique = true)
    public String uuid;
    @DatabaseField
    public String xuetang_id;
    @DatabaseField
    public String xuetang_mill;
    @DatabaseField
    public int xuetangtime;
    @DatabaseField
    public int bsbefore;
    @DatabaseField
    public int type;
    @DatabaseField
    public int result;
    @DatabaseField
    public String weight;
    @DatabaseField
    public String high;
    @DatabaseField
    public String highhanded;
    @DatabaseField
    public String lowpressure;
    @DatabaseField
    public String heartrate;
    /**
     * token, hub and terminal carry no DatabaseField annotation, so they are never written to or
     * read from the table.
     */
    public String token;
    public String hub;
    public int terminal = 1;
    @DatabaseField
    public float fvcper;
    @DatabaseField
    public float pefper;
    @DatabaseField
    public float fevper;
    @DatabaseField
    public String shegnhuaID;
    @DatabaseField
    public String FEV1;
    @DatabaseField
    public String FVC;
    @DatabaseField
    public String PEF;
    @DatabaseField
    public String smoke;
    @DatabaseField
    public String temperature;
    @DatabaseField
    public String oxygen;

    @DatabaseField
    public String isUpload = "0";
    @DatabaseField
    public String deviceType;
    /**
     * 0 = saved locally and not yet accepted by the server, 1 = uploaded or loaded from the server.
     */
    @DatabaseField
    public int upNet;
    /**
     * Account of the doctor who recorded the reading.
     */
    @DatabaseField
    public String createusername;

    public static final int T_MOR = 0;//早晨
    public static final int T_B_breakfast = 1;//早餐前
    public static final int T_A_breakfast = 2;//早餐
    public static final int T_B_lunch = 3;//午餐前
    public static final int T_A_lunch = 4;// 中午餐
    public static final int T_B_dinner = 5;
    public static final int T_A_dinner = 6;
    public static final int T_NIG = 7;
    @DatabaseField
    public String age;
    @DatabaseField
    public String bloodsugar;
    /**
     * Adds inx to the current milliseconds so records stamped in one loop get distinct uuids;
     * indexes 0 and 1 at the same instant differ by one.
     */
    public void getuuId(int inx){
        uuid=""+(System.currentTimeMillis()+inx);
    }
    public void getuuId(){
        uuid=""+System.currentTimeMillis();
    }

    /**
     * Stores the current time in milliseconds as a decimal string.
     */
    public void getxuetangmill(){

        xuetang_mill=""+System.currentTimeMillis();
    }

    // date is expected to start with yyyy-MM-dd
    public void getxuetangUUID(String date, int xuetangType, String username){

        // Keeps the first ten characters (yyyy-MM-dd), appends the slot, strips the dashes and
        // appends the username, giving yyyyMMdd, then the slot digit, then the name. That yields
        // one uuid per user, day and slot, and a date shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        uuid=date.substring(0,10)+xuetangType;
        uuid=uuid.replaceAll("\\-","");
        uuid=uuid+username;
        Log.e("uuid",""+uuid);
    }

    public static int getBeforeOrAfter(int inx) {

        int res = 0;
        // Slots 2, 4 and 6 map to 1; the other named slots and any value outside 0 to 7 fall
        // through to 0.
        switch (inx) {
            case T_MOR:
                res = 0;
                break;
            case T_B_breakfast:
                res = 0;
                break;
            case T_A_breakfast:
                res = 1;
                break;
            case T_B_lunch:
                res = 0;
                break;
            case T_A_lunch:
                res = 1;
                break;
            case T_B_dinner:
                res = 0;
                break;
            case T_A_dinner:
                res = 1;
                break;
            case T_NIG:
                res = 0;
                break;
        }
        return res;
    }
}

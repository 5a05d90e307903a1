/*
 * Maps one stored report to an XindianReport row, with summary numbers, file locations and upload
 * state, plus a data list kept only in memory.
 */
package pelravex.com.yihuxi.modeldb;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "XindianReport")
public class XindianReport {
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public int avg;


    @DatabaseField
    public int high;
    @DatabaseField
    public int low;
    @DatabaseField
    public int sec;
    @DatabaseField
    public String date;
    @DatabaseField
    public String localpath;

    @DatabaseField
    public int result;
    @DatabaseField
    public String resulttip;
    @DatabaseField
    public String fileurl;
    @DatabaseField
    public String username;

    /**
     * Must be unique; getuuId fills it from the current milliseconds, so two reports stamped in
     * the same millisecond collide and the second insert fails.
     */
    @DatabaseField(unique = true)
    public String uuid;
    @DatabaseField
    public String isUpload = "0";
    @DatabaseField
    public int upNet;
    @DatabaseField
    public String deviceType;



    /**
     * Data values, not persisted.
     */
    public transient List<String> data = new ArrayList<>();

    public void getuuId() {
        uuid = "" + System.currentTimeMillis();
    }
}

/*
 * Friend notification record, stored as a row of the FriendnotiBean table and also used as the
 * JSON payload sent between users.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "FriendnotiBean")
public class FriendnotiBean {
    /**
     * Codes for action: ADD_FRIEND rows show answer buttons, while AGREE and RE rows show a status
     * line.
     */
    public static final int ADD_FRIEND = 1;
    public static final int ADD_FRIEND_AGREE = 2;
    public static final int DEL_FRIEND = 3;
    public static final int ADD_FRIEND_RE = 4;
    /**
     * Assigned by the database on insert; a higher id means a newer record, which the list sorting
     * relies on.
     */
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String msg;
    @DatabaseField
    public String fromuser;
    @DatabaseField
    public int action;
    @DatabaseField
    public int imdoc;
    @DatabaseField
    public String nick;
    @DatabaseField
    public String avatar;
    @DatabaseField
    public String reson;
    @DatabaseField
    public int type = 0;
    @DatabaseField
    public long time;

}

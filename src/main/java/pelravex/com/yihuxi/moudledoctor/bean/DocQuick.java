package pelravex.com.yihuxi.moudledoctor.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A doctor's saved text: a quick reply (type 0) or a visiting place, kept per account.
 */
@DatabaseTable(tableName = "DocQuick")
public class DocQuick {
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String username;
    @DatabaseField
    public String content;
    @DatabaseField
    public int type;
}

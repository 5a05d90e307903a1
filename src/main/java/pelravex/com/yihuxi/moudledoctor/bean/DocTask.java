package pelravex.com.yihuxi.moudledoctor.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A task in a doctor's to-do list: for whom, what, on which date and at what time.
 */
@DatabaseTable(tableName = "DocTask")
public class DocTask {
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String date;
    @DatabaseField
    public String time;
    @DatabaseField
    public String nickname;
    @DatabaseField
    public String task;
}

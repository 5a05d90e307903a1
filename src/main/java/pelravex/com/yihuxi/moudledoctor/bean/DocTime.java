package pelravex.com.yihuxi.moudledoctor.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One day of a doctor's weekly visiting schedule: whether the doctor sees patients in the
 * morning, afternoon and evening, and where. Row 0 of a week is the header row.
 */
@DatabaseTable(tableName = "DocTime")
public class DocTime {
    /** Day names by week index; 0 is the header row. */
    public static final String[] weeks = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String username;
    @DatabaseField
    public int week;
    @DatabaseField
    public int mor;
    @DatabaseField
    public String morplace;
    @DatabaseField
    public int noon;
    @DatabaseField
    public String noonplace;
    @DatabaseField
    public int night;
}

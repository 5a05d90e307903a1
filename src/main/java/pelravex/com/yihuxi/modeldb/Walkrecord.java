/*
 * Maps one walking record to a Walkrecord row and is Serializable so it can be passed as a whole
 * object.
 */
package pelravex.com.yihuxi.modeldb;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "Walkrecord")
public class Walkrecord implements Serializable {
	@DatabaseField(generatedId = true)
	public int id;
	@DatabaseField
	public String date;
	@DatabaseField
	public String meter;
	@DatabaseField
	public String level;

	public String des;

}

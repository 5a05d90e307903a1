/*
 * Maps one scheduled medicine task to a row of the Medicinetask table.
 */
package pelravex.com.yihuxi.modeldb;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Medicinetask")
public class Medicinetask {

	@DatabaseField(generatedId = true)
	public int id;
	@DatabaseField
	public int type;
	@DatabaseField
	public String mname;
	@DatabaseField
	public String num;

	@DatabaseField
	public String time;
	@DatabaseField
	public boolean valid;

	@DatabaseField
	public int alarmcode;

	@Override
	public boolean equals(Object o) {
		// Equality uses only the id; a null or non-Medicinetask argument throws instead of
		// returning false.
		Medicinetask target = (Medicinetask) o;

		return this.id == target.id;
	}

}

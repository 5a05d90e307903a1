/*
 * Maps one medicine-taking record, linked to its Medicinetask through the task_id column.
 */
package pelravex.com.yihuxi.modeldb;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Medrecord")
public class Medrecord {


	@DatabaseField(generatedId = true)
	public int id;
	@DatabaseField
	public boolean done;

	@DatabaseField
	public String date;
	/**
	 * isgroup and explan have no DatabaseField annotation, so they live only in memory.
	 */
	public boolean isgroup=false;
	public boolean explan;
	/**
	 * foreignAutoRefresh fills the whole linked task when a record is read, not only its id.
	 */
	@DatabaseField(columnName = "task_id", foreign = true,canBeNull=true, foreignAutoRefresh = true)
	public Medicinetask task;

}

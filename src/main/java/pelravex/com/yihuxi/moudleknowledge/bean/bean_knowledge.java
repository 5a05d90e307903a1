/*
 * ORMLite entity for the bean_knowledge table, with a generated integer id. Only fields marked
 * @DatabaseField are columns, so f01, f06, f08 and f09 live on the object but are not stored.
 */
package pelravex.com.yihuxi.moudleknowledge.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "bean_knowledge")
public class bean_knowledge implements Serializable{
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String f03;
    @DatabaseField
    public String f07;
    @DatabaseField
    public String f02;
    @DatabaseField
    public String f05;
    @DatabaseField
    public String f10;

    public String f01;
    @DatabaseField
    public String f04;
    public String f06;
    public String f08;
    public String f09;

    @DatabaseField
    public String usernmae;
}

/*
 * Maps the article list answer into nested plain objects. The outer object holds a success flag
 * and Data, Data holds the records, and each Record is also an ORMLite row. There are only
 * getters, so the fields are filled by reflection, both when the answer is parsed and when ORMLite
 * reads rows back.
 */
package pelravex.com.yihuxi.tabs.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the knowledge library's articles, as /phms/template/art/content/list answers it.
 */
public class ArtListBean {
    /**
     * Kept as text, as the answer gives it; this class does not interpret it.
     */
    private String success;
    private String message;
    private Data data;

    public String getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Record> records;

        public List<Record> getRecords() {
            return records;
        }

        /** An article, video or document; also kept in the local table of saved articles. */
        @DatabaseTable(tableName = "ArtRecord")
        public static class Record implements Serializable {
            /**
             * Key generated by the database, separate from the server's id. No unique constraint
             * is declared on id, so saving the same article twice makes two rows.
             */
            @DatabaseField(generatedId = true)
            private int localId;
            @DatabaseField
            private String id;
            @DatabaseField
            private String title;
            @DatabaseField
            private String thumbnail;
            /**
             * The kind of item, using the same codes as ArtListPostBean.Params' artType.
             */
            @DatabaseField
            private String artType;
            @DatabaseField
            private String source;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getArtType() {
                return artType;
            }

            public String getSource() {
                return source;
            }
        }
    }
}

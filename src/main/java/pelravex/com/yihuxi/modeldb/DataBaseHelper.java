/*
 * Opens the app's local SQLite database through ORMLite as one shared helper and hands out DAOs
 * for its stored record types. getHelper builds the single instance. Each typed getter fills its
 * own field on first use by calling getDao, which also keeps a map of DAOs so each entity class is
 * looked up from ORMLite only once. onCreate builds all the tables, and onUpgrade drops every one
 * and rebuilds it, so a schema version change clears the stored data rather than migrating it.
 */
package pelravex.com.yihuxi.modeldb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import pelravex.com.yihuxi.moudleaccount.UserInfo;
import pelravex.com.yihuxi.moudledoctor.bean.DocQuick;
import pelravex.com.yihuxi.moudledoctor.bean.DocTask;
import pelravex.com.yihuxi.moudledoctor.bean.DocTime;
import pelravex.com.yihuxi.moudleknowledge.bean.bean_knowledge;
import pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti.FriendnotiBean;
import pelravex.com.yihuxi.tabs.bean.ArtListBean;

public class DataBaseHelper extends OrmLiteSqliteOpenHelper {

    private Dao<Walkrecord, Integer> walkDao;
    private Dao<Medicinetask, Integer> MedtaskDao;
    private Dao<Medrecord, Integer> MedDao;
    private Dao<Measurerecord, Integer> MeasureDao;
    private Dao<FriendnotiBean, Integer> FriendReqDao;

    private Dao<bean_knowledge, Integer> KnoDao;

    private Dao<ArtListBean.Data.Record, Integer> KnoDaoNew;

    private Dao<DocTime, Integer> DocTimeDao;
    private Dao<DocQuick, Integer> DocQuickDao;
    private Dao<DocTask, Integer> DocTaskDao;
    private Dao<XindianReport, Integer> XinDianDao;
    private Dao<UserInfo, Integer> UserCdao;
    private Dao<MyUserInfo, Integer> MyUserCdao;
    /**
     * Cache used by getDao, keyed by the entity class's simple name; once fetched, the typed
     * fields above hold the same DAO objects.
     */
    private Map<String, Dao> daos = new HashMap<String, Dao>();

    /**
     * Passed to the superclass as the database file name, not as a table name.
     */
    private static final String TABLE_NAME = "yihuxi.db";
    private static DataBaseHelper instance;

    private DataBaseHelper(Context context) {
        // 19 is the schema version; raising it makes the framework call onUpgrade on existing
        // installs, which drops and recreates every table.
        super(context, TABLE_NAME, null, 19);
    }

    /**
     * Same lazy pattern as the other typed getters: the field is null until the first call, then
     * holds the DAO from getDao and is returned directly after that.
     */
    public Dao<UserInfo, Integer> getUserCDao() throws SQLException {
        if (UserCdao == null) {
            UserCdao = getDao(UserInfo.class);
        }
        return UserCdao;
    }
    public Dao<FriendnotiBean, Integer> getFriendNotiDao() throws SQLException {
        if (FriendReqDao == null) {
            FriendReqDao = getDao(FriendnotiBean.class);
        }
        return FriendReqDao;
    }
    public Dao<XindianReport, Integer> getXinDianDao() throws SQLException {
        if (XinDianDao == null) {
            XinDianDao = getDao(XindianReport.class);
        }
        return XinDianDao;
    }

    /**
     * The context given on the first call creates the single instance; later calls return that
     * instance and ignore their own context.
     */
    public static synchronized DataBaseHelper getHelper(Context context) {
        if (instance == null) {
            synchronized (DataBaseHelper.class) {
                if (instance == null)
                    instance = new DataBaseHelper(context);
            }
        }

        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        // Tables are created one after another inside one try; if any creation throws, the
        // exception is only printed and the tables after it in this list are not created.
        try {
            TableUtils.createTable(connectionSource, Walkrecord.class);
            TableUtils.createTable(connectionSource, Measurerecord.class);
            TableUtils.createTable(connectionSource, Medicinetask.class);
            TableUtils.createTable(connectionSource, Medrecord.class);
            TableUtils.createTable(connectionSource, bean_knowledge.class);
            TableUtils.createTable(connectionSource, DocTime.class);
            TableUtils.createTable(connectionSource, DocQuick.class);
            TableUtils.createTable(connectionSource, DocTask.class);
            TableUtils.createTable(connectionSource, XindianReport.class);
            TableUtils.createTable(connectionSource, UserInfo.class);
            TableUtils.createTable(connectionSource, FriendnotiBean.class);
            TableUtils.createTable(connectionSource, ArtListBean.Data.Record.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int i, int i1) {
        // i is the stored schema version and i1 the version this helper was constructed with.
        Log.e("DataBaseHelper", "onUpgrade: "+i+"---"+i1 );
        try {
            // Each drop passes true to ignore errors such as a missing table, so the list can
            // include tables an older schema never had.
            TableUtils.dropTable(connectionSource, Walkrecord.class, true);
            TableUtils.dropTable(connectionSource, Measurerecord.class, true);
            TableUtils.dropTable(connectionSource, Medicinetask.class, true);
            TableUtils.dropTable(connectionSource, Medrecord.class, true);
            TableUtils.dropTable(connectionSource, bean_knowledge.class, true);
            TableUtils.dropTable(connectionSource, DocTime.class, true);
            TableUtils.dropTable(connectionSource, DocQuick.class, true);
            TableUtils.dropTable(connectionSource, DocTask.class, true);
            TableUtils.dropTable(connectionSource, XindianReport.class, true);
            TableUtils.dropTable(connectionSource, UserInfo.class, true);
            TableUtils.dropTable(connectionSource, FriendnotiBean.class, true);
            TableUtils.dropTable(connectionSource, ArtListBean.Data.Record.class, true);
            // Rebuilding through onCreate ties the two table lists together: a new entity must
            // appear in both, or it is dropped without being recreated or recreated without being
            // dropped.
            onCreate(sqLiteDatabase, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    public Dao<DocTask, Integer> getDocTaskDao() throws SQLException {
        if (DocTaskDao == null) {
            DocTaskDao = getDao(DocTask.class);
        }
        return DocTaskDao;
    }
    public Dao<DocQuick, Integer> getDocQuickDao() throws SQLException {
        if (DocQuickDao == null) {
            DocQuickDao = getDao(DocQuick.class);
        }
        return DocQuickDao;
    }

    public Dao<DocTime, Integer> getDocTimeDao() throws SQLException {
        if (DocTimeDao == null) {
            DocTimeDao = getDao(DocTime.class);
        }
        return DocTimeDao;
    }
    public Dao<Walkrecord, Integer> getWalkDao() throws SQLException {
        if (walkDao == null) {
            walkDao = getDao(Walkrecord.class);
        }
        return walkDao;
    }

    public Dao<Medicinetask, Integer> getMedTaskDao() throws SQLException {
        if (MedtaskDao == null) {
            MedtaskDao = getDao(Medicinetask.class);
        }
        return MedtaskDao;
    }

    public Dao<Medrecord, Integer> getMedDao() throws SQLException {
        if (MedDao == null) {
            MedDao = getDao(Medrecord.class);
        }
        return MedDao;
    }

    public Dao<Measurerecord, Integer> getMeasureDao() throws SQLException {
        if (MeasureDao == null) {
            MeasureDao = getDao(Measurerecord.class);
        }
        return MeasureDao;
    }
    public Dao<bean_knowledge, Integer> getKnoDao() throws SQLException {
        if (KnoDao == null) {
            KnoDao = getDao(bean_knowledge.class);
        }
        return KnoDao;
    }

    public Dao<ArtListBean.Data.Record, Integer> getKnoDaoNew() throws SQLException {
        if (KnoDaoNew == null) {
            KnoDaoNew = getDao(ArtListBean.Data.Record.class);
        }
        return KnoDaoNew;
    }
    @Override
    public synchronized Dao getDao(Class clazz) throws SQLException {
        Dao dao = null;
        String className = clazz.getSimpleName();
        if (daos.containsKey(className)) {
            dao = daos.get(className);
        }
        if (dao == null) {
            dao = super.getDao(clazz);
            daos.put(className, dao);
        }
        return dao;
    }

    /**
     * Close the database helper and drop the cached walk DAO.
     */
    @Override
    public void close() {
        // Clearing walkDao makes the next getWalkDao call go through getDao again, which returns
        // the entry still held in the daos map.
        super.close();
        walkDao = null;
    }
}

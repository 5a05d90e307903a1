/*
 * Plain Gson model of one saved questionnaire set, written whole into questionnaireJson and read
 * back the same way. Scoring screens put one answer map per obj_id into Objs and a completeness
 * flag into completes. Gson writes the Integer map keys as JSON strings and turns them back into
 * Integers when reading into these typed fields.
 */
package pelravex.com.yihuxi.moudlecopd;

import java.util.Map;

/**
 * One questionnaire set as it is saved (questionnaireJson): which parts are complete (by obj_id),
 * the single-choice answers of each part (obj_id to question id to option index), the yes/no rows
 * of the ST questionnaire (question id to row index to 0/1), the mMRC grade and the six-minute
 * walk form.
 */
public class BeanSave {
    public String uuid;
    public String date;
    /**
     * completes and Objs start null, and CopdScoreActivity puts into both without checking, so
     * whoever builds a set must create them first.
     */
    public Map<Integer, Boolean> completes;
    public Map<Integer, Map<Integer, Integer>> Objs;
    public Map<Integer, Map<Integer, Integer>> STs;
    /** mMRC grade 0 to 4; -1 until chosen. */
    public int mmrcchosed = -1;
    /** The ST questionnaire's free text answer. */
    public String sted;

    // six-minute walk record
    public String username;
    public String age;
    public String sex;
    public String high;
    public String weight;
    public String sicknum;
    public String fenji;
    public String zhenduan;
    public String yaowu1;
    public String yaowu2;
    public String starttime;
    public String endtime;
    public String startborg;
    public String starthuxi;
    public String startspo;
    public String startxinlv;
    public String startxueya;
    public String endborg;
    public String endhuxi;
    public String endspo;
    public String endxinlv;
    public String endxueya;
    public String walk;
    public String zhengzhuang;
    public String beizhu;
    /** Whether the walk was paused: 1 yes, 0 no, -1 not answered. */
    public int pause = -1;
}

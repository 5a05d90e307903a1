/*
 * Gson model of the envelope that the questionnaire endpoints return, with type as the status.
 * Each info entry pairs questionnaireMill, the key that CopdScoreActivity sends as a set's uuid,
 * with questionnaireJson, a string of saved-set JSON that must be parsed a second time.
 */
package pelravex.com.yihuxi.moudlecopd;

import java.util.List;

/**
 * A questionnaire as the /API/V2 envelope returns it: {type, msg, info:[{questionnaireMill,
 * questionnaireJson}]}.
 */
public class BeanNetCopd {
    private String type;
    private String msg;
    private List<Info> info;

    public String getType() {
        return type;
    }

    public List<Info> getInfo() {
        return info;
    }

    public static class Info {
        private String questionnaireMill;
        private String questionnaireJson;

        public String getQuestionnaireMill() {
            return questionnaireMill;
        }

        public String getQuestionnaireJson() {
            return questionnaireJson;
        }
    }
}

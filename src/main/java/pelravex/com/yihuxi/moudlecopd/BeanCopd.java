/*
 * Gson model of a questionnaire, where the asset or menu JSON fills obj, obj_id and form and the
 * public fields hold answer state that screens change as the user picks options. CopdScoreActivity
 * restores itemchose and itemScore from saved answers and reads itemchose back when saving, while
 * yes/no rows keep their own chosed value. Gson builds these classes through their implicit no-arg
 * constructors, so the initial values here hold for any key the JSON leaves out.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.widget.RadioButton;

import java.util.List;

/**
 * One questionnaire: a menu row (name, obj_id, colour, screen, complete) and, when read from its
 * asset file, its questions. A question's style says how it is shown: -1 one choice among its
 * items, 2 a yes/no answer per item, 3 free text.
 */
public class BeanCopd {
    private String obj;
    private int obj_id;
    private List<FormBean> form;
    public boolean complete;
    public String color;
    /**
     * Marked transient, so Gson neither reads nor writes it; it holds the screen class that a menu
     * row opens.
     */
    public transient Class topage;

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public int getObj_id() {
        return obj_id;
    }

    public void setObj_id(int obj_id) {
        this.obj_id = obj_id;
    }

    public List<FormBean> getForm() {
        return form;
    }

    public static class FormBean {
        private int qusid;
        private String title1;
        private String title2;
        private List<ItemBean> item;
        /**
         * Stays -1 when the JSON has no style key, which makes the question single-choice.
         */
        public int style = -1;
        /** Index of the chosen item, -1 while unanswered. */
        public int itemchose = -1;
        /** Score of the chosen item. */
        public int itemScore = 0;

        public int getQusid() {
            return qusid;
        }

        public String getTitle1() {
            return title1;
        }

        public String getTitle2() {
            return title2;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public static class ItemBean {
            private int index;
            private String title;
            private int score;
            /** A yes/no row's answer: 1 yes, 0 no, -1 unanswered. */
            public int chosed = -1;
            /**
             * Marked transient to keep the Android view out of Gson; it links a row to the button
             * shown for it while a screen is open.
             */
            public transient RadioButton radioButton;

            public int getIndex() {
                return index;
            }

            public String getTitle() {
                return title;
            }

            public int getScore() {
                return score;
            }
        }
    }
}

package pelravex.com.yihuxi.moudledoctor.adapter;

/**
 * Posted on EventBus when a profile field has been chosen or typed. type says which field:
 * 0 hospital, 1 department, 2 job title, 3 parent department, 4 specialty text, 5 introduction
 * text; id is the chosen entry's id ("" for typed text) and name its text.
 */
public class ChoseEvent {
    public int type;
    public String id;
    public String name;

    public ChoseEvent(int type, String id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }
}

/*
 * An EventBus payload for a picked drug; Dialog_drugchose shows its drug field as the name.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

public class Event_Drug {
    public String drug;
    public String drugCode;
    public String spec;

    public Event_Drug(String drug, String drugCode, String spec) {
        this.drug = drug;
        this.drugCode = drugCode;
        this.spec = spec;
    }
}

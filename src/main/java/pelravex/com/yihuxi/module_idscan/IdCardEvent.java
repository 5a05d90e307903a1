/*
 * Data holder for an ID card result: a success flag plus sex, name, number, birth date, address
 * and nationality. The one-argument constructor leaves every text field null.
 */
package pelravex.com.yihuxi.module_idscan;

public class IdCardEvent {
    public String sex;
    public String name;
    public String num;
    public String birth;
    public String address;
    public String nationality;

    public boolean success;

    public IdCardEvent(boolean success) {
        this.success = success;
    }

    /**
     * The parameter s is stored as sex.
     */
    public IdCardEvent(boolean success, String s, String name, String num, String birth, String address, String nationality) {
        this.success = success;
        this.sex = s;
        this.name = name;
        this.num = num;
        this.birth = birth;
        this.address = address;
        this.nationality = nationality;
    }


}

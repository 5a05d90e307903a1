/*
 * Plain holder that the test screen fills and reads directly through the public fields.
 */
package pelravex.com.yihuxi.modulehome;

/**
 * One CAT question of TestStep1ActivityMy: the texts at the two ends of its 1 to 5 scale, the
 * chosen score (0 until answered) and whether an answer has been chosen.
 */
public class Chose {
    public String sleft;
    public String sright;
    /**
     * 0 lies outside the 1 to 5 scale, so it never counts as a real score.
     */
    public int perscroe = 0;
    public boolean chosed = false;
}

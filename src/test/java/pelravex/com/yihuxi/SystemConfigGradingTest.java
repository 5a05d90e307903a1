package pelravex.com.yihuxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** SystemConfig's grading rules at their thresholds. */
public class SystemConfigGradingTest {

    @Test
    public void bloodPressureBandsTakeTheHigherValue() {
        assertEquals(0, SystemConfig.jisuanXueya(89, 70));
        assertEquals(0, SystemConfig.jisuanXueya(100, 59));
        assertEquals(1, SystemConfig.jisuanXueya(90, 60));
        assertEquals(1, SystemConfig.jisuanXueya(119, 79));
        assertEquals(2, SystemConfig.jisuanXueya(120, 70));
        assertEquals(2, SystemConfig.jisuanXueya(110, 80));
        assertEquals(3, SystemConfig.jisuanXueya(140, 70));
        assertEquals(3, SystemConfig.jisuanXueya(130, 90));
        assertEquals(4, SystemConfig.jisuanXueya(160, 70));
        assertEquals(4, SystemConfig.jisuanXueya(150, 100));
        assertEquals(5, SystemConfig.jisuanXueya(180, 70));
        assertEquals(5, SystemConfig.jisuanXueya(120, 110));
        // grade 1 systolic with a hypotensive diastolic is still graded by the high value
        assertEquals(3, SystemConfig.jisuanXueya(145, 55));
        assertEquals(SystemConfig.hubs.length, SystemConfig.colors_xueya.length);
    }

    @Test
    public void oxygenBands() {
        assertEquals(0, SystemConfig.jisuanxueyang(89));
        assertEquals(1, SystemConfig.jisuanxueyang(90));
        assertEquals(1, SystemConfig.jisuanxueyang(94));
        assertEquals(2, SystemConfig.jisuanxueyang(95));
    }

    @Test
    public void bloodSugarBandsDependOnTheMeal() {
        assertEquals(0, SystemConfig.jisuanxuetang("3.8", "0"));
        assertEquals(1, SystemConfig.jisuanxuetang("3.9", "0"));
        assertEquals(1, SystemConfig.jisuanxuetang("6.1", "0"));
        assertEquals(2, SystemConfig.jisuanxuetang("6.5", "0"));
        assertEquals(3, SystemConfig.jisuanxuetang("7.0", "0"));
        assertEquals(1, SystemConfig.jisuanxuetang("7.7", "1"));
        assertEquals(2, SystemConfig.jisuanxuetang("7.8", "1"));
        assertEquals(3, SystemConfig.jisuanxuetang("11.1", "1"));
        assertEquals(1, SystemConfig.jisuanxuetang("--", "0"));
    }

    @Test
    public void lungFunctionPredictions() {
        // ECCS/ERS 1993, a 40-year-old man of 175 cm: FEV1 4.30*1.75 - 0.029*40 - 2.49 = 3.87 L
        assertEquals(3.87, SystemConfig.eccs93_zapletal_fev1(40, 175, 70, 0), 0.005);
        assertEquals(4.69, SystemConfig.eccs93_zapletal_fvc(40, 175, 70, 0), 0.005);
        // the same woman: 3.95*1.75 - 0.025*40 - 2.60 = 3.31 L
        assertEquals(3.31, SystemConfig.eccs93_zapletal_fev1(40, 175, 70, 1), 0.005);
        // PEF: (6.14*1.75 - 0.043*40 + 0.15) L/s * 60
        assertEquals(Math.round((6.14 * 1.75 - 0.043 * 40 + 0.15) * 60), SystemConfig.judge(0, 175, 40));
        // children grow into higher predicted flows
        assertTrue(SystemConfig.eccs93_zapletal_pef(10, 150, 40, 0) > SystemConfig.eccs93_zapletal_pef(8, 120, 25, 0));
    }
}

/*
 * A plain menu item (icon resource, label, id) plus a factory for the fixed patient menu: six
 * entries whose MenuID runs 0 to 5 in list order, so each id equals its list index, and which
 * exactly fill one page of MenuPageView's default 2 × 3 grid.
 */
package pelravex.com.yihuxi.modulechat.menu;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.famous.R;

public class Menu_patient {
    public int src;//图标资源
    public String name;//菜单名称
    public int MenuID;
    /**
     * Returns a new list on each call, so callers may change it without affecting later calls.
     */
    public static List<Menu_patient> getMenu(){
        List<Menu_patient> menus=new ArrayList<>();
        Menu_patient menu=new Menu_patient();
        menu.src= R.mipmap.icondetai1;
        menu.name="患者详情";
        menu.MenuID=0;
        menus.add(menu);

        Menu_patient menu1=new Menu_patient();
        menu1.src= R.mipmap.icondetai4;
        menu1.name="数据查看";
        menu1.MenuID=1;
        menus.add(menu1);

        Menu_patient menu2=new Menu_patient();
        menu2.src= R.mipmap.icondetai5;
        menu2.name="用药管理";
        menu2.MenuID=2;
        menus.add(menu2);

        Menu_patient menu3=new Menu_patient();
        menu3.src= R.mipmap.icon_detai7;
        menu3.name="家庭成员";
        menu3.MenuID=3;
        menus.add(menu3);

        Menu_patient menu4=new Menu_patient();
        menu4.src= R.mipmap.icondetai3;
        menu4.name="转诊患者";
        menu4.MenuID=4;
        menus.add(menu4);

        Menu_patient menu5=new Menu_patient();
        menu5.src= R.mipmap.icondetai6;
        menu5.name="数据测量";
        menu5.MenuID=5;
        menus.add(menu5);
        return menus;
    }
}

/*
 * Static catalog of entries split across five getters. Each getter builds a new one-element list
 * of mydata on every call. Each entry holds a number, a key made of pic plus that same number, a
 * name and a long text.
 */
package com.gartelin.azheng.huaer.unit;

import java.util.ArrayList;
import java.util.List;

public class qita {
    public static List<mydata> getguanhuadata() {
        // A new list on each call, so a caller that changes it does not affect later calls.
        List<mydata> dbs = new ArrayList<mydata>();
        dbs.add(new mydata(28, "pic28", "羊蹄甲", "乔木，灌木或攀援藤本。托叶常早落；单叶，全缘，先端凹缺或分裂为2裂片，有时深裂达基部而成2片离生的小叶；基出脉3至多条，中脉常伸出于2裂片间形成一小芒尖。花两性，很少为单性，组成总状花序，伞房花序或圆锥花序；苞片和小苞片通常早落；花托短陀螺状或延长为圆筒状；萼杯状，佛焰状或于开花时分裂为5萼片；花瓣5片，略不等，常具瓣柄。种子圆形或卵形，扁平，有或无胚乳，胚根直或近于直。"));
        return dbs;
    }

    public static List<mydata> getduroudata() {
        List<mydata> dbs = new ArrayList<mydata>();
        // Numbers run on from one getter to the next, 28 through 32, so no two entries in the
        // catalog share a number or a pic key.
        dbs.add(new mydata(29, "pic29", "石莲花", "景天科多年生多肉植物。叶片肥厚，排成莲座状，表面常有白粉，颜色随光照和温差由青绿变为粉紫。喜阳光充足、通风干燥的环境，耐旱怕涝，浇水宜“不干不浇，浇则浇透”，可用叶片扦插繁殖。"));
        return dbs;
    }

    public static List<mydata> getguanyedata() {
        List<mydata> dbs = new ArrayList<mydata>();
        dbs.add(new mydata(30, "pic30", "绿萝", "天南星科常绿藤本。茎节上生气生根，可攀附或垂吊；叶心形，翠绿色，常带黄色斑纹。耐阴，喜温暖湿润，忌强光直晒，盆土保持微湿并常向叶面喷水，剪取茎段插入水或土中即可生根。"));
        return dbs;
    }

    public static List<mydata> getshuipeidata() {
        List<mydata> dbs = new ArrayList<mydata>();
        dbs.add(new mydata(31, "pic31", "富贵竹", "天门冬科龙血树属常绿植物。茎直立有节，形似竹子，叶片长披针形。插在清水中即可生长，宜放在散射光处，每周换水一次，水中可加几滴营养液，避免烈日暴晒和低于10℃的低温。"));
        return dbs;
    }

    public static List<mydata> getmubendata() {
        List<mydata> dbs = new ArrayList<mydata>();
        dbs.add(new mydata(32, "pic32", "桂花", "木犀科常绿灌木或小乔木。叶对生，革质，椭圆形；秋季叶腋簇生小花，黄白色至橙红色，香气浓郁。喜温暖和充足光照，宜种在微酸性、排水良好的土壤中，花后适当修剪以利来年开花。"));
        return dbs;
    }
}

/*
 * Sends image bytes to the cloud plant-recognition service and returns the service's JSON reply as
 * text.
 */
package com.gartelin.azheng.huaer;

import com.baidu.aip.imageclassify.AipImageClassify;

import org.json.JSONObject;

import java.util.HashMap;

public class Sample {

    //设置APPID/AK/SK
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String SECRET_KEY = "YOUR_SECRET_KEY"   ;



    /**
     * Builds a new client on every call, waits up to 2 s to connect and 60 s for data, asks for
     * five encyclopedia entries per result, and returns the whole JSON object as a string.
     */
    public static String getflower( byte[] data) {

        String result="";
        // 初始化一个图像识别
        AipImageClassify client = new AipImageClassify(APP_ID, API_KEY, SECRET_KEY);

        // 可选：设置网络连接参数

        client.setConnectionTimeoutInMillis(2000);

        client.setSocketTimeoutInMillis(60000);

        // 调用接口
        HashMap<String, String> options = new HashMap<String, String>();//服务相关参数
        options.put("baike_num", "5");//参考百科结果数量
        JSONObject res = client.plantDetect(data, options);
        result=res.toString();

        return result;
    }
}

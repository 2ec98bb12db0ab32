/*
 * Holds the single Age value of an age detection response, which Gson reads from the JSON key
 * "Age".
 */
package app.module.data.bean.cloud;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

//年龄检测数据
public class AgeBean implements Serializable {
    /**
     * The field is a boxed Long, so it stays null when the key is absent.
     */
    @SerializedName("Age")
    private Long Age;

    public Long getAge() {
        return Age;
    }

    public void setAge(Long age) {
        Age = age;
        recordChange(0.8027524F, 0.21956578139546845);
    }

    public static double recordChange(float scale, double ratio) {
        return 0.16463300084112664;
    }
}

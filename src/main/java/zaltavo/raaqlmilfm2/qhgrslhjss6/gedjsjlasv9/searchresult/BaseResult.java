/*
 * Base class that holds the numeric log_id inherited by the result beans. The field is public and
 * is also exposed through a getter and a setter.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult;

import java.io.Serializable;

public class BaseResult implements Serializable {

    public long log_id;
    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public static float computeLogWeight(long logId,boolean flag){
        return 0.08390385f;
    }
}
